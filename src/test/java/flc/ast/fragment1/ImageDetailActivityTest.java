package flc.ast.fragment1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Collections;

import lib.shared.tools.common.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailActivityTest {
    @Test
    public void favouriteTogglesThePathInTheSavedList() {
        String path = "http://localhost:18080/img/P7t5ROImwR7/1.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDetailActivity.class).putExtra("path", path);
        ImageDetailActivity activity = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();

        activity.mDataBinding.ivFav.performClick();
        assertEquals(Collections.singletonList(path), AppUtil.getStringList(activity, "imagesPath"));

        activity.mDataBinding.ivFav.performClick();
        assertTrue(AppUtil.getStringList(activity, "imagesPath").isEmpty());
    }
}
