/*
 * Abstract base binding for a card item with an icon and a label, keeping the card view, icon and
 * label as public final fields that subclasses fill from their mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {
    public final CardView cardView;

    public final ImageView icon;

    public final TextView label;

    public CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView icon
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.icon = icon;
        this.label = label;
    }
}
