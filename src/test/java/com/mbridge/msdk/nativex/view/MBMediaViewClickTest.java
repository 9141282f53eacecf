/*
 * Drives MBMediaView's click handler through each branch on a Robolectric activity. It sets the
 * view's fields directly: allowFullScreen, the player's playing and halfLoading flags, and
 * ownerContext. After each click it reads which state changed or which intent started. mediaViewIn
 * builds a view with a fixed clickUrl and makes it the activity's content.
 */
package com.mbridge.msdk.nativex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MBMediaViewClickTest {

    private static MBMediaView mediaViewIn(Activity activity) {
        MBMediaView mediaView = new MBMediaView(activity);
        // This is the address expected as the data of the ACTION_VIEW intent when a click opens
        // the ad.
        mediaView.clickUrl = "https://ad.example/";
        activity.setContentView(mediaView);
        return mediaView;
    }

    @Test
    public void clicksTakeEachBranchOfTheHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MBMediaView mediaView = mediaViewIn(activity);

        // still loading: nothing happens
        mediaView.allowFullScreen = true;
        // While playing and halfLoading, a click must not go full screen, yet it must still show
        // the sound indicator and the progress.
        mediaView.playerView.playing = true;
        mediaView.playerView.halfLoading = true;
        mediaView.performClick();
        assertFalse(mediaView.isFullScreen);
        assertTrue(mediaView.playerView.soundIndicatorShown && mediaView.playerView.progressShown);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // allowed and playing: full screen
        mediaView.playerView.halfLoading = false;
        mediaView.performClick();
        assertTrue(mediaView.isFullScreen);
        assertTrue(mediaView.fullScreenView.getParent() != null);

        // in full screen: the full-screen UI shows again
        mediaView.fullScreenView.setVisibility(View.INVISIBLE);
        mediaView.performClick();
        assertEquals(View.VISIBLE, mediaView.fullScreenView.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // full screen not allowed: the ad opens with the owner's context, else the view's
        Activity owner = Robolectric.buildActivity(Activity.class).setup().get();
        // A new view on the first activity, with allowFullScreen not set, so a click opens the ad.
        // It starts from owner while ownerContext is set, and from the view's own activity after
        // ownerContext is cleared.
        mediaView = mediaViewIn(activity);
        mediaView.ownerContext = owner;
        mediaView.performClick();
        Intent opened = shadowOf(owner).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://ad.example/", opened.getDataString());
        mediaView.ownerContext = null;
        mediaView.performClick();
        assertEquals("https://ad.example/", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
