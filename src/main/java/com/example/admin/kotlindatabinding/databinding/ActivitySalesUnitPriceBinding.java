/*
 * Declares the view handles and the one bindable variable for the sales unit price layout, and
 * leaves the variable setter to a concrete subclass. The constructor stores each view it is handed
 * in the order received, after the base class takes the component, the root and the count of
 * observable local fields. Each static inflate and bind method ends in the library's
 * inflateInternal or bind with the activity_sales_unit_price resource id. Those without a
 * component argument use DataBindingUtil's default component, and the result is cast to this type.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public abstract class ActivitySalesUnitPriceBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.widget.EditText etNumber;
    /**
     * This is the included title layout's own binding, not a plain view; the implementation
     * registers it as a contained binding and forwards the base feature view to it.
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
    public final android.widget.RelativeLayout rlProductList;
    @NonNull
    public final android.widget.LinearLayout rlView;
    @NonNull
    public final android.widget.TextView tvDeApproval;
    @NonNull
    public final android.widget.TextView tvInventoryType;
    @NonNull
    public final android.widget.TextView tvProductList;
    @NonNull
    public final android.widget.TextView tvToExamine;
    @Bindable
    protected com.example.admin.kotlindatabinding.common.base.IBaseFeatureView mBaseFeatureView;

    /**
     * The argument order must match the subclass's positional casts. Several parameters share a
     * type, such as the four TextViews, so swapping two of them would compile but bind the wrong
     * view.
     */
    protected ActivitySalesUnitPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View emptyView
        , android.widget.EditText etNumber
        , com.example.admin.kotlindatabinding.databinding.ViewTitleBinding includeTitle
        , android.widget.LinearLayout llSearchLayout
        , com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlProductList
        , android.widget.LinearLayout rlView
        , android.widget.TextView tvDeApproval
        , android.widget.TextView tvInventoryType
        , android.widget.TextView tvProductList
        , android.widget.TextView tvToExamine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.etNumber = etNumber;
        this.includeTitle = includeTitle;
        this.llSearchLayout = llSearchLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlProductList = rlProductList;
        this.rlView = rlView;
        this.tvDeApproval = tvDeApproval;
        this.tvInventoryType = tvInventoryType;
        this.tvProductList = tvProductList;
        this.tvToExamine = tvToExamine;
    }
    /**
     * The implementation stores the value, raises a dirty bit, notifies, and requests a rebind;
     * null is accepted.
     */
    public abstract void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView);
    @Nullable
    public com.example.admin.kotlindatabinding.common.base.IBaseFeatureView getBaseFeatureView() {
        // This returns null until setBaseFeatureView has been given a non-null value.
        return mBaseFeatureView;
    }
    @NonNull
    public static ActivitySalesUnitPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalesUnitPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root. The returned binding
        // belongs to the layout's own top view in either case.
        return (ActivitySalesUnitPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sales_unit_price, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySalesUnitPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalesUnitPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and no attachment, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (ActivitySalesUnitPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sales_unit_price, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySalesUnitPriceBinding bind(@NonNull View view) {
        // This is for a view already inflated from this layout; it uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalesUnitPriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is activity_sales_unit_price.
        return (ActivitySalesUnitPriceBinding)bind(bindingComponent, view, R.layout.activity_sales_unit_price);
    }
}
