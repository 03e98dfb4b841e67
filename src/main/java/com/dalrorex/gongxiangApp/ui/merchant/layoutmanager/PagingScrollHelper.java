/*
 * Turns the horizontal scrolling of one RecyclerView into page-by-page movement. offsetX is kept
 * by adding up every onScrolled dx, and startX remembers where the current drag began. A fling or
 * the settle at idle turns these into a target page for scrollToPage. setUpRecycleView must run
 * first, because every other path reads mRecyclerView. notifyPage reports a page only when it
 * differs from currentPage.
 */
package com.dalrorex.gongxiangApp.ui.merchant.layoutmanager;

import android.support.v7.widget.RecyclerView;

/**
 * Makes a horizontally scrolled RecyclerView move a whole page (its own width) at a time: a fling
 * or a drag that stops between pages settles on the nearest page in that direction, and the
 * listener hears the new page index whenever it changes.
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    private int offsetX = 0;
    private int startX = 0;
    private int currentPage = 0;
    /**
     * Lets startX record only the first DRAGGING state of a gesture; the flag is set again
     * whenever scrolling goes idle.
     */
    private boolean firstTouch = true;

    private final RecyclerView.OnFlingListener onFlingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            int width = pageWidth();
            if (width <= 0) {
                return false;
            }
            // The target is the page the drag started on, plus or minus one by fling direction, so
            // a fling never skips pages. With width 600, startX 1200 and positive velocity, the
            // target is page 3. Returning true consumes the fling so RecyclerView does not fling
            // on its own.
            int page = startX / width;
            if (velocityX < 0) {
                page--;
            } else if (velocityX > 0) {
                page++;
            }
            scrollToPage(page);
            return true;
        }
    };

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && firstTouch) {
                firstTouch = false;
                startX = offsetX;
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                firstTouch = true;
                int width = pageWidth();
                if (width <= 0) {
                    return;
                }
                // With width 600, an idle offset of 1000 rounds to page 2 and scrolls 200 more.
                // That scroll ends in another idle state, which arrives exactly on the page and is
                // reported below.
                if (offsetX % width != 0) {
                    // A drag that ended without a fling settles on the nearest page.
                    scrollToPage(Math.round(offsetX / (float) width));
                    return;
                }
                notifyPage(offsetX / width);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            offsetX += dx;
        }
    };

    public void setUpRecycleView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new IllegalArgumentException("recyclerView must be not null");
        }
        mRecyclerView = recyclerView;
        // Replaces any fling listener already set. The scroll listener is removed before it is
        // added, so a repeated setup does not register it twice.
        recyclerView.setOnFlingListener(onFlingListener);
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);
        updateLayoutManger();
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /** Called after the layout manager is (re)set: paging starts again from the first page. */
    public void updateLayoutManger() {
        offsetX = 0;
        startX = 0;
        currentPage = 0;
        firstTouch = true;
    }

    /** Jumps to the page holding the item at position. */
    public void scrollToPosition(final int position) {
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.scrollToPosition(position);
        // The layout manager's scrollToPosition only requests a layout, so the new offset is read
        // in a posted runnable rather than straight away.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                offsetX = mRecyclerView.computeHorizontalScrollOffset();
                startX = offsetX;
                int width = pageWidth();
                notifyPage(width <= 0 ? 0 : offsetX / width);
            }
        });
    }

    private int pageWidth() {
        return mRecyclerView == null ? 0 : mRecyclerView.getWidth();
    }

    private int pageCount() {
        int width = pageWidth();
        if (width <= 0) {
            return 0;
        }
        int range = mRecyclerView.computeHorizontalScrollRange();
        // Rounds the scroll range up to whole pages.
        return (range + width - 1) / width;
    }

    private void scrollToPage(int page) {
        int count = pageCount();
        // Clamps into 0 to count - 1. With no pages, count - 1 is -1, and the second check lifts
        // it to 0.
        if (page > count - 1) {
            page = count - 1;
        }
        if (page < 0) {
            page = 0;
        }
        int dx = page * pageWidth() - offsetX;
        // When no distance is left, no scroll and no idle event follow, so the page is reported
        // here instead.
        if (dx != 0) {
            mRecyclerView.smoothScrollBy(dx, 0);
        } else {
            notifyPage(page);
        }
    }

    private void notifyPage(int page) {
        // Page 0 is not reported at first, since currentPage already starts at 0.
        if (page != currentPage) {
            currentPage = page;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageChange(page);
            }
        }
    }
}
