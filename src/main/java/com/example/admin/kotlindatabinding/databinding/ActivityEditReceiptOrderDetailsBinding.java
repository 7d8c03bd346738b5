/*
 * Holds direct references to every view of the receipt order details layout plus one bindable
 * variable, the feature view, so callers reach widgets through fields instead of looking them up
 * by id. The static inflate and bind methods all end in ViewDataBinding calls with the layout id
 * R.layout.activity_edit_receipt_order_details. The object they return is a concrete subclass,
 * such as ActivityEditReceiptOrderDetailsBindingImpl, which implements setFeatureView and the
 * rebinding. Each view field is final and is assigned once in the constructor, so that
 * constructor's parameter order is the contract a subclass must follow.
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
 * Abstract base that owns the view fields and the featureView slot, but leaves storing the
 * variable and scheduling a rebind to a subclass.
 */
public abstract class ActivityEditReceiptOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvNextData;

  @NonNull
  public final LinearLayout LLyout;

  /**
   * Binding of an included layout rather than a plain view; reach its own widgets through its
   * fields, while the owning binding forwards the variable and the lifecycle owner to it.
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
  public final LinearLayoutCompat rlThisDiscountAmount;

  @NonNull
  public final LinearLayoutCompat rlThisPayment;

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

  @NonNull
  public final TextView tvOpeningBankValue;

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
  public final TextView tvPaymentAccountValue;

  @NonNull
  public final TextView tvPrepaymentAmount;

  @NonNull
  public final TextView tvPrepaymentAmountValue;

  @NonNull
  public final TextView tvReasonForPayment;

  /**
   * Four of the value fields are EditText rather than TextView: this one, tvRemarksValue,
   * tvThisDiscountAmountValue and tvThisReceiptValue. Those are the ones the user can type into,
   * and changing a widget type in the layout means changing both the field type here and the cast
   * in the subclass.
   */
  @NonNull
  public final EditText tvReasonForPaymentValue;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final EditText tvRemarksValue;

  @NonNull
  public final TextView tvSalesOrderTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSettlementAccount;

  @NonNull
  public final TextView tvSettlementAccountValue;

  @NonNull
  public final TextView tvThisDiscountAmount;

  @NonNull
  public final EditText tvThisDiscountAmountValue;

  @NonNull
  public final TextView tvThisPayment;

  @NonNull
  public final EditText tvThisReceiptValue;

  @NonNull
  public final TextView tvThisWriteOff;

  @NonNull
  public final TextView tvThisWriteOffValue;

  @NonNull
  public final TextView tvTime;

  /**
   * The line views are held only as View, so no narrower widget type is assumed for them.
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

  /**
   * Backing field for the only bindable variable; it stays null until a subclass's setFeatureView
   * writes it, and getFeatureView reads it back unchanged.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Takes the binding component, the root view and the count of observed local fields for
   * ViewDataBinding, then every view in the same order as the field declarations. A subclass must
   * pass its arguments in exactly this order, because a wrong order among adjacent parameters of
   * the same type, such as the many TextViews, would compile and silently swap the views.
   */
  protected ActivityEditReceiptOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvNextData, LinearLayout LLyout,
      LayoutBackTitleFeatureBinding includeTitle, ImageView ivAdvanceAdd, ImageView ivAdvanceSub,
      ImageView ivPurchaseAdd, ImageView ivPurchaseSub, RelativeLayout rlAdvancePaymentOrderTitle,
      LinearLayoutCompat rlCashierCategory, LinearLayoutCompat rlCashierTemplate,
      LinearLayoutCompat rlCorrespondentUnit, LinearLayoutCompat rlDrawee,
      LinearLayoutCompat rlPurchaseTitle, LinearLayoutCompat rlReasonForPayment,
      RelativeLayout rlRemarks, LinearLayoutCompat rlSettlementAccount,
      LinearLayoutCompat rlThisDiscountAmount, LinearLayoutCompat rlThisPayment,
      RecyclerView rvAdvancePaymentOrder, RecyclerView rvFj, RecyclerView rvPurchaseOrder,
      TextView tvActualPayable, TextView tvActualPayableValue, TextView tvCancel,
      TextView tvCashierCategory, TextView tvCashierCategoryValue, TextView tvCashierTemplate,
      TextView tvCashierTemplateValue, TextView tvCorrespondentUnit,
      TextView tvCorrespondentUnitValue, TextView tvData, TextView tvDrawee,
      TextView tvDraweeValue, TextView tvNo, TextView tvNoMsg, TextView tvOpeningBank,
      TextView tvOpeningBankValue, TextView tvPaidAmount, TextView tvPaidAmountValue,
      TextView tvPayableThisTime, TextView tvPayableThisTimeValue, TextView tvPaymentAccount,
      TextView tvPaymentAccountValue, TextView tvPrepaymentAmount,
      TextView tvPrepaymentAmountValue, TextView tvReasonForPayment,
      EditText tvReasonForPaymentValue, TextView tvRemarks, EditText tvRemarksValue,
      TextView tvSalesOrderTitle, TextView tvSave, TextView tvSettlementAccount,
      TextView tvSettlementAccountValue, TextView tvThisDiscountAmount,
      EditText tvThisDiscountAmountValue, TextView tvThisPayment, EditText tvThisReceiptValue,
      TextView tvThisWriteOff, TextView tvThisWriteOffValue, TextView tvTime, View vALine,
      View vAdvanceLine, View vAdvanceListLine, View vLine, View vPLine, View vPListLine,
      View viewCashierCategoryLine, View viewCashierTemplateLine) {
    // ViewDataBinding is set up first; the subclass passes 1 as the local field count, matching
    // its single observed object, the included title binding.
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
    this.tvReasonForPayment = tvReasonForPayment;
    this.tvReasonForPaymentValue = tvReasonForPaymentValue;
    this.tvRemarks = tvRemarks;
    this.tvRemarksValue = tvRemarksValue;
    this.tvSalesOrderTitle = tvSalesOrderTitle;
    this.tvSave = tvSave;
    this.tvSettlementAccount = tvSettlementAccount;
    this.tvSettlementAccountValue = tvSettlementAccountValue;
    this.tvThisDiscountAmount = tvThisDiscountAmount;
    this.tvThisDiscountAmountValue = tvThisDiscountAmountValue;
    this.tvThisPayment = tvThisPayment;
    this.tvThisReceiptValue = tvThisReceiptValue;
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
   * Declared abstract so the concrete binding decides how to store the value and when to rebind;
   * the base class only keeps the field and the getter.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns null until setFeatureView has run, or whenever null was last set.
    return mFeatureView;
  }

  @NonNull
  public static ActivityEditReceiptOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityEditReceiptOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit_receipt_order_details and builds its binding in one step,
    // passing the explicit component through to the binding.
    return ViewDataBinding.<ActivityEditReceiptOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_receipt_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditReceiptOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityEditReceiptOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated detached and the
    // layout parameters of its root are not resolved against any parent; the caller must add the
    // root view itself.
    return ViewDataBinding.<ActivityEditReceiptOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_receipt_order_details, null, false, component);
  }

  @NonNull
  public static ActivityEditReceiptOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent, int)}
   */
  @Deprecated
  public static ActivityEditReceiptOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id and casts the result to this type.
    return (ActivityEditReceiptOrderDetailsBinding)bind(component, view, R.layout.activity_edit_receipt_order_details);
  }
}
