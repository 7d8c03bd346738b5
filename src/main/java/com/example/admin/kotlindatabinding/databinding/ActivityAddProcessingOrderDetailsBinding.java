/*
 * Binds the views of R.layout.activity_add_processing_order_details to typed public fields and
 * holds one bindable variable, mFeatureView. A concrete subclass fills every field once through
 * the protected constructor and decides how setFeatureView reaches the views. The static inflate
 * methods build a new view tree for the layout and return its binding. The bind methods attach to
 * a tree that has already been inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated counterpart, which takes the
 * component as an Object.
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
 * Every view field is public and final, so callers reach views directly without findViewById, and
 * each reference stays fixed after construction.
 */
public abstract class ActivityAddProcessingOrderDetailsBinding extends ViewDataBinding {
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
   * This is a nested binding for the included title layout, not a View. Its own fields and
   * variables reach the title's views.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The two RecyclerView fields are separate lists in the layout, and each needs its own adapter.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlApplicationAmount;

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
   * This field is an EditText, and so is tvRemarksValue. These two fields are the editable inputs
   * here, and reading their text gives what the user typed. The other tv-prefixed fields are plain
   * TextViews.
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
   * This field is typed only as View, so no widget-specific methods are available on it without a
   * cast.
   */
  @NonNull
  public final View viewCashierTemplateLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The arguments are positional. A subclass must pass views in exactly this order, because two
   * parameters of the same type can be swapped with no compile error, and the wrong view would
   * then land in a field. _localFieldCount sets how many observable slots the base class tracks.
   */
  protected ActivityAddProcessingOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FlBack, ImageView IvNextData, LinearLayout LLRlMore,
      LinearLayout LLyout, RelativeLayout RlDropDown, Button btnFakeOutboundMaterial,
      Button btnPickingStockOutMaterials, LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView recyclerView, RecyclerView recyclerView2, RelativeLayout rlApplicationAmount,
      LinearLayoutCompat rlCommencementDate, LinearLayoutCompat rlCompletionDate,
      LinearLayoutCompat rlDocumentType, LinearLayoutCompat rlExWarehouse,
      RelativeLayout rlFoldList, LinearLayoutCompat rlIssueType,
      LinearLayoutCompat rlProcessingProcedure, LinearLayoutCompat rlProductionPlan,
      LinearLayoutCompat rlProductionWorkers, RelativeLayout rlRemarks,
      TextView tvCommencementDate, TextView tvCommencementDateValue, TextView tvCompletedQuantity,
      TextView tvCompletedQuantityValue, TextView tvCompletionDate,
      TextView tvCompletionDateValue, TextView tvData, TextView tvDocumentType,
      TextView tvDocumentTypeRed, TextView tvDropDown, TextView tvExWarehouse,
      TextView tvExWarehouseValue, TextView tvInfotitle, TextView tvIssueType,
      TextView tvIssueTypeValue, TextView tvItemNumber, TextView tvItemNumberValue, TextView tvNo,
      TextView tvNoMsg, TextView tvNumber, TextView tvProcessingProcedure,
      TextView tvProcessingProcedureValue, TextView tvProductionPlan,
      TextView tvProductionPlanValue, TextView tvProductionQuantity,
      TextView tvProductionQuantityRed, EditText tvProductionQuantityValue,
      TextView tvProductionWorkers, TextView tvProductionWorkersRed,
      TextView tvProductionWorkersValue, TextView tvRemarks, EditText tvRemarksValue,
      TextView tvSave, TextView tvSaveAndExamine, TextView tvSettlementAccountValue,
      TextView tvSpecificationModel, TextView tvSpecificationModelValue, TextView tvTime,
      TextView tvTradeName, TextView tvTradeNameValue, TextView tvUnitMeasurement,
      TextView tvUnitMeasurementValue, View viewCashierTemplateLine) {
    // The base class records the root view and component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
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
   * An implementation is expected to store the value and schedule a rebind. The base class only
   * declares this method.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  /**
   * Returns the last value passed to setFeatureView, or null if it was never called.
   */
  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * When root is non-null, it supplies the layout params for the inflated root view. attachToRoot
   * decides whether the new view is also added to root.
   */
  @NonNull
  public static ActivityAddProcessingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddProcessingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and binds the resulting tree, returning the
    // binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityAddProcessingOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_add_processing_order_details, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so it delegates to the overload below, which passes a null root
   * and false.
   */
  @NonNull
  public static ActivityAddProcessingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddProcessingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent there is nothing to attach to. LayoutInflater therefore ignores layout_
    // attributes on the layout's root element.
    return ViewDataBinding.<ActivityAddProcessingOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_add_processing_order_details, null, false, component);
  }

  /**
   * The view must be the root of a tree already inflated from this layout. This method only wraps
   * that tree and does not inflate anything.
   */
  public static ActivityAddProcessingOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAddProcessingOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id but returns the base type,
    // so the result is cast to this class.
    return (ActivityAddProcessingOrderDetailsBinding)bind(component, view, R.layout.activity_add_processing_order_details);
  }
}
