/*
 * Stand-in for the SmartRefreshLayout library's RefreshLayout (1.x API), which no registry here
 * serves. Only the members this app calls.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMoreWithNoMoreData();
}
