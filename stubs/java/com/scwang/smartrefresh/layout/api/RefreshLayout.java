// Stands in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshLayout (not served):
// what the refresh callbacks hand to the app.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
