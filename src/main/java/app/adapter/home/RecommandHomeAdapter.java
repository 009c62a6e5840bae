/*
 * Binds recommended resource beans to the home recommend item layout and loads each read URL into
 * its image. Unlike the sibling adapters, it has no load-more mixin.
 */
package app.adapter.home;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.CardImageSimpleBaseBinding;

import ghots.wukng.imeng.R;

import lib.common.base.adapter.BaseBindingAdapter;

import stark.common.bean.StkResourceBean;

/**
 * 推荐资源
 */
public class RecommandHomeAdapter extends BaseBindingAdapter<StkResourceBean, CardImageSimpleBaseBinding> {

    public RecommandHomeAdapter() {
        super(R.layout.item_recommand_home, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<CardImageSimpleBaseBinding> holder, StkResourceBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVariable(variableId, item);
            dataBinding.executePendingBindings();
        }
        CardImageSimpleBaseBinding binding = holder.getDataBinding();
        // Glide.with(view) ties the request to the view's lifecycle, so the load stops when the
        // view's host goes away.
        Glide.with(binding.ivImage).load(item.getRead_url()).into(binding.ivImage);
    }

}
