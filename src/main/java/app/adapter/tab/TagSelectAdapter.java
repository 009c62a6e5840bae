/*
 * Lists tag names and shows an indicator on the selected one, chosen by comparing each tag's list
 * index with the public selectedPosition.
 */
package app.adapter.tab;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.databinding.ItemFrg2ClassifyBinding;

import ghots.wukng.imeng.R;

import lib.common.base.adapter.BaseBindingAdapter;

import stark.common.bean.StkTagBean;

/**
 * 标签选择的列表项
 */
public class TagSelectAdapter extends BaseBindingAdapter<StkTagBean, ItemFrg2ClassifyBinding> {

    /**
     * This is the index into getData() of the selected tag, 0 by default. After it changes, rows
     * only update when they are rebound.
     */
    public int selectedPosition;

    public TagSelectAdapter() {
        super(R.layout.item_frg2_classify, 1);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFrg2ClassifyBinding> holder, StkTagBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVariable(variableId, item);
            dataBinding.executePendingBindings();
        }
        ItemFrg2ClassifyBinding binding = holder.getDataBinding();
        binding.tvName.setText(item.getName());
        // indexOf uses equals, so a duplicate tag takes the first copy's index, and a tag missing
        // from the list gets -1 and is never shown as selected.
        binding.viewIndicator.setVisibility(getData().indexOf(item) == selectedPosition ? View.VISIBLE : View.GONE);
    }

}
