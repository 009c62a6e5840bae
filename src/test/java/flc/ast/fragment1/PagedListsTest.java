/*
 * Drives the five paged screens against the content server, each opened with a title, hashid and
 * resource_id in its intent. Each list is scrolled page by page until a short page ends it, then
 * refreshed back to page one. A page that fails while the server is down is retried from the
 * footer. Item taps open the album, the avatar detail or the image detail, and a failed first
 * request stops the refresh and shows an error toast.
 */
package flc.ast.fragment1;

import static flc.ast.TestUtil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import flc.ast.TestUtil;
import flc.ast.fragment1.classify.AlbumActivity;
import flc.ast.fragment1.classify.ClassifyActivity;
import flc.ast.fragment1.classify.ClassifyHeadActivity;
import flc.ast.fragment1.classify.HeadImageDetailActivity;

import ghots.wukng.imeng.R;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.content.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class PagedListsTest {
    @BeforeClass
    public static void startServer() {
        // Started once for all tests; the failure test stops it only inside try and restarts it in
        // finally.
        ContentServer.start();
    }

    /**
     * Every screen gets the same fixed title, which pages later checks on tvTitle.
     */
    private static <T extends Activity> T open(Class<T> cls, String hashid, int resourceId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("title", "标题").putExtra("hashid", hashid).putExtra("resource_id", resourceId);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Scrolls to the end of the list for each page, checks no page follows the short one, then refreshes. */
    private static void pages(Activity activity, List<?> items, int listId, int refreshId, int... sizes) throws Exception {
        RecyclerView list = activity.findViewById(listId);
        // sizes holds the running item count after each page. For example, 6, 12, 14 means pages
        // of 6 and 6, then a short page of 2.
        waitUntil(() -> items.size() == sizes[0]);
        for (int i = 1; i < sizes.length; i++) {
            int size = sizes[i];
            // settle lets the library first check that the last page filled the list; without it,
            // reaching the footer would not load more.
            TestUtil.settle();
            // Scrolling to the position just past the last item brings the load-more footer into
            // view, and that asks for the next page.
            list.scrollToPosition(items.size());
            waitUntil(() -> items.size() == size);
        }
        // After the short last page, one more scroll to the end plus half a second of looping must
        // leave the count unchanged.
        list.scrollToPosition(items.size());
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(sizes[sizes.length - 1], items.size());

        // A pull to refresh starts at the top of the list.
        list.scrollToPosition(0);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        SwipeRefreshLayout refresh = activity.findViewById(refreshId);
        // The refresh listener is read by reflection from SwipeRefreshLayout's private mListener
        // field and called directly, in place of a drag gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Refreshing reloads from page one, so the count drops back to the first page's size.
        waitUntil(() -> items.size() == sizes[0]);
        assertEquals("标题", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void eachScreenPagesToItsShortLastPageAndRefreshesToPageOne() throws Exception {
        HomeMoreActivity homeMore = open(HomeMoreActivity.class, "tgbxXGprZnJ", 0);
        // Page sizes differ by screen: 12 here, 6 for ClassifyActivity and 18 for
        // ClassifyHeadActivity. AlbumActivity with resource_id 2 gets 6 and then 2.
        pages(homeMore, homeMore.mAdapter.getData(), R.id.rvContent, R.id.srlRefresh, 12, 15);
        More2Activity more2 = open(More2Activity.class, "P7t5ROImwR7", 0);
        pages(more2, more2.mAdapter.getData(), R.id.rv, R.id.spl, 12, 24, 30);
        ClassifyActivity classify = open(ClassifyActivity.class, "cls01", 0);
        pages(classify, classify.mAdapter.getData(), R.id.rv, R.id.spl, 6, 12, 14);
        ClassifyHeadActivity head = open(ClassifyHeadActivity.class, "cls05", 0);
        pages(head, head.mAdapter.getData(), R.id.rv, R.id.spl, 18, 36, 40);
        AlbumActivity album = open(AlbumActivity.class, "tgbxXGprZnJ", 2);
        pages(album, album.mAdapter.getData(), R.id.rv, R.id.spl, 6, 8);
    }

    @Test
    public void aFailedPageIsAskedForAgainFromItsFooter() {
        HomeMoreActivity homeMore = open(HomeMoreActivity.class, "tgbxXGprZnJ", 0);
        // Each call fails the second page and then taps the footer to load it; first and second
        // are the counts before and after that page.
        TestUtil.retries(homeMore.findViewById(R.id.rvContent), homeMore.mAdapter, 12, 15);
        More2Activity more2 = open(More2Activity.class, "P7t5ROImwR7", 0);
        TestUtil.retries(more2.findViewById(R.id.rv), more2.mAdapter, 12, 24);
        ClassifyActivity classify = open(ClassifyActivity.class, "cls01", 0);
        TestUtil.retries(classify.findViewById(R.id.rv), classify.mAdapter, 6, 12);
        ClassifyHeadActivity head = open(ClassifyHeadActivity.class, "cls05", 0);
        TestUtil.retries(head.findViewById(R.id.rv), head.mAdapter, 18, 36);
        AlbumActivity album = open(AlbumActivity.class, "tgbxXGprZnJ", 2);
        TestUtil.retries(album.findViewById(R.id.rv), album.mAdapter, 6, 8);
    }

    @Test
    public void tapsOpenTheAlbumTheAvatarOrTheImageDetail() {
        HomeMoreActivity homeMore = open(HomeMoreActivity.class, "tgbxXGprZnJ", 0);
        waitUntil(() -> homeMore.mAdapter.getData().size() > 0);
        // The callback is called directly with a null view; the item at position 1 opens
        // AlbumActivity with resource_id 2.
        homeMore.onItemClickCallback(homeMore.mAdapter, null, 1);
        Intent intent = shadowOf(homeMore).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("resource_id", 0));

        ClassifyHeadActivity head = open(ClassifyHeadActivity.class, "cls05", 0);
        waitUntil(() -> head.mAdapter.getData().size() > 0);
        // ClassifyHeadActivity opens HeadImageDetailActivity with the item's read_url as the path.
        head.onItemClickCallback(head.mAdapter, null, 0);
        intent = shadowOf(head).getNextStartedActivity();
        assertEquals(HeadImageDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(head.mAdapter.getItem(0).getRead_url(), intent.getStringExtra("path"));

        AlbumActivity album = open(AlbumActivity.class, "tgbxXGprZnJ", 2);
        waitUntil(() -> album.mAdapter.getData().size() > 0);
        album.onItemClickCallback(album.mAdapter, null, 0);
        intent = shadowOf(album).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aFailedRequestStopsTheRefreshAndShowsTheToast() {
        // Stopping the server before opening the screen makes its very first request fail.
        ContentServer.stop();
        try {
            ClassifyActivity classify = open(ClassifyActivity.class, "cls01", 0);
            waitUntil(() -> ShadowToast.getLatestToast() != null);
            // utilcode's toast carries its text in its own view.
            TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertEquals("网络解析异常", message.getText().toString());
            assertEquals(0, classify.mAdapter.getData().size());
            // After the failure, the refresh spinner has stopped, the list is empty and no screen
            // has been opened.
            assertEquals(false, ((SwipeRefreshLayout) classify.findViewById(R.id.spl)).isRefreshing());
            assertNull(shadowOf(classify).getNextStartedActivity());
        } finally {
            ContentServer.start();
        }
    }
}
