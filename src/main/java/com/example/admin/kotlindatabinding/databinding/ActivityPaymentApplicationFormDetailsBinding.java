/*
 * Holds typed references to the views of the activity_payment_application_form_details layout, the
 * binding of its included title layout, and one bindable variable, the feature view. Every view
 * field is final and is assigned once by the protected constructor, which a subclass calls with
 * views cast from its mapped bindings array. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one; those inflate the layout
 * through inflateInternal. bind wraps an already inflated view in the same way. The subclass
 * implements setFeatureView, while getFeatureView only reads the stored field.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityPaymentApplicationFormDetailsBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout LLyout;
  /**
   * Binding of the included title layout. The included layout's own views and variables are
   * reached through it, not through fields of this class.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.RelativeLayout rlApplicant;
  @NonNull
  public final android.widget.RelativeLayout rlCollectionAccount;
  @NonNull
  public final android.widget.RelativeLayout rlCollectionBank;
  @NonNull
  public final android.widget.TextView tvAmount;
  @NonNull
  public final android.widget.TextView tvAmountValue;
  @NonNull
  public final android.widget.TextView tvApplicant;
  @NonNull
  public final android.widget.TextView tvApplicantValue;
  @NonNull
  public final android.widget.TextView tvBankDeposit;
  @NonNull
  public final android.widget.TextView tvBankDepositValue;
  @NonNull
  public final android.widget.TextView tvCollectionAccount;
  @NonNull
  public final android.widget.TextView tvCollectionAccountValue;
  @NonNull
  public final android.widget.TextView tvCollectionBank;
  @NonNull
  public final android.widget.TextView tvCollectionBankValue;
  @NonNull
  public final android.widget.TextView tvPayee;
  @NonNull
  public final android.widget.TextView tvPayeeValue;
  @NonNull
  public final android.widget.TextView tvPaymentReason;
  @NonNull
  public final android.widget.TextView tvPaymentReasonValue;
  @NonNull
  public final android.widget.TextView tvRemark;
  @NonNull
  public final android.widget.TextView tvRemarkValue;
  @NonNull
  public final android.widget.TextView tvSave;
  @NonNull
  public final android.widget.TextView tvState;
  @NonNull
  public final android.widget.TextView tvSubmit;
  /**
   * Protected so the subclass setter can store it and then notify observers under its property id.
   * It stays null until first set.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Each parameter is stored in the field of the same name. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields; the subclass shown passes 1.
   */
  protected ActivityPaymentApplicationFormDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlApplicant,
      android.widget.RelativeLayout rlCollectionAccount, android.widget.RelativeLayout rlCollectionBank,
      android.widget.TextView tvAmount, android.widget.TextView tvAmountValue,
      android.widget.TextView tvApplicant, android.widget.TextView tvApplicantValue,
      android.widget.TextView tvBankDeposit, android.widget.TextView tvBankDepositValue,
      android.widget.TextView tvCollectionAccount, android.widget.TextView tvCollectionAccountValue,
      android.widget.TextView tvCollectionBank, android.widget.TextView tvCollectionBankValue,
      android.widget.TextView tvPayee, android.widget.TextView tvPayeeValue,
      android.widget.TextView tvPaymentReason, android.widget.TextView tvPaymentReasonValue,
      android.widget.TextView tvRemark, android.widget.TextView tvRemarkValue,
      android.widget.TextView tvSave, android.widget.TextView tvState,
      android.widget.TextView tvSubmit) {
    // All field assignments follow this call, so any view field read during it would still be
    // null.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.rlApplicant = rlApplicant;
    this.rlCollectionAccount = rlCollectionAccount;
    this.rlCollectionBank = rlCollectionBank;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvBankDeposit = tvBankDeposit;
    this.tvBankDepositValue = tvBankDepositValue;
    this.tvCollectionAccount = tvCollectionAccount;
    this.tvCollectionAccountValue = tvCollectionAccountValue;
    this.tvCollectionBank = tvCollectionBank;
    this.tvCollectionBankValue = tvCollectionBankValue;
    this.tvPayee = tvPayee;
    this.tvPayeeValue = tvPayeeValue;
    this.tvPaymentReason = tvPaymentReason;
    this.tvPaymentReasonValue = tvPaymentReasonValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvSave = tvSave;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  /**
   * Returns the last value passed to setFeatureView, or null if none was set.
   */
  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityPaymentApplicationFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, a null root gives nothing to attach to. A non-null root with
    // attachToRoot false only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPaymentApplicationFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed. The component is handed to the data binding runtime unchanged.
    return androidx.databinding.ViewDataBinding.<ActivityPaymentApplicationFormDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_application_form_details, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityPaymentApplicationFormDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPaymentApplicationFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the new view hierarchy is returned detached.
    return androidx.databinding.ViewDataBinding.<ActivityPaymentApplicationFormDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_application_form_details, null, false, component);
  }
  public static ActivityPaymentApplicationFormDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_payment_application_form_details layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPaymentApplicationFormDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource id.
    return (ActivityPaymentApplicationFormDetailsBinding)bind(component, view, R.layout.activity_payment_application_form_details);
  }
}
