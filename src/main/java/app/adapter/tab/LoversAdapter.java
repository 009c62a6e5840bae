/*
 * Binds resource beans to the lovers item layout and loads each read URL into the row image
 * through Glide, with no load-more paging.
 */
package app.adapter.tab;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.databinding.ItemFrg2LoversBinding;

import ghots.wukng.imeng.R;

import lib.common.base.adapter.BaseBindingAdapter;

import stark.common.bean.StkResourceBean;

public class LoversAdapter extends BaseBindingAdapter<StkResourceBean, ItemFrg2LoversBinding> {

    public LoversAdapter() {
        super(R.layout.item_frg2_lovers, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFrg2LoversBinding> holder, StkResourceBean item) {
        // Only the variable binding is guarded by the null check; the typed binding fetched below
        // is used directly for the image view.
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVariable(variableId, item);
            dataBinding.executePendingBindings();
        }
        ItemFrg2LoversBinding binding = holder.getDataBinding();
        Glide.with(binding.ivImage).load(item.getRead_url()).into(binding.ivImage);
    }

}
