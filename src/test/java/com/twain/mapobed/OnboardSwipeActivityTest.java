package com.twain.mapobed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import facebook.lite.facebook.messenger.social.R;
import facebook.lite.facebook.messenger.social.activities.MainActivity;
import timer.SlideTask;

@RunWith(RobolectricTestRunner.class)
public class OnboardSwipeActivityTest {
    @Test
    public void timerTicksAdvanceThePagesAndWrapAround() {
        OnboardSwipeActivity activity = Robolectric.buildActivity(OnboardSwipeActivity.class).setup().get();
        SlideTask tick = new SlideTask(activity);
        int[] seen = new int[4];
        for (int i = 0; i < seen.length; i++) {
            tick.run();
            shadowOf(Looper.getMainLooper()).idle();
            seen[i] = activity.viewPager.getCurrentItem();
        }
        assertEquals("[1, 2, 0, 1]", java.util.Arrays.toString(seen));

        activity.findViewById(R.id.btnGetStarted).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
