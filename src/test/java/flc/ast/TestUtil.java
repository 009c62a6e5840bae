package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.content.ContentServer;

/** Waits for background work: runs the main looper until the condition holds; fails and retries a page. */
public final class TestUtil {
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets a list settle as a user's eye would: 50 ms after each page the library checks that the
     * page fills the list, and only then does reaching the footer load more.
     */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Fails the second page with the server down, then taps the failed footer with it back up. */
    public static void retries(RecyclerView list, BaseQuickAdapter<?, ?> adapter, int first, int second) {
        waitUntil(() -> adapter.getData().size() == first);
        settle();
        ContentServer.stop();
        try {
            list.scrollToPosition(first);
            waitUntil(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        } finally {
            ContentServer.start();
        }
        waitUntil(() -> list.findViewHolderForAdapterPosition(first) != null);
        list.findViewHolderForAdapterPosition(first).itemView.performClick();
        waitUntil(() -> adapter.getData().size() == second);
    }
}
