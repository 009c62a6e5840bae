package lib.common.base.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * List adapter whose rows are data-bound layouts; variableId is the binding variable a row's item
 * is set under.
 */
public abstract class BaseBindingAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    public final int variableId;

    public BaseBindingAdapter(int layoutResId, int variableId) {
        super(layoutResId, null);
        this.variableId = variableId;
    }
}
