// Stand-in for Flurry analytics, which would call its service on public addresses: it only
// records, at the log level asked for, that it was started.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
    public static class Builder {
        private int logLevel = Log.WARN;

        /**
         * Ignored in this stub, like every option but the log level.
         */
        public Builder withDataSaleOptOut(boolean optOut) {
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withIncludeBackgroundSessionsInMetrics(boolean include) {
            return this;
        }

        public Builder withLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder withPerformanceMetrics(int metrics) {
            return this;
        }

        public void build(Context context, String apiKey) {
            Log.println(logLevel, "FlurryAgent", "started with key " + apiKey);
        }
    }
}
