/*
 * Holds typed view references for the activity_summary_manufacture_goods layout, plus one bindable
 * IBaseFeatureView. The views include a SwipeRecyclerView, a SmartRefreshLayout, an EditText, a
 * RelativeLayout, a plain View and a nested ViewTitleBinding. Instances come from inflate, which
 * inflates the layout, or from bind, which wraps a view already inflated from it. The subclass
 * implements setBaseFeatureView; the getter returns the stored value, which is null until set.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySummaryManufactureGoodsBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final EditText etNumber;
    /**
     * Binding object for a nested layout; its views are reached through this object, not as fields
     * of this class.
     */
    @NonNull
    public final ViewTitleBinding includeTitle;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlView;
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * The subclass supplies these arguments from the mapped hierarchy, and they are fixed here.
     */
    protected ActivitySummaryManufactureGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View emptyView, EditText etNumber, ViewTitleBinding includeTitle, SwipeRecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, RelativeLayout rlView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.etNumber = etNumber;
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlView = rlView;
    }

    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivitySummaryManufactureGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySummaryManufactureGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySummaryManufactureGoodsBinding>inflateInternal(inflater, R.layout.activity_summary_manufacture_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySummaryManufactureGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySummaryManufactureGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root view is left detached.
        return ViewDataBinding.<ActivitySummaryManufactureGoodsBinding>inflateInternal(inflater, R.layout.activity_summary_manufacture_goods, null, false, component);
    }

    public static ActivitySummaryManufactureGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySummaryManufactureGoodsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from activity_summary_manufacture_goods.
        return (ActivitySummaryManufactureGoodsBinding)bind(component, view, R.layout.activity_summary_manufacture_goods);
    }
}
