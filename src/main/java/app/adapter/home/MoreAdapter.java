/*
 * Binds resource beans to the "more" item layout and loads each read URL into the row image with
 * Glide. Load-more paging is mixed in so the list can grow page by page.
 */
package app.adapter.home;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.CardImageBaseBinding;

import ghots.wukng.imeng.R;

import lib.common.base.adapter.BaseBindingAdapter;

import stark.common.bean.StkResourceBean;

/**
 * 更多资源
 */
public class MoreAdapter extends BaseBindingAdapter<StkResourceBean, CardImageBaseBinding> implements LoadMoreModule {

    public MoreAdapter() {
        super(R.layout.item_more, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<CardImageBaseBinding> holder, StkResourceBean item) {
        // The bean is set as the binding variable and flushed at once, so a recycled holder shows
        // the new item's bound values before the image load starts.
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVariable(variableId, item);
            dataBinding.executePendingBindings();
        }
        CardImageBaseBinding binding = holder.getDataBinding();
        Glide.with(binding.ivImage).load(item.getRead_url()).into(binding.ivImage);
    }

}
