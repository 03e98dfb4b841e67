// Stand-in for SmartRefreshLayout (1.x): a footer view; SmartRefreshLayout shows it below the content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
