/*
 * Holds each view of the layout R.layout.transfer_application_form_initiate_submission_fragment in
 * a public final field, and offers static ways to get such a binding, either by inflating the
 * layout or by wrapping a view already inflated from it. The fields are set once, in the protected
 * constructor, which a concrete subclass calls after it has located the views, so callers reach
 * the views directly instead of searching the tree. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component, and only those twins
 * pass the layout id on to ViewDataBinding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;

public abstract class TransferApplicationFormInitiateSubmissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat rlApplicant;

  @NonNull
  public final LinearLayoutCompat rlCollectionAccount;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAccountNoValue;

  @NonNull
  public final TextView tvAmount;

  /**
   * Like tvReasonsBorrowingValue and tvRemarkValue, this is an EditText despite the tv prefix, so
   * the user can type into it and callers read the text back through getText.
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
  public final TextView tvCollectionAccountValue;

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
   * _localFieldCount tells the parent how many observable fields the binding watches. Each view is
   * stored exactly as given, in this order, so swapping two TextView or two LinearLayoutCompat
   * arguments still type-checks but puts the wrong view in a field.
   */
  protected TransferApplicationFormInitiateSubmissionFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout, RecyclerView recyclerView,
      LinearLayoutCompat rlApplicant, LinearLayoutCompat rlCollectionAccount,
      TextView tvAccountNo, TextView tvAccountNoValue, TextView tvAmount,
      EditText tvAmountValue, TextView tvApplicant, TextView tvApplicantValue,
      TextView tvCollectionAccount, TextView tvCollectionAccountValue,
      TextView tvReasonsBorrowing, EditText tvReasonsBorrowingValue, TextView tvRemark,
      EditText tvRemarkValue, TextView tvSave, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.recyclerView = recyclerView;
    this.rlApplicant = rlApplicant;
    this.rlCollectionAccount = rlCollectionAccount;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountNoValue = tvAccountNoValue;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvCollectionAccount = tvCollectionAccount;
    this.tvCollectionAccountValue = tvCollectionAccountValue;
    this.tvReasonsBorrowing = tvReasonsBorrowing;
    this.tvReasonsBorrowingValue = tvReasonsBorrowingValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned binding's root view itself; with true it is added to root at once.
   */
  @NonNull
  public static TransferApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which binding is built; the type argument only fixes the static return
    // type.
    return ViewDataBinding.<TransferApplicationFormInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.transfer_application_form_initiate_submission_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static TransferApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<TransferApplicationFormInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.transfer_application_form_initiate_submission_fragment, null, false, component);
  }

  /**
   * For a view inflated elsewhere from this same layout.
   */
  public static TransferApplicationFormInitiateSubmissionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferApplicationFormInitiateSubmissionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the three-argument bind returns for this layout
    // id.
    return (TransferApplicationFormInitiateSubmissionFragmentBinding)bind(component, view, R.layout.transfer_application_form_initiate_submission_fragment);
  }
}
