/*
 * Checks the avatar detail screen for one image address. Its title is fixed, and the ivFav button
 * opens PreviewActivity with the same path. The download button saves the image into a DCIM folder
 * named after the package, and then the screen finishes.
 */
package flc.ast.fragment1.classify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import flc.ast.TestUtil;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.media.MediaProvider;

@RunWith(RobolectricTestRunner.class)
public class HeadImageDetailActivityTest {
    @Test
    public void avatarOpensThePreviewAndSavesToTheAlbum() {
        // On a device utilcode's provider runs this at start; Robolectric makes providers lazily.
        Utils.init(RuntimeEnvironment.getApplication());
        // Registers MediaProvider under the media authority, so that saving to the album has a
        // provider to write through.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        String path = "http://localhost:18080/img/P7t5ROImwR7/2.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeadImageDetailActivity.class).putExtra("path", path);
        HeadImageDetailActivity activity = Robolectric.buildActivity(HeadImageDetailActivity.class, intent).setup().get();
        assertEquals("查看头像", activity.mDataBinding.tvTitle.getText().toString());

        activity.mDataBinding.ivFav.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(path, preview.getStringExtra("path"));

        activity.mDataBinding.ivDownload.performClick();
        // The screen is finishing once the save is done, so the folder is checked only after that,
        // and it must then hold exactly one file.
        TestUtil.waitUntil(activity::isFinishing);
        File album = new File(Environment.getExternalStorageDirectory(), "DCIM/" + activity.getPackageName());
        assertEquals(1, album.listFiles().length);
    }
}
