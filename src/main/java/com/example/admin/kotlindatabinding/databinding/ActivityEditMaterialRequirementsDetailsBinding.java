/*
 * Holds typed references to the views of the material requirements details layout, plus a bindable
 * feature view, so screen code works with fields instead of id lookups. The inflate overloads
 * create the tree from R.layout.activity_edit_material_requirements_details through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree of that layout that already
 * exists. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * variant marked @Deprecated. A subclass supplies setFeatureView, and getFeatureView reads back
 * what that setter stored.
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
 * Abstract because setFeatureView is left to a subclass, so callers obtain instances only through
 * inflate or bind.
 */
public abstract class ActivityEditMaterialRequirementsDetailsBinding extends ViewDataBinding {
  /**
   * Field names are kept exactly as given, including the capitalised IvNextData and LLyout,
   * because callers and the constructor refer to them by these names.
   */
  @NonNull
  public final ImageView IvNextData;

  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Row containers are mixed: rlMaterialTitle, rlQuantityProduction, rlRemarks and
   * rlSalesOrderData are RelativeLayout, while the other rl fields are LinearLayoutCompat. A type
   * change in the layout must be matched here.
   */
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

  /**
   * tvPlannedCompletionDateRed, tvProduceGoodsRed and tvProductionQuantityRed are separate
   * TextViews from their label fields, so each can be changed independently.
   */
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

  /**
   * tvQualifiedQuantityValue, tvQuantityProductionValue and tvRemarksValue are EditText, so their
   * contents come from user input read through getText().
   */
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

  /**
   * vMaterialLine, vPListLine and viewCashierTemplateLine are held as plain View, so only View
   * methods such as visibility are available on them without a cast.
   */
  @NonNull
  public final View vMaterialLine;

  @NonNull
  public final View vPListLine;

  @NonNull
  public final View viewCashierTemplateLine;

  /**
   * Set only through the subclass's setFeatureView; getFeatureView returns null until that
   * happens.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Views arrive positionally, so the argument order a subclass uses must match this parameter
   * list exactly; any mismatch either fails a cast or stores a view in the wrong field.
   */
  protected ActivityEditMaterialRequirementsDetailsBinding(Object _bindingComponent, View _root,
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
      TextView tvSaveAndExamine, TextView tvSpecificationModel, TextView tvSpecificationModelValue,
      View vMaterialLine, View vPListLine, View viewCashierTemplateLine) {
    // The base is initialised first, as Java requires, before any of the final view fields are
    // assigned.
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
   * An implementation must store the value in mFeatureView; otherwise getFeatureView keeps
   * returning the previous value.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityEditMaterialRequirementsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMaterialRequirementsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root provides layout params even when attachToRoot is false; the layout id determines the
    // binding type returned.
    return ViewDataBinding.<ActivityEditMaterialRequirementsDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_material_requirements_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMaterialRequirementsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for a tree with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMaterialRequirementsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the tree unattached, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ActivityEditMaterialRequirementsDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_material_requirements_details, null, false, component);
  }

  public static ActivityEditMaterialRequirementsDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one set as the content view
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMaterialRequirementsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view belongs to this layout, so passing a view from another
    // layout does not yield this type.
    return (ActivityEditMaterialRequirementsDetailsBinding)bind(component, view, R.layout.activity_edit_material_requirements_details);
  }
}
