/*
 * Declares the view handles and the one bindable IBaseFeatureView variable for the purchase order
 * layout, while a subclass supplies the change tracking. Its static inflate and bind methods go
 * through ViewDataBinding for R.layout.activity_purchase_order and cast the result to this type.
 * The overloads without a component use DataBindingUtil's default one. The protected constructor
 * only stores what it is given, so the caller controls which inflated view fills each field.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public abstract class ActivityPurchaseOrderBinding extends androidx.databinding.ViewDataBinding {
    // variables

    @androidx.databinding.Bindable
    protected com.example.admin.kotlindatabinding.common.base.IBaseFeatureView mBaseFeatureView;

    @NonNull
    public final android.widget.RelativeLayout LLFilter;
    @NonNull
    public final android.widget.RelativeLayout LLTime;
    @NonNull
    public final android.widget.RelativeLayout LLTimeEnd;
    @NonNull
    public final android.view.View emptyView;
    /**
     * Holds the included title layout's binding; the subclass passes the feature view down through
     * it.
     */
    @NonNull
    public final com.example.admin.kotlindatabinding.databinding.ViewTitleBinding includeTitle;
    @NonNull
    public final android.widget.LinearLayout llSearchLayout;
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvDeApproval;
    @NonNull
    public final android.widget.TextView tvSupplier;
    @NonNull
    public final android.widget.TextView tvTabName;
    @NonNull
    public final android.widget.TextView tvTabNameEnd;
    @NonNull
    public final android.widget.TextView tvToExamine;
    @NonNull
    public final android.view.View vLine;
    /**
     * _localFieldCount goes straight to the base class as the number of observed fields. Each view
     * parameter is stored in the field of the same name.
     */
    protected ActivityPurchaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout LLFilter
        , android.widget.RelativeLayout LLTime
        , android.widget.RelativeLayout LLTimeEnd
        , android.view.View emptyView
        , com.example.admin.kotlindatabinding.databinding.ViewTitleBinding includeTitle
        , android.widget.LinearLayout llSearchLayout
        , com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView tvDeApproval
        , android.widget.TextView tvSupplier
        , android.widget.TextView tvTabName
        , android.widget.TextView tvTabNameEnd
        , android.widget.TextView tvToExamine
        , android.view.View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLFilter = LLFilter;
        this.LLTime = LLTime;
        this.LLTimeEnd = LLTimeEnd;
        this.emptyView = emptyView;
        this.includeTitle = includeTitle;
        this.llSearchLayout = llSearchLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvDeApproval = tvDeApproval;
        this.tvSupplier = tvSupplier;
        this.tvTabName = tvTabName;
        this.tvTabNameEnd = tvTabNameEnd;
        this.tvToExamine = tvToExamine;
        this.vLine = vLine;
    }
    /**
     * Left abstract so the implementation can mark itself dirty and schedule a rebind as well as
     * store the value.
     */
    public abstract void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView);
    @Nullable
    public com.example.admin.kotlindatabinding.common.base.IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }
    @NonNull
    public static ActivityPurchaseOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPurchaseOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPurchaseOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPurchaseOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPurchaseOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPurchaseOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_order, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPurchaseOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPurchaseOrderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityPurchaseOrderBinding)bind(bindingComponent, view, R.layout.activity_purchase_order);
    }
}
