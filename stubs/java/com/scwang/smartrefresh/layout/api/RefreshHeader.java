/* Stand-in for SmartRefreshLayout 1.x's api.RefreshHeader (not served): the view shown above the content while it refreshes. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    void setRefreshing(boolean refreshing);
}
