/*
 * Declares the views of the laboratory-management details layout as final public fields, together
 * with a bindable feature-view variable and static factories that inflate or bind that layout. The
 * factories pass R.layout.activity_laboratory_management_details to ViewDataBinding, which returns
 * an instance of the concrete subclass. That subclass supplies the views through the constructor
 * and implements setFeatureView.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityLaboratoryManagementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RelativeLayout rlSj;

  @NonNull
  public final TextView tvConstructionData;

  @NonNull
  public final TextView tvConstructionThickness;

  @NonNull
  public final TextView tvConstructionUnit;

  @NonNull
  public final TextView tvContactsValue;

  @NonNull
  public final TextView tvEstimatedPouringTime;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIssuingTimeValue;

  @NonNull
  public final TextView tvMortarFormula;

  @NonNull
  public final TextView tvMortarFormulaValue;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPositionValue;

  @NonNull
  public final TextView tvPouringMethod;

  @NonNull
  public final TextView tvProductNameValue;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRecipeSettings;

  @NonNull
  public final TextView tvRecipeSettingsValue;

  @NonNull
  public final TextView tvSalesOrderNumber;

  @NonNull
  public final TextView tvSjNo;

  @NonNull
  public final TextView tvSjYes;

  @NonNull
  public final TextView tvSlump;

  @NonNull
  public final TextView tvStationNo;

  @NonNull
  public final TextView tvStationNoValue;

  @NonNull
  public final TextView tvTime;

  /**
   * viewSjNo and viewSjYes are plain Views, unlike the TextViews above.
   */
  @NonNull
  public final View viewSjNo;

  @NonNull
  public final View viewSjYes;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The view arguments arrive already cast by the subclass and are stored as given;
   * _localFieldCount tells the base how many observable fields to track.
   */
  protected ActivityLaboratoryManagementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RelativeLayout rlSj,
      TextView tvConstructionData, TextView tvConstructionThickness, TextView tvConstructionUnit,
      TextView tvContactsValue, TextView tvEstimatedPouringTime, TextView tvIndustry,
      TextView tvIssuingTimeValue, TextView tvMortarFormula, TextView tvMortarFormulaValue,
      TextView tvOrderNumber, TextView tvOther, TextView tvPositionName, TextView tvPositionValue,
      TextView tvPouringMethod, TextView tvProductNameValue, TextView tvProjectName,
      TextView tvRecipeSettings, TextView tvRecipeSettingsValue, TextView tvSalesOrderNumber,
      TextView tvSjNo, TextView tvSjYes, TextView tvSlump, TextView tvStationNo,
      TextView tvStationNoValue, TextView tvTime, View viewSjNo, View viewSjYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rlSj = rlSj;
    this.tvConstructionData = tvConstructionData;
    this.tvConstructionThickness = tvConstructionThickness;
    this.tvConstructionUnit = tvConstructionUnit;
    this.tvContactsValue = tvContactsValue;
    this.tvEstimatedPouringTime = tvEstimatedPouringTime;
    this.tvIndustry = tvIndustry;
    this.tvIssuingTimeValue = tvIssuingTimeValue;
    this.tvMortarFormula = tvMortarFormula;
    this.tvMortarFormulaValue = tvMortarFormulaValue;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOther = tvOther;
    this.tvPositionName = tvPositionName;
    this.tvPositionValue = tvPositionValue;
    this.tvPouringMethod = tvPouringMethod;
    this.tvProductNameValue = tvProductNameValue;
    this.tvProjectName = tvProjectName;
    this.tvRecipeSettings = tvRecipeSettings;
    this.tvRecipeSettingsValue = tvRecipeSettingsValue;
    this.tvSalesOrderNumber = tvSalesOrderNumber;
    this.tvSjNo = tvSjNo;
    this.tvSjYes = tvSjYes;
    this.tvSlump = tvSlump;
    this.tvStationNo = tvStationNo;
    this.tvStationNoValue = tvStationNoValue;
    this.tvTime = tvTime;
    this.viewSjNo = viewSjNo;
    this.viewSjYes = viewSjYes;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so views update on the
   * next bindings pass.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns the last value set, or null before any set.
    return mFeatureView;
  }

  @NonNull
  public static ActivityLaboratoryManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaboratoryManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the result is not added to
    // it.
    return (ActivityLaboratoryManagementDetailsBinding)ViewDataBinding.<ActivityLaboratoryManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_laboratory_management_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaboratoryManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaboratoryManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityLaboratoryManagementDetailsBinding)ViewDataBinding.<ActivityLaboratoryManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_laboratory_management_details, null, false, component);
  }

  public static ActivityLaboratoryManagementDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaboratoryManagementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_laboratory_management_details for the cast to hold.
    return (ActivityLaboratoryManagementDetailsBinding)bind(component, view, R.layout.activity_laboratory_management_details);
  }
}
