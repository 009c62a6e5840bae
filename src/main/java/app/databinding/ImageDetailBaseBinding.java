/*
 * Abstract base binding for an image detail screen, exposing the back, download and favourite
 * buttons, the image, the container and title bars and the title text as final fields for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StatusBarView;

/**
 * Keeps seven views. statusBar is taken in the constructor but not stored. Subclasses must pass
 * the arguments in exactly this order.
 */
public abstract class ImageDetailBaseBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public final ImageView ivDownload;

    public final ImageView ivFav;

    public final ImageView ivImage;

    public final RelativeLayout rlContainer;

    public final RelativeLayout rlTitle;

    public final TextView tvTitle;

    public ImageDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivDownload
        , ImageView ivFav
        , ImageView ivImage
        , RelativeLayout rlContainer
        , RelativeLayout rlTitle
        , StatusBarView statusBar
        , TextView tvTitle
    ) {
        // The field order here follows the parameters, not the layout's id order, so a subclass
        // must reorder its mapped slots to match each parameter's type and role.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivFav = ivFav;
        this.ivImage = ivImage;
        this.rlContainer = rlContainer;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }
}
