/* Stand-in for the title bar library's listener. */
package c.g.a;

import android.view.View;

public interface b {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
