/*
 * Checks that OnboardSwipeActivity's timer task advances the pager from whatever page is shown and
 * wraps to the first page. The task is run by hand, and the main looper is idled after each run so
 * the page change lands before it is read. The get-started button must open MainActivity.
 */
package com.twain.mapobed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import facebook.lite.facebook.messenger.social.R;
import facebook.lite.facebook.messenger.social.activities.MainActivity;
import timer.SlideTask;

@RunWith(RobolectricTestRunner.class)
public class OnboardSwipeActivityTest {
    private final ActivityController<OnboardSwipeActivity> controller = Robolectric.buildActivity(OnboardSwipeActivity.class);

    @After
    public void stopTheTimer() {
        // Tearing down the lifecycle after each test keeps the activity's timer from running on.
        controller.pause().stop().destroy();
    }

    @Test
    public void timerTicksAdvanceThePagesFromTheOneShownAndWrapAround() {
        OnboardSwipeActivity activity = controller.setup().get();
        SlideTask tick = new SlideTask(activity);
        int[] seen = new int[6];
        for (int i = 0; i < seen.length; i++) {
            if (i == 2) {
                activity.viewPager.setCurrentItem(0); // a swipe back to the first page
            }
            tick.run();
            shadowOf(Looper.getMainLooper()).idle();
            seen[i] = activity.viewPager.getCurrentItem();
        }
        // Runs go 0→1→2, then a swipe back to 0 gives 1 and then 2, and from the last page 2 the
        // next run wraps to 0, then 1.
        assertEquals("[1, 2, 1, 2, 0, 1]", java.util.Arrays.toString(seen));

        activity.findViewById(R.id.btnGetStarted).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
