/*
 * Clicks each row of the fourth tab's settings fragment in turn and checks the intent that row
 * starts. The rows lead to a share chooser, a feedback web page, an app-market link, the privacy
 * page loaded from assets into the web view activity, the settings screen, and the saved-picture
 * screen for favourites and for made pictures with their preference keys. Last, it makes activity
 * resolution strict so the market link fails, and expects a toast in its place.
 */
package flc.ast.fragment4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.image.databinding.Fragment4Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class Fragment4Test {
    @Test
    public void eachRowStartsItsIntentOrScreen() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment4 fragment = new Fragment4();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Fragment4Binding b = fragment.mDataBinding;
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);

        b.rl1.performClick();
        Intent chooser = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT; only that intent's text is
        // checked, and only for a fixed phrase.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("赶快搜索壁纸头像来下载"));

        b.rl2.performClick();
        assertEquals("http://localhost:18080/feedback", shadowApp.getNextStartedActivity().getStringExtra("url"));

        b.rl3.performClick();
        assertEquals("market://details?id=ghots.wukng.imeng", shadowApp.getNextStartedActivity().getDataString());

        b.rl4.performClick();
        Intent privacy = shadowApp.getNextStartedActivity();
        // Building the web activity from the captured intent proves the intent carries enough to
        // load the asset page. The asset read checks that the file exists and is not empty.
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, privacy).setup().get();
        assertEquals("file:///android_asset/privacy.html", shadowOf(web.mWebView).getLastLoadedUrl());
        assertTrue(app.getAssets().open("privacy.html").read() > 0);

        b.rl5.performClick();
        assertEquals(SetActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());

        b.ivFav.performClick();
        Intent fav = shadowApp.getNextStartedActivity();
        assertEquals(SPImageActivity.class.getName(), fav.getComponent().getClassName());
        // "imagesPath" and "makePath" are the preference keys SPImageActivity reads its list from;
        // its own test stores lists under the same keys.
        assertEquals("imagesPath", fav.getStringExtra("typePath"));
        b.ivMake.performClick();
        assertEquals("makePath", shadowApp.getNextStartedActivity().getStringExtra("typePath"));

        // With checkActivities(true), starting an intent that no activity resolves throws. The
        // market click therefore takes its failure path and shows the toast.
        shadowApp.checkActivities(true);
        b.rl3.performClick();
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast());
    }
}
