/*
 * Tests the home tab inside HomeActivity. With the content server up, its three lists fill with 6,
 * 3 and 3 items, and each tap opens the right screen with the right extras. With the server down,
 * the lists and the album title stay empty and the two more links start nothing.
 */
package flc.ast.fragment1;

import static flc.ast.TestUtil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.HomeActivity;
import flc.ast.fragment1.classify.AlbumActivity;
import flc.ast.fragment1.classify.ClassifyActivity;
import flc.ast.fragment1.classify.ClassifyHeadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stub.content.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class Fragment1Test {
    private HomeActivity mHost;
    private Fragment1 mFragment;

    /**
     * Building the launcher through setup creates the fragment's view, which starts its requests;
     * mFragments[0] is the home tab.
     */
    private void start() {
        mHost = Robolectric.buildActivity(HomeActivity.class).setup().get();
        mFragment = (Fragment1) mHost.mFragments[0];
    }

    /**
     * Waits until the row at that position is laid out, clicks it, and returns the next activity
     * the host was asked to start.
     */
    private Intent tap(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(mHost).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheThreeListsAndEachTapOpensItsScreen() {
        ContentServer.start();
        start();
        waitUntil(() -> mFragment.mAdapter.getData().size() > 0 && mFragment.mAdapter1.getData().size() > 0 && mFragment.mAdapter2.getData().size() > 0);
        assertEquals(6, mFragment.mAdapter.getData().size());
        assertEquals(3, mFragment.mAdapter1.getData().size());
        assertEquals(3, mFragment.mAdapter2.getData().size());
        assertEquals("精选图集", mFragment.mDataBinding.tvAlbumTitle.getText().toString());
        assertEquals("推荐壁纸", mFragment.mDataBinding.tvRecommendTitle.getText().toString());

        // Position 0 of the classify list opens ClassifyActivity, with the item's name as the
        // title and its hashid.
        Intent intent = tap(mFragment.mDataBinding.rvClassify, 0);
        assertEquals(ClassifyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("风景", intent.getStringExtra("title"));
        assertEquals("cls01", intent.getStringExtra("hashid"));
        // Position 4 opens ClassifyHeadActivity instead, so the classify list sends different
        // positions to different screens.
        intent = tap(mFragment.mDataBinding.rvClassify, 4);
        assertEquals(ClassifyHeadActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("cls05", intent.getStringExtra("hashid"));

        // The first album passes its numeric id as resource_id, together with its hashid and its
        // title.
        intent = tap(mFragment.mDataBinding.rvAlbum, 0);
        assertEquals(AlbumActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("resource_id", 0));
        assertEquals("tgbxXGprZnJ", intent.getStringExtra("hashid"));
        assertEquals("情侣卡通", intent.getStringExtra("title"));

        // A recommended wallpaper opens ImageDetailActivity with the item's read_url as the path.
        intent = tap(mFragment.mDataBinding.rvRecommend, 2);
        assertEquals(ImageDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(mFragment.mAdapter2.getItem(2).getRead_url(), intent.getStringExtra("path"));

        // The two more links pass the hashids of the album and recommend sections; the first one
        // also passes the album title.
        mFragment.mDataBinding.tvMore.performClick();
        intent = shadowOf(mHost).getNextStartedActivity();
        assertEquals(HomeMoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("精选图集", intent.getStringExtra("title"));
        assertEquals("tgbxXGprZnJ", intent.getStringExtra("hashid"));
        mFragment.mDataBinding.tvMore2.performClick();
        intent = shadowOf(mHost).getNextStartedActivity();
        assertEquals(More2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("P7t5ROImwR7", intent.getStringExtra("hashid"));
    }

    @Test
    public void withTheServerDownTheListsStayEmptyAndMoreLinksDoNothing() {
        ContentServer.stop();
        try {
            start();
            Fragment1 fragment = mFragment;
            // One second of looping lets the failed requests finish before the checks run.
            long end = System.currentTimeMillis() + 1000;
            waitUntil(() -> System.currentTimeMillis() > end);
            fragment.mDataBinding.tvMore.performClick();
            fragment.mDataBinding.tvMore2.performClick();
            ShadowActivity host = shadowOf(mHost);
            // With no section data loaded, neither more link starts an activity.
            assertNull(host.getNextStartedActivity());
            assertEquals(0, fragment.mAdapter.getData().size() + fragment.mAdapter1.getData().size() + fragment.mAdapter2.getData().size());
            assertEquals("", fragment.mDataBinding.tvAlbumTitle.getText().toString());
        } finally {
            // The server is restarted in finally so later tests find it up even if an assertion
            // fails.
            ContentServer.start();
        }
    }
}
