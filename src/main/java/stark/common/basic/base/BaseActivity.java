package stark.common.basic.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.common.base.viewmodel.BaseViewModel;

/**
 * Activity on a view model and a data-bound layout: initViewModel() gives the model, onCreate()
 * names the layout, then initView and initData run.
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity {
    public VM mViewModel;
    public DB mDataBinding;
    public Context mContext;

    public abstract VM initViewModel();

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public abstract void showError(Object error);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mViewModel = initViewModel();
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }
}
