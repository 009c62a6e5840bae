/*
 * Shows resource beans as rows of the classify head item layout and fills each row's image from
 * the bean's read URL through Glide. The load-more mixin lets the list page in more beans.
 */
package app.adapter.classify;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.databinding.ItemClassifyHeadBinding;

import ghots.wukng.imeng.R;

import lib.common.base.adapter.BaseBindingAdapter;

import stark.common.bean.StkResourceBean;

/**
 * 分类头部的图片列表项
 */
public class ClassifyHeadAdapter extends BaseBindingAdapter<StkResourceBean, ItemClassifyHeadBinding> implements LoadMoreModule {

    public ClassifyHeadAdapter() {
        super(R.layout.item_classify_head, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemClassifyHeadBinding> holder, StkResourceBean item) {
        // The bean goes to the binding under the base adapter's variable id.
        // executePendingBindings applies it now rather than on the next frame, so a recycled row
        // is updated before it draws.
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVariable(variableId, item);
            dataBinding.executePendingBindings();
        }
        ItemClassifyHeadBinding binding = holder.getDataBinding();
        Glide.with(binding.ivImage).load(item.getRead_url()).into(binding.ivImage);
    }

}
