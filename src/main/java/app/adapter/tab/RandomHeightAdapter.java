/*
 * Gives each resource row an image of random height, between 150 and 300 dp, then loads the read
 * URL into it, producing an uneven list. Load-more paging is mixed in.
 */
package app.adapter.tab;

import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.databinding.ItemFrg22Binding;

import ghots.wukng.imeng.R;

import lib.common.base.adapter.BaseBindingAdapter;
import lib.common.base.util.DensityUtil;

import stark.common.bean.StkResourceBean;

/**
 * 随机高度的图片加载列表
 */
public class RandomHeightAdapter extends BaseBindingAdapter<StkResourceBean, ItemFrg22Binding> implements LoadMoreModule {

    public RandomHeightAdapter() {
        super(R.layout.item_frg22, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFrg22Binding> holder, StkResourceBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVariable(variableId, item);
            dataBinding.executePendingBindings();
        }
        ItemFrg22Binding binding = holder.getDataBinding();
        float density = DensityUtil.getDensity(binding.ivImage.getContext());
        // Math.random() is in [0, 1), so the height runs from 150 dp to just under 300 dp; at
        // density 2 that is 300 to 599 px. A new height is drawn on every bind, so a row can
        // change size when it is rebound.
        int height = ((int) (((Math.random() * 150) + 150) * density));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        binding.ivImage.setLayoutParams(layoutParams);
        Glide.with(binding.ivImage).load(item.getRead_url()).into(binding.ivImage);
    }

}
