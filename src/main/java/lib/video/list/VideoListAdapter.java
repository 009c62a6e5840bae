package lib.video.list;

import lib.common.base.adapter.BaseListAdapter;
import lib.video.list.databinding.ItemVideoListBindingImpl;

import stark.vlist.base.VListModel;

/** The videos, each row with its cover and name. */
public class VideoListAdapter extends BaseListAdapter<VListModel, ItemVideoListBindingImpl> {
    public VideoListAdapter() {
        super(Layouts.item_video_list, BR.vlModel);
    }
}
