// Stand-in for the KAlertDialog UI library, which no registry here serves: a small working alert
// dialog built on the framework's, with a title, a content text and a confirm button.
package com.developer.kalert;

import android.app.AlertDialog;
import android.content.Context;

public class KAlertDialog extends AlertDialog {
    private KAlertClickListener confirmListener;

    public interface KAlertClickListener {
        void onClick(KAlertDialog dialog);
    }

    /**
     * The stand-in draws every alert type alike.
     */
    public KAlertDialog(Context context, int alertType) {
        super(context);
    }

    public KAlertDialog setTitleText(String text) {
        setTitle(text);
        return this;
    }

    public KAlertDialog setContentText(String text) {
        setMessage(text);
        return this;
    }

    public KAlertDialog setConfirmText(String text) {
        setButton(BUTTON_POSITIVE, text, (dialog, which) -> {
            if (confirmListener != null) {
                confirmListener.onClick(this);
            }
        });
        return this;
    }

    public KAlertDialog setConfirmClickListener(KAlertClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public void dismissWithAnimation() {
        // Dismisses at once, without the library's closing animation.
        dismiss();
    }
}
