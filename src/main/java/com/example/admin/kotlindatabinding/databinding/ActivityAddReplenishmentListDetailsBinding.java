/*
 * Declares the typed view references and the featureView property for one screen layout, plus
 * static factories that inflate that layout or bind an existing view to it. Each factory goes
 * through ViewDataBinding with R.layout.activity_add_replenishment_list_details, and the concrete
 * subclass the library creates is returned as this type. The subclass passes every view to the
 * constructor, which stores each one in a final field, and it implements setFeatureView to store
 * the value in mFeatureView and trigger a rebind.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

/**
 * Abstract so that a layout-specific subclass can supply the dirty tracking and setFeatureView,
 * while callers depend only on these fields and factories.
 */
public abstract class ActivityAddReplenishmentListDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView IvNextData;
    @NonNull
    public final android.widget.LinearLayout LLyout;
    /**
     * This is a nested binding for the included title layout, not a view. Its views and its
     * featureView setter are reached through this object rather than through fields here.
     */
    @NonNull
    public final com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding includeTitle;
    @NonNull
    public final android.widget.ImageView ivAddItem;
    /**
     * Nothing in this class sets an adapter or items on the list; that is left to the code that
     * uses the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rlDocumentType;
    @NonNull
    public final android.widget.RelativeLayout rlMaterialTitle;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rlProcessingOrderNo;
    @NonNull
    public final android.widget.RelativeLayout rlRemarks;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rlReturnWarehouse;
    @NonNull
    public final android.widget.RelativeLayout rlReturnedBy;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rlWarehousingType;
    @NonNull
    public final TextView tvData;
    @NonNull
    public final TextView tvDocumentType;
    @NonNull
    public final TextView tvDocumentTypeRed;
    @NonNull
    public final TextView tvDocumentTypeValue;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvNoMsg;
    @NonNull
    public final TextView tvProcessingOrderNo;
    @NonNull
    public final TextView tvProcessingOrderNoRed;
    @NonNull
    public final TextView tvProcessingOrderNoValue;
    @NonNull
    public final TextView tvRemarks;
    /**
     * This is the only EditText among the value fields, so remarks are the one value here that is
     * typed in directly; the other values are TextViews.
     */
    @NonNull
    public final EditText tvRemarksValue;
    @NonNull
    public final TextView tvReturnWarehouse;
    @NonNull
    public final TextView tvReturnWarehouseRed;
    @NonNull
    public final TextView tvReturnWarehouseValue;
    @NonNull
    public final TextView tvReturnedBy;
    @NonNull
    public final TextView tvReturnedByValue;
    @NonNull
    public final TextView tvReturnedMaterialQuantity;
    @NonNull
    public final TextView tvReturnedMaterialQuantityValue;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSaveAndExamine;
    @NonNull
    public final TextView tvSumAmount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWarehousingType;
    @NonNull
    public final TextView tvWarehousingTypeRed;
    @NonNull
    public final TextView tvWarehousingTypeValue;
    @NonNull
    public final View vMaterialLine;
    @NonNull
    public final View vPListLine;
    @Bindable
    protected com.example.admin.kotlindatabinding.common.base.IBaseFeatureView mFeatureView;

    /**
     * Many parameters share the type TextView, so swapping two arguments in the subclass call
     * would still compile and silently attach the wrong views to these fields. _localFieldCount
     * tells ViewDataBinding how many observed fields the subclass tracks by local id.
     */
    protected ActivityAddReplenishmentListDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView IvNextData
            , android.widget.LinearLayout LLyout
            , com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding includeTitle
            , android.widget.ImageView ivAddItem
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.appcompat.widget.LinearLayoutCompat rlDocumentType
            , android.widget.RelativeLayout rlMaterialTitle
            , androidx.appcompat.widget.LinearLayoutCompat rlProcessingOrderNo
            , android.widget.RelativeLayout rlRemarks
            , androidx.appcompat.widget.LinearLayoutCompat rlReturnWarehouse
            , android.widget.RelativeLayout rlReturnedBy
            , androidx.appcompat.widget.LinearLayoutCompat rlWarehousingType
            , TextView tvData
            , TextView tvDocumentType
            , TextView tvDocumentTypeRed
            , TextView tvDocumentTypeValue
            , TextView tvNo
            , TextView tvNoMsg
            , TextView tvProcessingOrderNo
            , TextView tvProcessingOrderNoRed
            , TextView tvProcessingOrderNoValue
            , TextView tvRemarks
            , EditText tvRemarksValue
            , TextView tvReturnWarehouse
            , TextView tvReturnWarehouseRed
            , TextView tvReturnWarehouseValue
            , TextView tvReturnedBy
            , TextView tvReturnedByValue
            , TextView tvReturnedMaterialQuantity
            , TextView tvReturnedMaterialQuantityValue
            , TextView tvSave
            , TextView tvSaveAndExamine
            , TextView tvSumAmount
            , TextView tvTime
            , TextView tvWarehousingType
            , TextView tvWarehousingTypeRed
            , TextView tvWarehousingTypeValue
            , View vMaterialLine
            , View vPListLine
    ) {
        // The base class is set up with the root and field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.IvNextData = IvNextData;
        this.LLyout = LLyout;
        this.includeTitle = includeTitle;
        this.ivAddItem = ivAddItem;
        this.recyclerView = recyclerView;
        this.rlDocumentType = rlDocumentType;
        this.rlMaterialTitle = rlMaterialTitle;
        this.rlProcessingOrderNo = rlProcessingOrderNo;
        this.rlRemarks = rlRemarks;
        this.rlReturnWarehouse = rlReturnWarehouse;
        this.rlReturnedBy = rlReturnedBy;
        this.rlWarehousingType = rlWarehousingType;
        this.tvData = tvData;
        this.tvDocumentType = tvDocumentType;
        this.tvDocumentTypeRed = tvDocumentTypeRed;
        this.tvDocumentTypeValue = tvDocumentTypeValue;
        this.tvNo = tvNo;
        this.tvNoMsg = tvNoMsg;
        this.tvProcessingOrderNo = tvProcessingOrderNo;
        this.tvProcessingOrderNoRed = tvProcessingOrderNoRed;
        this.tvProcessingOrderNoValue = tvProcessingOrderNoValue;
        this.tvRemarks = tvRemarks;
        this.tvRemarksValue = tvRemarksValue;
        this.tvReturnWarehouse = tvReturnWarehouse;
        this.tvReturnWarehouseRed = tvReturnWarehouseRed;
        this.tvReturnWarehouseValue = tvReturnWarehouseValue;
        this.tvReturnedBy = tvReturnedBy;
        this.tvReturnedByValue = tvReturnedByValue;
        this.tvReturnedMaterialQuantity = tvReturnedMaterialQuantity;
        this.tvReturnedMaterialQuantityValue = tvReturnedMaterialQuantityValue;
        this.tvSave = tvSave;
        this.tvSaveAndExamine = tvSaveAndExamine;
        this.tvSumAmount = tvSumAmount;
        this.tvTime = tvTime;
        this.tvWarehousingType = tvWarehousingType;
        this.tvWarehousingTypeRed = tvWarehousingTypeRed;
        this.tvWarehousingTypeValue = tvWarehousingTypeValue;
        this.vMaterialLine = vMaterialLine;
        this.vPListLine = vPListLine;
    }

    /**
     * Implementations store the value in mFeatureView and are expected to schedule a rebind, as
     * the recipe binding's setFeatureView does.
     */
    public abstract void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView);

    @Nullable
    public com.example.admin.kotlindatabinding.common.base.IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    @NonNull
    public static ActivityAddReplenishmentListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, passing the library's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddReplenishmentListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Otherwise root, if it is not
        // null, only supplies layout parameters.
        return ViewDataBinding.<ActivityAddReplenishmentListDetailsBinding>inflateInternal(inflater, R.layout.activity_add_replenishment_list_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddReplenishmentListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, as the overload below shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddReplenishmentListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false mean the view is neither attached nor given layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityAddReplenishmentListDetailsBinding>inflateInternal(inflater, R.layout.activity_add_replenishment_list_details, null, false, component);
    }

    public static ActivityAddReplenishmentListDetailsBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component, instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddReplenishmentListDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for this layout id over the given view and casts the result to this
        // type.
        return (ActivityAddReplenishmentListDetailsBinding) bind(component, view, R.layout.activity_add_replenishment_list_details);
    }
}
