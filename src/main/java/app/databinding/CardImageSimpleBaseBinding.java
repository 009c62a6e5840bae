/*
 * Abstract base binding for the simple card image layout, exposing only ivImage to subclasses; the
 * card view passed to the constructor is dropped after the super call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageSimpleBaseBinding extends ViewDataBinding {
    public final ImageView ivImage;

    public CardImageSimpleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
