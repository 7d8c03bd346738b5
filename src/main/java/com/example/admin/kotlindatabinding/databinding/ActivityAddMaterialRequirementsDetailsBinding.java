/*
 * Holds final references to the bound views of the activity_add_material_requirements_details
 * layout, plus the feature-view variable that subclasses bind. The inflate overloads create the
 * layout's views and binding in one step, while bind wraps a view tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component to a deprecated
 * overload that does the work. Subclasses supply setFeatureView, and getFeatureView only returns
 * what was stored in mFeatureView.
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
 * Abstract: it holds fields and factory methods only, and leaves variable handling and binding
 * execution to a subclass.
 */
public abstract class ActivityAddMaterialRequirementsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvNextData;

  @NonNull
  public final LinearLayout LLyout;

  /**
   * This field is the binding of an included layout, not a view; the title views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMaterialTitle;

  @NonNull
  public final LinearLayoutCompat rlPlannedCompletionDate;

  @NonNull
  public final LinearLayoutCompat rlProduceGoods;

  @NonNull
  public final LinearLayoutCompat rlProductionQuantity;

  @NonNull
  public final RelativeLayout rlQuantityProduction;

  @NonNull
  public final RelativeLayout rlRemarks;

  @NonNull
  public final RelativeLayout rlSalesOrderData;

  @NonNull
  public final TextView tvPlannedCompletionDate;

  @NonNull
  public final TextView tvPlannedCompletionDateRed;

  @NonNull
  public final TextView tvPlannedCompletionDateValue;

  @NonNull
  public final TextView tvProduceGoods;

  @NonNull
  public final TextView tvProduceGoodsRed;

  @NonNull
  public final TextView tvProduceGoodsValue;

  @NonNull
  public final TextView tvProductionQuantity;

  @NonNull
  public final TextView tvProductionQuantityRed;

  @NonNull
  public final EditText tvQualifiedQuantityValue;

  @NonNull
  public final TextView tvQuantityProduction;

  @NonNull
  public final EditText tvQuantityProductionValue;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final EditText tvRemarksValue;

  @NonNull
  public final TextView tvSalesOrderData;

  @NonNull
  public final TextView tvSalesOrderNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveAndExamine;

  @NonNull
  public final TextView tvSpecificationModel;

  @NonNull
  public final TextView tvSpecificationModelValue;

  @NonNull
  public final View vMaterialLine;

  @NonNull
  public final View vPListLine;

  @NonNull
  public final View viewCashierTemplateLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Each argument is stored unchanged in the field of the same name, so a subclass must pass its
   * views in exactly this order.
   */
  protected ActivityAddMaterialRequirementsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvNextData, LinearLayout LLyout,
      LayoutBackTitleFeatureBinding includeTitle, RecyclerView recyclerView,
      RelativeLayout rlMaterialTitle, LinearLayoutCompat rlPlannedCompletionDate,
      LinearLayoutCompat rlProduceGoods, LinearLayoutCompat rlProductionQuantity,
      RelativeLayout rlQuantityProduction, RelativeLayout rlRemarks,
      RelativeLayout rlSalesOrderData, TextView tvPlannedCompletionDate,
      TextView tvPlannedCompletionDateRed, TextView tvPlannedCompletionDateValue,
      TextView tvProduceGoods, TextView tvProduceGoodsRed, TextView tvProduceGoodsValue,
      TextView tvProductionQuantity, TextView tvProductionQuantityRed,
      EditText tvQualifiedQuantityValue, TextView tvQuantityProduction,
      EditText tvQuantityProductionValue, TextView tvRemarks, EditText tvRemarksValue,
      TextView tvSalesOrderData, TextView tvSalesOrderNumber, TextView tvSave,
      TextView tvSaveAndExamine, TextView tvSpecificationModel,
      TextView tvSpecificationModelValue, View vMaterialLine, View vPListLine,
      View viewCashierTemplateLine) {
    // _localFieldCount tells ViewDataBinding how many observed local fields to track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.IvNextData = IvNextData;
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.rlMaterialTitle = rlMaterialTitle;
    this.rlPlannedCompletionDate = rlPlannedCompletionDate;
    this.rlProduceGoods = rlProduceGoods;
    this.rlProductionQuantity = rlProductionQuantity;
    this.rlQuantityProduction = rlQuantityProduction;
    this.rlRemarks = rlRemarks;
    this.rlSalesOrderData = rlSalesOrderData;
    this.tvPlannedCompletionDate = tvPlannedCompletionDate;
    this.tvPlannedCompletionDateRed = tvPlannedCompletionDateRed;
    this.tvPlannedCompletionDateValue = tvPlannedCompletionDateValue;
    this.tvProduceGoods = tvProduceGoods;
    this.tvProduceGoodsRed = tvProduceGoodsRed;
    this.tvProduceGoodsValue = tvProduceGoodsValue;
    this.tvProductionQuantity = tvProductionQuantity;
    this.tvProductionQuantityRed = tvProductionQuantityRed;
    this.tvQualifiedQuantityValue = tvQualifiedQuantityValue;
    this.tvQuantityProduction = tvQuantityProduction;
    this.tvQuantityProductionValue = tvQuantityProductionValue;
    this.tvRemarks = tvRemarks;
    this.tvRemarksValue = tvRemarksValue;
    this.tvSalesOrderData = tvSalesOrderData;
    this.tvSalesOrderNumber = tvSalesOrderNumber;
    this.tvSave = tvSave;
    this.tvSaveAndExamine = tvSaveAndExamine;
    this.tvSpecificationModel = tvSpecificationModel;
    this.tvSpecificationModelValue = tvSpecificationModelValue;
    this.vMaterialLine = vMaterialLine;
    this.vPListLine = vPListLine;
    this.viewCashierTemplateLine = viewCashierTemplateLine;
  }

  /**
   * Implementations must assign mFeatureView, or getFeatureView keeps returning the old value.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityAddMaterialRequirementsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMaterialRequirementsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding attached to its root
    // view.
    return ViewDataBinding.<ActivityAddMaterialRequirementsDetailsBinding>inflateInternal(inflater, R.layout.activity_add_material_requirements_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMaterialRequirementsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters from a container are not applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMaterialRequirementsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the new view tree stays detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityAddMaterialRequirementsDetailsBinding>inflateInternal(inflater, R.layout.activity_add_material_requirements_details, null, false, component);
  }

  public static ActivityAddMaterialRequirementsDetailsBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout, already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMaterialRequirementsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the protected bind is cast to this type, so the layout id must be this class's
    // layout.
    return (ActivityAddMaterialRequirementsDetailsBinding)bind(component, view, R.layout.activity_add_material_requirements_details);
  }
}
