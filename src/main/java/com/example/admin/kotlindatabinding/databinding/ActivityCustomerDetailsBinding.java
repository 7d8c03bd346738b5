/*
 * Declares the typed handle for the activity_customer_details layout: sixteen final view fields,
 * four LinearLayouts and twelve TextViews, plus one bindable IBaseFeatureView variable. inflate
 * and bind hand this layout id to ViewDataBinding and cast what it returns. A subclass provides
 * the view arguments and implements setBaseFeatureView. The views are fixed at construction; only
 * mBaseFeatureView changes later.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityCustomerDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lyHistoryCollect;
    @NonNull
    public final LinearLayout lyHistoryReturnGoods;
    @NonNull
    public final LinearLayout lyHistorySale;
    @NonNull
    public final LinearLayout lyOutOfStock;
    @NonNull
    public final TextView tvContacts;
    @NonNull
    public final TextView tvCustomerGrade;
    @NonNull
    public final TextView tvCustomerType;
    @NonNull
    public final TextView tvHistoryCumulativeCollect;
    @NonNull
    public final TextView tvHistoryCumulativeRetreat;
    @NonNull
    public final TextView tvHistoryCumulativeSale;
    @NonNull
    public final TextView tvHistoryYearCollect;
    @NonNull
    public final TextView tvHistoryYearRetreat;
    @NonNull
    public final TextView tvHistoryYearSale;
    @NonNull
    public final TextView tvLookDetails;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNotOut;
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * Each view is stored unchanged; the argument order must match the parameter list, which a
     * subclass filling it from mapped slots has to follow.
     */
    protected ActivityCustomerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout lyHistoryCollect, LinearLayout lyHistoryReturnGoods, LinearLayout lyHistorySale,
        LinearLayout lyOutOfStock, TextView tvContacts, TextView tvCustomerGrade,
        TextView tvCustomerType, TextView tvHistoryCumulativeCollect,
        TextView tvHistoryCumulativeRetreat, TextView tvHistoryCumulativeSale,
        TextView tvHistoryYearCollect, TextView tvHistoryYearRetreat, TextView tvHistoryYearSale,
        TextView tvLookDetails, TextView tvName, TextView tvNotOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyHistoryCollect = lyHistoryCollect;
        this.lyHistoryReturnGoods = lyHistoryReturnGoods;
        this.lyHistorySale = lyHistorySale;
        this.lyOutOfStock = lyOutOfStock;
        this.tvContacts = tvContacts;
        this.tvCustomerGrade = tvCustomerGrade;
        this.tvCustomerType = tvCustomerType;
        this.tvHistoryCumulativeCollect = tvHistoryCumulativeCollect;
        this.tvHistoryCumulativeRetreat = tvHistoryCumulativeRetreat;
        this.tvHistoryCumulativeSale = tvHistoryCumulativeSale;
        this.tvHistoryYearCollect = tvHistoryYearCollect;
        this.tvHistoryYearRetreat = tvHistoryYearRetreat;
        this.tvHistoryYearSale = tvHistoryYearSale;
        this.tvLookDetails = tvLookDetails;
        this.tvName = tvName;
        this.tvNotOut = tvNotOut;
    }

    /**
     * Left abstract, so how a new feature view affects these views is decided by the implementing
     * subclass.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which stays null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_customer_details under root and attaches it only if attachToRoot is
        // true; the cast holds because that layout id produces this binding type.
        return (ActivityCustomerDetailsBinding)inflateInternal(inflater, R.layout.activity_customer_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is returned detached and without
        // parent-derived layout params.
        return (ActivityCustomerDetailsBinding)inflateInternal(inflater, R.layout.activity_customer_details, null, false, component);
    }
    @NonNull
    public static ActivityCustomerDetailsBinding bind(@NonNull View view) {
        // Expects view to be the root of activity_customer_details; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id from the given view and casts it to this type.
        return (ActivityCustomerDetailsBinding)bind(component, view, R.layout.activity_customer_details);
    }
}
