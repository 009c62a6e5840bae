/*
 * Tests the saved-picture list screen, which reads image paths from a string-list preference named
 * by the typePath extra. The open helper seeds that preference before launch, and laidOut forces a
 * 1080×1920 layout so child views exist to count and click. One test marks two of three pictures
 * in edit mode and deletes them. The list and the stored preference must then keep only the middle
 * picture, and tapping it opens a detail screen that loads it. The other test selects all and
 * deletes, then checks the empty view and the toast that refuses edit mode on an empty list.
 */
package flc.ast.fragment4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.TestUtil;

import ghots.wukng.imeng.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import lib.shared.tools.common.util.AppUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.content.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class SPImageActivityTest {
    /**
     * Prefix for image paths served by the stub server; the tests append numbered file names.
     */
    private static final String IMG = "http://localhost:18080/img/P7t5ROImwR7/";

    @BeforeClass
    public static void server() {
        ContentServer.start();
    }

    private static SPImageActivity open(String type, String... paths) {
        Context app = RuntimeEnvironment.getApplication();
        // With no paths nothing is written and the key keeps its current value. In the empty-list
        // test the key has not been written yet.
        if (paths.length > 0) {
            AppUtil.putStringList(app, type, new ArrayList<>(Arrays.asList(paths)));
        }
        Intent intent = new Intent(app, SPImageActivity.class).putExtra("typePath", type);
        return Robolectric.buildActivity(SPImageActivity.class, intent).setup().get();
    }

    private static RecyclerView laidOut(SPImageActivity activity) {
        // Idling first applies any posted adapter updates before the forced measure and layout.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.mDataBinding.recyclerView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void deletingTwoOfThreeLeavesOneAndATapShowsIt() {
        SPImageActivity activity = open("makePath", IMG + "1.png", IMG + "2.png", IMG + "3.png");
        assertEquals("制作的壁纸", activity.mDataBinding.tvTitle.getText().toString());
        assertEquals(3, laidOut(activity).getChildCount());

        activity.mDataBinding.tvEdit.performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.llEdit.getVisibility());
        RecyclerView rv = laidOut(activity);
        // Children 0 and 2 are checked, so after the delete only the path ending in 2.png remains,
        // both in the list and in the preference.
        rv.getChildAt(0).findViewById(R.id.ivCheck).performClick();
        rv.getChildAt(2).findViewById(R.id.ivCheck).performClick();
        activity.mDataBinding.tvDelete.performClick();

        assertEquals(1, laidOut(activity).getChildCount());
        assertEquals(Collections.singletonList(IMG + "2.png"), AppUtil.getStringList(activity, "makePath"));

        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(IMG + "2.png", detail.getStringExtra("path"));
        SPImageDetailActivity shown = Robolectric.buildActivity(SPImageDetailActivity.class, detail).setup().get();
        // The detail screen loads the image asynchronously, so the test waits until the image view
        // has a drawable.
        TestUtil.waitUntil(() -> shown.mDataBinding.ivImage.getDrawable() != null);
    }

    @Test
    public void selectAllDeletesEverythingAndAnEmptyListRefusesEditing() {
        assertEquals(View.VISIBLE, open("imagesPath").mDataBinding.emptyView.getVisibility());

        SPImageActivity activity = open("imagesPath", IMG + "1.png", IMG + "2.png");
        assertEquals("收藏的壁纸", activity.mDataBinding.tvTitle.getText().toString());
        activity.mDataBinding.tvEdit.performClick();
        // The select-all row also ticks the cbAll checkbox.
        activity.mDataBinding.tvAll.performClick();
        assertTrue(activity.mDataBinding.cbAll.isChecked());
        activity.mDataBinding.tvDelete.performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.emptyView.getVisibility());
        assertTrue(AppUtil.getStringList(activity, "imagesPath").isEmpty());

        activity.mDataBinding.tvEdit.performClick();
        // The toast is posted, so the looper is idled before its message view is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("您还没有添加数据哦！", toast.getText().toString());
    }
}
