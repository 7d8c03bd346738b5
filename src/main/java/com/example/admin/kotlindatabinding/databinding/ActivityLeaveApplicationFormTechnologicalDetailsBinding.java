/*
 * Holds typed references to the views of the leave-application details layout and one bindable
 * feature-view variable, and offers static factories that either inflate that layout or attach to
 * a view already inflated from it. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_leave_application_form_technological_details. The constructor receives every
 * view already located by a concrete subclass and stores each in a final field, so the references
 * stay fixed for the binding's life. Setting the feature view is left abstract, and the getter
 * only reads the protected field the subclass writes.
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

@SuppressWarnings("deprecation")
public abstract class ActivityLeaveApplicationFormTechnologicalDetailsBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned once in the constructor from an argument the
   * subclass supplies; the NonNull annotations tell callers they may use each reference without a
   * null check.
   */
  @NonNull
  public final LinearLayout LLyout;

  /**
   * This is a nested binding for the included title layout rather than a plain view, so callers
   * reach the title's own views and variables through it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final LinearLayout llReimbursementView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlApplicant;

  @NonNull
  public final RelativeLayout rlSignTitle;

  @NonNull
  public final RelativeLayout rlSignView;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final RecyclerView rvSignView;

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
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursValue;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvLeaveTypeValue;

  @NonNull
  public final TextView tvNullEnclosure;

  @NonNull
  public final TextView tvReasonForLeave;

  @NonNull
  public final TextView tvReasonForLeaveValue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeValue;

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
   * ViewDataBinding sizes its table of observed fields from _localFieldCount. The view arguments
   * are taken in this exact order, so a subclass call must list them in the same sequence or the
   * casts land in the wrong fields.
   */
  protected ActivityLeaveApplicationFormTechnologicalDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout,
      LayoutBackTitleFeatureBinding includeTitle, LinearLayout llReimbursementView,
      RecyclerView recyclerView, RelativeLayout rlApplicant, RelativeLayout rlSignTitle,
      RelativeLayout rlSignView, RelativeLayout rlTime, LinearLayout rlView,
      RecyclerView rvSignView, TextView tvApplicant, TextView tvApplicantValue, TextView tvBtn0,
      TextView tvBtn1, TextView tvBtn2, TextView tvCode, TextView tvEndTime,
      TextView tvEndTimeValue, TextView tvHours, TextView tvHoursValue, TextView tvLeaveType,
      TextView tvLeaveTypeValue, TextView tvNullEnclosure, TextView tvReasonForLeave,
      TextView tvReasonForLeaveValue, TextView tvRemark, TextView tvRemarkValue,
      TextView tvStartTime, TextView tvStartTimeValue, TextView tvState, TextView tvTime,
      TextView tvTimeValue, ImageView vReimbursementState, ImageView vSignState, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.llReimbursementView = llReimbursementView;
    this.recyclerView = recyclerView;
    this.rlApplicant = rlApplicant;
    this.rlSignTitle = rlSignTitle;
    this.rlSignView = rlSignView;
    this.rlTime = rlTime;
    this.rlView = rlView;
    this.rvSignView = rvSignView;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvCode = tvCode;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvHours = tvHours;
    this.tvHoursValue = tvHoursValue;
    this.tvLeaveType = tvLeaveType;
    this.tvLeaveTypeValue = tvLeaveTypeValue;
    this.tvNullEnclosure = tvNullEnclosure;
    this.tvReasonForLeave = tvReasonForLeave;
    this.tvReasonForLeaveValue = tvReasonForLeaveValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.vReimbursementState = vReimbursementState;
    this.vSignState = vSignState;
    this.viewLine = viewLine;
  }

  /**
   * The Impl subclass stores the value in mFeatureView, marks it dirty and schedules a rebind;
   * null is accepted and stored like any other value.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityLeaveApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveApplicationFormTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_leave_application_form_technological_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveApplicationFormTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_leave_application_form_technological_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityLeaveApplicationFormTechnologicalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaveApplicationFormTechnologicalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLeaveApplicationFormTechnologicalDetailsBinding)bind(component, view, R.layout.activity_leave_application_form_technological_details);
  }
}
