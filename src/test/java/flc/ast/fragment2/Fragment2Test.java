/*
 * Drives the second tab's fragment inside a bare activity against a local content stub. It checks
 * that a tag list swaps among three child pages, that the first page's gallery selects and centres
 * an item and launches detail and group screens, and that the second page's staggered list pages
 * until a short page arrives. The stub server is started once per class. The @Before method then
 * blocks until the tag adapter holds three tags and the first child page has filled both of its
 * adapters, so every test starts from a loaded first page.
 */
package flc.ast.fragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.time.Duration;

import flc.ast.TestUtil;
import flc.ast.fragment1.ImageDetailActivity;
import flc.ast.fragment1.More2Activity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.content.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class Fragment2Test {
    private AppCompatActivity mActivity;
    private Fragment2 mFragment;

    @BeforeClass
    public static void startServer() {
        ContentServer.start();
    }

    @Before
    public void showTab() {
        // setup() takes the activity through create, start and resume, so the fragment added next
        // attaches to a live container.
        mActivity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        mFragment = new Fragment2();
        // commitNow runs the transaction synchronously, so the wait below only has to cover the
        // data that arrives from the server.
        mActivity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mFragment).commitNow();
        // The counts 3, 10 and 6 are what the stub serves. mFragment21.mAdapter is checked for
        // null first because the wait can poll before that field is assigned.
        TestUtil.waitUntil(() -> mFragment.mAdapter.getData().size() == 3 && mFragment.mFragment21.mAdapter != null
                && mFragment.mFragment21.mAdapter.getData().size() == 10 && mFragment.mFragment21.mAdapter2.getData().size() == 6);
    }

    /**
     * Throws NullPointerException when the position has no laid-out holder, so callers use it only
     * on rows that are on screen.
     */
    private static View item(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A page counts as shown when it is attached and not hidden, which matches pages that are
     * toggled with show and hide rather than replaced.
     */
    private static boolean shown(Fragment f) {
        return f.isAdded() && !f.isHidden();
    }

    @Test
    public void tagsSwitchTheChildPages() {
        Fragment21 page1 = mFragment.mFragment21;
        assertTrue(shown(page1));
        assertEquals("推荐", ((TextView) item(mFragment.mDataBinding.recyclerView, 0).findViewById(ghots.wukng.imeng.R.id.tvName)).getText());
        assertEquals("每日推荐", page1.mDataBinding.tvTitle.getText().toString());
        assertEquals("情侣壁纸", page1.mDataBinding.tvTitle2.getText().toString());
        assertEquals(6, page1.mDataBinding.recyclerView1.getChildCount());

        // Tapping tag 1 must show the second page, hide the first page and move the indicator onto
        // the tapped tag.
        item(mFragment.mDataBinding.recyclerView, 1).performClick();
        TestUtil.waitUntil(() -> mFragment.mFragment22.mAdapter != null && mFragment.mFragment22.mAdapter.getData().size() == 10);
        assertTrue(shown(mFragment.mFragment22));
        assertFalse(shown(page1));
        assertEquals(View.VISIBLE, item(mFragment.mDataBinding.recyclerView, 1).findViewById(ghots.wukng.imeng.R.id.viewIndicator).getVisibility());

        item(mFragment.mDataBinding.recyclerView, 2).performClick();
        TestUtil.waitUntil(() -> mFragment.mFragment23.mAdapter != null && mFragment.mFragment23.mAdapter.getData().size() == 10);
        assertTrue(shown(mFragment.mFragment23));
        assertFalse(shown(mFragment.mFragment22));

        // Keeping a reference to the first page's adapter lets the test prove that returning to
        // tag 0 reuses the existing page. The count of 3 child fragments confirms that no
        // duplicate page was added.
        Object galleryAdapter = page1.mAdapter;
        item(mFragment.mDataBinding.recyclerView, 0).performClick();
        // Idling the main looper runs the work posted by the click before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(page1));
        assertFalse(shown(mFragment.mFragment23));
        assertSame(galleryAdapter, page1.mAdapter);
        assertEquals(3, mFragment.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void galleryCentresTheTappedItemAndMoreOpensTheGroup() {
        Fragment21 page = mFragment.mFragment21;
        RecyclerView gallery = page.mDataBinding.recyclerView;
        // Two seconds of idle let the gallery's initial scroll finish, so item 1 is selected and
        // centred; the centre check allows 1 pixel for rounding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, item(gallery, 1).findViewById(ghots.wukng.imeng.R.id.viewSelected).getVisibility());
        assertEquals(gallery.getWidth() / 2f, (item(gallery, 1).getLeft() + item(gallery, 1).getRight()) / 2f, 1);

        item(gallery, 2).performClick();
        // The tap starts the detail screen at once, with the tapped item's read_url as the path
        // extra, before the centring runs.
        Intent detail = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(page.mAdapter.getData().get(2).getRead_url(), detail.getStringExtra("path"));
        // After another idle the selection has moved to position 2, position 1 has lost its
        // marker, and the selected item is scaled larger than its neighbour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, page.mAdapter.selectedPosition);
        assertEquals(View.VISIBLE, item(gallery, 2).findViewById(ghots.wukng.imeng.R.id.viewSelected).getVisibility());
        assertEquals(View.GONE, item(gallery, 1).findViewById(ghots.wukng.imeng.R.id.viewSelected).getVisibility());
        assertTrue(item(gallery, 2).getScaleX() > item(gallery, 1).getScaleX());

        // The more link passes on the hashid of the first group in the second adapter.
        page.mDataBinding.tvMore2.performClick();
        Intent more = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(More2Activity.class.getName(), more.getComponent().getClassName());
        assertEquals(page.mAdapter2.getItem(0).getHashid(), more.getStringExtra("hashid"));
    }

    @Test
    public void staggeredListLoadsMorePagesUntilAShortOne() {
        item(mFragment.mDataBinding.recyclerView, 1).performClick();
        Fragment22 page = mFragment.mFragment22;
        TestUtil.waitUntil(() -> page.mAdapter != null && page.mAdapter.getData().size() == 10);
        RecyclerView list = page.mDataBinding.recyclerView;
        TestUtil.retries(list, page.mAdapter, 10, 20);
        TestUtil.settle();
        // Scrolling far past the end triggers load-more. Reaching 25 rather than a multiple of 10
        // means the last page was short, so a further scroll must add nothing and the load-more
        // module must report End.
        list.scrollBy(0, 100000);
        TestUtil.waitUntil(() -> page.mAdapter.getData().size() == 25);
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, page.mAdapter.getData().size());
        assertEquals(LoadMoreStatus.End, page.mAdapter.getLoadMoreModule().getLoadMoreStatus());

        // Position 24, the last row, still opens the detail screen with its own read_url.
        item(list, 24).performClick();
        assertEquals(page.mAdapter.getData().get(24).getRead_url(), shadowOf(mActivity).getNextStartedActivity().getStringExtra("path"));
    }
}
