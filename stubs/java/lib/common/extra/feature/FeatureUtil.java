/* Stand-in for the feature hooks a screen applies on opening; no feature is offered here. */
package lib.common.extra.feature;

import android.app.Activity;

public class FeatureUtil {
    public static void apply(Activity activity, String id, Object extra) {
    }
}
