/*
 * Declares typed, non-null references to each id-tagged view of the payment application submission
 * layout, and gives static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in a `ViewDataBinding` helper keyed by
 * `R.layout.payment_application_form_initiate_submission_fragment`, and that helper builds the
 * concrete subclass which fills these fields. The three-argument `inflate` and the one-argument
 * `inflate` and `bind` use the default binding component, and each forwards to its deprecated
 * overload that takes an explicit component. Once built, the fields never change, so a caller can
 * reach the views directly without calling `findViewById`.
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

/**
 * Abstract base: the fields are set only through the protected constructor, which is called from
 * the concrete binding built by the `inflateInternal` and `bind` helpers.
 */
public abstract class PaymentApplicationFormInitiateSubmissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llCollectionAccount;

  @NonNull
  public final RelativeLayout llCollectionAccountBank;

  @NonNull
  public final RelativeLayout llCollectionAccountInfo;

  @NonNull
  public final LinearLayout llCollectionAccountNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat rlApplicant;

  @NonNull
  public final LinearLayoutCompat rlCollectionAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountPayable;

  /**
   * Typed as `EditText`, so the user can edit this value. `tvAmountValue`, `tvPaymentReasonValue`
   * and `tvRemarkValue` are also `EditText`, and the other `tv` fields are read-only `TextView`s.
   */
  @NonNull
  public final EditText tvAmountPayableValue;

  @NonNull
  public final EditText tvAmountValue;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicantValue;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankDeposit;

  @NonNull
  public final TextView tvBankDepositValue;

  @NonNull
  public final TextView tvBankValue;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionAccount;

  @NonNull
  public final TextView tvCollectionAccountValue;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPayeeValue;

  @NonNull
  public final TextView tvPaymentReason;

  @NonNull
  public final EditText tvPaymentReasonValue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final EditText tvRemarkValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The view arguments must arrive in exactly this order, because the subclass passes them by
   * position. A view that is swapped or has the wrong type fails at the subclass's cast, not here.
   */
  protected PaymentApplicationFormInitiateSubmissionFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout, ImageView ivAdd,
      LinearLayout llCollectionAccount, RelativeLayout llCollectionAccountBank,
      RelativeLayout llCollectionAccountInfo, LinearLayout llCollectionAccountNumber,
      RecyclerView recyclerView, LinearLayoutCompat rlApplicant,
      LinearLayoutCompat rlCollectionAccount, TextView tvAmount, TextView tvAmountPayable,
      EditText tvAmountPayableValue, EditText tvAmountValue, TextView tvApplicant,
      TextView tvApplicantValue, TextView tvBank, TextView tvBankDeposit,
      TextView tvBankDepositValue, TextView tvBankValue, TextView tvCollection,
      TextView tvCollectionAccount, TextView tvCollectionAccountValue, TextView tvPayee,
      TextView tvPayeeValue, TextView tvPaymentReason, EditText tvPaymentReasonValue,
      TextView tvRemark, EditText tvRemarkValue, TextView tvSave, TextView tvSubmit) {
    // `_localFieldCount` tells `ViewDataBinding` how many observable fields to track. Passing 0
    // means no observable listeners are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.ivAdd = ivAdd;
    this.llCollectionAccount = llCollectionAccount;
    this.llCollectionAccountBank = llCollectionAccountBank;
    this.llCollectionAccountInfo = llCollectionAccountInfo;
    this.llCollectionAccountNumber = llCollectionAccountNumber;
    this.recyclerView = recyclerView;
    this.rlApplicant = rlApplicant;
    this.rlCollectionAccount = rlCollectionAccount;
    this.tvAmount = tvAmount;
    this.tvAmountPayable = tvAmountPayable;
    this.tvAmountPayableValue = tvAmountPayableValue;
    this.tvAmountValue = tvAmountValue;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvBank = tvBank;
    this.tvBankDeposit = tvBankDeposit;
    this.tvBankDepositValue = tvBankDepositValue;
    this.tvBankValue = tvBankValue;
    this.tvCollection = tvCollection;
    this.tvCollectionAccount = tvCollectionAccount;
    this.tvCollectionAccountValue = tvCollectionAccountValue;
    this.tvPayee = tvPayee;
    this.tvPayeeValue = tvPayeeValue;
    this.tvPaymentReason = tvPaymentReason;
    this.tvPaymentReasonValue = tvPaymentReasonValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  /**
   * When `attachToRoot` is false, `root` only supplies layout parameters for the inflated root.
   * When it is true, the inflated tree is also added to `root`.
   */
  @NonNull
  public static PaymentApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because a component passed per call overrides the default component for this
   * binding only. Calling code should prefer the overload without a component.
   */
  @NonNull
  @Deprecated
  public static PaymentApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // `inflateInternal` inflates the layout id below and returns the binding that
    // `ViewDataBinding` creates for it. The explicit type argument fixes the static return type,
    // so no cast is needed.
    return ViewDataBinding.<PaymentApplicationFormInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.payment_application_form_initiate_submission_fragment, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view group, such as code that passes the root view to a dialog or
   * to `setContentView` later.
   */
  @NonNull
  public static PaymentApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with `attachToRoot` false means the layout's root-level layout attributes are
    // not applied until the view is added to a parent.
    return ViewDataBinding.<PaymentApplicationFormInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.payment_application_form_initiate_submission_fragment, null, false, component);
  }

  public static PaymentApplicationFormInitiateSubmissionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentApplicationFormInitiateSubmissionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that `ViewDataBinding.bind` resolves for this layout id is of
    // this type. Passing a view from another layout breaks that assumption.
    return (PaymentApplicationFormInitiateSubmissionFragmentBinding) bind(component, view, R.layout.payment_application_form_initiate_submission_fragment);
  }
}
