/* Stand-in for SmartRefreshLayout 1.x's listener.OnRefreshLoadMoreListener (not served). */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
