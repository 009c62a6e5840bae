/* Stand-in for the video player's listener of the playing video. */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onVideoPause();

    void onVideoResume(boolean seek);
}
