package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import stub.content.ContentServer;

/** Waits for background work: runs the main looper until the condition holds; fails and retries a page. */
public final class TestUtil {
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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

    /** Fails the second page with the server down, then taps the failed footer with it back up. */
    public static void retries(RecyclerView list, c.a.a.a.a.b<?, ?> adapter, int first, int second) {
        waitUntil(() -> adapter.a_4.size() == first);
        ContentServer.stop();
        try {
            list.scrollToPosition(first);
            waitUntil(() -> adapter.g().c_4 == c.a.a.a.a.e.b.Fail);
        } finally {
            ContentServer.start();
        }
        waitUntil(() -> list.findViewHolderForAdapterPosition(first) != null);
        list.findViewHolderForAdapterPosition(first).itemView.performClick();
        waitUntil(() -> adapter.a_4.size() == second);
    }
}
