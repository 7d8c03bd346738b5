/*
 * Declares the typed view fields of the select-sales-order layout and the static entry points that
 * create or attach a binding for it. A subclass supplies the views through the constructor and
 * implements setBaseFeatureView. The getter only returns the bindable field that the setter fills.
 * Each inflate and bind overload ends in a ViewDataBinding call with the
 * activity_select_sales_order layout id. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectSalesOrderBinding extends ViewDataBinding {

    @NonNull
    public final View emptyView;
    /**
     * Held here so getBaseFeatureView can read it. Only a subclass's setBaseFeatureView writes it
     * and schedules a rebind.
     */
    @Bindable
    protected com.example.admin.kotlindatabinding.common.base.IBaseFeatureView mBaseFeatureView;
    /**
     * A binding for the included title layout rather than a plain view, so the title's variables
     * are set through this object.
     */
    @NonNull
    public final com.example.admin.kotlindatabinding.databinding.ViewTitleBinding includeTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlView;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvCommit;
    /**
     * _localFieldCount tells the base class how many observable fields this binding can listen to.
     * The views arrive already found and cast by the subclass.
     */
    protected ActivitySelectSalesOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View emptyView
        , com.example.admin.kotlindatabinding.databinding.ViewTitleBinding includeTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlView
        , android.widget.TextView tvCancel
        , android.widget.TextView tvCommit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlView = rlView;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
    }
    public abstract void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView);
    @Nullable
    public com.example.admin.kotlindatabinding.common.base.IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }
    @NonNull
    public static ActivitySelectSalesOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectSalesOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the new view is not
        // added to it.
        return (ActivitySelectSalesOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.admin.kotlindatabinding.R.layout.activity_select_sales_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectSalesOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no parent layout params and
        // stays detached.
        return (ActivitySelectSalesOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.admin.kotlindatabinding.R.layout.activity_select_sales_order, null, false, component);
    }
    @NonNull
    public static ActivitySelectSalesOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectSalesOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that is already inflated. The cast holds only for a view inflated
        // from this same layout.
        return (ActivitySelectSalesOrderBinding)bind(component, view, com.example.admin.kotlindatabinding.R.layout.activity_select_sales_order);
    }
}
