/*
 * Declares the typed view fields and the bindable IBaseFeatureView for the
 * activity_dimission_application_form_technological_details layout, and offers static inflate and
 * bind entry points for that layout. Every field is final and set once by the protected
 * constructor, which a concrete subclass calls after resolving the views; the subclass also
 * supplies setFeatureView. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which hand the layout id to inflateInternal. bind
 * follows the same route through the library's bind.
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
 * Callers read views directly from these public final fields, and none of them can be reassigned
 * after construction.
 */
public abstract class ActivityDimissionApplicationFormTechnologicalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * The included title layout is exposed as its own binding rather than as a view, so its views
   * and variables are reached through it.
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
  public final TextView tvCompanySuggestion;

  @NonNull
  public final TextView tvCompanySuggestionValue;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvNullEnclosure;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonValue;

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

  /**
   * Holds the value last passed to setFeatureView, which getFeatureView returns; it stays null
   * until a value is set.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Arguments arrive in the field order declared above, so a subclass must pass each view in
   * exactly this position. _localFieldCount tells the superclass how many observed fields to
   * track.
   */
  protected ActivityDimissionApplicationFormTechnologicalDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      LinearLayout llReimbursementView, RecyclerView recyclerView, RelativeLayout rlApplicant,
      RelativeLayout rlSignTitle, RelativeLayout rlSignView, RelativeLayout rlTime,
      LinearLayout rlView, RecyclerView rvSignView, TextView tvApplicant, TextView tvApplicantValue,
      TextView tvBtn0, TextView tvBtn1, TextView tvBtn2, TextView tvCode,
      TextView tvCompanySuggestion, TextView tvCompanySuggestionValue, TextView tvEndTime,
      TextView tvEndTimeValue, TextView tvNullEnclosure, TextView tvReason, TextView tvReasonValue,
      TextView tvRemark, TextView tvRemarkValue, TextView tvStartTime, TextView tvStartTimeValue,
      TextView tvState, TextView tvTime, TextView tvTimeValue, ImageView vReimbursementState,
      ImageView vSignState, View viewLine) {
    // Must run first by Java rules; the superclass records the component, root and observed-field
    // count before the fields are assigned.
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
    this.tvCompanySuggestion = tvCompanySuggestion;
    this.tvCompanySuggestionValue = tvCompanySuggestionValue;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvNullEnclosure = tvNullEnclosure;
    this.tvReason = tvReason;
    this.tvReasonValue = tvReasonValue;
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
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned view is not
   * added to it.
   */
  @NonNull
  public static ActivityDimissionApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDimissionApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The generic call casts the library's result to this type, and component may be null.
    return ViewDataBinding.<ActivityDimissionApplicationFormTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_dimission_application_form_technological_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDimissionApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from one until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDimissionApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDimissionApplicationFormTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_dimission_application_form_technological_details, null, false, component);
  }

  /**
   * view must be the root of a view inflated from this layout, and the cast below assumes the
   * library returns this binding type for that layout id.
   */
  public static ActivityDimissionApplicationFormTechnologicalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDimissionApplicationFormTechnologicalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDimissionApplicationFormTechnologicalDetailsBinding)bind(component, view, R.layout.activity_dimission_application_form_technological_details);
  }
}
