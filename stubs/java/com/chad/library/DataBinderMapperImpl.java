/* Stand-in for BaseRecyclerViewAdapterHelper 3's data binding mapper; it maps no layouts. */
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
