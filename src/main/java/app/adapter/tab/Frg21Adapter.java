/*
 * Shows resource images with one row marked. During binding, each item's list index is compared
 * with the public selectedPosition to show or hide the selection view. Both binding paths log at
 * error level.
 */
package app.adapter.tab;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.databinding.Frg21ItemBinding;

import ghots.wukng.imeng.R;

import lib.common.base.adapter.BaseBindingAdapter;

import stark.common.bean.StkResourceBean;

public class Frg21Adapter extends BaseBindingAdapter<StkResourceBean, Frg21ItemBinding> {

    /**
     * This is the index into getData() of the highlighted row. It starts at 0, so the first item
     * shows as selected until the value is changed, and a change appears only on rows that are
     * rebound.
     */
    public int selectedPosition;

    public Frg21Adapter() {
        super(R.layout.item_frg21, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<Frg21ItemBinding> holder, StkResourceBean item) {
        Log.e("TAG", "convert: " + getData().indexOf(item) + "    " + selectedPosition);
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVariable(variableId, item);
            dataBinding.executePendingBindings();
        }
        Frg21ItemBinding binding = holder.getDataBinding();
        Glide.with(binding.ivImage).load(item.getRead_url()).into(binding.ivImage);
        // indexOf matches by equals, so with duplicate beans only the first copy's index can
        // match. A bean not in the list yields -1 and is never marked.
        binding.viewSelected.setVisibility(selectedPosition == getData().indexOf(item) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindViewHolder(BaseDataBindingHolder<Frg21ItemBinding> holder, int position) {
        // Delegates first so convert runs, then logs the adapter position.
        super.onBindViewHolder(holder, position);
        Log.e("TAG", "onBindViewHolder:     " + position);
    }
}
