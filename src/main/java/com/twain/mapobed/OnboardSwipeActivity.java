/*
 * Builds a ViewPager whose pages are plain centered TextViews, one for each string in
 * R.array.onboard_pages. A page-change listener keeps currentPage one past the shown page, and a
 * java.util.Timer runs SlideTask every 3 s, with the first run 3 s after onCreate, so the pager
 * can move on its own. The timer is created in onCreate and cancelled in onDestroy, which stops
 * the ticks once the activity is gone. The button returns to MainActivity and closes this screen.
 */
package com.twain.mapobed;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Timer;

import facebook.lite.facebook.messenger.social.R;
import facebook.lite.facebook.messenger.social.activities.MainActivity;
import timer.SlideTask;

/**
 * Onboarding pager of three pages, opened by the home's "How it works?"; a timer's SlideTask
 * advances it (MultiTask kind 27). "Get started" leads back to the home screen.
 */
public class OnboardSwipeActivity extends AppCompatActivity {
    public ViewPager viewPager;
    // The page the next tick shows: the one after the page on screen, whether a tick or a swipe put it there.
    public int currentPage = 1;
    /**
     * The Timer runs SlideTask on its own background thread, not on the main thread.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard_swipe);
        viewPager = findViewById(R.id.viewPager);
        String[] pages = getResources().getStringArray(R.array.onboard_pages);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the string array, so adding a string adds a page.
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so this identity check
                // is what links a key back to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setGravity(Gravity.CENTER);
                // The value is in sp; the padding below is in raw pixels.
                page.setTextSize(22);
                page.setPadding(48, 48, 48, 48);
                page.setText(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added for this position, so pages the
                // pager drops do not stay in the container.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Example: a swipe to page 0 sets 1, so the next tick moves to the second page.
                currentPage = position + 1;
            }
        });
        findViewById(R.id.btnGetStarted).setOnClickListener(v -> {
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task, finishing the
            // activities above it, instead of starting a second copy.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        });
        timer = new Timer();
        // Delay and period are both 3000 ms, so the first tick comes 3 s after creation and one
        // more follows every 3 s.
        timer.schedule(new SlideTask(this), 3000, 3000);
    }

    @Override
    protected void onDestroy() {
        // Without this, the timer thread would keep running SlideTask against a destroyed
        // activity.
        timer.cancel();
        super.onDestroy();
    }
}
