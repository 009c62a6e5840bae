/*
 * Stand-in for the title bar library's view: a back button on the left and the title (from
 * android:text) in the middle.
 */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView mTitle;
    private final TextView mLeft;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeft = new TextView(context);
        mLeft.setText("返回");
        mLeft.setTextColor(Color.WHITE);
        mLeft.setGravity(Gravity.CENTER);
        mLeft.setPadding(32, 0, 32, 0);
        addView(mLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        mTitle = new TextView(context);
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTitle.setText(attributes.getText(0));
        attributes.recycle();
        mTitle.setTextSize(17);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTitleView() {
        return mTitle;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mLeft.setOnClickListener(listener::onLeftClick);
        mTitle.setOnClickListener(listener::onTitleClick);
    }
}
