package lib.video.list.databinding;

import android.view.View;

/** The second row style: the same views, cover beside the name. */
public class ItemVideoListv2BindingImpl extends ItemVideoListBindingImpl {
    public ItemVideoListv2BindingImpl(f.k.c_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
