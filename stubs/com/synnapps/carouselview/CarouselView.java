// Stand-in for com.synnapps:carouselview's CarouselView (not served): a frame that shows one page at a time,
// each page made by the ViewListener; no sliding animation.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * No page indicator, swipe or timed auto-slide here, which the library's CarouselView provides;
 * pages change only through setCurrentItem.
 */
public class CarouselView extends FrameLayout {
    private ViewListener viewListener;
    private int pageCount;
    private int currentItem;

    public CarouselView(Context context) {
        super(context);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
        showPage();
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        currentItem = 0;
        showPage();
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        showPage();
    }

    private void showPage() {
        removeAllViews();
        if (viewListener != null && currentItem < pageCount) {
            View page = viewListener.setViewForPosition(currentItem);
            if (page != null) {
                addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }
}
