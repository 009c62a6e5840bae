/*
 * Fills each list row by handing its item to the row's data binding.
 */
package lib.common.base.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/** List adapter whose rows show their item through the binding variable. */
public class BaseListAdapter<T, DB extends ViewDataBinding> extends BaseBindingAdapter<T, DB> {
    public BaseListAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    public void convert(BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        binding.setVariable(variableId, item);
        // Applies the binding now rather than on the next frame, so the row is measured and drawn
        // with this item, not the one its recycled view last showed.
        binding.executePendingBindings();
    }
}
