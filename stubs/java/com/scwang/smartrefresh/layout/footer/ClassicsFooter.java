/* Stand-in for SmartRefreshLayout 1.x's footer.ClassicsFooter (not served): a line of text that says more is loading, or that there is no more. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setText(R.string.srl_footer_loading);
    }

    /** The size of the arrow and progress drawables, in dp; this footer shows text alone. */
    public ClassicsFooter setDrawableSize(float size) {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setLoading(boolean loading, boolean noMoreData) {
        setText(noMoreData ? R.string.srl_footer_nothing
                : loading ? R.string.srl_footer_loading : R.string.srl_footer_finish);
    }
}
