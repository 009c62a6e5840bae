/*
 * Feeds a RecyclerView from a list of FuncBean entries, one row each. onCreateViewHolder inflates
 * the item layout, and Holder finds its icon and name views once. onBindViewHolder fills those
 * views from the bean and sets a click handler that hands the holder's current position to
 * onItemClickListener. The list is held by reference, so later changes to it show once the adapter
 * is notified.
 */
package com.photo.editor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.model.FuncBean;

import ghots.wukng.imeng.R;

import java.util.List;

/** The filters, each with its icon and name; a tap reports the position. */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
    private final List<FuncBean> mList;
    /**
     * Public and may be null; a click with no listener set does nothing.
     */
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public FilterAdapter(List<FuncBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FuncBean bean = mList.get(position);
        holder.ivIcon.setImageResource(bean.iconRes);
        holder.tvName.setText(bean.name);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reads the position at click time, so moves since binding are counted; it can be
                // NO_POSITION (-1) while the item is being removed.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;

        Holder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.ivIcon);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
