/*
 * Gives typed, final references to every view of the activity_edit_leave_application_form layout,
 * a nested binding for the included title, and the bindable featureView variable. The fields come
 * in groups named for leave type, reasons, start time, end time and hours. The start and end
 * groups each add a state container that holds morning and afternoon ImageView and TextView pairs.
 * A RecyclerView, LLyout, and save and submit TextViews complete the set. Every inflate and bind
 * overload ends in a ViewDataBinding call with this layout's id, and the concrete subclass fills
 * the fields once and implements setFeatureView.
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
 * Abstract; the subclass supplies setFeatureView and the dirty-flag rebind logic, while this class
 * keeps only references and factories.
 */
public abstract class ActivityEditLeaveApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * A nested binding, not a View: the title's own views and its rebinding are reached through this
   * object.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivEndAfternoon;

  @NonNull
  public final ImageView ivEndMorning;

  @NonNull
  public final ImageView ivStartAfternoon;

  @NonNull
  public final ImageView ivStartMorning;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat rlEndTime;

  @NonNull
  public final RelativeLayout rlEndTimeState;

  @NonNull
  public final LinearLayoutCompat rlLeaveType;

  @NonNull
  public final LinearLayoutCompat rlStartTime;

  @NonNull
  public final RelativeLayout rlStartTimeState;

  @NonNull
  public final TextView tvEndAfternoon;

  @NonNull
  public final TextView tvEndMorning;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeState;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvHours;

  /**
   * tvHoursValue and tvReasonsLeaveValue are the only EditText fields, so text typed by the user
   * is read from these two.
   */
  @NonNull
  public final EditText tvHoursValue;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvLeaveTypeValue;

  @NonNull
  public final TextView tvReasonsLeave;

  @NonNull
  public final EditText tvReasonsLeaveValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartAfternoon;

  @NonNull
  public final TextView tvStartMorning;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeState;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final TextView tvSubmit;

  /**
   * vEndTimeState and vStartTimeState are typed only as View, so anything specific to a View
   * subclass needs a cast.
   */
  @NonNull
  public final View vEndTimeState;

  @NonNull
  public final View vStartTimeState;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  protected ActivityEditLeaveApplicationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      ImageView ivEndAfternoon, ImageView ivEndMorning, ImageView ivStartAfternoon,
      ImageView ivStartMorning, RecyclerView recyclerView, LinearLayoutCompat rlEndTime,
      RelativeLayout rlEndTimeState, LinearLayoutCompat rlLeaveType,
      LinearLayoutCompat rlStartTime, RelativeLayout rlStartTimeState, TextView tvEndAfternoon,
      TextView tvEndMorning, TextView tvEndTime, TextView tvEndTimeState, TextView tvEndTimeValue,
      TextView tvHours, EditText tvHoursValue, TextView tvLeaveType, TextView tvLeaveTypeValue,
      TextView tvReasonsLeave, EditText tvReasonsLeaveValue, TextView tvSave,
      TextView tvStartAfternoon, TextView tvStartMorning, TextView tvStartTime,
      TextView tvStartTimeState, TextView tvStartTimeValue, TextView tvSubmit, View vEndTimeState,
      View vStartTimeState) {
    // The subclass passes 1 as _localFieldCount, so the base class tracks exactly one observed
    // object, includeTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.ivEndAfternoon = ivEndAfternoon;
    this.ivEndMorning = ivEndMorning;
    this.ivStartAfternoon = ivStartAfternoon;
    this.ivStartMorning = ivStartMorning;
    this.recyclerView = recyclerView;
    this.rlEndTime = rlEndTime;
    this.rlEndTimeState = rlEndTimeState;
    this.rlLeaveType = rlLeaveType;
    this.rlStartTime = rlStartTime;
    this.rlStartTimeState = rlStartTimeState;
    this.tvEndAfternoon = tvEndAfternoon;
    this.tvEndMorning = tvEndMorning;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeState = tvEndTimeState;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvHours = tvHours;
    this.tvHoursValue = tvHoursValue;
    this.tvLeaveType = tvLeaveType;
    this.tvLeaveTypeValue = tvLeaveTypeValue;
    this.tvReasonsLeave = tvReasonsLeave;
    this.tvReasonsLeaveValue = tvReasonsLeaveValue;
    this.tvSave = tvSave;
    this.tvStartAfternoon = tvStartAfternoon;
    this.tvStartMorning = tvStartMorning;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeState = tvStartTimeState;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvSubmit = tvSubmit;
    this.vEndTimeState = vEndTimeState;
    this.vStartTimeState = vStartTimeState;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns the stored variable as last set, or null; reading it triggers no rebind.
    return mFeatureView;
  }

  @NonNull
  public static ActivityEditLeaveApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLeaveApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by id; attachToRoot decides whether the tree is added to root or root
    // only provides layout parameters.
    return ViewDataBinding.<ActivityEditLeaveApplicationFormBinding>inflateInternal(inflater, R.layout.activity_edit_leave_application_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditLeaveApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLeaveApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned detached, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityEditLeaveApplicationFormBinding>inflateInternal(inflater, R.layout.activity_edit_leave_application_form, null, false, component);
  }

  public static ActivityEditLeaveApplicationFormBinding bind(@NonNull View view) {
    // Binds an existing, already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditLeaveApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id is passed to the base bind
    // call.
    return (ActivityEditLeaveApplicationFormBinding)bind(component, view, R.layout.activity_edit_leave_application_form);
  }
}
