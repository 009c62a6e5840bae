/*
 * Stand-in for the video player's manager: which list item plays (its position and tag), the
 * full-screen view's id and the playing video's listener. A player is a device: nothing is played here.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class GSYVideoManager {
    public static final int FULLSCREEN_ID = View.generateViewId();
    private static final GSYVideoManager sInstance = new GSYVideoManager();
    private int mPlayPosition = -1;
    private String mPlayTag = "";
    private GSYMediaPlayerListener mListener;

    public static GSYVideoManager instance() {
        return sInstance;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    /** Releases every video. */
    public static void releaseAllVideos() {
        sInstance.mPlayPosition = -1;
        sInstance.mPlayTag = "";
        sInstance.mListener = null;
    }

    /** Tells the playing video that its page paused. */
    public static void onPause() {
        if (sInstance.mListener != null) {
            sInstance.mListener.onVideoPause();
        }
    }

    /** Tells the playing video that its page resumed. */
    public static void onResume(boolean seek) {
        if (sInstance.mListener != null) {
            sInstance.mListener.onVideoResume(seek);
        }
    }

    /** Whether a player shows full screen in the activity. */
    public static boolean isFullState(Activity activity) {
        return fullView(activity) != null;
    }

    /** Leaves full screen; true when a full-screen player was showing. */
    public static boolean backFromWindowFull(Context context) {
        View full = fullView(context);
        if (full == null) {
            return false;
        }
        ((ViewGroup) full.getParent()).removeView(full);
        return true;
    }

    private static View fullView(Context context) {
        return CommonUtil.scanForActivity(context).findViewById(android.R.id.content).findViewById(FULLSCREEN_ID);
    }
}
