/*
 * Holds typed references to every view with an id in the
 * activity_loan_bill_technological_process_details layout, plus the nested binding of its included
 * title bar and one bindable featureView variable. Callers get an instance through the static
 * inflate or bind factories. These pass the layout resource to ViewDataBinding and return whatever
 * concrete subclass it builds. That subclass fills the final fields through the protected
 * constructor and implements setFeatureView. The fields are fixed at construction, so code can
 * read them right after inflate or bind without calling findViewById.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Abstract so that the view fields and the factories are shared, while the rebinding logic for
 * featureView lives in the concrete subclass.
 */
public abstract class ActivityLoanBillTechnologicalProcessDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * A binding object for the included title layout rather than a plain View; it has its own fields
   * and variables, and the subclass forwards featureView into it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayoutCompat llCollectionAccountNumber;

  @NonNull
  public final LinearLayout llPaymentAccount;

  @NonNull
  public final LinearLayout llRepaymentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView repaymentRecyclerView;

  @NonNull
  public final RelativeLayout rlAmountReviewed;

  @NonNull
  public final RelativeLayout rlApplicant;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlCollectionAccount;

  @NonNull
  public final RelativeLayout rlEstimatedRepaymentDate;

  @NonNull
  public final RelativeLayout rlPaymentAccount;

  @NonNull
  public final RelativeLayout rlSignView;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * The subclass passes binding slot 0, the layout root, into this field, so it is the same view
   * as the root given to the constructor.
   */
  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final RecyclerView rvSignView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountReviewed;

  @NonNull
  public final TextView tvAmountReviewedValue;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicantValue;

  @NonNull
  public final TextView tvBtn0;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvCollectionAccount;

  @NonNull
  public final TextView tvCollectionAccountNumber;

  @NonNull
  public final TextView tvCollectionAccountType;

  @NonNull
  public final TextView tvCollectionAccountValue;

  @NonNull
  public final TextView tvEstimatedRepaymentDate;

  @NonNull
  public final TextView tvEstimatedRepaymentDateValue;

  @NonNull
  public final TextView tvNullEnclosure;

  @NonNull
  public final TextView tvPaymentAccount;

  @NonNull
  public final TextView tvPaymentAccountValue;

  @NonNull
  public final TextView tvReasonsBorrowing;

  @NonNull
  public final TextView tvReasonsBorrowingValue;

  @NonNull
  public final TextView tvRemainingLoanAmount;

  @NonNull
  public final TextView tvRemainingLoanAmountValue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final LinearLayout vLoanBillHead;

  @NonNull
  public final ImageView vLoanBillState;

  @NonNull
  public final ImageView vRepaymentState;

  @NonNull
  public final ImageView vSignState;

  @NonNull
  public final View viewLine;

 /**
  * Backing field for the bindable featureView variable; only the subclass's setFeatureView writes
  * it, and it stays null until that is called.
  */
 @Bindable
   protected IBaseFeatureView mFeatureView;

  /**
   * Every argument is stored as given with no null checks, so the caller must pass the views in
   * this exact parameter order; swapping two views of the same type would compile but wire the
   * wrong view. _localFieldCount tells ViewDataBinding how many observed fields the subclass
   * tracks.
   */
  protected ActivityLoanBillTechnologicalProcessDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      ImageView ivNext, LinearLayoutCompat llCollectionAccountNumber,
      LinearLayout llPaymentAccount, LinearLayout llRepaymentView, RecyclerView recyclerView,
      RecyclerView repaymentRecyclerView, RelativeLayout rlAmountReviewed, RelativeLayout rlApplicant,
      RelativeLayout rlCode, RelativeLayout rlCollectionAccount,
      RelativeLayout rlEstimatedRepaymentDate, RelativeLayout rlPaymentAccount,
      RelativeLayout rlSignView, RelativeLayout rlTime, LinearLayout rlView,
      RecyclerView rvSignView, TextView tvAmount, TextView tvAmountReviewed,
      TextView tvAmountReviewedValue, TextView tvAmountValue, TextView tvApplicant,
      TextView tvApplicantValue, TextView tvBtn0, TextView tvBtn1, TextView tvBtn2, TextView tvCode,
      TextView tvCodeValue, TextView tvCollectionAccount, TextView tvCollectionAccountNumber,
      TextView tvCollectionAccountType, TextView tvCollectionAccountValue,
      TextView tvEstimatedRepaymentDate, TextView tvEstimatedRepaymentDateValue,
      TextView tvNullEnclosure, TextView tvPaymentAccount, TextView tvPaymentAccountValue,
      TextView tvReasonsBorrowing, TextView tvReasonsBorrowingValue, TextView tvRemainingLoanAmount,
      TextView tvRemainingLoanAmountValue, TextView tvRemark, TextView tvRemarkValue,
      TextView tvState, TextView tvTime, TextView tvTimeValue, LinearLayout vLoanBillHead,
      ImageView vLoanBillState, ImageView vRepaymentState, ImageView vSignState, View viewLine) {
    // The base class must be initialised first because it records the root view and sizes its
    // field observers from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.ivNext = ivNext;
    this.llCollectionAccountNumber = llCollectionAccountNumber;
    this.llPaymentAccount = llPaymentAccount;
    this.llRepaymentView = llRepaymentView;
    this.recyclerView = recyclerView;
    this.repaymentRecyclerView = repaymentRecyclerView;
    this.rlAmountReviewed = rlAmountReviewed;
    this.rlApplicant = rlApplicant;
    this.rlCode = rlCode;
    this.rlCollectionAccount = rlCollectionAccount;
    this.rlEstimatedRepaymentDate = rlEstimatedRepaymentDate;
    this.rlPaymentAccount = rlPaymentAccount;
    this.rlSignView = rlSignView;
    this.rlTime = rlTime;
    this.rlView = rlView;
    this.rvSignView = rvSignView;
    this.tvAmount = tvAmount;
    this.tvAmountReviewed = tvAmountReviewed;
    this.tvAmountReviewedValue = tvAmountReviewedValue;
    this.tvAmountValue = tvAmountValue;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvCode = tvCode;
    this.tvCodeValue = tvCodeValue;
    this.tvCollectionAccount = tvCollectionAccount;
    this.tvCollectionAccountNumber = tvCollectionAccountNumber;
    this.tvCollectionAccountType = tvCollectionAccountType;
    this.tvCollectionAccountValue = tvCollectionAccountValue;
    this.tvEstimatedRepaymentDate = tvEstimatedRepaymentDate;
    this.tvEstimatedRepaymentDateValue = tvEstimatedRepaymentDateValue;
    this.tvNullEnclosure = tvNullEnclosure;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvPaymentAccountValue = tvPaymentAccountValue;
    this.tvReasonsBorrowing = tvReasonsBorrowing;
    this.tvReasonsBorrowingValue = tvReasonsBorrowingValue;
    this.tvRemainingLoanAmount = tvRemainingLoanAmount;
    this.tvRemainingLoanAmountValue = tvRemainingLoanAmountValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.vLoanBillHead = vLoanBillHead;
    this.vLoanBillState = vLoanBillState;
    this.vRepaymentState = vRepaymentState;
    this.vSignState = vSignState;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass so that setting the variable also marks it dirty and schedules a
   * rebind; assigning mFeatureView directly would skip both steps.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityLoanBillTechnologicalProcessDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanBillTechnologicalProcessDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and builds the matching binding; with
    // attachToRoot true the new view is added to root, and with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLoanBillTechnologicalProcessDetailsBinding>inflateInternal(inflater, R.layout.activity_loan_bill_technological_process_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanBillTechnologicalProcessDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanBillTechnologicalProcessDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanBillTechnologicalProcessDetailsBinding>inflateInternal(inflater, R.layout.activity_loan_bill_technological_process_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one; the
   * view passed must be the root of that layout.
   */
  public static ActivityLoanBillTechnologicalProcessDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanBillTechnologicalProcessDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, and the cast relies on it being this
    // one.
    return (ActivityLoanBillTechnologicalProcessDetailsBinding)bind(component, view, R.layout.activity_loan_bill_technological_process_details);
  }
}
