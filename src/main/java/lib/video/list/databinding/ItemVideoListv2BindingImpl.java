package lib.video.list.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The second row style: the same views, cover beside the name. */
public class ItemVideoListv2BindingImpl extends ItemVideoListBindingImpl {
    public ItemVideoListv2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
