/*
 * Stand-in for the video player's manager: which list item plays (its position and tag) and the
 * full-screen view's id. A player is a device: nothing is played here, so no video hears of pauses.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;

public class GSYVideoManager {
    public static final int FULLSCREEN_ID = View.generateViewId();
    private static final GSYVideoManager sInstance = new GSYVideoManager();
    private int mPlayPosition = -1;
    private String mPlayTag = "";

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
    }

    /** The page paused; nothing plays here to pause. */
    public static void onPause() {
    }

    /** The page resumed; nothing plays here to resume. */
    public static void onResume(boolean seek) {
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
        return ActivityUtils.getActivityByContext(context).findViewById(android.R.id.content).findViewById(FULLSCREEN_ID);
    }
}
