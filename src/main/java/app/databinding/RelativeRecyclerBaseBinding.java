/*
 * Abstract base binding keeping two relative containers and a RecyclerView; the fragment container
 * passed between them is dropped, so subclasses must still supply it in third position to match
 * the parameter list.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RelativeRecyclerBaseBinding extends ViewDataBinding {
    public final RelativeLayout rlContainer;

    public final RelativeLayout rlContainer5;

    public final RecyclerView recyclerView;

    public RelativeRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlContainer
        , RelativeLayout rlContainer5
        , RelativeLayout rlFragment
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContainer = rlContainer;
        this.rlContainer5 = rlContainer5;
        this.recyclerView = recyclerView;
    }
}
