/*
 * Checks that the settings screen's personal-switch icon reflects a stored on/off state. The first
 * launch shows the aakai drawable and a tap flips it to aaguan. Each new instance of the activity
 * reads the stored state back, so a second tap restores aakai for the next instance.
 */
package flc.ast.fragment4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ghots.wukng.imeng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    /**
     * Reads the drawable resource the switch background was created from, which identifies the
     * icon without comparing bitmaps.
     */
    private static int icon(SetActivity activity) {
        return shadowOf(activity.mDataBinding.ivPersonalSwitch.getBackground()).getCreatedFromResId();
    }

    @Test
    public void switchSurvivesReopening() {
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals(R.drawable.aakai, icon(activity));
        activity.mDataBinding.ivPersonalSwitch.performClick();
        assertEquals(R.drawable.aaguan, icon(activity));

        SetActivity reopened = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals(R.drawable.aaguan, icon(reopened));
        reopened.mDataBinding.ivPersonalSwitch.performClick();
        assertEquals(R.drawable.aakai, icon(Robolectric.buildActivity(SetActivity.class).setup().get()));
    }
}
