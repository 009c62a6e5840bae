/*
 * Fragment base for a data-bound layout with no view model. onCreateView inflates the layout whose
 * id onCreate() returns and keeps the binding. onViewCreated then calls initView before initData,
 * so both can use mDataBinding and mContext. Clicks and list item clicks handed to it are passed
 * on to overridable callbacks that do nothing by default.
 */
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Fragment on a data-bound layout: onCreate() names the layout, then initView and initData run
 * once its view exists. Clicks and list item clicks handed to it arrive at the callbacks.
 */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment implements View.OnClickListener, OnItemClickListener {
    public DB mDataBinding;
    public Context mContext;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context is taken from the host activity here, before the layout is inflated, so
        // initView and initData can already use it.
        mContext = getActivity();
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so any adapters and listeners it sets up exist before
        // data is asked for.
        initView();
        initData();
    }

    /** The page's number among the tabs. */
    public int getPageType() {
        // Always 0 here; a subclass overrides it to give its own number.
        return 0;
    }

    public void startActivity(Class<?> cls) {
        // Uses mContext, so this works only after onCreateView has set it.
        startActivity(new Intent(mContext, cls));
    }

    @Override
    public void onClick(View v) {
        // Every click is sent on to onClickCallback, which subclasses override.
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
