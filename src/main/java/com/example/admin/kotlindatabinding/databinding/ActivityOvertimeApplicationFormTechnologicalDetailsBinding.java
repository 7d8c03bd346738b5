/*
 * Declares the views and the feature-view variable of an overtime details layout as an abstract
 * ViewDataBinding, plus static factories that inflate that layout or bind an already inflated
 * view. A subclass supplies the concrete views through the protected constructor and implements
 * setFeatureView. Every inflate and bind variant ends in a library call keyed by this layout's
 * resource id. The non-deprecated variants fill in the default DataBindingComponent and delegate
 * to the deprecated ones that take a component explicitly.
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

public abstract class ActivityOvertimeApplicationFormTechnologicalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * A nested binding for an included layout rather than a view; the implementation passes the
   * feature view on to it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final LinearLayout llReimbursementView;

  @NonNull
  public final RelativeLayout rlApplicant;

  @NonNull
  public final RelativeLayout rlOvertimeWorkers;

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
  public final TextView tvOvertimeWorkers;

  @NonNull
  public final TextView tvOvertimeWorkersValue;

  @NonNull
  public final TextView tvReasonsForCardReplacement;

  @NonNull
  public final TextView tvReasonsForCardReplacementValue;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvSubmitTimeValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final ImageView vReimbursementState;

  @NonNull
  public final View vSignLine;

  @NonNull
  public final ImageView vSignState;

  @NonNull
  public final View viewLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; views are stored
   * exactly as passed, so the caller must follow this parameter order, and since many arguments
   * share a type a swap would not fail at runtime.
   */
  protected ActivityOvertimeApplicationFormTechnologicalDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      LinearLayout llReimbursementView, RelativeLayout rlApplicant, RelativeLayout rlOvertimeWorkers,
      RelativeLayout rlSignTitle, RelativeLayout rlSignView, RelativeLayout rlTime,
      LinearLayout rlView, RecyclerView rvSignView, TextView tvApplicant, TextView tvApplicantValue,
      TextView tvBtn0, TextView tvBtn1, TextView tvBtn2, TextView tvCode, TextView tvEndTime,
      TextView tvEndTimeValue, TextView tvHours, TextView tvHoursValue, TextView tvOvertimeWorkers,
      TextView tvOvertimeWorkersValue, TextView tvReasonsForCardReplacement,
      TextView tvReasonsForCardReplacementValue, TextView tvStartTime, TextView tvStartTimeValue,
      TextView tvState, TextView tvSubmitTime, TextView tvSubmitTimeValue, TextView tvTime,
      TextView tvTimeValue, ImageView vReimbursementState, View vSignLine, ImageView vSignState,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.llReimbursementView = llReimbursementView;
    this.rlApplicant = rlApplicant;
    this.rlOvertimeWorkers = rlOvertimeWorkers;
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
    this.tvOvertimeWorkers = tvOvertimeWorkers;
    this.tvOvertimeWorkersValue = tvOvertimeWorkersValue;
    this.tvReasonsForCardReplacement = tvReasonsForCardReplacement;
    this.tvReasonsForCardReplacementValue = tvReasonsForCardReplacementValue;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvState = tvState;
    this.tvSubmitTime = tvSubmitTime;
    this.tvSubmitTimeValue = tvSubmitTimeValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.vReimbursementState = vReimbursementState;
    this.vSignLine = vSignLine;
    this.vSignState = vSignState;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind; null is accepted.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityOvertimeApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOvertimeApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by this layout's resource id and returns the binding the library creates for it.
    return ViewDataBinding.<ActivityOvertimeApplicationFormTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_overtime__application_form_technological_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOvertimeApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOvertimeApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater applies no layout parameters to the inflated root.
    return ViewDataBinding.<ActivityOvertimeApplicationFormTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_overtime__application_form_technological_details, null, false, component);
  }

  public static ActivityOvertimeApplicationFormTechnologicalDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOvertimeApplicationFormTechnologicalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding; the result is cast to
    // this type.
    return (ActivityOvertimeApplicationFormTechnologicalDetailsBinding)bind(component, view, R.layout.activity_overtime__application_form_technological_details);
  }
}
