package lib.video.list;

import ghots.wukng.imeng.R;

/** The video list's layouts. */
public class Layouts {
    public static final int activity_video_list = R.layout.activity_video_list;
    public static final int item_video_list = R.layout.item_video_list;
    public static final int item_video_listv2 = R.layout.item_video_listv2;
}
