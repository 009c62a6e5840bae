/*
 * Writes every message at debug level under one tag; a null message is logged as the text null.
 */
package lib.common.base.util;

import android.util.Log;

/** The app's debug log. */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void log(Object message) {
        Log.d(TAG, String.valueOf(message));
    }
}
