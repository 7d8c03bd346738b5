/*
 * Gives typed access to the views of the activity_sales_order layout and to one bindable
 * IBaseFeatureView value. Callers get an instance through the static inflate or bind methods.
 * These pass the layout id to ViewDataBinding and fall back to DataBindingUtil's default component
 * when none is given. A concrete subclass fills the view fields once through the constructor. The
 * feature view is written through the abstract setter and read back through the getter, so both
 * share mBaseFeatureView.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySalesOrderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout LLFilter;

    @NonNull
    public final RelativeLayout LLTime;

    @NonNull
    public final RelativeLayout LLTimeEnd;

    @NonNull
    public final View emptyView;

    @NonNull
    public final ViewTitleBinding includeTitle;

    @NonNull
    public final LinearLayout llSearchLayout;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvDeApproval;

    @NonNull
    public final TextView tvTabName;

    @NonNull
    public final TextView tvTabNameEnd;

    @NonNull
    public final TextView tvToExamine;

    @NonNull
    public final View vLine;

    /**
     * Holds the value given to setBaseFeatureView; it stays null until a subclass setter stores
     * one, and getBaseFeatureView returns it as is.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * Receives every view already looked up by the caller and keeps each in a final field;
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
     * binding.
     */
    protected ActivitySalesOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout LLFilter, RelativeLayout LLTime, RelativeLayout LLTimeEnd, View emptyView,
        ViewTitleBinding includeTitle, LinearLayout llSearchLayout, SwipeRecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, TextView tvCustomer, TextView tvDeApproval,
        TextView tvTabName, TextView tvTabNameEnd, TextView tvToExamine, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLFilter = LLFilter;
        this.LLTime = LLTime;
        this.LLTimeEnd = LLTimeEnd;
        this.emptyView = emptyView;
        this.includeTitle = includeTitle;
        this.llSearchLayout = llSearchLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCustomer = tvCustomer;
        this.tvDeApproval = tvDeApproval;
        this.tvTabName = tvTabName;
        this.tvTabNameEnd = tvTabNameEnd;
        this.tvToExamine = tvToExamine;
        this.vLine = vLine;
    }

    /**
     * Abstract so that the concrete binding decides how storing the value schedules a rebind.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    /**
     * Delegates to the four-argument form with the default component; root and attachToRoot behave
     * as in LayoutInflater, so with attachToRoot false the root only supplies layout parameters.
     */
    @NonNull
    public static ActivitySalesOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySalesOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySalesOrderBinding>inflateInternal(inflater, R.layout.activity_sales_order, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivitySalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySalesOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySalesOrderBinding>inflateInternal(inflater, R.layout.activity_sales_order, null, false, component);
    }

    /**
     * Expects a view that is the root of an inflated activity_sales_order layout and returns the
     * binding for it, using the default component.
     */
    public static ActivitySalesOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySalesOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding can build the binding for this layout; the cast
        // narrows its general return type.
        return (ActivitySalesOrderBinding)bind(component, view, R.layout.activity_sales_order);
    }
}
