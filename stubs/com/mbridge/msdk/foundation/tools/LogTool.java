// Stand-in for part of the Mintegral ad SDK, which is not served here: a plain replacement that
// lets the project's click handler, MBMediaView$10, run.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class LogTool {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
