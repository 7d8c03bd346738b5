/*
 * Declares the views and the bindable feature view of the advance-payment-order screen, along with
 * static helpers that inflate or bind its layout. A subclass supplies the resolved views through
 * the constructor, and the fields keep them for the life of the binding. Only the feature-view
 * setter is left to the subclass. The helpers pass the activity_advance_payment_order layout id to
 * the data binding library and return the binding cast to this type.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAdvancePaymentOrderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout LLFilter;
    @NonNull
    public final android.widget.RelativeLayout LLTime;
    @NonNull
    public final android.view.View emptyView;
    /**
     * Holds the binding of the included title layout, not a view, so callers reach the title's
     * views through it.
     */
    @NonNull
    public final com.example.admin.kotlindatabinding.databinding.ViewTitleBinding includeTitle;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.RelativeLayout llCorrespondentUnit;
    @NonNull
    public final android.widget.RelativeLayout llPaymentNum;
    /**
     * Typed to the SwipeRecyclerView library class, so the layout must declare that class at this
     * id for the subclass cast to succeed.
     */
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;
    /**
     * Typed to SmartRefreshLayout from its library, so the same casting rule applies.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvCorrespondentUnit;
    @NonNull
    public final android.widget.TextView tvDeApproval;
    @NonNull
    public final android.widget.TextView tvPaymentNum;
    @NonNull
    public final android.widget.TextView tvTabName;
    @NonNull
    public final android.widget.TextView tvToExamine;
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * _localFieldCount goes to the base class as the number of observed fields. The views follow
     * in a fixed order, which a subclass must match argument for argument.
     */
    protected ActivityAdvancePaymentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout LLFilter, android.widget.RelativeLayout LLTime, android.view.View emptyView
        , com.example.admin.kotlindatabinding.databinding.ViewTitleBinding includeTitle, android.widget.LinearLayout llBottom
        , android.widget.RelativeLayout llCorrespondentUnit, android.widget.RelativeLayout llPaymentNum
        , com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView tvCorrespondentUnit, android.widget.TextView tvDeApproval, android.widget.TextView tvPaymentNum
        , android.widget.TextView tvTabName, android.widget.TextView tvToExamine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLFilter = LLFilter;
        this.LLTime = LLTime;
        this.emptyView = emptyView;
        this.includeTitle = includeTitle;
        this.llBottom = llBottom;
        this.llCorrespondentUnit = llCorrespondentUnit;
        this.llPaymentNum = llPaymentNum;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCorrespondentUnit = tvCorrespondentUnit;
        this.tvDeApproval = tvDeApproval;
        this.tvPaymentNum = tvPaymentNum;
        this.tvTabName = tvTabName;
        this.tvToExamine = tvToExamine;
    }
    /**
     * The subclass decides how a new value is stored and propagated.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView);
    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivityAdvancePaymentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component from DataBindingUtil. attachToRoot controls whether
        // the new view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdvancePaymentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes the component as an Object and inflates the fixed layout.
        return ViewDataBinding.<ActivityAdvancePaymentOrderBinding>inflateInternal(inflater, R.layout.activity_advance_payment_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAdvancePaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by delegating with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdvancePaymentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as root and false for attachToRoot, so the view is created detached.
        return ViewDataBinding.<ActivityAdvancePaymentOrderBinding>inflateInternal(inflater, R.layout.activity_advance_payment_order, null, false, component);
    }
    public static ActivityAdvancePaymentOrderBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAdvancePaymentOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, on the assumption that the view was inflated from
        // activity_advance_payment_order.
        return (ActivityAdvancePaymentOrderBinding)bind(component, view, R.layout.activity_advance_payment_order);
    }
}
