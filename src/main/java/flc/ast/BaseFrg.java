package flc.ast;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import flc.ast.fragment1.ImageDetailActivity;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * A tab page of this app: opens an image's detail and shows a waiting dialog.
 */
public abstract class BaseFrg<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    private Dialog mDialog;

    /** Opens the image at url in ImageDetailActivity. */
    public void gotoAc(String url) {
        Intent intent = new Intent(mContext, ImageDetailActivity.class);
        intent.putExtra("path", url);
        startActivity(intent);
    }

    public void showDialog(String message) {
        dismissDialog();
        mDialog = new AlertDialog.Builder(mContext).setMessage(message).setCancelable(false).show();
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
