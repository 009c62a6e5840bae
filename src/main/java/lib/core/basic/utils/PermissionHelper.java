/*
 * Requests runtime permissions at any point in an activity's life. permissions sets the list;
 * request then registers a one-shot result launcher, launches it, and tells the callback whether
 * every listed permission was granted.
 */
package lib.core.basic.utils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

/** Asks the system for runtime permissions and calls back with whether all were granted. */
public class PermissionHelper {
    /**
     * Gives each registration its own key across all helpers, so requests that overlap don't
     * collide in the registry.
     */
    private static final AtomicInteger sNextKey = new AtomicInteger();
    private final ComponentActivity mActivity;
    private String[] mPermissions = new String[0];

    public interface Callback {
        void onResult(boolean granted);
    }

    public PermissionHelper(ComponentActivity activity) {
        mActivity = activity;
    }

    public PermissionHelper permissions(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void request(Callback callback) {
        // A one-element array lets the result lambda reach the launcher it is created with, so it
        // can unregister it.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = mActivity.getActivityResultRegistry().register("permission" + sNextKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Registering on the registry directly, with no lifecycle owner, leaves
                    // removal to this call.
                    launcher[0].unregister();
                    boolean granted = true;
                    // Reads mPermissions when the result arrives, so the list must not change
                    // while a request is open. An empty list counts as granted, and a permission
                    // missing from the result counts as denied.
                    for (String permission : mPermissions) {
                        granted &= Boolean.TRUE.equals(result.get(permission));
                    }
                    callback.onResult(granted);
                });
        launcher[0].launch(mPermissions);
    }
}
