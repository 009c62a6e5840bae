package lib.core.basic.utils;

import lib.common.base.util.LogUtil;

/** Hears of every activity result the screens get. */
public class ActivityResultHelper {
    public static void onResult(int requestCode, int resultCode) {
        LogUtil.log("activity result " + requestCode + ": " + resultCode);
    }
}
