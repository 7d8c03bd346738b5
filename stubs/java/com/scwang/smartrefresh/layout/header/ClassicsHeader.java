/* Stand-in for SmartRefreshLayout 1.x's header.ClassicsHeader (not served): a line of text that says the content is refreshing. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Text alone, with no arrow, progress spinner or last-update time as the library's ClassicsHeader
 * shows.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setText(R.string.srl_header_refreshing);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        setText(refreshing ? R.string.srl_header_refreshing : R.string.srl_header_finish);
    }
}
