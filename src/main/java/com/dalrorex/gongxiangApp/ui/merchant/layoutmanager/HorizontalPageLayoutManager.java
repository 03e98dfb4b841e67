/*
 * Places adapter items on pages of rows times columns cells and scrolls across the pages
 * horizontally. Each page is as wide as the space inside the padding. offsetX is the only scroll
 * state. onLayoutChildren and scrollHorizontallyBy both end in fill, which scraps every child and
 * lays out again only the items whose cell meets the visible window. scrollToPosition jumps by
 * whole pages, and before the first measure it leaves the jump to the next layout. The three
 * is-last methods tell a page decoration where a cell sits on its page.
 */
package com.dalrorex.gongxiangApp.ui.merchant.layoutmanager;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in pages of rows x columns, filled row by row, with pages side by side and
 * scrolled horizontally.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager implements PageDecorationLastJudge {

    private final int rows;
    private final int columns;
    private final int onePageSize;
    private int offsetX = 0;
    private int totalWidth = 0;
    private int itemWidth;
    private int itemHeight;
    private int pendingPosition = RecyclerView.NO_POSITION;

    public HorizontalPageLayoutManager(int rows, int columns) {
        // Both factors are at least 1, so the divisions and remainders below never see zero.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.onePageSize = this.rows * this.columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int usableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int usableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public int getTotalPageCount() {
        // Rounds up to whole pages: 13 items on 2 x 3 pages gives (13 + 5) / 6 = 3.
        return getItemCount() == 0 ? 0 : (getItemCount() + onePageSize - 1) / onePageSize;
    }

    /**
     * Gives the cell in unscrolled content coordinates. With 2 rows, 3 columns and a usable width
     * of 600, item 8 is on page 1 at index 2, so left = 600 + 2 * 200 = 1000 and top = 0.
     */
    private Rect itemRect(int position) {
        int page = position / onePageSize;
        int index = position % onePageSize;
        int left = page * usableWidth() + (index % columns) * itemWidth;
        int top = (index / columns) * itemHeight;
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            return;
        }
        if (state.isPreLayout()) return;
        itemWidth = usableWidth() / columns;
        itemHeight = usableHeight() / rows;
        totalWidth = getTotalPageCount() * usableWidth();
        if (pendingPosition != RecyclerView.NO_POSITION && usableWidth() > 0) {
            offsetX = (pendingPosition / onePageSize) * usableWidth();
            pendingPosition = RecyclerView.NO_POSITION;
        }
        // Keeps the offset inside the current content, for example when removed items leave the
        // old offset past the last page.
        offsetX = Math.max(0, Math.min(offsetX, totalWidth - usableWidth()));
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every child goes to scrap and only visible cells are added back, so the visible set is
        // rebuilt on every scroll step.
        detachAndScrapAttachedViews(recycler);
        Rect visible = new Rect(offsetX, 0, offsetX + usableWidth(), usableHeight());
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = itemRect(i);
            if (!Rect.intersects(visible, rect)) continue;
            View child = recycler.getViewForPosition(i);
            addView(child);
            // Measures the child against a single cell by declaring the rest of the usable area as
            // already used.
            int widthUsed = usableWidth() - itemWidth;
            int heightUsed = usableHeight() - itemHeight;
            measureChildWithMargins(child, widthUsed, heightUsed);
            layoutDecorated(child, rect.left - offsetX + getPaddingLeft(), rect.top + getPaddingTop(),
                    rect.right - offsetX + getPaddingLeft(), rect.bottom + getPaddingTop());
        }
        // The scrap list is copied because recycling a scrapped view takes it out of that list.
        // Views still in scrap here are off screen and go back to the pool.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (int i = 0; i < scrap.size(); i++) {
            recycler.recycleView(scrap.get(i).itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Limits the move to the range 0 to totalWidth minus one page and returns the distance
        // taken, which tells RecyclerView that an edge was hit. From 1100 with a maximum of 1200,
        // a request of 300 is cut to 100.
        int newOffset = offsetX + dx;
        int max = Math.max(0, totalWidth - usableWidth());
        if (newOffset < 0) {
            dx = -offsetX;
        } else if (newOffset > max) {
            dx = max - offsetX;
        }
        offsetX += dx;
        fill(recycler);
        return dx;
    }

    @Override
    public void scrollToPosition(int position) {
        // Before the first measure the width is 0 and no page offset can be computed, so the
        // position waits for onLayoutChildren.
        if (usableWidth() <= 0) {
            pendingPosition = position;
            requestLayout();
            return;
        }
        pendingPosition = RecyclerView.NO_POSITION;
        offsetX = (position / onePageSize) * usableWidth();
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return usableWidth();
    }

    @Override
    public boolean isPageLast(int position) {
        // True where position + 1 is a multiple of the page size; with 6 cells per page that is
        // items 5, 11, 17 and so on.
        return (position + 1) % onePageSize == 0;
    }

    @Override
    public boolean isLastColumn(int position) {
        // With 3 columns, item 8 has index 2 on its page, so (2 + 1) % 3 == 0 and it is in the
        // last column.
        return (position % onePageSize + 1) % columns == 0;
    }

    @Override
    public boolean isLastRow(int position) {
        // With 2 rows and 3 columns, item 8 has index 2 on its page, which is row 0, so this
        // returns false.
        return (position % onePageSize) / columns == rows - 1;
    }
}
