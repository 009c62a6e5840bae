/*
 * Checks the image detail screen for one image address. The favourite button adds the path to the
 * saved string list imagesPath and switches its icon, and a second tap removes the path and
 * switches the icon back. Tapping the preview hides it, and tapping the second preview view shows
 * it again.
 */
package flc.ast.fragment1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import ghots.wukng.imeng.R;

import java.util.Collections;

import lib.shared.tools.common.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailActivityTest {
    private static final String PATH = "http://localhost:18080/img/P7t5ROImwR7/1.png";

    private ImageDetailActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDetailActivity.class).putExtra("path", PATH);
        return Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
    }

    @Test
    public void favouriteTogglesThePathInTheSavedListAndPreviewTogglesTheOverlay() {
        ImageDetailActivity activity = start();

        // The first tap adds the path, so the saved list holds exactly this one path and the icon
        // becomes aashoucang.
        activity.mDataBinding.ivFav.performClick();
        assertEquals(Collections.singletonList(PATH), AppUtil.getStringList(activity, "imagesPath"));
        assertEquals(R.drawable.aashoucang, shadowOf(activity.mDataBinding.ivFav.getDrawable()).getCreatedFromResId());

        // The second tap removes the same path, which leaves the list empty and sets the icon back
        // to aascccc.
        activity.mDataBinding.ivFav.performClick();
        assertTrue(AppUtil.getStringList(activity, "imagesPath").isEmpty());
        assertEquals(R.drawable.aascccc, shadowOf(activity.mDataBinding.ivFav.getDrawable()).getCreatedFromResId());

        // ivPreview and ivPreview2 work as a pair: tapping the first hides it, and tapping the
        // second shows it again.
        activity.mDataBinding.ivPreview.performClick();
        assertEquals(View.GONE, activity.mDataBinding.ivPreview.getVisibility());
        activity.mDataBinding.ivPreview2.performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.ivPreview.getVisibility());
    }
}
