/*
 * Holds typed references to every view of the loan bill submission layout, plus the bound
 * feature-view variable, so callers reach widgets through fields instead of id lookups. The static
 * inflate overloads build the view tree from R.layout.activity_edit_loan_bill_initiate_submission
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree of that layout that
 * is already inflated, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). ActivityEditLoanBillInitiateSubmissionBindingImpl
 * resolves the views, hands them to the protected constructor and implements setFeatureView, which
 * stores the value that getFeatureView returns.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Abstract because setFeatureView has no body here; instances come from the static factories
 * below, which return the concrete subclass chosen for this layout.
 */
public abstract class ActivityEditLoanBillInitiateSubmissionBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. The Impl fills it from the
   * index its layout id maps to: for example, tv_amount_value maps to index 5, and bindings[5]
   * becomes tvAmountValue.
   */
  @NonNull
  public final LinearLayout LLyout;

  /**
   * A nested binding for the included layout_back_title_feature rather than a plain view; the Impl
   * registers it as contained, so its rebinds follow this binding's.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayoutCompat llCollectionAccountNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat rlApplicant;

  @NonNull
  public final LinearLayoutCompat rlCollectionAccount;

  @NonNull
  public final LinearLayoutCompat rlEstimatedRepaymentDate;

  @NonNull
  public final TextView tvAmount;

  /**
   * Declared as EditText, like tvReasonsBorrowingValue and tvRemarkValue, so user input is read
   * with getText() rather than set by this binding.
   */
  @NonNull
  public final EditText tvAmountValue;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicantValue;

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
  public final TextView tvReasonsBorrowing;

  @NonNull
  public final EditText tvReasonsBorrowingValue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final EditText tvRemarkValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only the subclass's setFeatureView should write this field, because that setter also marks it
   * dirty and notifies property id 4. A direct assignment skips both, and the included title would
   * keep the old value.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The view parameters must keep exactly this order, because the Impl passes its casts
   * positionally. _localFieldCount is 1 from the Impl, which covers includeTitle, observed as
   * local field 0.
   */
  protected ActivityEditLoanBillInitiateSubmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      ImageView ivAdd, LinearLayoutCompat llCollectionAccountNumber, RecyclerView recyclerView,
      LinearLayoutCompat rlApplicant, LinearLayoutCompat rlCollectionAccount,
      LinearLayoutCompat rlEstimatedRepaymentDate, TextView tvAmount, EditText tvAmountValue,
      TextView tvApplicant, TextView tvApplicantValue, TextView tvCollectionAccount,
      TextView tvCollectionAccountNumber, TextView tvCollectionAccountType,
      TextView tvCollectionAccountValue, TextView tvEstimatedRepaymentDate,
      TextView tvEstimatedRepaymentDateValue, TextView tvReasonsBorrowing,
      EditText tvReasonsBorrowingValue, TextView tvRemark, EditText tvRemarkValue, TextView tvSave,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.ivAdd = ivAdd;
    this.llCollectionAccountNumber = llCollectionAccountNumber;
    this.recyclerView = recyclerView;
    this.rlApplicant = rlApplicant;
    this.rlCollectionAccount = rlCollectionAccount;
    this.rlEstimatedRepaymentDate = rlEstimatedRepaymentDate;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvCollectionAccount = tvCollectionAccount;
    this.tvCollectionAccountNumber = tvCollectionAccountNumber;
    this.tvCollectionAccountType = tvCollectionAccountType;
    this.tvCollectionAccountValue = tvCollectionAccountValue;
    this.tvEstimatedRepaymentDate = tvEstimatedRepaymentDate;
    this.tvEstimatedRepaymentDateValue = tvEstimatedRepaymentDateValue;
    this.tvReasonsBorrowing = tvReasonsBorrowing;
    this.tvReasonsBorrowingValue = tvReasonsBorrowingValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations must assign mFeatureView and schedule a rebind; getFeatureView only reads the
   * field.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityEditLoanBillInitiateSubmissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; a null default is allowed by the @Nullable
    // parameter below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLoanBillInitiateSubmissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal returns. The view
    // attaches to root only when attachToRoot is true, while root still supplies layout params.
    return ViewDataBinding.<ActivityEditLoanBillInitiateSubmissionBinding>inflateInternal(inflater, R.layout.activity_edit_loan_bill_initiate_submission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditLoanBillInitiateSubmissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLoanBillInitiateSubmissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false leaves the new tree detached, and any layout params that would
    // come from a parent are not applied.
    return ViewDataBinding.<ActivityEditLoanBillInitiateSubmissionBinding>inflateInternal(inflater, R.layout.activity_edit_loan_bill_initiate_submission, null, false, component);
  }

  public static ActivityEditLoanBillInitiateSubmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditLoanBillInitiateSubmissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one; the view must come from this layout, or the
    // cast or the lookup by layout id cannot produce this type.
    return (ActivityEditLoanBillInitiateSubmissionBinding)bind(component, view, R.layout.activity_edit_loan_bill_initiate_submission);
  }
}
