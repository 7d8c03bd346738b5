/*
 * Holds typed references to the views of the reimbursement_initiate_submission_fragment layout. It
 * offers static inflate and bind entry points that return this abstract type. It declares no
 * bindable variable, so the binding only exposes views. A concrete subclass passes the views it
 * has looked up to the protected constructor, which stores them once in the public final fields.
 * The non-deprecated overloads delegate to the deprecated ones with DataBindingUtil's default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;

public abstract class ReimbursementInitiateSubmissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddDetailed;

  /**
   * Typed as LinearLayoutCompat, like rlApplicant and rlCollectionAccount, whereas rlDetailed and
   * rlOffsetLoan are RelativeLayout and rlView is a LinearLayout. Code that casts these views or
   * their layout params must use the declared type.
   */
  @NonNull
  public final LinearLayoutCompat llCollectionAccountNumber;

  @NonNull
  public final LinearLayout llReimbursementView;

  @NonNull
  public final LinearLayoutCompat rlApplicant;

  @NonNull
  public final LinearLayoutCompat rlCollectionAccount;

  @NonNull
  public final RelativeLayout rlDetailed;

  @NonNull
  public final RelativeLayout rlOffsetLoan;

  @NonNull
  public final LinearLayout rlView;

  /**
   * A plain androidx RecyclerView, so callers must give it an adapter and layout manager before it
   * shows items.
   */
  @NonNull
  public final RecyclerView rvDetailed;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountValue;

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
  public final TextView tvMx;

  @NonNull
  public final TextView tvReasonsBorrowing;

  /**
   * Declared as EditText, unlike the TextView label fields around it, so it accepts input;
   * tvRemarkValue is the only other EditText here.
   */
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

  @NonNull
  public final TextView tvTotalWrittenOff;

  /**
   * This field, vOffsetLoan and vReimbursementState are ImageViews, while vLine is a plain View
   * with only View methods.
   */
  @NonNull
  public final ImageView vDetailedState;

  @NonNull
  public final View vLine;

  @NonNull
  public final ImageView vOffsetLoan;

  @NonNull
  public final ImageView vReimbursementState;

  /**
   * Takes 31 views after the three ViewDataBinding arguments. Fourteen of them are TextViews, so
   * swapping two of those arguments compiles without error and silently binds the wrong view. A
   * subclass must keep this exact order.
   */
  protected ReimbursementInitiateSubmissionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, ImageView ivAdd, ImageView ivAddDetailed,
      LinearLayoutCompat llCollectionAccountNumber, LinearLayout llReimbursementView,
      LinearLayoutCompat rlApplicant, LinearLayoutCompat rlCollectionAccount,
      RelativeLayout rlDetailed, RelativeLayout rlOffsetLoan, LinearLayout rlView,
      RecyclerView rvDetailed, TextView tvAmount, TextView tvAmountValue, TextView tvApplicant,
      TextView tvApplicantValue, TextView tvCollectionAccount, TextView tvCollectionAccountNumber,
      TextView tvCollectionAccountType, TextView tvCollectionAccountValue, TextView tvMx,
      TextView tvReasonsBorrowing, EditText tvReasonsBorrowingValue, TextView tvRemark,
      EditText tvRemarkValue, TextView tvSave, TextView tvSubmit, TextView tvTotalWrittenOff,
      ImageView vDetailedState, View vLine, ImageView vOffsetLoan, ImageView vReimbursementState) {
    // _localFieldCount is passed to ViewDataBinding unchanged, and the rest are copied into their
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.ivAdd = ivAdd;
    this.ivAddDetailed = ivAddDetailed;
    this.llCollectionAccountNumber = llCollectionAccountNumber;
    this.llReimbursementView = llReimbursementView;
    this.rlApplicant = rlApplicant;
    this.rlCollectionAccount = rlCollectionAccount;
    this.rlDetailed = rlDetailed;
    this.rlOffsetLoan = rlOffsetLoan;
    this.rlView = rlView;
    this.rvDetailed = rvDetailed;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvCollectionAccount = tvCollectionAccount;
    this.tvCollectionAccountNumber = tvCollectionAccountNumber;
    this.tvCollectionAccountType = tvCollectionAccountType;
    this.tvCollectionAccountValue = tvCollectionAccountValue;
    this.tvMx = tvMx;
    this.tvReasonsBorrowing = tvReasonsBorrowing;
    this.tvReasonsBorrowingValue = tvReasonsBorrowingValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTotalWrittenOff = tvTotalWrittenOff;
    this.vDetailedState = vDetailedState;
    this.vLine = vLine;
    this.vOffsetLoan = vOffsetLoan;
    this.vReimbursementState = vReimbursementState;
  }

  @NonNull
  public static ReimbursementInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) uses container's layout params without
    // attaching, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReimbursementInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns it as this binding type, with the
    // component passed through.
    return ViewDataBinding.<ReimbursementInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.reimbursement_initiate_submission_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReimbursementInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReimbursementInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the root gets no container layout params and is not attached.
    return ViewDataBinding.<ReimbursementInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.reimbursement_initiate_submission_fragment, null, false, component);
  }

  public static ReimbursementInitiateSubmissionFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReimbursementInitiateSubmissionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast relies on the view having
    // come from this layout.
    return (ReimbursementInitiateSubmissionFragmentBinding)bind(component, view, R.layout.reimbursement_initiate_submission_fragment);
  }
}
