/*
 * Abstract view binding for the activity_stay_reimbursement_details layout. It exposes 44 final
 * view references, one of which is the nested binding of an included back-title layout, plus one
 * bindable variable, mFeatureView. Callers obtain an instance through the static inflate or bind
 * overloads; those without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setFeatureView, which stores the value and schedules a rebind that forwards
 * it into includeTitle. The getter only reads the field.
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

public abstract class ActivityStayReimbursementDetailsBinding extends ViewDataBinding {
  /**
   * Filled from slot 39 of the mapped bindings.
   */
  @NonNull
  public final LinearLayout LLyout;

  /**
   * A child binding of type LayoutBackTitleFeatureBinding. The subclass passes featureView to it
   * through the child's setBaseFeatureView, so the variable names differ across the two levels.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  /**
   * The only EditText among these views, from slot 36. This binding sets no text on it; callers
   * read and write it directly.
   */
  @NonNull
  public final EditText inputMoney;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final LinearLayout layoutPayment;

  /**
   * Typed as the AppCompat LinearLayoutCompat. If the layout changes this view's class, the type
   * here and the cast in the subclass must change together.
   */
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
  public final RelativeLayout rlPaymentAccount;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final LinearLayout rlView;

  /**
   * Filled from slot 29; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvEnclosure;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicantValue;

  /**
   * tvBtn0 to tvBtn2 come from slots 40 to 42, in that order.
   */
  @NonNull
  public final TextView tvBtn0;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeReimbursement;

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
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountValue;

  @NonNull
  public final TextView tvPayment;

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

  /**
   * Filled from slot 3 and typed as ImageView despite its name prefix.
   */
  @NonNull
  public final ImageView vReimbursementState;

  /**
   * Typed as a plain View, from slot 38, so any view class in the layout fits this field.
   */
  @NonNull
  public final View viewLine;

  /**
   * Set only through the subclass setter. Changes are announced under property id 4, which differs
   * from the id the list screen uses for its own variable.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Takes the 44 views in parameter order, which differs from the slot order in the subclass's
   * mapping. _localFieldCount is 1, for includeTitle.
   */
  protected ActivityStayReimbursementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      EditText inputMoney, ImageView ivNext, LinearLayout layoutMoney, LinearLayout layoutPayment,
      LinearLayoutCompat llCollectionAccountNumber, LinearLayout llPaymentAccount,
      LinearLayout llReimbursementView, RelativeLayout rlApplicant, RelativeLayout rlCode,
      RelativeLayout rlCollectionAccount, RelativeLayout rlPaymentAccount, RelativeLayout rlTime,
      LinearLayout rlView, RecyclerView rvEnclosure, TextView tvAmount, TextView tvAmountValue,
      TextView tvApplicant, TextView tvApplicantValue, TextView tvBtn0, TextView tvBtn1,
      TextView tvBtn2, TextView tvCode, TextView tvCodeReimbursement, TextView tvCodeValue,
      TextView tvCollectionAccount, TextView tvCollectionAccountNumber,
      TextView tvCollectionAccountType, TextView tvCollectionAccountValue, TextView tvPayAmount,
      TextView tvPayAmountValue, TextView tvPayment, TextView tvPaymentAccount,
      TextView tvPaymentAccountValue, TextView tvReasonsBorrowing, TextView tvReasonsBorrowingValue,
      TextView tvRemark, TextView tvRemarkValue, TextView tvState, TextView tvTime,
      TextView tvTimeValue, ImageView vReimbursementState, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.inputMoney = inputMoney;
    this.ivNext = ivNext;
    this.layoutMoney = layoutMoney;
    this.layoutPayment = layoutPayment;
    this.llCollectionAccountNumber = llCollectionAccountNumber;
    this.llPaymentAccount = llPaymentAccount;
    this.llReimbursementView = llReimbursementView;
    this.rlApplicant = rlApplicant;
    this.rlCode = rlCode;
    this.rlCollectionAccount = rlCollectionAccount;
    this.rlPaymentAccount = rlPaymentAccount;
    this.rlTime = rlTime;
    this.rlView = rlView;
    this.rvEnclosure = rvEnclosure;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvCode = tvCode;
    this.tvCodeReimbursement = tvCodeReimbursement;
    this.tvCodeValue = tvCodeValue;
    this.tvCollectionAccount = tvCollectionAccount;
    this.tvCollectionAccountNumber = tvCollectionAccountNumber;
    this.tvCollectionAccountType = tvCollectionAccountType;
    this.tvCollectionAccountValue = tvCollectionAccountValue;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountValue = tvPayAmountValue;
    this.tvPayment = tvPayment;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvPaymentAccountValue = tvPaymentAccountValue;
    this.tvReasonsBorrowing = tvReasonsBorrowing;
    this.tvReasonsBorrowingValue = tvReasonsBorrowingValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.vReimbursementState = vReimbursementState;
    this.viewLine = viewLine;
  }

  /**
   * Abstract because storing the value must also set a dirty bit held only in the subclass.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityStayReimbursementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStayReimbursementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_stay_reimbursement_details through
    // ViewDataBinding.inflateInternal. The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityStayReimbursementDetailsBinding>inflateInternal(inflater, R.layout.activity_stay_reimbursement_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStayReimbursementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStayReimbursementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityStayReimbursementDetailsBinding>inflateInternal(inflater, R.layout.activity_stay_reimbursement_details, null, false, component);
  }

  public static ActivityStayReimbursementDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStayReimbursementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the details layout; for any other layout the cast throws.
    return (ActivityStayReimbursementDetailsBinding)bind(component, view, R.layout.activity_stay_reimbursement_details);
  }
}
