/*
 * Saves a bitmap as a PNG in the photo album and, when asked, records the new file's path;
 * doBackground does the write and emits one item, and accept dismisses the activity's dialog,
 * shows a short saved-to-album toast and finishes the activity.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;

import lib.shared.tools.common.util.AppUtil;

import sdk.core.lib.rx.RxCallback;

public class BitmapSaver implements RxCallback<Object> {
    public final Bitmap bitmap;
    /**
     * When false the image is still saved, but the stored string list of paths is left unchanged.
     */
    public final boolean recordPath;
    public final BaseAc<?> activity;

    public BitmapSaver(BaseAc<?> activity, Bitmap bitmap, boolean recordPath) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.recordPath = recordPath;
    }

    /**
     * Reaches emitter.onNext whether or not the image was written. On every failure save2Album
     * gives null, so no path is recorded.
     */
    @Override
    public void doBackground(ObservableEmitter<Object> emitter) {
        File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        if (recordPath && file != null) {
            Context context = activity.mContext;
            String absolutePath = file.getPath();
            ArrayList<String> paths = AppUtil.getStringList(context, "makePath");
            if (paths == null) paths = new ArrayList<>();
            // Inserting at index 0 keeps the newest path first; a missing list starts empty, and a
            // repeated path is added again rather than merged.
            paths.add(0, absolutePath);
            AppUtil.putStringList(context, "makePath", paths);
        }
        emitter.onNext(null);
    }

    @Override
    public void accept(Object o) {
        activity.dismissDialog();
        ToastUtils.showShort("已保存至相册");
        activity.finish();
    }
}
