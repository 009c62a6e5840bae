/*
 * Stand-in for the video player's manager: which list item plays (l, its tag f), the full-screen
 * view's id s and the playing video's listener. A player is a device: nothing is played here.
 */
package c.j.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class c_2 {
    public static final int s = View.generateViewId();
    private static final c_2 sInstance = new c_2();
    public int l = -1;
    public String f = "";
    private GSYMediaPlayerListener mListener;

    public static c_2 c() {
        return sInstance;
    }

    public GSYMediaPlayerListener listener() {
        return mListener;
    }

    /** Releases every video. */
    public static void d() {
        sInstance.l = -1;
        sInstance.f = "";
        sInstance.mListener = null;
    }

    /** Leaves full screen; true when a full-screen player was showing. */
    public static boolean b(Context context) {
        View full = ((ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content)).findViewById(s);
        if (full == null) {
            return false;
        }
        ((ViewGroup) full.getParent()).removeView(full);
        return true;
    }
}
