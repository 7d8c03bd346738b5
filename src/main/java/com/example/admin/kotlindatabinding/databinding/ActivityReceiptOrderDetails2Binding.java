/*
 * Declares the view fields and the bindable feature view for the activity_receipt_order_details2
 * layout, plus static factories that inflate that layout or bind an already inflated view to it.
 * The included title is a LayoutBackTitleFeatureBinding, the same binding type that receives the
 * feature view in ActivityRawMaterialUsageManagementDetailsBindingImpl. The rest are three
 * RelativeLayouts, three RecyclerViews, many TextViews and five plain Views. A concrete subclass
 * passes each mapped view to the protected constructor, which stores it in a final field, and
 * implements setFeatureView. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityReceiptOrderDetails2Binding extends ViewDataBinding {
  /**
   * The included layout is held as a binding object, so its views are reached through it rather
   * than through fields of this class.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  /**
   * These containers are typed only as RelativeLayout, so any child access goes through the plain
   * view API.
   */
  @NonNull
  public final RelativeLayout rlAdvancePaymentOrderTitle;

  @NonNull
  public final RelativeLayout rlPurchaseTitle;

  @NonNull
  public final RelativeLayout rlSh;

  /**
   * Three androidx RecyclerViews. This class sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView rvAdvancePaymentOrder;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final RecyclerView rvPurchaseOrder;

  /**
   * The names run in label and value pairs, such as tvActualPayable with tvActualPayableValue.
   * This class never sets their text.
   */
  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvAbstractMessage;

  @NonNull
  public final TextView tvActualPayable;

  @NonNull
  public final TextView tvActualPayableValue;

  @NonNull
  public final TextView tvAmountPayable;

  @NonNull
  public final TextView tvAmountPayableValue;

  @NonNull
  public final TextView tvBankOfDeposit;

  @NonNull
  public final TextView tvBankOfDepositValue;

  @NonNull
  public final TextView tvCashierCategory;

  @NonNull
  public final TextView tvCashierCategoryValue;

  @NonNull
  public final TextView tvCashierTemplate;

  @NonNull
  public final TextView tvCashierTemplateValue;

  @NonNull
  public final TextView tvCoding;

  @NonNull
  public final TextView tvDrawee;

  @NonNull
  public final TextView tvDraweeAbstract;

  @NonNull
  public final TextView tvDraweeName;

  @NonNull
  public final TextView tvPaySum;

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
  public final TextView tvReviewerTime;

  @NonNull
  public final TextView tvReviewerTimeTxt;

  @NonNull
  public final TextView tvSettlementAccount;

  @NonNull
  public final TextView tvSettlementAccountValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvThisDiscountOff;

  @NonNull
  public final TextView tvThisDiscountValue;

  @NonNull
  public final TextView tvThisWriteOff;

  @NonNull
  public final TextView tvThisWriteOffValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  /**
   * Plain Views typed as View, so no text or list behaviour is available through these fields.
   */
  @NonNull
  public final View vAdvanceLine;

  @NonNull
  public final View vAdvanceListLine;

  @NonNull
  public final View vDraweeLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPListLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Parameters follow field order, sorted by name in character-code order, so tvPaySum comes
   * before tvPayableThisTime. A subclass's super call must keep this order, because many arguments
   * share the TextView type and a swap would still compile.
   */
  protected ActivityReceiptOrderDetails2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle,
      RelativeLayout rlAdvancePaymentOrderTitle, RelativeLayout rlPurchaseTitle,
      RelativeLayout rlSh, RecyclerView rvAdvancePaymentOrder, RecyclerView rvFj,
      RecyclerView rvPurchaseOrder, TextView tvAbstract, TextView tvAbstractMessage,
      TextView tvActualPayable, TextView tvActualPayableValue, TextView tvAmountPayable,
      TextView tvAmountPayableValue, TextView tvBankOfDeposit, TextView tvBankOfDepositValue,
      TextView tvCashierCategory, TextView tvCashierCategoryValue, TextView tvCashierTemplate,
      TextView tvCashierTemplateValue, TextView tvCoding, TextView tvDrawee,
      TextView tvDraweeAbstract, TextView tvDraweeName, TextView tvPaySum,
      TextView tvPayableThisTime, TextView tvPayableThisTimeValue, TextView tvPaymentAccount,
      TextView tvPaymentAccountValue, TextView tvPrepaymentAmount,
      TextView tvPrepaymentAmountValue, TextView tvReviewerTime, TextView tvReviewerTimeTxt,
      TextView tvSettlementAccount, TextView tvSettlementAccountValue, TextView tvState,
      TextView tvSum, TextView tvSupplier, TextView tvSupplierName, TextView tvThisDiscountOff,
      TextView tvThisDiscountValue, TextView tvThisWriteOff, TextView tvThisWriteOffValue,
      TextView tvTime, TextView tvTitle, TextView tvWord, View vAdvanceLine,
      View vAdvanceListLine, View vDraweeLine, View vLine, View vPListLine) {
    // _localFieldCount tells the base class how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is the only write to its final field.
    this.includeTitle = includeTitle;
    this.rlAdvancePaymentOrderTitle = rlAdvancePaymentOrderTitle;
    this.rlPurchaseTitle = rlPurchaseTitle;
    this.rlSh = rlSh;
    this.rvAdvancePaymentOrder = rvAdvancePaymentOrder;
    this.rvFj = rvFj;
    this.rvPurchaseOrder = rvPurchaseOrder;
    this.tvAbstract = tvAbstract;
    this.tvAbstractMessage = tvAbstractMessage;
    this.tvActualPayable = tvActualPayable;
    this.tvActualPayableValue = tvActualPayableValue;
    this.tvAmountPayable = tvAmountPayable;
    this.tvAmountPayableValue = tvAmountPayableValue;
    this.tvBankOfDeposit = tvBankOfDeposit;
    this.tvBankOfDepositValue = tvBankOfDepositValue;
    this.tvCashierCategory = tvCashierCategory;
    this.tvCashierCategoryValue = tvCashierCategoryValue;
    this.tvCashierTemplate = tvCashierTemplate;
    this.tvCashierTemplateValue = tvCashierTemplateValue;
    this.tvCoding = tvCoding;
    this.tvDrawee = tvDrawee;
    this.tvDraweeAbstract = tvDraweeAbstract;
    this.tvDraweeName = tvDraweeName;
    this.tvPaySum = tvPaySum;
    this.tvPayableThisTime = tvPayableThisTime;
    this.tvPayableThisTimeValue = tvPayableThisTimeValue;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvPaymentAccountValue = tvPaymentAccountValue;
    this.tvPrepaymentAmount = tvPrepaymentAmount;
    this.tvPrepaymentAmountValue = tvPrepaymentAmountValue;
    this.tvReviewerTime = tvReviewerTime;
    this.tvReviewerTimeTxt = tvReviewerTimeTxt;
    this.tvSettlementAccount = tvSettlementAccount;
    this.tvSettlementAccountValue = tvSettlementAccountValue;
    this.tvState = tvState;
    this.tvSum = tvSum;
    this.tvSupplier = tvSupplier;
    this.tvSupplierName = tvSupplierName;
    this.tvThisDiscountOff = tvThisDiscountOff;
    this.tvThisDiscountValue = tvThisDiscountValue;
    this.tvThisWriteOff = tvThisWriteOff;
    this.tvThisWriteOffValue = tvThisWriteOffValue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
    this.vAdvanceLine = vAdvanceLine;
    this.vAdvanceListLine = vAdvanceListLine;
    this.vDraweeLine = vDraweeLine;
    this.vLine = vLine;
    this.vPListLine = vPListLine;
  }

  /**
   * Only the setter is declared here, and a subclass decides how the value reaches the views.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns the stored field directly without triggering any binding.
    return mFeatureView;
  }

  @NonNull
  public static ActivityReceiptOrderDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptOrderDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen in one call, keyed by the
    // activity_receipt_order_details2 layout id.
    return ViewDataBinding.<ActivityReceiptOrderDetails2Binding>inflateInternal(inflater, R.layout.activity_receipt_order_details2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptOrderDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptOrderDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view that has no parent.
    return ViewDataBinding.<ActivityReceiptOrderDetails2Binding>inflateInternal(inflater, R.layout.activity_receipt_order_details2, null, false, component);
  }

  public static ActivityReceiptOrderDetails2Binding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptOrderDetails2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view using the activity_receipt_order_details2 layout id and casts the result to this
    // type.
    return (ActivityReceiptOrderDetails2Binding)bind(component, view, R.layout.activity_receipt_order_details2);
  }
}
