/*
 * Binds each StkImgBean to the classify item layout and loads its read URL into the row image,
 * with load-more paging through the mixin.
 */
package app.adapter.classify;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.databinding.ItemClassifyBinding;

import ghots.wukng.imeng.R;

import lib.common.base.adapter.BaseBindingAdapter;

import stark.common.bean.StkImgBean;

/**
 * 图集分类列表
 */
public class ClassifyImgAdapter extends BaseBindingAdapter<StkImgBean, ItemClassifyBinding> implements LoadMoreModule {

    public ClassifyImgAdapter() {
        super(R.layout.item_classify, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemClassifyBinding> holder, StkImgBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVariable(variableId, item);
            dataBinding.executePendingBindings();
        }
        ItemClassifyBinding binding = holder.getDataBinding();
        // Glide's into() replaces any load still pending on this view, so a reused row never ends
        // up with the previous item's picture.
        Glide.with(binding.ivImage).load(item.getRead_url()).into(binding.ivImage);
    }

}
