/*
 * Binds plain resource beans to the classify item layout, the same one the image-set adapter uses,
 * and loads each bean's read URL into the row image. The load-more mixin supports paged lists.
 */
package app.adapter.classify;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.databinding.ItemClassifyBinding;

import ghots.wukng.imeng.R;

import lib.common.base.adapter.BaseBindingAdapter;

import stark.common.bean.StkResourceBean;

/**
 * 普通的资源列表
 */
public class ClassifyResourceAdapter extends BaseBindingAdapter<StkResourceBean, ItemClassifyBinding> implements LoadMoreModule {

    public ClassifyResourceAdapter() {
        super(R.layout.item_classify, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemClassifyBinding> holder, StkResourceBean item) {
        // Only the variable binding is guarded by this check; the typed binding fetched below is
        // used directly to reach the image view.
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVariable(variableId, item);
            dataBinding.executePendingBindings();
        }
        ItemClassifyBinding binding = holder.getDataBinding();
        Glide.with(binding.ivImage).load(item.getRead_url()).into(binding.ivImage);
    }

}
