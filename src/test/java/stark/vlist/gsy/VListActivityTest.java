/*
 * Tests the video list screen against the stub content server. Pages of 20 are appended each time
 * the list reaches its last row, until a page of 5 ends load-more, and the title bar's first child
 * closes the screen. With the server stopped, a load-more attempt fails with a toast, leaves the
 * data at 20 and leaves the refresh indicator off. Once the server is restarted, tapping the
 * footer row at position 20 loads the next page. row idles briefly before reading a holder, and
 * reachEnd scrolls to the last adapter position and waits until it is bound.
 */
package stark.vlist.gsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import flc.ast.TestUtil;

import java.time.Duration;

import ghots.wukng.imeng.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.content.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class VListActivityTest {
    @BeforeClass
    public static void startServer() {
        ContentServer.start();
    }

    /** The row at a position once a frame has laid the list out. */
    private static RecyclerView.ViewHolder row(VListActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return activity.mDataBinding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static void reachEnd(VListActivity activity) {
        // getItemCount includes the load-more footer, so last is the footer's position, and
        // binding it asks for the next page.
        int last = activity.mAdapter.getItemCount() - 1;
        activity.mDataBinding.recyclerView.scrollToPosition(last);
        TestUtil.waitUntil(() -> row(activity, last) != null);
    }

    @Test
    public void pagesAppendUntilAShortPageAndBackCloses() {
        VListActivity activity = Robolectric.buildActivity(VListActivity.class).setup().get();
        TestUtil.waitUntil(() -> activity.mAdapter.getData().size() == 20);
        TestUtil.waitUntil(() -> row(activity, 0) != null);
        TextView name = row(activity, 0).itemView.findViewById(R.id.tvName);
        assertEquals("视频 1", name.getText().toString());

        reachEnd(activity);
        TestUtil.waitUntil(() -> activity.mAdapter.getData().size() == 40);
        reachEnd(activity);
        // Going from 40 to 45 means the third page held 5 items, fewer than 20, so the module
        // reports End.
        TestUtil.waitUntil(() -> activity.mAdapter.getData().size() == 45);
        assertEquals(LoadMoreStatus.End, activity.mAdapter.getLoadMoreModule().getLoadMoreStatus());

        // The title bar's first child acts as the back button and finishes the activity.
        activity.mDataBinding.titleBar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedPageMarksLoadMoreFailedToastsAndIsAskedForAgainFromItsFooter() {
        VListActivity activity = Robolectric.buildActivity(VListActivity.class).setup().get();
        TestUtil.waitUntil(() -> activity.mAdapter.getData().size() == 20);
        TestUtil.settle();
        // Stopping the server makes the next page request fail. The finally block restarts it so
        // the retry below, and later tests, have a server.
        ContentServer.stop();
        try {
            reachEnd(activity);
            TestUtil.waitUntil(() -> activity.mAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
            assertEquals("数据解析异常，请检测网络", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.mDataBinding.refreshLayout.isRefreshing());
            assertEquals(20, activity.mAdapter.getData().size());
        } finally {
            ContentServer.start();
        }
        // After the failure, position 20 is the footer; clicking it asks for the same page again,
        // which now succeeds and brings the data to 40.
        row(activity, 20).itemView.performClick();
        TestUtil.waitUntil(() -> activity.mAdapter.getData().size() == 40);
    }
}
