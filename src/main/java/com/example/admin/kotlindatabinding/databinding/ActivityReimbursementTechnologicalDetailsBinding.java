/*
 * Holds typed references to the views of the reimbursement details layout. It also gives static
 * factories that either inflate that layout or attach to a view hierarchy already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component on to the
 * overloads that take one. Only those overloads name the layout resource and call into
 * ViewDataBinding. The constructor just stores the views it receives. A subclass supplies those
 * views, implements setFeatureView and writes mFeatureView, the only bindable value here.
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
 * Abstract, so callers get instances only through inflate or bind. Those return the concrete
 * subclass that implements setFeatureView and drives rebinding.
 */
public abstract class ActivityReimbursementTechnologicalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * Holds the binding of the included title layout, not a plain view. The subclass passes the
   * feature view and the lifecycle owner on to it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivAddDetailed;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayoutCompat llCollectionAccountNumber;

  @NonNull
  public final LinearLayout llPaymentAccount;

  @NonNull
  public final LinearLayout llReimbursementView;

  @NonNull
  public final RelativeLayout rlApplicant;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlCollectionAccount;

  @NonNull
  public final RelativeLayout rlDetailed;

  @NonNull
  public final RelativeLayout rlOffsetLoan;

  @NonNull
  public final RelativeLayout rlPaymentAccount;

  @NonNull
  public final RelativeLayout rlSignView;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final RecyclerView rvDetailed;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final RecyclerView rvOffsetLoan;

  @NonNull
  public final RecyclerView rvSignView;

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
  public final TextView tvBtn3;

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
  public final TextView tvPaymentAccount;

  @NonNull
  public final TextView tvPaymentAccountValue;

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
  public final ImageView vAttState;

  @NonNull
  public final ImageView vDetailedState;

  /**
   * Typed as plain View, like viewLine, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ImageView vOffsetLoan;

  @NonNull
  public final ImageView vReimbursementState;

  @NonNull
  public final ImageView vSignState;

  @NonNull
  public final View viewLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  protected ActivityReimbursementTechnologicalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      ImageView ivAddDetailed, ImageView ivNext,
      LinearLayoutCompat llCollectionAccountNumber, LinearLayout llPaymentAccount,
      LinearLayout llReimbursementView, RelativeLayout rlApplicant, RelativeLayout rlCode,
      RelativeLayout rlCollectionAccount, RelativeLayout rlDetailed, RelativeLayout rlOffsetLoan,
      RelativeLayout rlPaymentAccount, RelativeLayout rlSignView, RelativeLayout rlTime,
      LinearLayout rlView, RecyclerView rvDetailed, RecyclerView rvFj, RecyclerView rvOffsetLoan,
      RecyclerView rvSignView, TextView tvAmount, TextView tvAmountValue, TextView tvApplicant,
      TextView tvApplicantValue, TextView tvBtn0, TextView tvBtn1, TextView tvBtn2, TextView tvBtn3,
      TextView tvCode, TextView tvCodeValue, TextView tvCollectionAccount,
      TextView tvCollectionAccountNumber, TextView tvCollectionAccountType,
      TextView tvCollectionAccountValue, TextView tvPaymentAccount,
      TextView tvPaymentAccountValue, TextView tvReasonsBorrowing,
      TextView tvReasonsBorrowingValue, TextView tvRemark, TextView tvRemarkValue, TextView tvState,
      TextView tvTime, TextView tvTimeValue, ImageView vAttState, ImageView vDetailedState,
      View vLine, ImageView vOffsetLoan, ImageView vReimbursementState, ImageView vSignState,
      View viewLine) {
    // Java requires the super call to come first. It hands ViewDataBinding the binding component,
    // the root view and the count of observable local fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.ivAddDetailed = ivAddDetailed;
    this.ivNext = ivNext;
    this.llCollectionAccountNumber = llCollectionAccountNumber;
    this.llPaymentAccount = llPaymentAccount;
    this.llReimbursementView = llReimbursementView;
    this.rlApplicant = rlApplicant;
    this.rlCode = rlCode;
    this.rlCollectionAccount = rlCollectionAccount;
    this.rlDetailed = rlDetailed;
    this.rlOffsetLoan = rlOffsetLoan;
    this.rlPaymentAccount = rlPaymentAccount;
    this.rlSignView = rlSignView;
    this.rlTime = rlTime;
    this.rlView = rlView;
    this.rvDetailed = rvDetailed;
    this.rvFj = rvFj;
    this.rvOffsetLoan = rvOffsetLoan;
    this.rvSignView = rvSignView;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvCode = tvCode;
    this.tvCodeValue = tvCodeValue;
    this.tvCollectionAccount = tvCollectionAccount;
    this.tvCollectionAccountNumber = tvCollectionAccountNumber;
    this.tvCollectionAccountType = tvCollectionAccountType;
    this.tvCollectionAccountValue = tvCollectionAccountValue;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvPaymentAccountValue = tvPaymentAccountValue;
    this.tvReasonsBorrowing = tvReasonsBorrowing;
    this.tvReasonsBorrowingValue = tvReasonsBorrowingValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.vAttState = vAttState;
    this.vDetailedState = vDetailedState;
    this.vLine = vLine;
    this.vOffsetLoan = vOffsetLoan;
    this.vReimbursementState = vReimbursementState;
    this.vSignState = vSignState;
    this.viewLine = viewLine;
  }

  /**
   * The implementing subclass stores the value, sets a dirty bit, notifies property 4 and requests
   * a rebind. Null is accepted and reaches the included title on the next binding pass.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityReimbursementTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReimbursementTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The single inflate path that ties this class to the
    // activity_reimbursement_technological_details layout. The component is passed on untyped, as
    // Object.
    return ViewDataBinding.<ActivityReimbursementTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_reimbursement_technological_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReimbursementTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReimbursementTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root set to null and attachToRoot set to false.
    return ViewDataBinding.<ActivityReimbursementTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_reimbursement_technological_details, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout, using the default component,
   * instead of inflating a new one.
   */
  public static ActivityReimbursementTechnologicalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityReimbursementTechnologicalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout id. bind looks up the binding
    // for that layout.
    return (ActivityReimbursementTechnologicalDetailsBinding)bind(component, view, R.layout.activity_reimbursement_technological_details);
  }
}
