// Stand-in for part of the Mintegral ad SDK, which is not served here: a plain replacement that
// lets the project's click handler, MBMediaView$10, run.
package com.mbridge.msdk.widget;

import android.view.View;

/**
 * Base of the SDK's click handlers; the view that owns a handler hands it its clicks.
 */
public abstract class ViewClickListener {
    protected abstract void onClick(View view);
}
