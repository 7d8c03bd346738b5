/*
 * Declares the binding for the payment order details layout: final references to its views, the
 * binding of an included title layout, and one bindable IBaseFeatureView variable. The concrete
 * subclass fills these fields from the inflated view tree and implements setFeatureView and the
 * rebinding work. Callers get an instance through the static inflate or bind factories. Each
 * overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(), and that twin hands
 * R.layout.activity_payment_order_details to ViewDataBinding.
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

/**
 * Abstract because setFeatureView and the binding pass that pushes the variable into views live in
 * a subclass, so code should hold this type rather than the subclass.
 */
public abstract class ActivityPaymentOrderDetailsBinding extends ViewDataBinding {
  /**
   * Unlike the other fields this is a binding, not a view: views of the included title bar are
   * reached through its own fields, and it receives the feature view during each binding pass.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RelativeLayout rlSh;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvAbstractMessage;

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
  public final TextView tvDocumentMoney;

  @NonNull
  public final TextView tvDocumentNo;

  @NonNull
  public final TextView tvDocumentNoValue;

  @NonNull
  public final TextView tvLastPaymentNo;

  @NonNull
  public final TextView tvLastPaymentValue;

  @NonNull
  public final TextView tvNumNo;

  @NonNull
  public final TextView tvPaySum;

  @NonNull
  public final TextView tvReviewer;

  @NonNull
  public final TextView tvReviewerName;

  @NonNull
  public final TextView tvReviewerTime;

  @NonNull
  public final TextView tvSettlementAccount;

  @NonNull
  public final TextView tvSettlementAccountValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final View viewLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Only stores the references it is handed, so the subclass must look each view up and pass it in
   * exactly this parameter order; _localFieldCount is the number of observed child objects, which
   * the subclass gives as 1 for the included title.
   */
  protected ActivityPaymentOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RelativeLayout rlSh,
      TextView tvAbstract, TextView tvAbstractMessage, TextView tvCashierCategory,
      TextView tvCashierCategoryValue, TextView tvCashierTemplate, TextView tvCashierTemplateValue,
      TextView tvCoding, TextView tvDocumentMoney, TextView tvDocumentNo,
      TextView tvDocumentNoValue, TextView tvLastPaymentNo, TextView tvLastPaymentValue,
      TextView tvNumNo, TextView tvPaySum, TextView tvReviewer, TextView tvReviewerName,
      TextView tvReviewerTime, TextView tvSettlementAccount, TextView tvSettlementAccountValue,
      TextView tvState, TextView tvSum, TextView tvTime, TextView tvTitle, TextView tvWord,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rlSh = rlSh;
    this.tvAbstract = tvAbstract;
    this.tvAbstractMessage = tvAbstractMessage;
    this.tvCashierCategory = tvCashierCategory;
    this.tvCashierCategoryValue = tvCashierCategoryValue;
    this.tvCashierTemplate = tvCashierTemplate;
    this.tvCashierTemplateValue = tvCashierTemplateValue;
    this.tvCoding = tvCoding;
    this.tvDocumentMoney = tvDocumentMoney;
    this.tvDocumentNo = tvDocumentNo;
    this.tvDocumentNoValue = tvDocumentNoValue;
    this.tvLastPaymentNo = tvLastPaymentNo;
    this.tvLastPaymentValue = tvLastPaymentValue;
    this.tvNumNo = tvNumNo;
    this.tvPaySum = tvPaySum;
    this.tvReviewer = tvReviewer;
    this.tvReviewerName = tvReviewerName;
    this.tvReviewerTime = tvReviewerTime;
    this.tvSettlementAccount = tvSettlementAccount;
    this.tvSettlementAccountValue = tvSettlementAccountValue;
    this.tvState = tvState;
    this.tvSum = tvSum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root, as with LayoutInflater; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPaymentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   *   Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentOrderDetailsBinding>inflateInternal(
      inflater, R.layout.activity_payment_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityPaymentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   *   Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_order_details, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_payment_order_details layout; the
   * cast in the component overload assumes that.
   */
  public static ActivityPaymentOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   *   Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityPaymentOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPaymentOrderDetailsBinding)bind(component, view, R.layout.activity_payment_order_details);
  }
}
