/*
 * Subclasses supply a layout id and two setup steps, and in return get the binding, a context,
 * navigation helpers and a single non-cancelable message dialog. The dialog is held in one field:
 * showDialog closes any open one first, and saveBitmap opens it before handing the bitmap to
 * BitmapSaver on a background task. The empty callbacks are the hooks subclasses override to react
 * to clicks.
 */
package flc.ast;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.image.BitmapSaver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.fragment1.ImageDetailActivity;

import ghots.wukng.imeng.R;

import lib.shared.tools.common.util.AppUtil;

/**
 * Activity on a data-bound layout: onCreate() names the layout, then initView and initData run.
 * Clicks and list item clicks handed to it arrive at the callbacks.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener {
    public DB mDataBinding;
    public Context mContext;
    private Dialog mDialog;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // This must come before initView and initData so that both can use mDataBinding; the
        // layout id comes from the subclass's onCreate().
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /** Opens the image at url in ImageDetailActivity. */
    public void gotoAc(String url) {
        Intent intent = new Intent(this, ImageDetailActivity.class);
        intent.putExtra("path", url);
        startActivity(intent);
    }

    /** Saves the bitmap to the album in the background; with record its path heads "makePath". */
    public void saveBitmap(Bitmap bitmap, boolean record) {
        showDialog(getString(R.string.handling));
        AppUtil.runAsync(null, new BitmapSaver(this, bitmap, record));
    }

    public void showDialog(String message) {
        // Closing any open dialog first keeps just one on screen and in mDialog.
        dismissDialog();
        // It is not cancelable, so it stays until dismissDialog is called.
        mDialog = new AlertDialog.Builder(this).setMessage(message).setCancelable(false).show();
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            // Cleared so that a second dismissDialog call does nothing.
            mDialog = null;
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void onClick(View v) {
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
