// Stand-in for the logging library com.waychel.tools.log (no registry serves it): logs through android.util.Log.
package com.waychel.tools.log;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
