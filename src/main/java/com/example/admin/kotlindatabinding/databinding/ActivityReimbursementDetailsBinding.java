/*
 * Declares the typed binding for the reimbursement details layout, with one final field per view,
 * a nested binding for the back-title include and a bindable feature-view variable whose setter a
 * subclass supplies. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal
 * or bind with the same layout resource id, so callers receive an instance whose view fields are
 * already filled. The constructor only stores the views it is handed, and being final, none of
 * them changes afterwards.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * Abstract because setFeatureView is left to the subclass, which also keeps the dirty-flag
 * bookkeeping.
 */
public abstract class ActivityReimbursementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddDetailed;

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
   * Declared as EditText, so this field and tvRemarkValue take user input, while the other tv
   * fields are plain TextViews.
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

  @NonNull
  public final ImageView vDetailedState;

  @NonNull
  public final View vLine;

  @NonNull
  public final ImageView vOffsetLoan;

  @NonNull
  public final ImageView vReimbursementState;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount sizes the table of observed local fields in ViewDataBinding, and every view
   * argument arrives already resolved by the subclass from its bindings array.
   */
  protected ActivityReimbursementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      ImageView ivAdd, ImageView ivAddDetailed, LinearLayoutCompat llCollectionAccountNumber,
      LinearLayout llReimbursementView, LinearLayoutCompat rlApplicant,
      LinearLayoutCompat rlCollectionAccount, RelativeLayout rlDetailed,
      RelativeLayout rlOffsetLoan, LinearLayout rlView, RecyclerView rvDetailed,
      TextView tvAmount, TextView tvAmountValue, TextView tvApplicant, TextView tvApplicantValue,
      TextView tvCollectionAccount, TextView tvCollectionAccountNumber,
      TextView tvCollectionAccountType, TextView tvCollectionAccountValue, TextView tvMx,
      TextView tvReasonsBorrowing, EditText tvReasonsBorrowingValue, TextView tvRemark,
      EditText tvRemarkValue, TextView tvSave, TextView tvSubmit, TextView tvTotalWrittenOff,
      ImageView vDetailedState, View vLine, ImageView vOffsetLoan, ImageView vReimbursementState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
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

  /**
   * The implementation stores the value, marks it dirty, reports the property change and requests
   * a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns null until a feature view is set, and null again after null is set.
    return mFeatureView;
  }

  @NonNull
  public static ActivityReimbursementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated root is added to
    // root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReimbursementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding type is returned; this
    // overload also takes an explicit component.
    return ViewDataBinding.<ActivityReimbursementDetailsBinding>inflateInternal(inflater, R.layout.activity_reimbursement_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReimbursementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add the binding's root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReimbursementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the parented overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityReimbursementDetailsBinding>inflateInternal(inflater, R.layout.activity_reimbursement_details, null, false, component);
  }

  @NonNull
  public static ActivityReimbursementDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_reimbursement_details instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReimbursementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityReimbursementDetailsBinding)bind(component, view, R.layout.activity_reimbursement_details);
  }
}
