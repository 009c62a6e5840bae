/*
 * Fills each ItemResourceBinding row from a StkResourceBean: a 1-based rank from the row position,
 * the hot value through a string resource, and the image loaded by Glide from the bean's URL.
 * Implementing LoadMoreModule turns on the base adapter's load-more support.
 */
package app.image.resource;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.image.databinding.ItemResourceBinding;

import ghots.wukng.imeng.R;

import lib.common.base.adapter.BaseBindingAdapter;

import stark.common.bean.StkResourceBean;

/**
 * Ranked resource list: each row shows its rank, the image and its hot value.
 */
public class ResourceAdapter extends BaseBindingAdapter<StkResourceBean, ItemResourceBinding> implements LoadMoreModule {

    public ResourceAdapter() {
        super(R.layout.item_resource, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemResourceBinding> holder, StkResourceBean item) {
        ItemResourceBinding binding = holder.getDataBinding();
        // The rank is the layout position plus one: the first row shows 1 and the tenth shows 10.
        binding.tvRank.setText(String.valueOf(holder.getLayoutPosition() + 1));
        binding.tvHot.setText(binding.tvHot.getContext().getString(R.string.hot_value, item.getIndexes()));
        // into(view) replaces any earlier load still aimed at this recycled view.
        Glide.with(binding.ivImage).load(item.getRead_url()).into(binding.ivImage);
    }
}
