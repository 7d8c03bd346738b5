/*
 * Gives typed access to the views of the activity_sales_order_details layout and to one bindable
 * IBaseFeatureView value held in mFeatureView. The static inflate and bind methods pass the layout
 * id to ViewDataBinding and use DataBindingUtil's default component when the caller gives none.
 * They return an instance whose view fields a concrete subclass has filled through the
 * constructor. The value is written through the abstract setFeatureView and read back through
 * getFeatureView.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivitySalesOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iftvBack;

    @NonNull
    public final ImageView iftvFeature;

    @NonNull
    public final LinearLayout lyHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvFj;

    @NonNull
    public final TextView tvBuyer;

    @NonNull
    public final TextView tvCenterTitle;

    @NonNull
    public final TextView tvCoding;

    @NonNull
    public final TextView tvDeliveryDate;

    /**
     * tvDeliveryDate and tvDeliveryDateValue are separate views, as are tvRemark and
     * tvRemarksValue, so text must be set on the one meant.
     */
    @NonNull
    public final TextView tvDeliveryDateValue;

    @NonNull
    public final TextView tvMultiple;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPeopleTitle;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRemarksValue;

    @NonNull
    public final TextView tvReviewer;

    @NonNull
    public final TextView tvSendNumber;

    @NonNull
    public final TextView tvSendState;

    @NonNull
    public final TextView tvSenderTitle;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvState1;

    @NonNull
    public final TextView tvSum;

    @NonNull
    public final TextView tvSupplier;

    @NonNull
    public final TextView tvSupplierName;

    @NonNull
    public final TextView tvSupplierTypeName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Starts null and changes only through a subclass setFeatureView; getFeatureView returns
     * whatever is stored.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * Takes the 29 views in field order, not layout order; a subclass must pass each in its
     * matching position, since many share the TextView type and a swap would still compile.
     */
    protected ActivitySalesOrderDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView iftvBack, ImageView iftvFeature, LinearLayout lyHeader,
        RecyclerView recyclerView, RecyclerView rvFj, TextView tvBuyer, TextView tvCenterTitle,
        TextView tvCoding, TextView tvDeliveryDate, TextView tvDeliveryDateValue,
        TextView tvMultiple, TextView tvNumber, TextView tvPeopleTitle, TextView tvProject,
        TextView tvProjectName, TextView tvRemark, TextView tvRemarksValue, TextView tvReviewer,
        TextView tvSendNumber, TextView tvSendState, TextView tvSenderTitle, TextView tvState,
        TextView tvState1, TextView tvSum, TextView tvSupplier, TextView tvSupplierName,
        TextView tvSupplierTypeName, TextView tvTime, TextView tvTitle) {
        // _localFieldCount is passed up unchanged so ViewDataBinding can size its observable
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.iftvBack = iftvBack;
        this.iftvFeature = iftvFeature;
        this.lyHeader = lyHeader;
        this.recyclerView = recyclerView;
        this.rvFj = rvFj;
        this.tvBuyer = tvBuyer;
        this.tvCenterTitle = tvCenterTitle;
        this.tvCoding = tvCoding;
        this.tvDeliveryDate = tvDeliveryDate;
        this.tvDeliveryDateValue = tvDeliveryDateValue;
        this.tvMultiple = tvMultiple;
        this.tvNumber = tvNumber;
        this.tvPeopleTitle = tvPeopleTitle;
        this.tvProject = tvProject;
        this.tvProjectName = tvProjectName;
        this.tvRemark = tvRemark;
        this.tvRemarksValue = tvRemarksValue;
        this.tvReviewer = tvReviewer;
        this.tvSendNumber = tvSendNumber;
        this.tvSendState = tvSendState;
        this.tvSenderTitle = tvSenderTitle;
        this.tvState = tvState;
        this.tvState1 = tvState1;
        this.tvSum = tvSum;
        this.tvSupplier = tvSupplier;
        this.tvSupplierName = tvSupplierName;
        this.tvSupplierTypeName = tvSupplierTypeName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the concrete binding decides what storing the value does; reading it goes
     * through getFeatureView.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    /**
     * Default-component shortcut; root and attachToRoot follow LayoutInflater, so a root with
     * attachToRoot false only supplies layout parameters.
     */
    @NonNull
    public static ActivitySalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_sales_order_details through ViewDataBinding, which also
        // builds and returns the binding for the new views.
        return ViewDataBinding.<ActivitySalesOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_sales_order_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the root view itself, for
     * example through setContentView.
     */
    @NonNull
    public static ActivitySalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same path as the four-argument form, with a null root and attachToRoot false.
        return ViewDataBinding.<ActivitySalesOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_sales_order_details, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_sales_order_details layout.
     */
    public static ActivitySalesOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySalesOrderDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the general binding that ViewDataBinding returns for this layout id.
        return (ActivitySalesOrderDetailsBinding)bind(component, view, R.layout.activity_sales_order_details);
    }
}
