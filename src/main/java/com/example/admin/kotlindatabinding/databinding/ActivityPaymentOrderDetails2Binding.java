/*
 * Declares typed references to the views of activity_payment_order_details2, one bindable
 * IBaseFeatureView, and static inflate and bind entry points. The class is abstract;
 * ViewDataBinding's inflate and bind paths produce a concrete subclass that locates the views,
 * passes them to the constructor in its parameter order and implements setFeatureView. Alongside
 * the included title binding, three RecyclerViews are exposed, while most other members are
 * TextViews, with one EditText and one plain View.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityPaymentOrderDetails2Binding extends ViewDataBinding {
  /**
   * Same LayoutBackTitleFeatureBinding type as in the outsourcing details binding, so code written
   * against that type can drive either header.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  /**
   * This class sets no adapter on any of the three RecyclerViews; filling them is left to the code
   * that holds the binding.
   */
  @NonNull
  public final RecyclerView rvAdvancePaymentOrder;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final RecyclerView rvPurchaseOrder;

  @NonNull
  public final TextView tvAbstractMessage;

  @NonNull
  public final TextView tvActualPayableValue;

  @NonNull
  public final TextView tvAmountPayableValue;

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
  public final TextView tvDraweeAbstract;

  @NonNull
  public final TextView tvDraweeName;

  @NonNull
  public final TextView tvPaySum;

  @NonNull
  public final TextView tvPayableThisDisamountValue;

  @NonNull
  public final TextView tvPayableThisTimeValue;

  @NonNull
  public final TextView tvPaymentAccountValue;

  @NonNull
  public final TextView tvPrepaymentAmountValue;

  @NonNull
  public final TextView tvReviewerTime;

  @NonNull
  public final TextView tvReviewerTimeTxt;

  @NonNull
  public final TextView tvSettlementAccountValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvThisApply;

  /**
   * Typed as EditText, unlike its TextView neighbours, so the user can change it and the value is
   * read back with getText().
   */
  @NonNull
  public final EditText tvThisApplyValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  /**
   * A plain View with no text; only base View methods are available without a cast.
   */
  @NonNull
  public final View vDraweeLine;

  /**
   * Last value given to setFeatureView; null until then.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The concrete subclass passes the located views in exactly this parameter order; many share the
   * TextView type, so a swapped argument would compile and bind the wrong view.
   */
  protected ActivityPaymentOrderDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView rvAdvancePaymentOrder,
      RecyclerView rvFj,
      RecyclerView rvPurchaseOrder,
      TextView tvAbstractMessage,
      TextView tvActualPayableValue,
      TextView tvAmountPayableValue,
      TextView tvBankOfDepositValue,
      TextView tvCashierCategory,
      TextView tvCashierCategoryValue,
      TextView tvCashierTemplate,
      TextView tvCashierTemplateValue,
      TextView tvCoding,
      TextView tvDraweeAbstract,
      TextView tvDraweeName,
      TextView tvPaySum,
      TextView tvPayableThisDisamountValue,
      TextView tvPayableThisTimeValue,
      TextView tvPaymentAccountValue,
      TextView tvPrepaymentAmountValue,
      TextView tvReviewerTime,
      TextView tvReviewerTimeTxt,
      TextView tvSettlementAccountValue,
      TextView tvState,
      TextView tvSum,
      TextView tvSupplierName,
      TextView tvThisApply,
      EditText tvThisApplyValue,
      TextView tvTime,
      TextView tvTitle,
      TextView tvWord,
      View vDraweeLine) {
    // The base constructor runs before any final field is assigned, so it cannot read these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvAdvancePaymentOrder = rvAdvancePaymentOrder;
    this.rvFj = rvFj;
    this.rvPurchaseOrder = rvPurchaseOrder;
    this.tvAbstractMessage = tvAbstractMessage;
    this.tvActualPayableValue = tvActualPayableValue;
    this.tvAmountPayableValue = tvAmountPayableValue;
    this.tvBankOfDepositValue = tvBankOfDepositValue;
    this.tvCashierCategory = tvCashierCategory;
    this.tvCashierCategoryValue = tvCashierCategoryValue;
    this.tvCashierTemplate = tvCashierTemplate;
    this.tvCashierTemplateValue = tvCashierTemplateValue;
    this.tvCoding = tvCoding;
    this.tvDraweeAbstract = tvDraweeAbstract;
    this.tvDraweeName = tvDraweeName;
    this.tvPaySum = tvPaySum;
    this.tvPayableThisDisamountValue = tvPayableThisDisamountValue;
    this.tvPayableThisTimeValue = tvPayableThisTimeValue;
    this.tvPaymentAccountValue = tvPaymentAccountValue;
    this.tvPrepaymentAmountValue = tvPrepaymentAmountValue;
    this.tvReviewerTime = tvReviewerTime;
    this.tvReviewerTimeTxt = tvReviewerTimeTxt;
    this.tvSettlementAccountValue = tvSettlementAccountValue;
    this.tvState = tvState;
    this.tvSum = tvSum;
    this.tvSupplierName = tvSupplierName;
    this.tvThisApply = tvThisApply;
    this.tvThisApplyValue = tvThisApplyValue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
    this.vDraweeLine = vDraweeLine;
  }

  /**
   * The implementation records the value and schedules a rebind rather than touching views at
   * once.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  /**
   * Reads back the stored field without side effects.
   */
  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Inflates with the default DataBindingComponent.
   */
  @NonNull
  public static ActivityPaymentOrderDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentOrderDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_payment_order_details2 into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPaymentOrderDetails2Binding>inflateInternal(inflater, R.layout.activity_payment_order_details2, root, attachToRoot, component);
  }

  /**
   * Parent-less variant; the result is not attached anywhere.
   */
  @NonNull
  public static ActivityPaymentOrderDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentOrderDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityPaymentOrderDetails2Binding>inflateInternal(inflater, R.layout.activity_payment_order_details2, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing is inflated here.
   */
  @NonNull
  public static ActivityPaymentOrderDetails2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentOrderDetails2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding from the base-class bind to this type.
    return (ActivityPaymentOrderDetails2Binding)bind(component, view, R.layout.activity_payment_order_details2);
  }
}
