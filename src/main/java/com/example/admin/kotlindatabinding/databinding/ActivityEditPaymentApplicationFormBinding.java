/*
 * Holds typed references to the views of the payment application form layout, the included title
 * binding and the bindable featureView, and offers static factories that inflate or bind that
 * layout. A subclass supplies each view through the protected constructor and implements
 * setFeatureView. The inflate overloads and bind pass the layout id
 * activity_edit_payment_application_form to ViewDataBinding, using the default component unless a
 * caller gives one.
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

public abstract class ActivityEditPaymentApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * Binding of the included title layout; the title's views and variables are reached through it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivAdd;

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
   * This is an EditText, as are tvAmountValue, tvPaymentReasonValue and tvRemarkValue, so these
   * four take user input while the other Value fields are TextViews.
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
  public final TextView tvBankDeposit;

  @NonNull
  public final TextView tvBankDepositValue;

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
   * A bindable property read by getFeatureView; it is null until a subclass's setFeatureView
   * stores a value.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the views are
   * stored as given, without checks.
   */
  protected ActivityEditPaymentApplicationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      ImageView ivAdd, RecyclerView recyclerView, LinearLayoutCompat rlApplicant,
      LinearLayoutCompat rlCollectionAccount, TextView tvAmount, TextView tvAmountPayable,
      EditText tvAmountPayableValue, EditText tvAmountValue, TextView tvApplicant,
      TextView tvApplicantValue, TextView tvBankDeposit, TextView tvBankDepositValue,
      TextView tvCollectionAccount, TextView tvCollectionAccountValue, TextView tvPayee,
      TextView tvPayeeValue, TextView tvPaymentReason, EditText tvPaymentReasonValue,
      TextView tvRemark, EditText tvRemarkValue, TextView tvSave, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.ivAdd = ivAdd;
    this.recyclerView = recyclerView;
    this.rlApplicant = rlApplicant;
    this.rlCollectionAccount = rlCollectionAccount;
    this.tvAmount = tvAmount;
    this.tvAmountPayable = tvAmountPayable;
    this.tvAmountPayableValue = tvAmountPayableValue;
    this.tvAmountValue = tvAmountValue;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvBankDeposit = tvBankDeposit;
    this.tvBankDepositValue = tvBankDepositValue;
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
   * Implemented by a subclass; getFeatureView only returns mFeatureView, so an implementation has
   * to store the value there for the getter to see it.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ActivityEditPaymentApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly and does the actual inflation through
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityEditPaymentApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPaymentApplicationFormBinding>inflateInternal(inflater, R.layout.activity_edit_payment_application_form, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityEditPaymentApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPaymentApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the inflated view has no parent and is not attached anywhere.
    return ViewDataBinding.<ActivityEditPaymentApplicationFormBinding>inflateInternal(inflater, R.layout.activity_edit_payment_application_form, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivityEditPaymentApplicationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPaymentApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout id, and the cast returns it as this
    // type.
    return (ActivityEditPaymentApplicationFormBinding)bind(component, view, R.layout.activity_edit_payment_application_form);
  }
}
