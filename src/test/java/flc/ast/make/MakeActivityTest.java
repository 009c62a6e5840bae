/*
 * Tests the picture-source screen. The camera button asks for camera and storage permissions
 * together. On a partial denial it shows a toast and a permission-request intent is started, and
 * with both permissions granted it starts a capture into a file exposed through the app's file
 * provider; on success, that file's path goes to the editor. The gallery button starts a pick
 * intent and opens nothing on cancel. On success it passes the editor either the data column of
 * the picked media-store row or the path of a file Uri.
 */
package flc.ast.make;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakeActivityTest {
    @Test
    public void cameraNeedsBothPermissionsThenCapturesIntoTheFixedFileForTheEditor() {
        MakeActivity activity = Robolectric.buildActivity(MakeActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.mDataBinding.ivCamera.performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{CAMERA, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // The result grants camera but denies storage, and that single denial is enough to take
        // the refusal path.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("禁止权限将导致功能无法使用", toast.getText().toString());
        // The one queued start is a permission-request intent, and assertNull shows nothing
        // follows it, so the denial never reaches the camera.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());

        // Granting at application level lets the next click skip the request and go straight to
        // capture.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        activity.mDataBinding.ivCamera.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri comes from the app's file provider, and picPath names the file, which
        // exists before any result comes back.
        assertEquals("ghots.wukng.imeng.fileprovider", output.getAuthority());
        assertTrue(new File(activity.picPath).exists());

        // Null result data is enough on success because the capture writes to the file that was
        // passed as output.
        shadow.receiveResult(capture, RESULT_OK, null);
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(activity.picPath, edit.getStringExtra("path"));
    }

    @Test
    public void galleryPickOpensTheEditorWithThePickedFileAndCancelOpensNothing() {
        MakeActivity activity = Robolectric.buildActivity(MakeActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Only storage is granted, which shows the gallery path does not need the camera
        // permission.
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);

        activity.mDataBinding.ivPhone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picked.png");
        // Inserting into the media store yields a content Uri whose DATA column holds a file path,
        // and the editor must receive that path.
        Uri picked = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        shadow.receiveResult(pick, RESULT_OK, new Intent().setData(picked));
        Cursor row = activity.getContentResolver().query(picked, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        row.moveToFirst();
        assertEquals(row.getString(0), shadow.getNextStartedActivity().getStringExtra("path"));
        row.close();

        // A file Uri has no cursor; the editor gets its file.
        File shared = new File(activity.getCacheDir(), "shared.png");
        // The file is never created; only its path is handed on.
        shadow.receiveResult(pick, RESULT_OK, new Intent().setData(Uri.fromFile(shared)));
        assertEquals(shared.getPath(), shadow.getNextStartedActivity().getStringExtra("path"));
    }
}
