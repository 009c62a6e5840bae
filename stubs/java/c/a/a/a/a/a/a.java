/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3's load-more module: a footer row after the items;
 * binding it, once the list is scrolled to its end, calls the listener, and so does a tap on the
 * footer of a failed page. g loads even when the list does not fill its view, a is the listener,
 * c_4 the status, j the adapter.
 */
package c.a.a.a.a.a;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.a.a.a.a.d.c_2;
import c.a.a.a.a.e.b;

public class a {
    public boolean g = true;
    public c_2 a;
    public b c_4 = b.Complete;
    public final c.a.a.a.a.b<?, ?> j;
    private boolean mEnabled;

    public a(c.a.a.a.a.b<?, ?> adapter) {
        this.j = adapter;
    }

    /** Sets the listener and enables loading more. */
    public void j(c_2 listener) {
        a = listener;
        i(true);
    }

    /** Enables or disables loading more. */
    public void i(boolean enabled) {
        boolean had = d();
        mEnabled = enabled;
        boolean has = d();
        if (had && !has) {
            j.notifyItemRemoved(c());
        } else if (!had && has) {
            c_4 = b.Complete;
            j.notifyItemInserted(c());
        }
    }

    /** The page came back: more may follow. */
    public void f() {
        if (d()) {
            c_4 = b.Complete;
            j.notifyItemChanged(c());
        }
    }

    /** The last page came back. */
    public void g() {
        if (d()) {
            c_4 = b.End;
            j.notifyItemChanged(c());
        }
    }

    /** The page failed: tapping the footer asks for it again. */
    public void h() {
        if (d()) {
            c_4 = b.Fail;
            j.notifyItemChanged(c());
        }
    }

    /** Whether the footer row shows. */
    public boolean d() {
        return a != null && mEnabled && !j.a_4.isEmpty();
    }

    /** The footer row's position. */
    public int c() {
        return j.a_4.size();
    }

    public void reset() {
        if (c_4 == b.Loading) {
            c_4 = b.Complete;
        }
    }

    public void bindFooter(TextView footer, int position) {
        footer.setText(c_4 == b.Loading ? "加载中…" : c_4 == b.Fail ? "加载失败" : c_4 == b.End ? "没有更多了" : "");
        footer.setOnClickListener(c_4 != b.Fail ? null : v -> {
            c_4 = b.Loading;
            j.notifyItemChanged(c());
            a.a();
        });
        if (c_4 != b.Complete || a == null) {
            return;
        }
        RecyclerView recyclerView = j.recyclerView;
        if (recyclerView == null) {
            return;
        }
        recyclerView.post(() -> {
            // Unless g is set, a list that fits in its view does not load more.
            boolean fills = recyclerView.canScrollVertically(-1) || recyclerView.canScrollHorizontally(-1);
            if (c_4 == b.Complete && d() && (g || fills)) {
                c_4 = b.Loading;
                j.notifyItemChanged(c());
                a.a();
            }
        });
    }
}
