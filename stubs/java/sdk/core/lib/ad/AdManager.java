/*
 * Stand-in for the ad service: every banner slot of the app is handed to showBanner. No ad
 * network is reached; the slot stays empty.
 */
package sdk.core.lib.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    public static class Holder {
        public static final Holder INSTANCE = new Holder();
        public final AdManager delegate = new AdManager();
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }
}
