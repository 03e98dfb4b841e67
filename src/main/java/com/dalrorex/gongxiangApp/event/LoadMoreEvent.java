/*
 * Holds a tag and position fixed at construction, plus a loadMore flag that starts false and
 * changes only through setLoadMore.
 */
package com.dalrorex.gongxiangApp.event;

public class LoadMoreEvent {
    private int position;
    private String tag;
    private boolean loadMore;

    public LoadMoreEvent(String tag, int position) {
        this.tag = tag;
        this.position = position;
    }

    public String getTag() {
        // A null tag comes back as an empty string, so callers can compare it without a null
        // check.
        return tag == null ? "" : tag;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public int getPosition() {
        return position;
    }
}
