/*
 * Click handler bound to an MBMediaView that picks one of the view's private routines from its
 * full-screen state. It first shows the player's sound indicator and progress view, then takes one
 * branch. Anything thrown is logged and not rethrown.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.mbridge.msdk.foundation.tools.LogTool;
import com.mbridge.msdk.widget.ViewClickListener;

final class MBMediaView$10 extends ViewClickListener {
    final /* synthetic */ MBMediaView mediaView;

    MBMediaView$10(MBMediaView mBMediaView) {
        this.mediaView = mBMediaView;
    }

    @Override
    protected final void onClick(View view) {
        try {
            if (!this.mediaView.isFullScreen) {
                MBMediaView.access$7200(this.mediaView);
            }
            this.mediaView.playerView.showSoundIndicator(true);
            this.mediaView.playerView.showProgressView(true);
            // The final branch runs only when full screen is allowed, not already active, and no
            // full-screen view is attached to a parent.
            if (!this.mediaView.allowFullScreen || this.mediaView.isFullScreen || (this.mediaView.fullScreenView != null && this.mediaView.fullScreenView.getParent() != null)) {
                if (this.mediaView.isFullScreen) {
                    LogTool.debug("MBMediaView", "fullScreenShowUI");
                    MBMediaView.access$7400(this.mediaView);
                } else if (this.mediaView.ownerContext != null) {
                    MBMediaView.access$4700(this.mediaView, this.mediaView.ownerContext);
                } else {
                    MBMediaView.access$4700(this.mediaView, view.getContext());
                }
            } else if (this.mediaView.playerView.halfLoadingViewisVisible() || !this.mediaView.playerView.isPlaying()) {
                LogTool.debug("MBMediaView", "is loading or no playing return;");
            } else {
                MBMediaView.access$7300(this.mediaView);
            }
        } catch (Throwable th) {
            LogTool.error("MBMediaView", th.getMessage(), th);
        }
    }
}
