/*
 * Declares the typed view references for the advance receipt order details layout, plus one
 * bindable feature view variable. A concrete subclass passes every view to the protected
 * constructor, which stores each one unchanged in a public final field. The static inflate and
 * bind methods all route to ViewDataBinding with the layout id
 * activity_add_advance_receipt_order_details; the versions without a component argument fill in
 * DataBindingUtil's default component.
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
 * Holds references only. Setting the variable, rebinding and tracking dirty state are left to the
 * concrete subclass that implements setFeatureView.
 */
public abstract class ActivityAddAdvanceReceiptOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvNextData;

  @NonNull
  public final LinearLayout LLyout;

  /**
   * This is the binding object of an included layout, not a view, so callers reach the included
   * title bar's views through it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final LinearLayoutCompat rlApplicationAmount;

  @NonNull
  public final LinearLayoutCompat rlCashierCategory;

  @NonNull
  public final LinearLayoutCompat rlCashierTemplate;

  @NonNull
  public final LinearLayoutCompat rlCorrespondentUnit;

  @NonNull
  public final LinearLayoutCompat rlDrawee;

  @NonNull
  public final LinearLayoutCompat rlReasonForPayment;

  @NonNull
  public final LinearLayoutCompat rlReceiptWay;

  @NonNull
  public final RelativeLayout rlRemarks;

  @NonNull
  public final LinearLayoutCompat rlSettlementAccount;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final TextView tvAmountReceivedAdvance;

  @NonNull
  public final EditText tvAmountReceivedAdvanceValue;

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
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoMsg;

  @NonNull
  public final TextView tvOpeningBank;

  @NonNull
  public final TextView tvOpeningBankValue;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPayeeValue;

  @NonNull
  public final TextView tvReasonForPayment;

  @NonNull
  public final EditText tvReasonForPaymentValue;

  @NonNull
  public final TextView tvReceiptAccount;

  @NonNull
  public final TextView tvReceiptAccountValue;

  @NonNull
  public final TextView tvReceiptWayValue;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final EditText tvRemarksValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSettlementAccount;

  @NonNull
  public final TextView tvSettlementAccountValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewCashierCategoryLine;

  @NonNull
  public final View viewCashierTemplateLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass registers. Each remaining argument is stored exactly as given, in declaration order,
   * so a subclass must pass views in this same order.
   */
  protected ActivityAddAdvanceReceiptOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvNextData, LinearLayout LLyout,
      LayoutBackTitleFeatureBinding includeTitle, LinearLayoutCompat rlApplicationAmount,
      LinearLayoutCompat rlCashierCategory, LinearLayoutCompat rlCashierTemplate,
      LinearLayoutCompat rlCorrespondentUnit, LinearLayoutCompat rlDrawee,
      LinearLayoutCompat rlReasonForPayment, LinearLayoutCompat rlReceiptWay,
      RelativeLayout rlRemarks, LinearLayoutCompat rlSettlementAccount, RecyclerView rvFj,
      TextView tvAmountReceivedAdvance, EditText tvAmountReceivedAdvanceValue, TextView tvCancel,
      TextView tvCashierCategory, TextView tvCashierCategoryValue, TextView tvCashierTemplate,
      TextView tvCashierTemplateValue, TextView tvCorrespondentUnit,
      TextView tvCorrespondentUnitValue, TextView tvData, TextView tvNo, TextView tvNoMsg,
      TextView tvOpeningBank, TextView tvOpeningBankValue, TextView tvPayee, TextView tvPayeeValue,
      TextView tvReasonForPayment, EditText tvReasonForPaymentValue, TextView tvReceiptAccount,
      TextView tvReceiptAccountValue, TextView tvReceiptWayValue, TextView tvRemarks,
      EditText tvRemarksValue, TextView tvSave, TextView tvSettlementAccount,
      TextView tvSettlementAccountValue, TextView tvTime, View viewCashierCategoryLine,
      View viewCashierTemplateLine) {
    // Must run before the field assignments, since Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.IvNextData = IvNextData;
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.rlApplicationAmount = rlApplicationAmount;
    this.rlCashierCategory = rlCashierCategory;
    this.rlCashierTemplate = rlCashierTemplate;
    this.rlCorrespondentUnit = rlCorrespondentUnit;
    this.rlDrawee = rlDrawee;
    this.rlReasonForPayment = rlReasonForPayment;
    this.rlReceiptWay = rlReceiptWay;
    this.rlRemarks = rlRemarks;
    this.rlSettlementAccount = rlSettlementAccount;
    this.rvFj = rvFj;
    this.tvAmountReceivedAdvance = tvAmountReceivedAdvance;
    this.tvAmountReceivedAdvanceValue = tvAmountReceivedAdvanceValue;
    this.tvCancel = tvCancel;
    this.tvCashierCategory = tvCashierCategory;
    this.tvCashierCategoryValue = tvCashierCategoryValue;
    this.tvCashierTemplate = tvCashierTemplate;
    this.tvCashierTemplateValue = tvCashierTemplateValue;
    this.tvCorrespondentUnit = tvCorrespondentUnit;
    this.tvCorrespondentUnitValue = tvCorrespondentUnitValue;
    this.tvData = tvData;
    this.tvNo = tvNo;
    this.tvNoMsg = tvNoMsg;
    this.tvOpeningBank = tvOpeningBank;
    this.tvOpeningBankValue = tvOpeningBankValue;
    this.tvPayee = tvPayee;
    this.tvPayeeValue = tvPayeeValue;
    this.tvReasonForPayment = tvReasonForPayment;
    this.tvReasonForPaymentValue = tvReasonForPaymentValue;
    this.tvReceiptAccount = tvReceiptAccount;
    this.tvReceiptAccountValue = tvReceiptAccountValue;
    this.tvReceiptWayValue = tvReceiptWayValue;
    this.tvRemarks = tvRemarks;
    this.tvRemarksValue = tvRemarksValue;
    this.tvSave = tvSave;
    this.tvSettlementAccount = tvSettlementAccount;
    this.tvSettlementAccountValue = tvSettlementAccountValue;
    this.tvTime = tvTime;
    this.viewCashierCategoryLine = viewCashierCategoryLine;
    this.viewCashierTemplateLine = viewCashierTemplateLine;
  }

  /**
   * The concrete subclass stores the value in mFeatureView and decides how to schedule the
   * resulting rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityAddAdvanceReceiptOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one. As with
    // LayoutInflater, root supplies the layout parameters, and attachToRoot adds the new view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddAdvanceReceiptOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout id and builds the binding through the library; the generic type
    // argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityAddAdvanceReceiptOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_add_advance_receipt_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAdvanceReceiptOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the inflated view is created without being
    // attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddAdvanceReceiptOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root view's layout parameters are not taken
    // from any container.
    return ViewDataBinding.<ActivityAddAdvanceReceiptOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_add_advance_receipt_order_details, null, false, component);
  }

  @NonNull
  public static ActivityAddAdvanceReceiptOrderDetailsBinding bind(@NonNull View view) {
    // For a view tree that is already inflated; it delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddAdvanceReceiptOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The cast relies
    // on that id resolving to this class's concrete subclass.
    return (ActivityAddAdvanceReceiptOrderDetailsBinding)bind(component, view, R.layout.activity_add_advance_receipt_order_details);
  }
}
