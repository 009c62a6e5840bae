/*
 * Abstract base binding for a pull-to-refresh list, keeping the container, RecyclerView and
 * SwipeRefreshLayout; the ivTop image is taken as the first parameter but not stored, so
 * subclasses cannot reach it through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRecyclerBaseBinding extends ViewDataBinding {
    public final RelativeLayout rlContainer;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public SwipeRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTop
        , RelativeLayout rlContainer
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContainer = rlContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
