/*
 * Declares the binding for the punch statistics pager layout: one final field per view, plus one
 * bindable IBaseFeatureView variable. The views include a ViewFlipper, four RecyclerViews and a
 * CircleImageView from the hdodenhof circleimageview library. There is no included layout here, so
 * every field is a plain view. A concrete subclass fills the fields from the inflated tree and
 * implements setBaseFeatureView. Instances come from the static inflate and bind factories, whose
 * short overloads forward to the component-taking ones with DataBindingUtil.getDefaultComponent(),
 * and those hand R.layout.activity_people_punch_statistics_pager to ViewDataBinding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setBaseFeatureView and the binding pass belong to a subclass; the variable here
 * is named baseFeatureView, so its getter and setter carry that name.
 */
public abstract class ActivityPeoplePunchStatisticsPagerBinding extends ViewDataBinding {
  /**
   * A TextView; nothing in this class writes to it, so its text comes from the caller.
   */
  @NonNull
  public final TextView currentMonth;

  /**
   * Only the reference is kept; which child the flipper shows, and any animation, are left to the
   * caller.
   */
  @NonNull
  public final ViewFlipper flipper;

  /**
   * An ImageView, as are prevMonth and nextMonth; any click listeners are attached by the caller,
   * not here.
   */
  @NonNull
  public final ImageView iftvBack;

  /**
   * Typed as TextView, so callers set text on it rather than an image drawable.
   */
  @NonNull
  public final TextView ivLog;

  /**
   * CircleImageView extends ImageView, so ordinary image-setting calls apply to it.
   */
  @NonNull
  public final CircleImageView ivUserLog;

  /**
   * The LinearLayout fields from here to llView are held as references only; this class never
   * changes their visibility or children.
   */
  @NonNull
  public final LinearLayout llDayView;

  @NonNull
  public final LinearLayout llLeavingEarlyValue;

  @NonNull
  public final LinearLayout llNumberCardMisses;

  @NonNull
  public final LinearLayout llNumberOfLeave;

  @NonNull
  public final LinearLayout llOvertimeDuration;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimesOfAbsenteeism;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView prevMonth;

  /**
   * The RelativeLayout fields through rlTimesOfLeavingEarly are likewise kept only as references,
   * with no listeners or state set here.
   */
  @NonNull
  public final RelativeLayout rlAttendanceDays;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlDaysOfFieldWork;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlNumberCardMisses;

  @NonNull
  public final RelativeLayout rlNumberOfLeave;

  @NonNull
  public final RelativeLayout rlOvertimeDuration;

  @NonNull
  public final RelativeLayout rlRq;

  @NonNull
  public final RelativeLayout rlTimesOfAbsenteeism;

  @NonNull
  public final RelativeLayout rlTimesOfBeingLate;

  @NonNull
  public final RelativeLayout rlTimesOfLeavingEarly;

  /**
   * None of the four RecyclerViews gets an adapter or layout manager in this class; the caller
   * must set both before any item is shown.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvPunchCard;

  @NonNull
  public final RecyclerView rvWeek;

  /**
   * Each TextView from here to tvYear keeps whatever text the layout gives it; this class writes
   * the feature view variable into none of them.
   */
  @NonNull
  public final TextView tvAttendanceDays;

  @NonNull
  public final TextView tvAttendanceDaysValue;

  @NonNull
  public final TextView tvBlackDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDaysOfFieldWork;

  @NonNull
  public final TextView tvDaysOfFieldWorkValue;

  @NonNull
  public final TextView tvGzLeft;

  @NonNull
  public final TextView tvLog1;

  @NonNull
  public final TextView tvLog2;

  @NonNull
  public final TextView tvLog3;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNullView;

  @NonNull
  public final TextView tvNumberCardMisses;

  @NonNull
  public final TextView tvNumberCardMissesValue;

  @NonNull
  public final TextView tvNumberOfLeave;

  @NonNull
  public final TextView tvNumberOfLeaveValue;

  @NonNull
  public final TextView tvOvertimeDuration;

  @NonNull
  public final TextView tvOvertimeDurationValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimesOfAbsenteeism;

  @NonNull
  public final TextView tvTimesOfAbsenteeismValue;

  @NonNull
  public final TextView tvTimesOfBeingLate;

  @NonNull
  public final TextView tvTimesOfBeingLateValue;

  @NonNull
  public final TextView tvTimesOfLeavingEarly;

  @NonNull
  public final TextView tvTimesOfLeavingEarlyValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * The View fields through vline5 are typed as plain View, so only generic View calls such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View vCardMisses;

  @NonNull
  public final View vDate;

  @NonNull
  public final View vMsgLine;

  @NonNull
  public final View vline5;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Stores exactly the references it receives, so the subclass must supply every view in this
   * parameter order; swapping two arguments of the same type would still compile and bind the
   * wrong view.
   */
  protected ActivityPeoplePunchStatisticsPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentMonth, ViewFlipper flipper, ImageView iftvBack,
      TextView ivLog, CircleImageView ivUserLog, LinearLayout llDayView,
      LinearLayout llLeavingEarlyValue, LinearLayout llNumberCardMisses,
      LinearLayout llNumberOfLeave, LinearLayout llOvertimeDuration, LinearLayout llTime,
      LinearLayout llTimesOfAbsenteeism, LinearLayout llView, ImageView nextMonth,
      ImageView prevMonth, RelativeLayout rlAttendanceDays, RelativeLayout rlDate,
      RelativeLayout rlDaysOfFieldWork, RelativeLayout rlMsg, RelativeLayout rlNumberCardMisses,
      RelativeLayout rlNumberOfLeave, RelativeLayout rlOvertimeDuration, RelativeLayout rlRq,
      RelativeLayout rlTimesOfAbsenteeism, RelativeLayout rlTimesOfBeingLate,
      RelativeLayout rlTimesOfLeavingEarly, RecyclerView rvList, RecyclerView rvMonth,
      RecyclerView rvPunchCard, RecyclerView rvWeek, TextView tvAttendanceDays,
      TextView tvAttendanceDaysValue, TextView tvBlackDate, TextView tvDateValue, TextView tvDay,
      TextView tvDaysOfFieldWork, TextView tvDaysOfFieldWorkValue, TextView tvGzLeft,
      TextView tvLog1, TextView tvLog2, TextView tvLog3, TextView tvMonth, TextView tvNullView,
      TextView tvNumberCardMisses, TextView tvNumberCardMissesValue, TextView tvNumberOfLeave,
      TextView tvNumberOfLeaveValue, TextView tvOvertimeDuration, TextView tvOvertimeDurationValue,
      TextView tvSave, TextView tvTime, TextView tvTimesOfAbsenteeism,
      TextView tvTimesOfAbsenteeismValue, TextView tvTimesOfBeingLate,
      TextView tvTimesOfBeingLateValue, TextView tvTimesOfLeavingEarly,
      TextView tvTimesOfLeavingEarlyValue, TextView tvTitle, TextView tvUserName, TextView tvWeek,
      TextView tvYear, View vCardMisses, View vDate, View vMsgLine, View vline5) {
    // _localFieldCount tells ViewDataBinding how many child observables the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentMonth = currentMonth;
    this.flipper = flipper;
    this.iftvBack = iftvBack;
    this.ivLog = ivLog;
    this.ivUserLog = ivUserLog;
    this.llDayView = llDayView;
    this.llLeavingEarlyValue = llLeavingEarlyValue;
    this.llNumberCardMisses = llNumberCardMisses;
    this.llNumberOfLeave = llNumberOfLeave;
    this.llOvertimeDuration = llOvertimeDuration;
    this.llTime = llTime;
    this.llTimesOfAbsenteeism = llTimesOfAbsenteeism;
    this.llView = llView;
    this.nextMonth = nextMonth;
    this.prevMonth = prevMonth;
    this.rlAttendanceDays = rlAttendanceDays;
    this.rlDate = rlDate;
    this.rlDaysOfFieldWork = rlDaysOfFieldWork;
    this.rlMsg = rlMsg;
    this.rlNumberCardMisses = rlNumberCardMisses;
    this.rlNumberOfLeave = rlNumberOfLeave;
    this.rlOvertimeDuration = rlOvertimeDuration;
    this.rlRq = rlRq;
    this.rlTimesOfAbsenteeism = rlTimesOfAbsenteeism;
    this.rlTimesOfBeingLate = rlTimesOfBeingLate;
    this.rlTimesOfLeavingEarly = rlTimesOfLeavingEarly;
    this.rvList = rvList;
    this.rvMonth = rvMonth;
    this.rvPunchCard = rvPunchCard;
    this.rvWeek = rvWeek;
    this.tvAttendanceDays = tvAttendanceDays;
    this.tvAttendanceDaysValue = tvAttendanceDaysValue;
    this.tvBlackDate = tvBlackDate;
    this.tvDateValue = tvDateValue;
    this.tvDay = tvDay;
    this.tvDaysOfFieldWork = tvDaysOfFieldWork;
    this.tvDaysOfFieldWorkValue = tvDaysOfFieldWorkValue;
    this.tvGzLeft = tvGzLeft;
    this.tvLog1 = tvLog1;
    this.tvLog2 = tvLog2;
    this.tvLog3 = tvLog3;
    this.tvMonth = tvMonth;
    this.tvNullView = tvNullView;
    this.tvNumberCardMisses = tvNumberCardMisses;
    this.tvNumberCardMissesValue = tvNumberCardMissesValue;
    this.tvNumberOfLeave = tvNumberOfLeave;
    this.tvNumberOfLeaveValue = tvNumberOfLeaveValue;
    this.tvOvertimeDuration = tvOvertimeDuration;
    this.tvOvertimeDurationValue = tvOvertimeDurationValue;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTimesOfAbsenteeism = tvTimesOfAbsenteeism;
    this.tvTimesOfAbsenteeismValue = tvTimesOfAbsenteeismValue;
    this.tvTimesOfBeingLate = tvTimesOfBeingLate;
    this.tvTimesOfBeingLateValue = tvTimesOfBeingLateValue;
    this.tvTimesOfLeavingEarly = tvTimesOfLeavingEarly;
    this.tvTimesOfLeavingEarlyValue = tvTimesOfLeavingEarlyValue;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.vCardMisses = vCardMisses;
    this.vDate = vDate;
    this.vMsgLine = vMsgLine;
    this.vline5 = vline5;
  }

  /**
   * Implemented in the subclass; accepts null.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  /**
   * Returns the stored variable as is, which is null before the setter is called.
   */
  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * attachToRoot decides, as with LayoutInflater, whether the tree is added to root or root only
   * provides layout parameters.
   */
  @NonNull
  public static ActivityPeoplePunchStatisticsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   *   Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPeoplePunchStatisticsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ActivityPeoplePunchStatisticsPagerBinding>inflateInternal(
      inflater, R.layout.activity_people_punch_statistics_pager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityPeoplePunchStatisticsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   *   Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPeoplePunchStatisticsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give the same unattached result as the overload above.
    return ViewDataBinding.<ActivityPeoplePunchStatisticsPagerBinding>inflateInternal(inflater, R.layout.activity_people_punch_statistics_pager, null, false, component);
  }

  /**
   * view must already be the root of this layout; the cast in the component overload assumes it.
   */
  public static ActivityPeoplePunchStatisticsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   *   Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityPeoplePunchStatisticsPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding of view built from this layout id, then narrows it to
    // this type.
    return (ActivityPeoplePunchStatisticsPagerBinding)bind(component, view, R.layout.activity_people_punch_statistics_pager);
  }
}
