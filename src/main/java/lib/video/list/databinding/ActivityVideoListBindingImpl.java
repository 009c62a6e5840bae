/*
 * The concrete binding for the video list screen; it adds nothing to ActivityVideoListBinding's
 * view lookup.
 */
package lib.video.list.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {
    public ActivityVideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
