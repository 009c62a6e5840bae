/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3's BaseQuickAdapter, under the obfuscated names the
 * app calls: a_4 (also data) the items, j replace, b append, a add one, f item, c size-change
 * notice, g the load-more module, f_4 the item-click listener.
 */
package c.a.a.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class b<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int LOAD_MORE_VIEW = 0x10000222;

    public final List<T> a_4 = new ArrayList<>();
    public final List<T> data = a_4;
    public OnItemClickListener f_4;
    public final int layoutResId;
    public RecyclerView recyclerView;
    private c.a.a.a.a.a.a mLoadMoreModule;

    public b(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public abstract void convert(VH holder, T item);

    /** Replaces the items. */
    public void j(Collection<? extends T> list) {
        if (list != a_4) {
            a_4.clear();
            if (list != null) {
                a_4.addAll(list);
            }
        }
        if (mLoadMoreModule != null) {
            mLoadMoreModule.reset();
        }
        notifyDataSetChanged();
    }

    /** Appends the items. */
    public void b(Collection<? extends T> list) {
        int start = a_4.size();
        a_4.addAll(list);
        notifyItemRangeInserted(start, list.size());
        c(list.size());
    }

    /** Adds one item. */
    public void a(T item) {
        a_4.add(item);
        notifyItemInserted(a_4.size() - 1);
        c(1);
    }

    /** The item at a position. */
    public T f(int position) {
        return a_4.get(position);
    }

    /** Redraws all when the list now holds just the given number of items. */
    public void c(int size) {
        if (a_4.size() == size) {
            notifyDataSetChanged();
        }
    }

    /** The load-more module, made on first use. */
    public c.a.a.a.a.a.a g() {
        if (mLoadMoreModule == null) {
            mLoadMoreModule = new c.a.a.a.a.a.a(this);
        }
        return mLoadMoreModule;
    }

    @Override
    public int getItemCount() {
        return a_4.size() + (mLoadMoreModule != null && mLoadMoreModule.d() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == a_4.size() ? LOAD_MORE_VIEW : 0;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOAD_MORE_VIEW) {
            TextView footer = new TextView(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(android.view.Gravity.CENTER);
            footer.setPadding(0, 24, 0, 24);
            return (VH) new BaseDataBindingHolder<ViewDataBinding>(footer);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false);
        View view = binding != null ? binding.getRoot() : inflater.inflate(layoutResId, parent, false);
        VH holder = (VH) new BaseDataBindingHolder<ViewDataBinding>(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (f_4 != null && position != RecyclerView.NO_POSITION) {
                f_4.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.getItemViewType() == LOAD_MORE_VIEW) {
            mLoadMoreModule.bindFooter((TextView) holder.itemView, position);
            return;
        }
        convert(holder, a_4.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
