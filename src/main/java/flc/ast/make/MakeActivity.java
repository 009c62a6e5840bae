/*
 * Lets the user take a photo or pick one from the gallery after the needed permissions are
 * granted, then opens ImageEditActivity with the file path in the "path" extra. The camera writes
 * into the fixed file picPath through a FileProvider Uri. A gallery pick is turned into a file
 * path through the media store, falling back to utilcode's Uri-to-file conversion.
 * onActivityResult tells the two sources apart by their request codes.
 */
package flc.ast.make;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import flc.ast.BaseAc;

import app.main.databinding.ActivityMakeBinding;

import ghots.wukng.imeng.R;

import java.io.File;

import sdk.core.lib.ad.AdManager;
import lib.core.basic.utils.ActivityResultHelper;
import lib.core.basic.utils.PermissionHelper;

public class MakeActivity extends BaseAc<ActivityMakeBinding> {

    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult.
     */
    public final int PHONE_REQ = 200;
    public final int CAMERA_REQ = 100;

    /**
     * Each camera shot overwrites this same file, which ImageEditActivity then reads.
     */
    public String picPath = Environment.getExternalStorageDirectory() + "/wallpaper/photo.png";

    @Override
    public int onCreate() {
        return R.layout.activity_make;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        AdManager.Holder.INSTANCE.delegate.showBanner(this, mDataBinding.rlContainer);
        mDataBinding.ivCamera.setOnClickListener(this);
        mDataBinding.ivPhone.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
    }

    /**
     * The camera opens only when both the camera and storage permissions are granted; otherwise a
     * short toast is shown.
     */
    public void cameraSnapshot() {
        PermissionHelper permissionHelper = new PermissionHelper(this);
        permissionHelper.permissions(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionHelper.request(isGranted -> {
            if (isGranted) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file = new File(picPath);
                // The folder and an empty file are created when missing, and a failure to create
                // the file is only printed.
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    try {
                        file.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The authority must match a FileProvider declared with this package name plus
                // ".fileprovider", or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                // EXTRA_OUTPUT makes the camera write the full image to picPath instead of
                // returning a thumbnail in data.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, CAMERA_REQ);
            } else {
                ToastUtils.showShort("禁止权限将导致功能无法使用");
            }
        });
    }

    /**
     * 打开手机相册的回调 onActivityResult ()
     */
    public void openGallery(boolean isGranted) {
        // A denied permission does nothing, and any exception from starting the picker is only
        // printed.
        if (isGranted) {
            try {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, PHONE_REQ);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultHelper.onResult(requestCode, resultCode);
        // A cancelled or failed result opens nothing.
        if (resultCode != RESULT_OK) {
            return;
        }

        Intent intent = new Intent(this, ImageEditActivity.class);
        String picSelect = "";
        if (requestCode == CAMERA_REQ) {
            // The camera result carries no data, so the image is read back from picPath.
            picSelect = picPath;
            intent.putExtra("path", picSelect);
        } else if (requestCode == PHONE_REQ) {
            if (data != null) {
                Uri selectImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectImage, filePathColumn, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    // A negative column index leaves picSelect null, and the isEmpty check below
                    // treats that the same as no path.
                    picSelect = columnIndex < 0 ? null : cursor.getString(columnIndex);
                }
                // Many pickers give no cursor, no row or no path; the editor then gets utilcode's
                // file for the Uri, a copy in the cache when it has no file of its own.
                if (TextUtils.isEmpty(picSelect)) {
                    File copy = UriUtils.uri2File(selectImage);
                    picSelect = copy == null ? "" : copy.getPath();
                }
                Log.d("PickPicture", picSelect);
                if (cursor != null) cursor.close();
            }
            // When data is null, picSelect stays "" and the editor opens with an empty path.
            intent.putExtra("path", picSelect);
        }
        startActivity(intent);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCamera:
                cameraSnapshot();
                break;
            case R.id.ivPhone:
                // The gallery needs only storage permission, and the grant result is passed to
                // openGallery.
                PermissionHelper permissionHelper = new PermissionHelper(this);
                permissionHelper.permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionHelper.request(this::openGallery);
                break;
        }
    }
}
