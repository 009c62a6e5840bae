package lib.video.list.databinding;

import android.view.View;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {
    public ActivityVideoListBindingImpl(f.k.c_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
