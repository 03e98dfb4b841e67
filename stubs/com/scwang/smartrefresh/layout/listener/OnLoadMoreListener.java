// Stand-in for SmartRefreshLayout (1.x): called when the content reaches its end (or autoLoadMore() runs) to load the next page.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
