/*
 * Binds recommended resource beans to the recommend item layout and loads each read URL into the
 * row image, with no load-more paging.
 */
package app.adapter.tab;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.databinding.ItemFrg2RecommandBinding;

import ghots.wukng.imeng.R;

import lib.common.base.adapter.BaseBindingAdapter;

import stark.common.bean.StkResourceBean;

public class RecommandAdapter extends BaseBindingAdapter<StkResourceBean, ItemFrg2RecommandBinding> {

    public RecommandAdapter() {
        super(R.layout.item_frg2_recommand, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFrg2RecommandBinding> holder, StkResourceBean item) {
        // executePendingBindings runs the binding now, not on the next frame, so a recycled holder
        // is updated before it is drawn.
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVariable(variableId, item);
            dataBinding.executePendingBindings();
        }
        ItemFrg2RecommandBinding binding = holder.getDataBinding();
        Glide.with(binding.ivImage).load(item.getRead_url()).into(binding.ivImage);
    }

}
