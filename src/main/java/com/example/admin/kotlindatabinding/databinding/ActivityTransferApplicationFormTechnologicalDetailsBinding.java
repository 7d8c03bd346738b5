/*
 * Holds typed references to the views of
 * R.layout.activity_transfer_application_form_technological_details and one bindable variable,
 * featureView, whose setter is left to a subclass. The subclass locates the views and passes them
 * all to the protected constructor, which stores each one in a final public field. Callers can
 * then reach every view directly after inflation. The static inflate and bind overloads all pass
 * this layout id to ViewDataBinding, using the default DataBindingComponent when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * Abstract: instances come from a subclass that ViewDataBinding's inflate and bind helpers create
 * for this layout id.
 */
public abstract class ActivityTransferApplicationFormTechnologicalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * Nested binding for the included title layout, typed as LayoutBackTitleFeatureBinding rather
   * than a plain view, so its own variables can be set through it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivNext;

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
  public final RelativeLayout rlCollectionAccount;

  @NonNull
  public final RelativeLayout rlSignView;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTransferOutAccount;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final RecyclerView rvSignView;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAccountNoValue;

  @NonNull
  public final TextView tvAmount;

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
  public final TextView tvCollectionAccountValue;

  @NonNull
  public final TextView tvNullEnclosure;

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
  public final TextView tvTransferOutAccount;

  @NonNull
  public final TextView tvTransferOutAccountValue;

  @NonNull
  public final ImageView vReimbursementState;

  @NonNull
  public final ImageView vSignState;

  @NonNull
  public final View viewLine;

  /**
   * Holds the last value passed to setFeatureView, or null before any call; getFeatureView returns
   * it as is.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The argument order must match the order in which the subclass casts entries of its bindings
   * array. Many parameters share a type, so a swap would still compile and leave the wrong view in
   * a field.
   */
  protected ActivityTransferApplicationFormTechnologicalDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      ImageView ivNext, LinearLayout llPaymentAccount, LinearLayout llReimbursementView,
      RecyclerView recyclerView, RelativeLayout rlApplicant, RelativeLayout rlCode,
      RelativeLayout rlCollectionAccount, RelativeLayout rlSignView, RelativeLayout rlTime,
      RelativeLayout rlTransferOutAccount, LinearLayout rlView, RecyclerView rvSignView,
      TextView tvAccountNo, TextView tvAccountNoValue, TextView tvAmount, TextView tvAmountValue,
      TextView tvApplicant, TextView tvApplicantValue, TextView tvBtn0, TextView tvBtn1,
      TextView tvBtn2, TextView tvCode, TextView tvCodeValue, TextView tvCollectionAccount,
      TextView tvCollectionAccountValue, TextView tvNullEnclosure, TextView tvReasonsBorrowing,
      TextView tvReasonsBorrowingValue, TextView tvRemark, TextView tvRemarkValue, TextView tvState,
      TextView tvTime, TextView tvTimeValue, TextView tvTransferOutAccount,
      TextView tvTransferOutAccountValue, ImageView vReimbursementState, ImageView vSignState,
      View viewLine) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.ivNext = ivNext;
    this.llPaymentAccount = llPaymentAccount;
    this.llReimbursementView = llReimbursementView;
    this.recyclerView = recyclerView;
    this.rlApplicant = rlApplicant;
    this.rlCode = rlCode;
    this.rlCollectionAccount = rlCollectionAccount;
    this.rlSignView = rlSignView;
    this.rlTime = rlTime;
    this.rlTransferOutAccount = rlTransferOutAccount;
    this.rlView = rlView;
    this.rvSignView = rvSignView;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountNoValue = tvAccountNoValue;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvCode = tvCode;
    this.tvCodeValue = tvCodeValue;
    this.tvCollectionAccount = tvCollectionAccount;
    this.tvCollectionAccountValue = tvCollectionAccountValue;
    this.tvNullEnclosure = tvNullEnclosure;
    this.tvReasonsBorrowing = tvReasonsBorrowing;
    this.tvReasonsBorrowingValue = tvReasonsBorrowingValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTransferOutAccount = tvTransferOutAccount;
    this.tvTransferOutAccountValue = tvTransferOutAccountValue;
    this.vReimbursementState = vReimbursementState;
    this.vSignState = vSignState;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the value into mFeatureView; whether any view updates depends on the
   * subclass marking itself dirty and requesting a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityTransferApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Takes the component as a plain Object; inflateInternal returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityTransferApplicationFormTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_transfer_application_form_technological_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransferApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false matches the one-argument overload.
    return ViewDataBinding.<ActivityTransferApplicationFormTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_transfer_application_form_technological_details, null, false, component);
  }

  public static ActivityTransferApplicationFormTechnologicalDetailsBinding bind(@NonNull View view) {
    // view should be the root of this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferApplicationFormTechnologicalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout.
    return (ActivityTransferApplicationFormTechnologicalDetailsBinding)bind(component, view, R.layout.activity_transfer_application_form_technological_details);
  }
}
