// Stand-in for part of the Mintegral ad SDK, which is not served here: a plain replacement that
// lets the project's click handler, MBMediaView$10, run.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The media view of a native ad: a player, and a full-screen view once it goes full screen.
 * Clicks on it go to MBMediaView$10.
 */
public class MBMediaView extends FrameLayout {
    boolean isFullScreen;
    boolean allowFullScreen;
    View fullScreenView;
    Context ownerContext;
    String clickUrl;
    final PlayerView playerView;

    public MBMediaView(Context context) {
        super(context);
        playerView = new PlayerView(context);
        addView(playerView);
        MBMediaView$10 clickHandler = new MBMediaView$10(this);
        setOnClickListener(clickHandler::onClick);
    }

    /**
     * Before a tap is handled outside full screen, the player comes to the front.
     */
    static void access$7200(MBMediaView mediaView) {
        mediaView.playerView.bringToFront();
    }

    /**
     * Enters full screen: a full-screen view over the whole window.
     */
    static void access$7300(MBMediaView mediaView) {
        mediaView.fullScreenView = new FrameLayout(mediaView.getContext());
        ((ViewGroup) mediaView.getRootView()).addView(mediaView.fullScreenView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mediaView.isFullScreen = true;
    }

    /**
     * Shows the full-screen view's UI again.
     */
    static void access$7400(MBMediaView mediaView) {
        mediaView.fullScreenView.setVisibility(VISIBLE);
        mediaView.fullScreenView.bringToFront();
    }

    /**
     * Opens the ad's link with the given context.
     */
    static void access$4700(MBMediaView mediaView, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mediaView.clickUrl));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    static class PlayerView extends View {
        boolean playing;
        boolean halfLoading;
        boolean soundIndicatorShown;
        boolean progressShown;

        PlayerView(Context context) {
            super(context);
        }

        void showSoundIndicator(boolean show) {
            soundIndicatorShown = show;
        }

        void showProgressView(boolean show) {
            progressShown = show;
        }

        boolean halfLoadingViewisVisible() {
            return halfLoading;
        }

        boolean isPlaying() {
            return playing;
        }
    }
}
