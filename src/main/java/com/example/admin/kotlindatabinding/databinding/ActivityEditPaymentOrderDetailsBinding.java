/*
 * Declares the abstract binding for the layout activity_edit_payment_order_details: one final
 * reference per id-tagged view, the included title binding, and a bindable featureView. A concrete
 * subclass passes every view, already located and cast, through the long protected constructor and
 * implements setFeatureView. The static inflate and bind overloads are the entry points. Those
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call inflateInternal or bind with this layout's id and cast the
 * result to this type.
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

public abstract class ActivityEditPaymentOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvNextData;

  @NonNull
  public final LinearLayout LLyout;

  /**
   * A binding rather than a View: the included title layout keeps its own variables and pending
   * bindings, separate from this binding's.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivAdvanceAdd;

  @NonNull
  public final ImageView ivAdvanceSub;

  @NonNull
  public final ImageView ivPurchaseAdd;

  @NonNull
  public final ImageView ivPurchaseSub;

  /**
   * Row containers mix RelativeLayout and LinearLayoutCompat, following each view's type in the
   * layout. Changing a type there changes this field's type and the matching constructor
   * parameter.
   */
  @NonNull
  public final RelativeLayout rlAdvancePaymentOrderTitle;

  @NonNull
  public final LinearLayoutCompat rlCashierCategory;

  @NonNull
  public final LinearLayoutCompat rlCashierTemplate;

  @NonNull
  public final LinearLayoutCompat rlCorrespondentUnit;

  @NonNull
  public final LinearLayoutCompat rlDrawee;

  @NonNull
  public final LinearLayoutCompat rlPurchaseTitle;

  @NonNull
  public final LinearLayoutCompat rlReasonForPayment;

  @NonNull
  public final RelativeLayout rlRemarks;

  @NonNull
  public final LinearLayoutCompat rlSettlementAccount;

  @NonNull
  public final LinearLayoutCompat rlThisApply;

  @NonNull
  public final LinearLayoutCompat rlThisDiscountAmount;

  @NonNull
  public final LinearLayoutCompat rlThisPayment;

  /**
   * Nothing in this class gives these RecyclerViews an adapter or layout manager; the code holding
   * the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvAdvancePaymentOrder;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final RecyclerView rvPurchaseOrder;

  @NonNull
  public final TextView tvActualPayable;

  @NonNull
  public final TextView tvActualPayableValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCashierCategory;

  @NonNull
  public final TextView tvCashierCategoryValue;

  @NonNull
  public final TextView tvCashierTemplate;

  @NonNull
  public final TextView tvCashierTemplateValue;

  @NonNull
  public final TextView tvCorrespondentUnit;

  @NonNull
  public final TextView tvCorrespondentUnitValue;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDrawee;

  @NonNull
  public final TextView tvDraweeValue;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoMsg;

  @NonNull
  public final TextView tvOpeningBank;

  /**
   * This field and the other *Value fields typed EditText accept user input, unlike the TextView
   * value fields, so text typed into them has to be read back from these references.
   */
  @NonNull
  public final EditText tvOpeningBankValue;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPaidAmountValue;

  @NonNull
  public final TextView tvPayableThisTime;

  @NonNull
  public final TextView tvPayableThisTimeValue;

  @NonNull
  public final TextView tvPaymentAccount;

  @NonNull
  public final EditText tvPaymentAccountValue;

  @NonNull
  public final TextView tvPrepaymentAmount;

  @NonNull
  public final TextView tvPrepaymentAmountValue;

  @NonNull
  public final TextView tvPurchaseOrderTitle;

  @NonNull
  public final TextView tvReasonForPayment;

  @NonNull
  public final EditText tvReasonForPaymentValue;

  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView tvRedPointApply;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final EditText tvRemarksValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSettlementAccount;

  @NonNull
  public final TextView tvSettlementAccountRed;

  @NonNull
  public final TextView tvSettlementAccountValue;

  @NonNull
  public final TextView tvThisApply;

  @NonNull
  public final EditText tvThisApplyValue;

  @NonNull
  public final TextView tvThisDiscountAmount;

  @NonNull
  public final EditText tvThisDiscountAmountValue;

  @NonNull
  public final TextView tvThisPayment;

  @NonNull
  public final EditText tvThisPaymentValue;

  @NonNull
  public final TextView tvThisWriteOff;

  @NonNull
  public final TextView tvThisWriteOffValue;

  @NonNull
  public final TextView tvTime;

  /**
   * The divider references are typed as plain View, so only View methods can be used on them
   * without a cast.
   */
  @NonNull
  public final View vALine;

  @NonNull
  public final View vAdvanceLine;

  @NonNull
  public final View vAdvanceListLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPLine;

  @NonNull
  public final View vPListLine;

  @NonNull
  public final View viewCashierCategoryLine;

  @NonNull
  public final View viewCashierTemplateLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Every view arrives already cast, and the superclass receives only the count of observed local
   * fields. A caller must pass arguments in exactly this order, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  protected ActivityEditPaymentOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvNextData, LinearLayout LLyout,
      LayoutBackTitleFeatureBinding includeTitle, ImageView ivAdvanceAdd, ImageView ivAdvanceSub,
      ImageView ivPurchaseAdd, ImageView ivPurchaseSub, RelativeLayout rlAdvancePaymentOrderTitle,
      LinearLayoutCompat rlCashierCategory, LinearLayoutCompat rlCashierTemplate,
      LinearLayoutCompat rlCorrespondentUnit, LinearLayoutCompat rlDrawee,
      LinearLayoutCompat rlPurchaseTitle, LinearLayoutCompat rlReasonForPayment,
      RelativeLayout rlRemarks, LinearLayoutCompat rlSettlementAccount,
      LinearLayoutCompat rlThisApply, LinearLayoutCompat rlThisDiscountAmount,
      LinearLayoutCompat rlThisPayment, RecyclerView rvAdvancePaymentOrder, RecyclerView rvFj,
      RecyclerView rvPurchaseOrder, TextView tvActualPayable, TextView tvActualPayableValue,
      TextView tvCancel, TextView tvCashierCategory, TextView tvCashierCategoryValue,
      TextView tvCashierTemplate, TextView tvCashierTemplateValue, TextView tvCorrespondentUnit,
      TextView tvCorrespondentUnitValue, TextView tvData, TextView tvDrawee,
      TextView tvDraweeValue, TextView tvNo, TextView tvNoMsg, TextView tvOpeningBank,
      EditText tvOpeningBankValue, TextView tvPaidAmount, TextView tvPaidAmountValue,
      TextView tvPayableThisTime, TextView tvPayableThisTimeValue, TextView tvPaymentAccount,
      EditText tvPaymentAccountValue, TextView tvPrepaymentAmount, TextView tvPrepaymentAmountValue,
      TextView tvPurchaseOrderTitle, TextView tvReasonForPayment,
      EditText tvReasonForPaymentValue, TextView tvRedPoint, TextView tvRedPointApply,
      TextView tvRemarks, EditText tvRemarksValue, TextView tvSave, TextView tvSettlementAccount,
      TextView tvSettlementAccountRed, TextView tvSettlementAccountValue, TextView tvThisApply,
      EditText tvThisApplyValue, TextView tvThisDiscountAmount,
      EditText tvThisDiscountAmountValue, TextView tvThisPayment, EditText tvThisPaymentValue,
      TextView tvThisWriteOff, TextView tvThisWriteOffValue, TextView tvTime, View vALine,
      View vAdvanceLine, View vAdvanceListLine, View vLine, View vPLine, View vPListLine,
      View viewCashierCategoryLine, View viewCashierTemplateLine) {
    // The superclass is built first; each final field is then assigned exactly once, with no null
    // checks despite the @NonNull annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.IvNextData = IvNextData;
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.ivAdvanceAdd = ivAdvanceAdd;
    this.ivAdvanceSub = ivAdvanceSub;
    this.ivPurchaseAdd = ivPurchaseAdd;
    this.ivPurchaseSub = ivPurchaseSub;
    this.rlAdvancePaymentOrderTitle = rlAdvancePaymentOrderTitle;
    this.rlCashierCategory = rlCashierCategory;
    this.rlCashierTemplate = rlCashierTemplate;
    this.rlCorrespondentUnit = rlCorrespondentUnit;
    this.rlDrawee = rlDrawee;
    this.rlPurchaseTitle = rlPurchaseTitle;
    this.rlReasonForPayment = rlReasonForPayment;
    this.rlRemarks = rlRemarks;
    this.rlSettlementAccount = rlSettlementAccount;
    this.rlThisApply = rlThisApply;
    this.rlThisDiscountAmount = rlThisDiscountAmount;
    this.rlThisPayment = rlThisPayment;
    this.rvAdvancePaymentOrder = rvAdvancePaymentOrder;
    this.rvFj = rvFj;
    this.rvPurchaseOrder = rvPurchaseOrder;
    this.tvActualPayable = tvActualPayable;
    this.tvActualPayableValue = tvActualPayableValue;
    this.tvCancel = tvCancel;
    this.tvCashierCategory = tvCashierCategory;
    this.tvCashierCategoryValue = tvCashierCategoryValue;
    this.tvCashierTemplate = tvCashierTemplate;
    this.tvCashierTemplateValue = tvCashierTemplateValue;
    this.tvCorrespondentUnit = tvCorrespondentUnit;
    this.tvCorrespondentUnitValue = tvCorrespondentUnitValue;
    this.tvData = tvData;
    this.tvDrawee = tvDrawee;
    this.tvDraweeValue = tvDraweeValue;
    this.tvNo = tvNo;
    this.tvNoMsg = tvNoMsg;
    this.tvOpeningBank = tvOpeningBank;
    this.tvOpeningBankValue = tvOpeningBankValue;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPaidAmountValue = tvPaidAmountValue;
    this.tvPayableThisTime = tvPayableThisTime;
    this.tvPayableThisTimeValue = tvPayableThisTimeValue;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvPaymentAccountValue = tvPaymentAccountValue;
    this.tvPrepaymentAmount = tvPrepaymentAmount;
    this.tvPrepaymentAmountValue = tvPrepaymentAmountValue;
    this.tvPurchaseOrderTitle = tvPurchaseOrderTitle;
    this.tvReasonForPayment = tvReasonForPayment;
    this.tvReasonForPaymentValue = tvReasonForPaymentValue;
    this.tvRedPoint = tvRedPoint;
    this.tvRedPointApply = tvRedPointApply;
    this.tvRemarks = tvRemarks;
    this.tvRemarksValue = tvRemarksValue;
    this.tvSave = tvSave;
    this.tvSettlementAccount = tvSettlementAccount;
    this.tvSettlementAccountRed = tvSettlementAccountRed;
    this.tvSettlementAccountValue = tvSettlementAccountValue;
    this.tvThisApply = tvThisApply;
    this.tvThisApplyValue = tvThisApplyValue;
    this.tvThisDiscountAmount = tvThisDiscountAmount;
    this.tvThisDiscountAmountValue = tvThisDiscountAmountValue;
    this.tvThisPayment = tvThisPayment;
    this.tvThisPaymentValue = tvThisPaymentValue;
    this.tvThisWriteOff = tvThisWriteOff;
    this.tvThisWriteOffValue = tvThisWriteOffValue;
    this.tvTime = tvTime;
    this.vALine = vALine;
    this.vAdvanceLine = vAdvanceLine;
    this.vAdvanceListLine = vAdvanceListLine;
    this.vLine = vLine;
    this.vPLine = vPLine;
    this.vPListLine = vPListLine;
    this.viewCashierCategoryLine = viewCashierCategoryLine;
    this.viewCashierTemplateLine = viewCashierTemplateLine;
  }

  /**
   * The concrete binding implements this setter; getFeatureView only reads back the field it
   * writes.
   */
  public abstract void setFeatureView(IBaseFeatureView featureView);

  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityEditPaymentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPaymentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is taken as Object; inflateInternal inflates this layout and returns the
    // binding built for it, typed by the generic argument.
    return ViewDataBinding.<ActivityEditPaymentOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_payment_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPaymentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPaymentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached and the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityEditPaymentOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_payment_order_details, null, false, component);
  }

  public static ActivityEditPaymentOrderDetailsBinding bind(@NonNull View view) {
    // Expects view to be the root of a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPaymentOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (ActivityEditPaymentOrderDetailsBinding)bind(component, view, R.layout.activity_edit_payment_order_details);
  }
}
