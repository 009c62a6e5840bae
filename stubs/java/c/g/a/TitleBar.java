/*
 * Stand-in for the title bar library's view: a back button on the left and the title d_3 (from
 * android:text) in the middle; b sets the listener.
 */
package c.g.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    public final TextView d_3;
    private final TextView mLeft;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeft = new TextView(context);
        mLeft.setText("返回");
        mLeft.setTextColor(0xFFFFFFFF);
        mLeft.setGravity(Gravity.CENTER);
        mLeft.setPadding(32, 0, 32, 0);
        addView(mLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        d_3 = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        d_3.setText(a.getText(0));
        a.recycle();
        d_3.setTextSize(17);
        addView(d_3, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void b(b listener) {
        mLeft.setOnClickListener(listener::onLeftClick);
        d_3.setOnClickListener(listener::onTitleClick);
    }
}
