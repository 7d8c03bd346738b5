/*
 * Holds typed references to every view of the payment application detail layout, plus one bindable
 * feature-view variable, so callers reach views through fields instead of looking them up by id.
 * Instances come from the static inflate and bind factories, which pass this layout's resource id
 * to the ViewDataBinding base class; that class builds the concrete subclass, which hands each
 * located view into the protected constructor. The title area is an included layout, so
 * includeTitle holds a nested binding rather than a view. The feature view is read through
 * getFeatureView, while setFeatureView is left abstract so the subclass can record the change and
 * schedule a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * Abstract because the layout-specific subclass supplies setFeatureView and the binding logic;
 * every public view field is final and assigned exactly once in the constructor.
 */
public abstract class ActivityPaymentApplicationFormTechnologicalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * A nested binding object for the included title layout, not a plain view; the title's own views
   * and variables are reached through it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivAddAccount;

  @NonNull
  public final LinearLayout llPaymentAccount;

  @NonNull
  public final LinearLayout llReimbursementView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlApplicant;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final LinearLayout rlCollectionAccount;

  @NonNull
  public final RelativeLayout rlSignView;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final RecyclerView rvAccountList;

  @NonNull
  public final RecyclerView rvSignView;

  @NonNull
  public final TextView tvAmountPayable;

  @NonNull
  public final TextView tvAmountPayableValue;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicantValue;

  @NonNull
  public final TextView tvApplicationAmount;

  @NonNull
  public final TextView tvApplicationAmountValue;

  @NonNull
  public final TextView tvApprovedAmount;

  /**
   * Typed as EditText rather than TextView, unlike the other value fields, so callers get the
   * editable-text API for the approved amount.
   */
  @NonNull
  public final EditText tvApprovedAmountValue;

  @NonNull
  public final TextView tvBankDeposit;

  @NonNull
  public final TextView tvBankDepositValue;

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
  public final TextView tvCollectionAccountValue;

  @NonNull
  public final TextView tvNullEnclosure;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPayeeValue;

  @NonNull
  public final TextView tvPaymentAccount;

  @NonNull
  public final TextView tvReasonsBorrowing;

  @NonNull
  public final TextView tvReasonsBorrowingValue;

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
  public final ImageView vReimbursementState;

  @NonNull
  public final ImageView vSignState;

  @NonNull
  public final View viewLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Receives views the subclass has already located and stores each in its field; _localFieldCount
   * tells the base class how many observable sources this binding tracks, and the argument order
   * must match the parameter order exactly, since several neighbouring parameters share a type and
   * a swap would still compile.
   */
  protected ActivityPaymentApplicationFormTechnologicalDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout,
      LayoutBackTitleFeatureBinding includeTitle, ImageView ivAddAccount,
      LinearLayout llPaymentAccount, LinearLayout llReimbursementView,
      RecyclerView recyclerView, RelativeLayout rlApplicant, RelativeLayout rlCode,
      LinearLayout rlCollectionAccount, RelativeLayout rlSignView, RelativeLayout rlTime,
      LinearLayout rlView, RecyclerView rvAccountList, RecyclerView rvSignView,
      TextView tvAmountPayable, TextView tvAmountPayableValue, TextView tvApplicant,
      TextView tvApplicantValue, TextView tvApplicationAmount,
      TextView tvApplicationAmountValue, TextView tvApprovedAmount,
      EditText tvApprovedAmountValue, TextView tvBankDeposit, TextView tvBankDepositValue,
      TextView tvBtn0, TextView tvBtn1, TextView tvBtn2, TextView tvCode, TextView tvCodeValue,
      TextView tvCollectionAccount, TextView tvCollectionAccountValue,
      TextView tvNullEnclosure, TextView tvPayee, TextView tvPayeeValue,
      TextView tvPaymentAccount, TextView tvReasonsBorrowing, TextView tvReasonsBorrowingValue,
      TextView tvRemark, TextView tvRemarkValue, TextView tvState, TextView tvTime,
      TextView tvTimeValue, ImageView vReimbursementState, ImageView vSignState, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.ivAddAccount = ivAddAccount;
    this.llPaymentAccount = llPaymentAccount;
    this.llReimbursementView = llReimbursementView;
    this.recyclerView = recyclerView;
    this.rlApplicant = rlApplicant;
    this.rlCode = rlCode;
    this.rlCollectionAccount = rlCollectionAccount;
    this.rlSignView = rlSignView;
    this.rlTime = rlTime;
    this.rlView = rlView;
    this.rvAccountList = rvAccountList;
    this.rvSignView = rvSignView;
    this.tvAmountPayable = tvAmountPayable;
    this.tvAmountPayableValue = tvAmountPayableValue;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvApplicationAmount = tvApplicationAmount;
    this.tvApplicationAmountValue = tvApplicationAmountValue;
    this.tvApprovedAmount = tvApprovedAmount;
    this.tvApprovedAmountValue = tvApprovedAmountValue;
    this.tvBankDeposit = tvBankDeposit;
    this.tvBankDepositValue = tvBankDepositValue;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvCode = tvCode;
    this.tvCodeValue = tvCodeValue;
    this.tvCollectionAccount = tvCollectionAccount;
    this.tvCollectionAccountValue = tvCollectionAccountValue;
    this.tvNullEnclosure = tvNullEnclosure;
    this.tvPayee = tvPayee;
    this.tvPayeeValue = tvPayeeValue;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvReasonsBorrowing = tvReasonsBorrowing;
    this.tvReasonsBorrowingValue = tvReasonsBorrowingValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.vReimbursementState = vReimbursementState;
    this.vSignState = vSignState;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the subclass can do more than store the value: mark it dirty, notify observers and
   * request a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the inflated view is
   * also added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPaymentApplicationFormTechnologicalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentApplicationFormTechnologicalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentApplicationFormTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_application_form_technological_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentApplicationFormTechnologicalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentApplicationFormTechnologicalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentApplicationFormTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_application_form_technological_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPaymentApplicationFormTechnologicalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentApplicationFormTechnologicalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from this layout, which is why the layout id is passed
    // along to the base class lookup.
    return (ActivityPaymentApplicationFormTechnologicalDetailsBinding)bind(component, view, R.layout.activity_payment_application_form_technological_details);
  }
}
