/* Stand-in for SmartRefreshLayout 1.x's api.RefreshFooter (not served): the view shown below the content while it loads more. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    void setLoading(boolean loading, boolean noMoreData);
}
