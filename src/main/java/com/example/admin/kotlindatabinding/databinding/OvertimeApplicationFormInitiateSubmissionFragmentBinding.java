/*
 * Declares one public final reference for each of sixteen views in the
 * overtime_application_form_initiate_submission_fragment layout, plus the static entry points that
 * create a binding for it. The inflate overloads inflate the layout and build the binding
 * together, while bind wraps a view tree already inflated from that layout. Each overload without
 * a component argument delegates to its deprecated twin with the default binding component, and
 * those twins reach ViewDataBinding.inflateInternal or bind with the layout id. The concrete
 * subclass locates the views and passes them to the protected constructor, which only stores them.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;

public abstract class OvertimeApplicationFormInitiateSubmissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHours;

  @NonNull
  public final LinearLayoutCompat rlEndTime;

  @NonNull
  public final LinearLayoutCompat rlOvertimeWorkers;

  @NonNull
  public final LinearLayoutCompat rlStartTime;

  @NonNull
  public final RelativeLayout rlSubmitTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvHoursValue;

  @NonNull
  public final TextView tvOvertimeWorkersValue;

  /**
   * Declared as an EditText, unlike the other tv fields, so callers read the user's typed entry
   * from it.
   */
  @NonNull
  public final EditText tvReasonsCardReplacementValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitTimeValue;

  @NonNull
  public final View vHours;

  /**
   * Parameter order must match the order in which the subclass passes views; adjacent parameters
   * of the same type, such as the three LinearLayoutCompat ones or the TextView run, would
   * silently swap if reordered, since the compiler cannot catch it.
   */
  protected OvertimeApplicationFormInitiateSubmissionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHours,
      LinearLayoutCompat rlEndTime,
      LinearLayoutCompat rlOvertimeWorkers,
      LinearLayoutCompat rlStartTime,
      RelativeLayout rlSubmitTime,
      RelativeLayout rlTitle,
      RecyclerView rvHours,
      TextView tvEndTimeValue,
      TextView tvHoursValue,
      TextView tvOvertimeWorkersValue,
      EditText tvReasonsCardReplacementValue,
      TextView tvSave,
      TextView tvStartTimeValue,
      TextView tvSubmit,
      TextView tvSubmitTimeValue,
      View vHours) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHours = llHours;
    this.rlEndTime = rlEndTime;
    this.rlOvertimeWorkers = rlOvertimeWorkers;
    this.rlStartTime = rlStartTime;
    this.rlSubmitTime = rlSubmitTime;
    this.rlTitle = rlTitle;
    this.rvHours = rvHours;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvHoursValue = tvHoursValue;
    this.tvOvertimeWorkersValue = tvOvertimeWorkersValue;
    this.tvReasonsCardReplacementValue = tvReasonsCardReplacementValue;
    this.tvSave = tvSave;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvSubmit = tvSubmit;
    this.tvSubmitTimeValue = tvSubmitTimeValue;
    this.vHours = vHours;
  }

  @NonNull
  public static OvertimeApplicationFormInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static OvertimeApplicationFormInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters, and the binding built for the inflated tree is returned.
    return ViewDataBinding.<OvertimeApplicationFormInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.overtime_application_form_initiate_submission_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OvertimeApplicationFormInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no LayoutParams until the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static OvertimeApplicationFormInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OvertimeApplicationFormInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.overtime_application_form_initiate_submission_fragment, null, false, component);
  }

  @NonNull
  public static OvertimeApplicationFormInitiateSubmissionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static OvertimeApplicationFormInitiateSubmissionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; bind looks up the binding by the layout id, and
    // the cast narrows the base type it returns.
    return (OvertimeApplicationFormInitiateSubmissionFragmentBinding)bind(component, view, R.layout.overtime_application_form_initiate_submission_fragment);
  }
}
