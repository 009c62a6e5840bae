/* Stand-in for BaseRecyclerViewAdapterHelper 3's item-click listener. */
package com.chad.library.adapter.base.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(c.a.a.a.a.b<?, ?> adapter, View view, int position);
}
