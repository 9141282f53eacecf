/*
 * Exercises the dialogs and redirects that AdHelper opens from MainActivity: the two-site choice,
 * the offer, the forced update, the rating prompt and the Play review. Each test starts the
 * activity through TestApp.start with config pairs. It acts on the latest dialog that Robolectric
 * recorded through ShadowDialog and reads the launched intent with nextStarted. idleFor, from
 * AdJobsTest, runs posted work such as ad loads and button handlers before the results are
 * checked.
 */
package com.brirarel.movietrailerss.ads;

import static com.brirarel.movietrailerss.ads.AdJobsTest.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.brirarel.movietrailerss.R;
import com.brirarel.movietrailerss.TestApp;
import com.brirarel.movietrailerss.activities.MainActivity;
import com.brirarel.movietrailerss.activities.WebViewActivity;
import com.brirarel.movietrailerss.activities.WebviewAc;
import com.brirarel.movietrailerss.utils.Constant;
import com.developer.kalert.KAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DialogJobsTest {

    /**
     * Pops the next intent the activity started from Robolectric's queue, so each call uses up one
     * launch and returns null when none is left.
     */
    private static Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Depth-first search that returns the first view of the given type, checking the view itself
     * before its children in order, or null if none matches. For views that are not groups, the
     * instanceof test in the loop condition ends the loop at once.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void siteChoiceOpensTheChosenSiteInTheWebView() throws Exception {
        // The dialog's native_ad_container3 is expected to hold a MaxNativeAdView once the posted
        // load has run, with nativeBanner cleared in the config.
        MainActivity activity = TestApp.start("nativeBanner", null);
        AdHelper helper = AdHelper.getInstance();
        // Each pass shows a new dialog and picks one site. site1 must open the first URL and site2
        // the second, both in WebViewActivity, with the movie name stored in Constant.MOVIE_NAME.
        for (int site : new int[]{R.id.site1, R.id.site2}) {
            helper.showCustomDialogue(activity, "https://one.example/", "https://two.example/", "Movie");
            Dialog dialog = ShadowDialog.getLatestDialog();
            idleFor(Duration.ZERO);
            LinearLayout nativeContainer = dialog.findViewById(R.id.native_ad_container3);
            assertTrue(nativeContainer.getChildAt(0) instanceof MaxNativeAdView);
            dialog.findViewById(site).performClick();
            assertFalse(dialog.isShowing());
            Intent intent = nextStarted(activity);
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(site == R.id.site1 ? "https://one.example/" : "https://two.example/", intent.getStringExtra(Constant.URL_OF_REVIEW));
            assertEquals("Movie", Constant.MOVIE_NAME);
        }
        // Each of the two site picks is expected to raise the reward counter by one, giving 2.
        assertEquals(2, helper.getRewardCounter());

        helper.showCustomDialogue(activity, "https://one.example/", "https://two.example/", "Movie");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog without launching anything, so nextStarted returns null.
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted(activity));
    }

    @Test
    public void offerRedirectsToTheInAppWebView() throws Exception {
        // With redirect on, a link starting with G- opens WebviewAc in the app with the prefix
        // removed, sets the title to FREE ACCESS and raises MainActivity.counter. The same link
        // without the prefix is opened with ACTION_VIEW instead.
        MainActivity activity = TestApp.start("website_offer", true, "redirect", true, "link_offer", "G-https://offer.example/");
        AdHelper.getInstance().showOffer(activity);
        Intent intent = nextStarted(activity);
        assertEquals(WebviewAc.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://offer.example/", intent.getStringExtra(Constant.URL_OF_REVIEW));
        assertEquals("FREE ACCESS", Constant.MOVIE_NAME);
        assertEquals(1, MainActivity.counter);

        activity = TestApp.start("website_offer", true, "redirect", true, "link_offer", "https://offer.example/");
        AdHelper.getInstance().showOffer(activity);
        intent = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://offer.example/", intent.getDataString());
    }

    @Test
    public void offerAsksFirstWithoutRedirectAndIsSilentWhenOff() throws Exception {
        // Without redirect, the offer asks first in a KAlertDialog that shows text_offer. The
        // second pass expects the contentTExt string resource instead, and confirming opens the
        // link with ACTION_VIEW each time.
        MainActivity activity = TestApp.start("website_offer", true, "link_offer", "https://offer.example/", "text_offer", "Try it");
        for (String text : new String[]{"Try it", activity.getString(R.string.contentTExt)}) {
            AdHelper.getInstance().showOffer(activity);
            KAlertDialog dialog = (KAlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(text, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idleFor(Duration.ZERO);
            Intent intent = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://offer.example/", intent.getDataString());
        }
        // Both confirmed offers are expected to count, leaving MainActivity.counter at 2.
        assertEquals(2, MainActivity.counter);

        // no app can open the link: the dialog closes and nothing opens
        shadowOf(activity.getApplication()).checkActivities(true);
        AdHelper.getInstance().showOffer(activity);
        KAlertDialog dialog = (KAlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(Duration.ZERO);
        assertFalse(dialog.isShowing());
        assertNull(nextStarted(activity));

        // With website_offer false, showOffer is silent: no intent starts, and the latest dialog
        // stays the one recorded before the call.
        activity = TestApp.start("website_offer", false, "redirect", true, "link_offer", "G-https://offer.example/");
        Dialog before = ShadowDialog.getLatestDialog();
        AdHelper.getInstance().showOffer(activity);
        assertNull(nextStarted(activity));
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void forcedUpdateLaunchesTheNewAppOrAsksToDownloadIt() throws Exception {
        // While the package named in updateLink is not installed, a non-cancelable dialog appears,
        // and its positive button opens the market details page for that package.
        MainActivity activity = TestApp.start("updateLink", "com.example.newapp");
        AdHelper.getInstance().tryToForceUpdate(activity);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(Duration.ZERO);
        assertEquals("market://details?id=com.example.newapp", nextStarted(activity).getDataString());

        // Once the package is installed with a launcher activity in Robolectric's package manager,
        // the same call is expected to start that activity directly.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.newapp";
        shadowOf(activity.getPackageManager()).installPackage(installed);
        ComponentName launcher = new ComponentName("com.example.newapp", "com.example.newapp.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        AdHelper.getInstance().tryToForceUpdate(activity);
        assertEquals(launcher, nextStarted(activity).getComponent());

        // An updateLink of a single space is expected to launch nothing.
        activity = TestApp.start("updateLink", " ");
        AdHelper.getInstance().tryToForceUpdate(activity);
        assertNull(nextStarted(activity));
    }

    @Test
    public void ratingDialogShowsEveryNthCallUntilTheUserAnswers() throws Exception {
        // With rating 2, the first call shows nothing and the second shows the prompt, with
        // message_rate in the first child of the stars' parent.
        MainActivity activity = TestApp.start("show_rate", true, "rating", 2, "message_rate", "Rate us");
        AdHelper helper = AdHelper.getInstance();
        helper.showSmartRate(activity);
        assertNull(ShadowDialog.getLatestDialog());
        helper.showSmartRate(activity);
        Dialog rating = ShadowDialog.getLatestDialog();
        RatingBar stars = find(rating.getWindow().getDecorView(), RatingBar.class);
        assertEquals("Rate us", ((TextView) ((ViewGroup) stars.getParent()).getChildAt(0)).getText().toString());
        // A 3-star rating stores false under the package name in the default shared preferences,
        // after which later calls show no new dialog.
        stars.setRating(3f);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(activity.getPackageName(), true));
        helper.showSmartRate(activity);
        helper.showSmartRate(activity);
        assertEquals(rating, ShadowDialog.getLatestDialog());

        // Clearing the preferences resets the answered flag, so a fresh start with rating 1 shows
        // the prompt on the first call.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().commit();
        activity = TestApp.start("show_rate", true, "rating", 1);
        AdHelper.getInstance().showSmartRate(activity);
        // A 1-star rating opens a feedback AlertDialog and leaves the flag unset. Only sending
        // text through its positive button stores false.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RatingBar.class).setRating(1f);
        AlertDialog form = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(activity.getPackageName(), true));
        find(form.getWindow().getDecorView(), EditText.class).setText("More movies");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(Duration.ZERO);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(activity.getPackageName(), true));
    }

    @Test
    public void playReviewWaitsForTheStoreAndLaunchesNothingWithoutIt() throws Exception {
        MainActivity activity = TestApp.start();
        // rateCounter is a static field set directly before the review info is requested. Per the
        // test name, showReviewInfo must start nothing when the store is absent.
        AdHelper.rateCounter = 5;
        AdHelper.getInstance().initiateGooglePlayRating(activity);
        idleFor(Duration.ZERO);
        AdHelper.getInstance().showReviewInfo(activity);
        assertNull(nextStarted(activity));
    }
}
