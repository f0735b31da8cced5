package com.scwang.smartrefresh.layout.listener;

/**
 * Stand-in for the SmartRefreshLayout 1.x library (not served by any registry): told when a
 * refresh or a load of more starts.
 */
public interface OnMultiPurposeListener extends OnRefreshListener, OnLoadMoreListener {
}
