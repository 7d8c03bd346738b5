/*
 * Declares the view fields and the feature-view variable for the processing-order editing layout,
 * and leaves the binding work to a subclass. The static inflate and bind methods create an
 * instance for the layout activity_edit_processing_order_details, either by inflating it or by
 * wrapping views that already exist. The protected constructor receives each view once and stores
 * it in a final field. The feature view is kept in mFeatureView and read through getFeatureView;
 * setting it is abstract so the subclass can mark itself dirty and rebind.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Every public field is a final view reference assigned only in the constructor, so the references
 * never change after construction.
 */
public abstract class ActivityEditProcessingOrderDetailsBinding extends ViewDataBinding {
    @Bindable
    protected IBaseFeatureView mFeatureView;
    @NonNull
    public final FrameLayout FlBack;
    @NonNull
    public final ImageView IvNextData;
    @NonNull
    public final LinearLayout LLRlMore;
    @NonNull
    public final LinearLayout LLyout;
    @NonNull
    public final RelativeLayout RlDropDown;
    @NonNull
    public final Button btnFakeOutboundMaterial;
    @NonNull
    public final Button btnPickingStockOutMaterials;
    /**
     * Holds the binding of the included title layout, not a plain view, so that layout's variables
     * and lifecycle owner have to be set through this object.
     */
    @NonNull
    public final com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding includeTitle;
    /**
     * One of two RecyclerView fields. Nothing in this class sets an adapter or layout manager on
     * them, so that has to happen wherever the binding is used.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RelativeLayout rlApplicationAmount;
    /**
     * Row containers mix LinearLayoutCompat and RelativeLayout. Each declared type has to match
     * the view in the layout, because the subclass casts every mapped view to the type of its
     * parameter.
     */
    @NonNull
    public final LinearLayoutCompat rlCommencementDate;
    @NonNull
    public final LinearLayoutCompat rlCompletionDate;
    @NonNull
    public final LinearLayoutCompat rlDocumentType;
    @NonNull
    public final LinearLayoutCompat rlExWarehouse;
    @NonNull
    public final RelativeLayout rlFoldList;
    @NonNull
    public final LinearLayoutCompat rlIssueType;
    @NonNull
    public final LinearLayoutCompat rlProcessingProcedure;
    @NonNull
    public final LinearLayoutCompat rlProductionPlan;
    @NonNull
    public final LinearLayoutCompat rlProductionWorkers;
    @NonNull
    public final RelativeLayout rlRemarks;
    @NonNull
    public final TextView tvCommencementDate;
    @NonNull
    public final TextView tvCommencementDateValue;
    @NonNull
    public final TextView tvCompletedQuantity;
    @NonNull
    public final TextView tvCompletedQuantityValue;
    @NonNull
    public final TextView tvCompletionDate;
    @NonNull
    public final TextView tvCompletionDateValue;
    @NonNull
    public final TextView tvData;
    @NonNull
    public final TextView tvDocumentType;
    @NonNull
    public final TextView tvDocumentTypeRed;
    @NonNull
    public final TextView tvDropDown;
    @NonNull
    public final TextView tvExWarehouse;
    @NonNull
    public final TextView tvExWarehouseValue;
    @NonNull
    public final TextView tvInfotitle;
    @NonNull
    public final TextView tvIssueType;
    @NonNull
    public final TextView tvIssueTypeValue;
    @NonNull
    public final TextView tvItemNumber;
    @NonNull
    public final TextView tvItemNumberValue;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvNoMsg;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvProcessingProcedure;
    @NonNull
    public final TextView tvProcessingProcedureValue;
    @NonNull
    public final TextView tvProductionPlan;
    @NonNull
    public final TextView tvProductionPlanValue;
    @NonNull
    public final TextView tvProductionQuantity;
    @NonNull
    public final TextView tvProductionQuantityRed;
    /**
     * One of only two EditText fields, the other being tvRemarksValue. Every other field ending in
     * Value is typed as a TextView, so typed-in text is read through these two.
     */
    @NonNull
    public final EditText tvProductionQuantityValue;
    @NonNull
    public final TextView tvProductionWorkers;
    @NonNull
    public final TextView tvProductionWorkersRed;
    @NonNull
    public final TextView tvProductionWorkersValue;
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final EditText tvRemarksValue;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSaveAndExamine;
    @NonNull
    public final TextView tvSettlementAccountValue;
    @NonNull
    public final TextView tvSpecificationModel;
    @NonNull
    public final TextView tvSpecificationModelValue;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTradeName;
    @NonNull
    public final TextView tvTradeNameValue;
    @NonNull
    public final TextView tvUnitMeasurement;
    @NonNull
    public final TextView tvUnitMeasurementValue;
    /**
     * The last field; its position also fixes the last constructor parameter.
     */
    @NonNull
    public final View viewCashierTemplateLine;

  /**
   * A subclass must pass the views in exactly this parameter order. Swapping two arguments of the
   * same type would still compile but would put the wrong view into a field.
   */
  protected ActivityEditProcessingOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout FlBack
        , ImageView IvNextData
        , LinearLayout LLRlMore
        , LinearLayout LLyout
        , RelativeLayout RlDropDown
        , Button btnFakeOutboundMaterial
        , Button btnPickingStockOutMaterials
        , com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding includeTitle
        , RecyclerView recyclerView
        , RecyclerView recyclerView2
        , RelativeLayout rlApplicationAmount
        , LinearLayoutCompat rlCommencementDate
        , LinearLayoutCompat rlCompletionDate
        , LinearLayoutCompat rlDocumentType
        , LinearLayoutCompat rlExWarehouse
        , RelativeLayout rlFoldList
        , LinearLayoutCompat rlIssueType
        , LinearLayoutCompat rlProcessingProcedure
        , LinearLayoutCompat rlProductionPlan
        , LinearLayoutCompat rlProductionWorkers
        , RelativeLayout rlRemarks
        , TextView tvCommencementDate
        , TextView tvCommencementDateValue
        , TextView tvCompletedQuantity
        , TextView tvCompletedQuantityValue
        , TextView tvCompletionDate
        , TextView tvCompletionDateValue
        , TextView tvData
        , TextView tvDocumentType
        , TextView tvDocumentTypeRed
        , TextView tvDropDown
        , TextView tvExWarehouse
        , TextView tvExWarehouseValue
        , TextView tvInfotitle
        , TextView tvIssueType
        , TextView tvIssueTypeValue
        , TextView tvItemNumber
        , TextView tvItemNumberValue
        , TextView tvNo
        , TextView tvNoMsg
        , TextView tvNumber
        , TextView tvProcessingProcedure
        , TextView tvProcessingProcedureValue
        , TextView tvProductionPlan
        , TextView tvProductionPlanValue
        , TextView tvProductionQuantity
        , TextView tvProductionQuantityRed
        , EditText tvProductionQuantityValue
        , TextView tvProductionWorkers
        , TextView tvProductionWorkersRed
        , TextView tvProductionWorkersValue
        , TextView tvRemarks
        , EditText tvRemarksValue
        , TextView tvSave
        , TextView tvSaveAndExamine
        , TextView tvSettlementAccountValue
        , TextView tvSpecificationModel
        , TextView tvSpecificationModelValue
        , TextView tvTime
        , TextView tvTradeName
        , TextView tvTradeNameValue
        , TextView tvUnitMeasurement
        , TextView tvUnitMeasurementValue
        , View viewCashierTemplateLine
    ) {
    // Hands the component, root view and local field count to ViewDataBinding, which sizes its
    // change tracking from that count; the subclass decides the count.
    super(_bindingComponent, _root, _localFieldCount);
        // One plain assignment per field, in declaration order, with no checks on the arguments.
        this.FlBack = FlBack;
        this.IvNextData = IvNextData;
        this.LLRlMore = LLRlMore;
        this.LLyout = LLyout;
        this.RlDropDown = RlDropDown;
        this.btnFakeOutboundMaterial = btnFakeOutboundMaterial;
        this.btnPickingStockOutMaterials = btnPickingStockOutMaterials;
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.rlApplicationAmount = rlApplicationAmount;
        this.rlCommencementDate = rlCommencementDate;
        this.rlCompletionDate = rlCompletionDate;
        this.rlDocumentType = rlDocumentType;
        this.rlExWarehouse = rlExWarehouse;
        this.rlFoldList = rlFoldList;
        this.rlIssueType = rlIssueType;
        this.rlProcessingProcedure = rlProcessingProcedure;
        this.rlProductionPlan = rlProductionPlan;
        this.rlProductionWorkers = rlProductionWorkers;
        this.rlRemarks = rlRemarks;
        this.tvCommencementDate = tvCommencementDate;
        this.tvCommencementDateValue = tvCommencementDateValue;
        this.tvCompletedQuantity = tvCompletedQuantity;
        this.tvCompletedQuantityValue = tvCompletedQuantityValue;
        this.tvCompletionDate = tvCompletionDate;
        this.tvCompletionDateValue = tvCompletionDateValue;
        this.tvData = tvData;
        this.tvDocumentType = tvDocumentType;
        this.tvDocumentTypeRed = tvDocumentTypeRed;
        this.tvDropDown = tvDropDown;
        this.tvExWarehouse = tvExWarehouse;
        this.tvExWarehouseValue = tvExWarehouseValue;
        this.tvInfotitle = tvInfotitle;
        this.tvIssueType = tvIssueType;
        this.tvIssueTypeValue = tvIssueTypeValue;
        this.tvItemNumber = tvItemNumber;
        this.tvItemNumberValue = tvItemNumberValue;
        this.tvNo = tvNo;
        this.tvNoMsg = tvNoMsg;
        this.tvNumber = tvNumber;
        this.tvProcessingProcedure = tvProcessingProcedure;
        this.tvProcessingProcedureValue = tvProcessingProcedureValue;
        this.tvProductionPlan = tvProductionPlan;
        this.tvProductionPlanValue = tvProductionPlanValue;
        this.tvProductionQuantity = tvProductionQuantity;
        this.tvProductionQuantityRed = tvProductionQuantityRed;
        this.tvProductionQuantityValue = tvProductionQuantityValue;
        this.tvProductionWorkers = tvProductionWorkers;
        this.tvProductionWorkersRed = tvProductionWorkersRed;
        this.tvProductionWorkersValue = tvProductionWorkersValue;
        this.tvRemarks = tvRemarks;
        this.tvRemarksValue = tvRemarksValue;
        this.tvSave = tvSave;
        this.tvSaveAndExamine = tvSaveAndExamine;
        this.tvSettlementAccountValue = tvSettlementAccountValue;
        this.tvSpecificationModel = tvSpecificationModel;
        this.tvSpecificationModelValue = tvSpecificationModelValue;
        this.tvTime = tvTime;
        this.tvTradeName = tvTradeName;
        this.tvTradeNameValue = tvTradeNameValue;
        this.tvUnitMeasurement = tvUnitMeasurement;
        this.tvUnitMeasurementValue = tvUnitMeasurementValue;
        this.viewCashierTemplateLine = viewCashierTemplateLine;
    }
    /**
     * Abstract so the implementation can set a dirty bit and request a rebind besides storing the
     * value; writing mFeatureView directly would bypass both.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

    /**
     * Returns the stored value as it is (null until set) and triggers no binding.
     */
    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    /**
     * Uses DataBindingUtil's default component. root supplies the layout params, and attachToRoot
     * decides whether the inflated view is added to root.
     */
    @NonNull
    public static ActivityEditProcessingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProcessingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, typed by the type
        // argument.
        return ViewDataBinding.<ActivityEditProcessingOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_processing_order_details, root, attachToRoot, component);
    }
    /**
     * Uses the default component with no parent.
     */
    @NonNull
    public static ActivityEditProcessingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProcessingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attaching, so no parent layout params apply; the caller
        // has to add the root view to a parent itself.
        return ViewDataBinding.<ActivityEditProcessingOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_processing_order_details, null, false, component);
    }
    /**
     * For a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static ActivityEditProcessingOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditProcessingOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id and casts it, so the view must come from
        // activity_edit_processing_order_details for the result to describe it.
        return (ActivityEditProcessingOrderDetailsBinding)bind(component, view, R.layout.activity_edit_processing_order_details);
    }

}
