/*
 * Declares the abstract binding for the activity_add_material_return_sheet_details layout. It
 * holds one public final field per view with an id, the included title bar as its own binding, and
 * a bindable feature view that a subclass stores through setFeatureView. A subclass constructor
 * passes every view in, in the listed parameter order. The static inflate and bind methods create
 * or attach an instance through ViewDataBinding, using DataBindingUtil's default component unless
 * one is passed.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * Callers work with this type, while the concrete subclass supplies setFeatureView and all
 * rebinding logic.
 */
public abstract class ActivityAddMaterialReturnSheetDetailsBinding extends ViewDataBinding {
    /**
     * Holds the feature view meant for the title bar. It is protected so the subclass can write
     * it, and it is null until setFeatureView is called.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;
    @NonNull
    public final ImageView IvNextData;
    @NonNull
    public final LinearLayout LLyout;
    /**
     * This is a binding, not a plain view, so the title layout's own variables can be set through
     * it.
     */
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;
    @NonNull
    public final ImageView ivAddItem;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The rows built as LinearLayoutCompat each group a red marker, a label and a value text,
     * matching the Red, label and Value fields below.
     */
    @NonNull
    public final LinearLayoutCompat rlDocumentType;
    @NonNull
    public final RelativeLayout rlMaterialTitle;
    @NonNull
    public final LinearLayoutCompat rlProcessingOrderNo;
    @NonNull
    public final RelativeLayout rlRemarks;
    @NonNull
    public final LinearLayoutCompat rlReturnWarehouse;
    @NonNull
    public final RelativeLayout rlReturnedBy;
    @NonNull
    public final LinearLayoutCompat rlWarehousingType;
    /**
     * Like every view field, this is final and set once in the constructor, so it refers to the
     * same view for the binding's whole life.
     */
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
     * Unlike the other value fields, this one is an EditText, so the remarks can be typed in
     * rather than only shown.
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
    /**
     * No click handling is attached anywhere in this binding, so listeners for the save actions
     * must be set by the caller.
     */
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

    /**
     * The views arrive as positional arguments and must be passed in exactly this order. Many of
     * them share a type, so a swap would still compile but wire the wrong view to a field.
     * _localFieldCount is how many observed fields the subclass tracks.
     */
    protected ActivityAddMaterialReturnSheetDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView IvNextData, LinearLayout LLyout,
        LayoutBackTitleFeatureBinding includeTitle, ImageView ivAddItem,
        RecyclerView recyclerView, LinearLayoutCompat rlDocumentType,
        RelativeLayout rlMaterialTitle, LinearLayoutCompat rlProcessingOrderNo,
        RelativeLayout rlRemarks, LinearLayoutCompat rlReturnWarehouse,
        RelativeLayout rlReturnedBy, LinearLayoutCompat rlWarehousingType, TextView tvData,
        TextView tvDocumentType, TextView tvDocumentTypeRed, TextView tvDocumentTypeValue,
        TextView tvNo, TextView tvNoMsg, TextView tvProcessingOrderNo,
        TextView tvProcessingOrderNoRed, TextView tvProcessingOrderNoValue, TextView tvRemarks,
        EditText tvRemarksValue, TextView tvReturnWarehouse, TextView tvReturnWarehouseRed,
        TextView tvReturnWarehouseValue, TextView tvReturnedBy, TextView tvReturnedByValue,
        TextView tvReturnedMaterialQuantity, TextView tvReturnedMaterialQuantityValue,
        TextView tvSave, TextView tvSaveAndExamine, TextView tvSumAmount, TextView tvTime,
        TextView tvWarehousingType, TextView tvWarehousingTypeRed,
        TextView tvWarehousingTypeValue, View vMaterialLine, View vPListLine) {
        // The parent is built first with the component, root and observed-field count, and only
        // then are the view fields assigned.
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
     * This is abstract so the concrete binding can record the change and schedule a rebind as well
     * as storing the value.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView mFeatureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    @NonNull
    public static ActivityAddMaterialReturnSheetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddMaterialReturnSheetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout into root, attaching it only when attachToRoot
        // is true, and builds the binding for it.
        return (ActivityAddMaterialReturnSheetDetailsBinding)ViewDataBinding.<ActivityAddMaterialReturnSheetDetailsBinding>inflateInternal(inflater, R.layout.activity_add_material_return_sheet_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddMaterialReturnSheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddMaterialReturnSheetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means no parent is involved, and the caller must add the root
        // view to a hierarchy itself.
        return (ActivityAddMaterialReturnSheetDetailsBinding)ViewDataBinding.<ActivityAddMaterialReturnSheetDetailsBinding>inflateInternal(inflater, R.layout.activity_add_material_return_sheet_details, null, false, component);
    }
    public static ActivityAddMaterialReturnSheetDetailsBinding bind(@NonNull View view) {
        // Builds a binding for a view of this layout that is already inflated, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddMaterialReturnSheetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the fixed layout id so that the binding for this layout is created over the given
        // view.
        return (ActivityAddMaterialReturnSheetDetailsBinding)bind(component, view, R.layout.activity_add_material_return_sheet_details);
    }
}
