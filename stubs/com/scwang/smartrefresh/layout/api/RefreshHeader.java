// Stand-in for SmartRefreshLayout (1.x): a header view; SmartRefreshLayout shows it above the content while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
