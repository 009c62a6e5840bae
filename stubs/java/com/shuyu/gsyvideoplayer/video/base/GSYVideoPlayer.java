/* Stand-in for the video player's view. */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.widget.FrameLayout;

public class GSYVideoPlayer extends FrameLayout {
    public GSYVideoPlayer(Context context) {
        super(context);
    }
}
