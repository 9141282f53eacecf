// Stand-in for the SmartRating UI library, which no registry here serves: a small working rating
// dialog built on the framework's. A rating of all stars thanks the user; a lower one opens a
// feedback form.
package me.naiimab.smart_rating;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

public class SmartRating extends AlertDialog {

    public interface RatingListener {
        void onRatingChanged(float rating, boolean thanksFeedback);
    }

    public interface FormListener {
        void onFormSubmitted(String feedback);
    }

    private SmartRating(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextColor(context.getColor(builder.titleTextColor));
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars((int) builder.numOfStars);
        ratingBar.setStepSize(1f);
        ratingBar.setProgressTintList(ColorStateList.valueOf(context.getColor(builder.ratingBarColor)));
        ratingBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button later = new Button(context);
        later.setText(builder.positiveButtonText);
        later.setBackgroundColor(context.getColor(builder.positiveButtonBackgroundColor));
        later.setTextColor(context.getColor(builder.positiveButtonTextColor));
        later.setOnClickListener(view -> dismiss());
        layout.addView(title);
        layout.addView(ratingBar);
        layout.addView(later);
        setView(layout);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            dismiss();
            boolean thanks = rating >= builder.numOfStars;
            builder.ratingListener.onRatingChanged(rating, thanks);
            if (thanks) {
                Toast.makeText(context, "Thank you!", Toast.LENGTH_SHORT).show();
            } else {
                showForm(builder);
            }
        });
    }

    private static void showForm(Builder builder) {
        EditText feedback = new EditText(builder.context);
        feedback.setHint(builder.formHint);
        AlertDialog form = new AlertDialog.Builder(builder.context)
                .setTitle(builder.formTitle)
                .setView(feedback)
                .setPositiveButton(builder.formSubmitText, (dialog, which) -> builder.formListener.onFormSubmitted(feedback.getText().toString()))
                .setNegativeButton(builder.formCancelText, null)
                .show();
        form.getButton(BUTTON_NEGATIVE).setTextColor(builder.context.getColor(builder.negativeButtonTextColor));
    }

    public static class Builder {
        private final Context context;
        private float numOfStars;
        private String title;
        private int titleTextColor;
        private String positiveButtonText;
        private int positiveButtonBackgroundColor;
        private int positiveButtonTextColor;
        private int negativeButtonTextColor;
        private String formTitle;
        private String formHint;
        private String formSubmitText;
        private String formCancelText;
        private int ratingBarColor;
        private RatingListener ratingListener;
        private FormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder numOfStars(float numOfStars) {
            this.numOfStars = numOfStars;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextColor(int colorRes) {
            titleTextColor = colorRes;
            return this;
        }

        public Builder positiveButtonText(String text) {
            positiveButtonText = text;
            return this;
        }

        public Builder positiveButtonBackgroundColor(int colorRes) {
            positiveButtonBackgroundColor = colorRes;
            return this;
        }

        public Builder positiveButtonTextColor(int colorRes) {
            positiveButtonTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonTextColor(int colorRes) {
            negativeButtonTextColor = colorRes;
            return this;
        }

        public Builder formTitle(String text) {
            formTitle = text;
            return this;
        }

        public Builder formHint(String text) {
            formHint = text;
            return this;
        }

        public Builder formSubmitText(String text) {
            formSubmitText = text;
            return this;
        }

        public Builder formCancelText(String text) {
            formCancelText = text;
            return this;
        }

        public Builder ratingBarColor(int colorRes) {
            ratingBarColor = colorRes;
            return this;
        }

        public Builder onRatingChanged(RatingListener listener) {
            ratingListener = listener;
            return this;
        }

        public Builder onFormSubmitted(FormListener listener) {
            formListener = listener;
            return this;
        }

        public SmartRating build() {
            return new SmartRating(this);
        }
    }
}
