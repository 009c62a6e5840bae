/*
 * Abstract base binding for a titled pull-to-refresh list, keeping the top image, container,
 * RecyclerView, SwipeRefreshLayout and title text. The title bar and status bar sit in the
 * parameter list between other views but are not stored, so a subclass must still pass all seven
 * views in this order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import stark.common.basic.view.StatusBarView;

public abstract class SwipeRecyclerTitleBaseBinding extends ViewDataBinding {
    public final ImageView ivTop;

    public final RelativeLayout rlContainer;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView tvTitle;

    public SwipeRecyclerTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTop
        , RelativeLayout rlContainer
        , RelativeLayout rlTitle
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , StatusBarView statusBar
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTop = ivTop;
        this.rlContainer = rlContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvTitle = tvTitle;
    }
}
