package com.stark.more;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The personal-recommend setting, kept in shared preferences; opened until the user closes it. */
public class MoreUiUtil {
    private static final String KEY = "personal_recommend";

    public static boolean isPersonalRecommendOpened() {
        return Utils.getApp().getSharedPreferences("more_ui", Context.MODE_PRIVATE).getBoolean(KEY, true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        Utils.getApp().getSharedPreferences("more_ui", Context.MODE_PRIVATE).edit().putBoolean(KEY, opened).apply();
    }
}
