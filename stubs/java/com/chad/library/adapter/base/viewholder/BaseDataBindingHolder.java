/* Stand-in for BaseRecyclerViewAdapterHelper 3's holder of an item's data binding. */
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<DB extends ViewDataBinding> extends BaseViewHolder {
    public BaseDataBindingHolder(View view) {
        super(view);
    }

    public DB getDataBinding() {
        return DataBindingUtil.getBinding(itemView);
    }
}
