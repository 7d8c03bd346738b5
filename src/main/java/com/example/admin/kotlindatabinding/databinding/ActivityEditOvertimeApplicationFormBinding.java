/*
 * Holds typed references to the views of the overtime application form layout, the included title
 * binding and the bindable featureView, plus static factories for that layout. A subclass passes
 * the views in through the protected constructor and implements setFeatureView. The inflate and
 * bind factories hand the layout id activity_edit_overtime_application_form to ViewDataBinding,
 * using the default component unless a caller supplies one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityEditOvertimeApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * Binding of the included title layout; the title's views and its own variables are reached
   * through it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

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
  public final LinearLayoutCompat rlTitle;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvHours;

  /**
   * This is an EditText, unlike most of the TextView value fields around it, so it takes user
   * input.
   */
  @NonNull
  public final EditText tvHoursValue;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOvertimeWorkers;

  @NonNull
  public final TextView tvOvertimeWorkersValue;

  /**
   * Also an EditText, the second editable field of the form.
   */
  @NonNull
  public final EditText tvReasonsCardReplacementValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvSubmitTimeValue;

  @NonNull
  public final View vHours;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; each view is stored
   * exactly as given, with no null check.
   */
  protected ActivityEditOvertimeApplicationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      LinearLayout llHours, LinearLayoutCompat rlEndTime, LinearLayoutCompat rlOvertimeWorkers,
      LinearLayoutCompat rlStartTime, RelativeLayout rlSubmitTime, LinearLayoutCompat rlTitle,
      RecyclerView rvHours, TextView tvEndTime, TextView tvEndTimeValue, TextView tvHours,
      EditText tvHoursValue, TextView tvMsg, TextView tvOvertimeWorkers,
      TextView tvOvertimeWorkersValue, EditText tvReasonsCardReplacementValue, TextView tvSave,
      TextView tvStartTime, TextView tvStartTimeValue, TextView tvSubmit, TextView tvSubmitTime,
      TextView tvSubmitTimeValue, View vHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.llHours = llHours;
    this.rlEndTime = rlEndTime;
    this.rlOvertimeWorkers = rlOvertimeWorkers;
    this.rlStartTime = rlStartTime;
    this.rlSubmitTime = rlSubmitTime;
    this.rlTitle = rlTitle;
    this.rvHours = rvHours;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvHours = tvHours;
    this.tvHoursValue = tvHoursValue;
    this.tvMsg = tvMsg;
    this.tvOvertimeWorkers = tvOvertimeWorkers;
    this.tvOvertimeWorkersValue = tvOvertimeWorkersValue;
    this.tvReasonsCardReplacementValue = tvReasonsCardReplacementValue;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvSubmit = tvSubmit;
    this.tvSubmitTime = tvSubmitTime;
    this.tvSubmitTimeValue = tvSubmitTimeValue;
    this.vHours = vHours;
  }

  /**
   * ActivityEditOvertimeApplicationFormBindingImpl implements this by storing the value, setting
   * its dirty bit 0x2 and requesting a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ActivityEditOvertimeApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload in which the three-argument inflate ends; it passes the layout id and the
   * caller's component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityEditOvertimeApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditOvertimeApplicationFormBinding>inflateInternal(inflater, R.layout.activity_edit_overtime_application_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ActivityEditOvertimeApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOvertimeApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated without a parent and is not
    // added anywhere yet.
    return ViewDataBinding.<ActivityEditOvertimeApplicationFormBinding>inflateInternal(inflater, R.layout.activity_edit_overtime_application_form, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityEditOvertimeApplicationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditOvertimeApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id; the cast narrows the result to
    // this type.
    return (ActivityEditOvertimeApplicationFormBinding)bind(component, view, R.layout.activity_edit_overtime_application_form);
  }
}
