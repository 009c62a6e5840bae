/*
 * Starts the launcher against the local content server and waits until the home tab's three lists
 * hold data. It then saves a picture of the screen to target/home.png and checks that the visible
 * texts include the album section's title. Next it taps each tab button from last to first,
 * checking that only the matching fragment is added and visible. Last, it checks that the make
 * button starts MakeActivity.
 */
package flc.ast;

import static flc.ast.TestUtil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.fragment1.Fragment1;
import flc.ast.make.MakeActivity;

import ghots.wukng.imeng.R;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stub.content.ContentServer;

/** The start: the launcher with its home tab filled from the content server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    @Test
    public void startShowsTheHomeTabAndEachTabButtonShowsItsTab() throws Exception {
        ContentServer.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment1 home = (Fragment1) activity.mFragments[0];
        waitUntil(() -> home.mAdapter.getData().size() > 0 && home.mAdapter1.getData().size() > 0 && home.mAdapter2.getData().size() > 0);
        // This is a fixed two-second wait after the lists fill. It goes through waitUntil so the
        // main looper keeps running during it.
        long end = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > end);

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        System.out.println("Screen saved to target/home.png; it shows: " + texts);
        assertTrue(texts.contains("精选图集"));

        // Buttons and fragments pair by index: the button at index i must show mFragments[i].
        int[] buttons = {R.id.rb1, R.id.rb2, R.id.rb4, R.id.rb5};
        // The home tab is already shown, so going from the last button down makes each tap change
        // the tab and ends on the first one.
        for (int i = buttons.length - 1; i >= 0; i--) {
            activity.findViewById(buttons[i]).performClick();
            // A condition that is already true still idles the main looper once for 20 ms, which
            // lets the fragment transaction run.
            waitUntil(() -> true);
            for (int j = 0; j < activity.mFragments.length; j++) {
                Fragment fragment = activity.mFragments[j];
                assertEquals(i == j, fragment.isAdded() && fragment.isVisible());
            }
        }
        activity.mDataBinding.ivMake.performClick();
        assertEquals(MakeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Collects texts depth first. It skips any view that is not VISIBLE, together with all of its
     * children, and any empty TextView.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
