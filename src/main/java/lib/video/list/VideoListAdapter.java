package lib.video.list;

import com.chad.library.adapter.base.module.LoadMoreModule;

import lib.common.base.adapter.BaseListAdapter;
import lib.video.list.databinding.ItemVideoListBindingImpl;

import stark.vlist.base.VListModel;

/** The videos, each row with its cover and name. */
public class VideoListAdapter extends BaseListAdapter<VListModel, ItemVideoListBindingImpl> implements LoadMoreModule {
    public VideoListAdapter() {
        super(R.layout.item_video_list, BR.vlModel);
    }
}
