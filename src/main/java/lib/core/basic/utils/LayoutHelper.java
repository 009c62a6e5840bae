package lib.core.basic.utils;

import android.app.Activity;

import lib.common.base.util.DensityUtil;

/** Insets a screen's content. */
public class LayoutHelper {
    /** Pads the content area of the activity by dp on top. */
    public static void setPadding(Activity activity, int dp) {
        activity.findViewById(android.R.id.content).setPadding(0, DensityUtil.dpToPx(dp), 0, 0);
    }
}
