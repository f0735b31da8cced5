package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for the SmartRefreshLayout 1.x library (not served by any registry): the states a
 * refresh layout passes through, shown by its header and footer.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
