/*
 * Declares the binding type for the outsourcing-document-details layout. It holds final references
 * to the layout's views and the included title binding, plus the bindable feature view, and offers
 * static factories that inflate the layout or bind an existing view. A subclass supplies
 * setFeatureView, and getFeatureView only reads the stored field. The overloads without a
 * component fetch the default component from DataBindingUtil and delegate to the deprecated
 * overloads, which call the ViewDataBinding helpers with the fixed layout id.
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

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAddOutsourcingDocumentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvNextData;

  @NonNull
  public final LinearLayout LLyout;

  /**
   * Holds the binding of the included title layout rather than a view, so its views and variables
   * are reached through it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  /**
   * Row containers mix LinearLayoutCompat and RelativeLayout, so code that changes their layout
   * parameters must use the matching type.
   */
  @NonNull
  public final LinearLayoutCompat rlOutsourcingExpenses;

  @NonNull
  public final RelativeLayout rlPersonCharge;

  @NonNull
  public final LinearLayoutCompat rlProcessingOrderNo;

  @NonNull
  public final LinearLayoutCompat rlQualifiedQuantity;

  @NonNull
  public final RelativeLayout rlRemarks;

  @NonNull
  public final LinearLayoutCompat rlUnqualifiedNumber;

  @NonNull
  public final RelativeLayout rlWorkingHours;

  @NonNull
  public final TextView tvActualPayable;

  /**
   * Fields ending in Value are EditText where the row takes input, as here, and TextView where the
   * row only shows a value, such as tvItemNumberValue.
   */
  @NonNull
  public final EditText tvActualPayableValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightRed;

  @NonNull
  public final EditText tvFreightValue;

  @NonNull
  public final TextView tvItemNumber;

  @NonNull
  public final TextView tvItemNumberValue;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoMsg;

  @NonNull
  public final TextView tvOutsourcingExpenses;

  @NonNull
  public final TextView tvOutsourcingExpensesRed;

  @NonNull
  public final EditText tvOutsourcingExpensesValue;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidRed;

  @NonNull
  public final EditText tvPaidValue;

  @NonNull
  public final TextView tvPersonCharge;

  @NonNull
  public final TextView tvPersonChargeValue;

  @NonNull
  public final TextView tvProcessingOrderNo;

  @NonNull
  public final TextView tvProcessingOrderNoValue;

  @NonNull
  public final TextView tvProcessingWorkshop;

  @NonNull
  public final TextView tvProcessingWorkshopValue;

  @NonNull
  public final TextView tvQualifiedQuantity;

  @NonNull
  public final TextView tvQualifiedQuantityRed;

  @NonNull
  public final EditText tvQualifiedQuantityValue;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final EditText tvRemarksValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSpecificationValue;

  @NonNull
  public final TextView tvSubcontractingDeduction;

  @NonNull
  public final TextView tvSubcontractingDeductionRed;

  @NonNull
  public final EditText tvSubcontractingDeductionValue;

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

  @NonNull
  public final TextView tvUnpaidAmount;

  @NonNull
  public final EditText tvUnpaidAmountValue;

  @NonNull
  public final TextView tvUnqualifiedNumber;

  @NonNull
  public final EditText tvUnqualifiedNumberValue;

  @NonNull
  public final TextView tvWorkingHours;

  @NonNull
  public final EditText tvWorkingHoursValue;

  /**
   * Declared as a plain View, so only View methods such as visibility are available on it.
   */
  @NonNull
  public final View viewCashierTemplateLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Receives every view already cast to its type. _localFieldCount is the number of observed
   * fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected ActivityAddOutsourcingDocumentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvNextData, LinearLayout LLyout,
      LayoutBackTitleFeatureBinding includeTitle, LinearLayoutCompat rlOutsourcingExpenses,
      RelativeLayout rlPersonCharge, LinearLayoutCompat rlProcessingOrderNo,
      LinearLayoutCompat rlQualifiedQuantity, RelativeLayout rlRemarks,
      LinearLayoutCompat rlUnqualifiedNumber, RelativeLayout rlWorkingHours,
      TextView tvActualPayable, EditText tvActualPayableValue, TextView tvCancel, TextView tvData,
      TextView tvFreight, TextView tvFreightRed, EditText tvFreightValue, TextView tvItemNumber,
      TextView tvItemNumberValue, TextView tvNo, TextView tvNoMsg, TextView tvOutsourcingExpenses,
      TextView tvOutsourcingExpensesRed, EditText tvOutsourcingExpensesValue, TextView tvPaid,
      TextView tvPaidRed, EditText tvPaidValue, TextView tvPersonCharge,
      TextView tvPersonChargeValue, TextView tvProcessingOrderNo,
      TextView tvProcessingOrderNoValue, TextView tvProcessingWorkshop,
      TextView tvProcessingWorkshopValue, TextView tvQualifiedQuantity,
      TextView tvQualifiedQuantityRed, EditText tvQualifiedQuantityValue, TextView tvRemarks,
      EditText tvRemarksValue, TextView tvSave, TextView tvSpecification,
      TextView tvSpecificationValue, TextView tvSubcontractingDeduction,
      TextView tvSubcontractingDeductionRed, EditText tvSubcontractingDeductionValue,
      TextView tvTime, TextView tvTradeName, TextView tvTradeNameValue, TextView tvUnitMeasurement,
      TextView tvUnitMeasurementValue, TextView tvUnpaidAmount, EditText tvUnpaidAmountValue,
      TextView tvUnqualifiedNumber, EditText tvUnqualifiedNumberValue, TextView tvWorkingHours,
      EditText tvWorkingHoursValue, View viewCashierTemplateLine) {
    // The parent must be built first, since it takes the root view and the count of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set exactly once here, so the order of these assignments has no
    // effect.
    this.IvNextData = IvNextData;
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.rlOutsourcingExpenses = rlOutsourcingExpenses;
    this.rlPersonCharge = rlPersonCharge;
    this.rlProcessingOrderNo = rlProcessingOrderNo;
    this.rlQualifiedQuantity = rlQualifiedQuantity;
    this.rlRemarks = rlRemarks;
    this.rlUnqualifiedNumber = rlUnqualifiedNumber;
    this.rlWorkingHours = rlWorkingHours;
    this.tvActualPayable = tvActualPayable;
    this.tvActualPayableValue = tvActualPayableValue;
    this.tvCancel = tvCancel;
    this.tvData = tvData;
    this.tvFreight = tvFreight;
    this.tvFreightRed = tvFreightRed;
    this.tvFreightValue = tvFreightValue;
    this.tvItemNumber = tvItemNumber;
    this.tvItemNumberValue = tvItemNumberValue;
    this.tvNo = tvNo;
    this.tvNoMsg = tvNoMsg;
    this.tvOutsourcingExpenses = tvOutsourcingExpenses;
    this.tvOutsourcingExpensesRed = tvOutsourcingExpensesRed;
    this.tvOutsourcingExpensesValue = tvOutsourcingExpensesValue;
    this.tvPaid = tvPaid;
    this.tvPaidRed = tvPaidRed;
    this.tvPaidValue = tvPaidValue;
    this.tvPersonCharge = tvPersonCharge;
    this.tvPersonChargeValue = tvPersonChargeValue;
    this.tvProcessingOrderNo = tvProcessingOrderNo;
    this.tvProcessingOrderNoValue = tvProcessingOrderNoValue;
    this.tvProcessingWorkshop = tvProcessingWorkshop;
    this.tvProcessingWorkshopValue = tvProcessingWorkshopValue;
    this.tvQualifiedQuantity = tvQualifiedQuantity;
    this.tvQualifiedQuantityRed = tvQualifiedQuantityRed;
    this.tvQualifiedQuantityValue = tvQualifiedQuantityValue;
    this.tvRemarks = tvRemarks;
    this.tvRemarksValue = tvRemarksValue;
    this.tvSave = tvSave;
    this.tvSpecification = tvSpecification;
    this.tvSpecificationValue = tvSpecificationValue;
    this.tvSubcontractingDeduction = tvSubcontractingDeduction;
    this.tvSubcontractingDeductionRed = tvSubcontractingDeductionRed;
    this.tvSubcontractingDeductionValue = tvSubcontractingDeductionValue;
    this.tvTime = tvTime;
    this.tvTradeName = tvTradeName;
    this.tvTradeNameValue = tvTradeNameValue;
    this.tvUnitMeasurement = tvUnitMeasurement;
    this.tvUnitMeasurementValue = tvUnitMeasurementValue;
    this.tvUnpaidAmount = tvUnpaidAmount;
    this.tvUnpaidAmountValue = tvUnpaidAmountValue;
    this.tvUnqualifiedNumber = tvUnqualifiedNumber;
    this.tvUnqualifiedNumberValue = tvUnqualifiedNumberValue;
    this.tvWorkingHours = tvWorkingHours;
    this.tvWorkingHoursValue = tvWorkingHoursValue;
    this.viewCashierTemplateLine = viewCashierTemplateLine;
  }

  /**
   * Left to a subclass, which decides how a new feature view reaches the views.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  /**
   * Returns the stored value as it stands, which is null until a feature view is set.
   */
  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityAddOutsourcingDocumentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOutsourcingDocumentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout. When attachToRoot is true the view is added to root, and a given
    // root supplies the layout parameters.
    return ViewDataBinding.<ActivityAddOutsourcingDocumentDetailsBinding>inflateInternal(inflater, R.layout.activity_add_outsourcing_document_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddOutsourcingDocumentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument overload, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOutsourcingDocumentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view stays detached and its root layout attributes
    // have no parent to resolve against.
    return ViewDataBinding.<ActivityAddOutsourcingDocumentDetailsBinding>inflateInternal(inflater, R.layout.activity_add_outsourcing_document_details, null, false, component);
  }

  public static ActivityAddOutsourcingDocumentDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOutsourcingDocumentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper returns a general binding, so the cast assumes the view came from
    // activity_add_outsourcing_document_details.
    return (ActivityAddOutsourcingDocumentDetailsBinding)bind(component, view, R.layout.activity_add_outsourcing_document_details);
  }
}
