/*
 * Declares the view handles and the single bindable variable for the invoicing record layout, and
 * leaves the rebinding logic to a subclass. The static inflate and bind methods obtain a binding
 * through ViewDataBinding for R.layout.activity_purchase_invoicing_record and cast it to this
 * type. The overloads without a component pass DataBindingUtil's default one. The protected
 * constructor only stores each view it is given, so the caller decides which inflated view fills
 * which field.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public abstract class ActivityPurchaseInvoicingRecordBinding extends androidx.databinding.ViewDataBinding {
    // variables

    @androidx.databinding.Bindable
    protected com.example.admin.kotlindatabinding.common.base.IBaseFeatureView mBaseFeatureView;

    @NonNull
    public final android.widget.RelativeLayout LLFilter;
    @NonNull
    public final android.widget.RelativeLayout LLTimeEnd;
    @NonNull
    public final android.widget.RelativeLayout LLTimeStart;
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.widget.EditText etNumber;
    /**
     * This is not a View but the binding of the included title layout; the subclass sets its
     * feature view through it.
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
    public final android.widget.RelativeLayout rlSupplier;
    @NonNull
    public final android.widget.LinearLayout rlView;
    @NonNull
    public final android.widget.TextView tvSupplier;
    @NonNull
    public final android.widget.TextView tvTabNameEnd;
    @NonNull
    public final android.widget.TextView tvTabNameStart;
    /**
     * _localFieldCount is passed straight to the base class and tells it how many observed fields
     * the subclass tracks. The views follow, each stored in the field of the same name.
     */
    protected ActivityPurchaseInvoicingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout LLFilter
        , android.widget.RelativeLayout LLTimeEnd
        , android.widget.RelativeLayout LLTimeStart
        , android.view.View emptyView
        , android.widget.EditText etNumber
        , com.example.admin.kotlindatabinding.databinding.ViewTitleBinding includeTitle
        , android.widget.LinearLayout llSearchLayout
        , com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlSupplier
        , android.widget.LinearLayout rlView
        , android.widget.TextView tvSupplier
        , android.widget.TextView tvTabNameEnd
        , android.widget.TextView tvTabNameStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLFilter = LLFilter;
        this.LLTimeEnd = LLTimeEnd;
        this.LLTimeStart = LLTimeStart;
        this.emptyView = emptyView;
        this.etNumber = etNumber;
        this.includeTitle = includeTitle;
        this.llSearchLayout = llSearchLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlSupplier = rlSupplier;
        this.rlView = rlView;
        this.tvSupplier = tvSupplier;
        this.tvTabNameEnd = tvTabNameEnd;
        this.tvTabNameStart = tvTabNameStart;
    }
    /**
     * Abstract because the subclass must also raise its dirty flag and request a rebind, not just
     * store the value.
     */
    public abstract void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView);
    @Nullable
    public com.example.admin.kotlindatabinding.common.base.IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }
    @NonNull
    public static ActivityPurchaseInvoicingRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPurchaseInvoicingRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPurchaseInvoicingRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_invoicing_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPurchaseInvoicingRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPurchaseInvoicingRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPurchaseInvoicingRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_invoicing_record, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPurchaseInvoicingRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPurchaseInvoicingRecordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityPurchaseInvoicingRecordBinding)bind(bindingComponent, view, R.layout.activity_purchase_invoicing_record);
    }
}
