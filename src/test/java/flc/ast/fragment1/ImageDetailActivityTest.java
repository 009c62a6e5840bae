package flc.ast.fragment1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.Utils;

import flc.ast.TestUtil;

import ghots.wukng.imeng.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import lib.shared.tools.common.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stub.media.MediaProvider;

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

        activity.mDataBinding.ivFav.performClick();
        assertEquals(Collections.singletonList(PATH), AppUtil.getStringList(activity, "imagesPath"));
        assertEquals(R.drawable.aashoucang, shadowOf(activity.mDataBinding.ivFav.getDrawable()).getCreatedFromResId());

        activity.mDataBinding.ivFav.performClick();
        assertTrue(AppUtil.getStringList(activity, "imagesPath").isEmpty());
        assertEquals(R.drawable.aascccc, shadowOf(activity.mDataBinding.ivFav.getDrawable()).getCreatedFromResId());

        activity.mDataBinding.ivPreview.performClick();
        assertEquals(View.GONE, activity.mDataBinding.ivPreview.getVisibility());
        activity.mDataBinding.ivPreview2.performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.ivPreview.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recordedSaveWritesAPngThatHeadsMakePath() throws Exception {
        // On a device utilcode's provider runs this at start; Robolectric makes providers lazily.
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        ImageDetailActivity activity = start();
        AppUtil.putStringList(activity, "makePath", new ArrayList<>(Collections.singletonList("old.png")));

        activity.saveBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), true);
        TestUtil.waitUntil(activity::isFinishing);

        ArrayList<String> made = AppUtil.getStringList(activity, "makePath");
        assertEquals(Arrays.asList(made.get(0), "old.png"), made);
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(new File(made.get(0)))) {
            in.read(head);
        }
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
    }
}
