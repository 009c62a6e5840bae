/*
 * Checks the third tab's hot-ranking list against the local content stub. A loading dialog shows
 * until the first page of 10 arrives. Each row's indexes value must match the fragment's mHots
 * list, that list must be non-increasing, and each row shows a 1-based rank and a hot label. The
 * test then pages up to 20 items, fires the swipe-refresh listener to reload the first page, and
 * taps the first row to open the detail screen with its read_url.
 */
package flc.ast.fragment3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.image.databinding.ItemResourceBinding;

import flc.ast.TestUtil;
import flc.ast.fragment1.ImageDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stub.content.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class Fragment3Test {
    @BeforeClass
    public static void startServer() {
        ContentServer.start();
    }

    @Test
    public void listsHotRankedPagesRefreshesAndOpensTheDetail() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment3 fragment = new Fragment3();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The dialog is already showing right after commitNow, before any data has arrived.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        TestUtil.waitUntil(() -> fragment.mAdapter.getData().size() == 10);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        for (int i = 0; i < 10; i++) {
            // Each item's indexes equals the hot value at the same position. Each hot value is no
            // greater than the one before it, so the list runs from hottest down; i == 0 skips the
            // comparison for the first item.
            assertEquals((int) fragment.mHots.get(i), fragment.mAdapter.getData().get(i).indexes);
            assertTrue(i == 0 || fragment.mHots.get(i - 1) >= fragment.mHots.get(i));
        }
        RecyclerView rv = fragment.mDataBinding.recyclerView;
        ItemResourceBinding row = DataBindingUtil.getBinding(rv.getChildAt(0));
        // The rank text is the position plus one, so row 0 shows "1".
        assertEquals("1", row.tvRank.getText().toString());
        assertEquals("热度 " + fragment.mHots.get(0), row.tvHot.getText().toString());
        String first = fragment.mAdapter.getData().get(0).read_url;

        TestUtil.retries(rv, fragment.mAdapter, 10, 20);
        // Index 10 is the first item of the second page, and its url suffix ties it to the stub's
        // second page.
        assertTrue(fragment.mAdapter.getData().get(10).read_url.endsWith("TnApl8n0t6A/11.png"));
        assertEquals((int) fragment.mHots.get(19), fragment.mAdapter.getData().get(19).indexes);

        rv.scrollToPosition(0);
        TestUtil.waitUntil(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // The listener is read from SwipeRefreshLayout's private mListener field, so a refresh can
        // be fired without a swipe gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(fragment.mDataBinding.swipeRefresh, "mListener");
        refresh.onRefresh();
        // A refresh replaces the data instead of appending to it: the count drops back to 10 and
        // the first item is the one seen before paging.
        TestUtil.waitUntil(() -> fragment.mAdapter.getData().size() == 10);
        assertEquals(first, fragment.mAdapter.getData().get(0).read_url);

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first, detail.getStringExtra("path"));
    }
}
