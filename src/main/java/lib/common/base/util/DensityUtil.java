/*
 * Reads the screen width, density and dp-to-pixel sizes from display metrics.
 */
package lib.common.base.util;

import android.content.Context;
import android.content.res.Resources;

/** Screen size and density. */
public class DensityUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        // Uses the system's metrics, not a context's. For example, 10 dp at density 2.75 is 27.5,
        // rounded to 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
