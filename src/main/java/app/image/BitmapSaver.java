package app.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import lib.shared.tools.common.util.AppUtil;

import sdk.core.lib.rx.RxCallback;

/**
 * Saves the bitmap as a PNG into a DCIM folder named after the package. When recordPath is set, it
 * adds the saved path to the "makePath" list. accept then dismisses the dialog, shows a toast and
 * finishes the activity.
 */
public class BitmapSaver implements RxCallback<Object> {
    public final Bitmap bitmap;
    public final boolean recordPath;
    public final BaseAc activity;

    /**
     * recordPath decides whether a successful save adds its path to the "makePath" list.
     */
    public BitmapSaver(BaseAc activity, Bitmap bitmap, boolean recordPath) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.recordPath = recordPath;
    }

    /**
     * Reaches emitter.onNext whether or not the image was written. On every failure file stays
     * null, so no path is recorded.
     */
    @Override
    public void doBackground(ObservableEmitter emitter) {
        String dirName = Utils.getApp().getPackageName();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        String suffix;
        // JPEG gets the extension "JPG". Other formats use their enum name, so PNG gives "PNG".
        if (Bitmap.CompressFormat.JPEG.equals(format)) {
            suffix = "JPG";
        } else {
            suffix = format.name();
        }
        // Example: at millis 12345 the name is "12345_100.PNG".
        String fileName = System.currentTimeMillis() + "_100." + suffix;
        File file = null;
        // Before Android 10 the image is written straight into DCIM; later versions go through MediaStore.
        if (Build.VERSION.SDK_INT < 29) {
            boolean isPermissionsOk = PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE");
            if (!isPermissionsOk) {
                Log.e("ImageUtils", "save to album need storage permission");
            } else {
                File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                file = new File(dcim, dirName + "/" + fileName);
                boolean written = false;
                // The checks run in this order, and compress is reached only if all three pass.
                if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                    Log.e("ImageUtils", "bitmap is empty.");
                } else if (bitmap.isRecycled()) {
                    Log.e("ImageUtils", "bitmap is recycled.");
                } else if (!FileUtils.createFileByDeleteOldFile(file)) {
                    Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                } else {
                    OutputStream os = null;
                    try {
                        os = new BufferedOutputStream(new FileOutputStream(file));
                        // PNG is lossless, so quality 100 does not change the output.
                        written = bitmap.compress(format, 100, os);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Closed in finally so the stream is released even when compress throws.
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // A failed write sets file to null, which skips the path record further down.
                if (written) {
                    FileUtils.notifySystemToScan(file);
                } else {
                    file = null;
                }
            }
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            // Uses internal storage when external storage is not mounted.
            Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
            // IS_PENDING 1 hides the entry from other apps until its bytes are written.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            ContentResolver resolver = Utils.getApp().getContentResolver();
            Uri uri = resolver.insert(contentUri, values);
            if (uri != null) {
                OutputStream out = null;
                try {
                    out = Utils.getApp().getContentResolver().openOutputStream(uri);
                    bitmap.compress(format, 100, out);
                    // Cleared so that the update changes only IS_PENDING, which publishes the
                    // entry.
                    values.clear();
                    values.put(MediaStore.Images.Media.IS_PENDING, 0);
                    Utils.getApp().getContentResolver().update(uri, values, null, null);
                    file = UriUtils.uri2File(uri);
                } catch (Exception e) {
                    // Deletes the inserted row so that a failed write leaves no pending entry
                    // behind.
                    Utils.getApp().getContentResolver().delete(uri, null, null);
                    e.printStackTrace();
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        if (recordPath && file != null) {
            Context context = activity.mContext;
            String absolutePath = file.getPath();
            ArrayList<String> paths = AppUtil.getStringList(context, "makePath");
            // With no stored list, a new one is started.
            if (paths == null) paths = new ArrayList<>();
            // Index 0 keeps the newest path first.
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
