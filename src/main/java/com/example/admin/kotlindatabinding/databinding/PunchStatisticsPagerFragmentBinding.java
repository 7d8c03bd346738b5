/*
 * Declares the view-holding type for the punch statistics pager layout: one public final reference
 * per id'd view, plus static factories that create a binding. The protected constructor takes
 * every view in a fixed parameter order and copies each into the field of the same name, so a
 * subclass builds the instance while callers only see this type. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with R.layout.punch_statistics_pager_fragment. The bind
 * overloads end in ViewDataBinding.bind with that same layout. No method here sets text, images,
 * listeners or adapters; callers do that through the fields.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.view.HalfCircleProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: only a subclass can call the protected constructor, and that subclass is what inflate
 * and bind hand back, typed as this class.
 */
public abstract class PunchStatisticsPagerFragmentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final ViewFlipper flipper;

  /**
   * Typed TextView despite its name, so callers must treat it as text; casting it to ImageView
   * would fail at run time.
   */
  @NonNull
  public final TextView ivLog;

  /**
   * CircleImageView from the de.hdodenhof library extends ImageView, so images are set through the
   * usual ImageView calls.
   */
  @NonNull
  public final CircleImageView ivUserLog;

  /**
   * layoutWorkTime and the ll fields typed LinearLayout are containers; this class only keeps
   * their references and never changes their content or visibility.
   */
  @NonNull
  public final LinearLayout layoutWorkTime;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llDayView;

  @NonNull
  public final LinearLayout llLeavingEarlyValue;

  /**
   * Typed RelativeLayout although its name starts with ll, as is llTeamStatistics; code that casts
   * by name prefix would get the wrong class.
   */
  @NonNull
  public final RelativeLayout llMyStatistics;

  @NonNull
  public final LinearLayout llNumberCardMisses;

  @NonNull
  public final LinearLayout llNumberOfLatecomers;

  @NonNull
  public final LinearLayout llNumberOfLeave;

  @NonNull
  public final LinearLayout llOvertimeDuration;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final RelativeLayout llTeamStatistics;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimesOfAbsenteeism;

  @NonNull
  public final LinearLayout llView;

  /**
   * nextMonth and prevMonth are plain ImageViews; no click listener is attached in this class, so
   * month stepping must be wired by whoever holds the binding.
   */
  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView prevMonth;

  /**
   * HalfCircleProgressView comes from the project's common.view package; this class stores the
   * reference and calls none of its methods.
   */
  @NonNull
  public final HalfCircleProgressView proView;

  /**
   * A standard ProgressBar; its progress and visibility are left to callers.
   */
  @NonNull
  public final ProgressBar progressBarSign;

  /**
   * The rl fields are RelativeLayout rows, many of them matched by a tv label and a tv ...Value
   * field of the same stem, such as rlAttendanceDays with tvAttendanceDays and
   * tvAttendanceDaysValue.
   */
  @NonNull
  public final RelativeLayout rlAttendanceDays;

  @NonNull
  public final RelativeLayout rlAttendanceTime;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlDaysOfFieldWork;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlNumberCardMisses;

  @NonNull
  public final RelativeLayout rlNumberOfAbsenteeism;

  @NonNull
  public final RelativeLayout rlNumberOfLatecomers;

  @NonNull
  public final RelativeLayout rlNumberOfLeave;

  @NonNull
  public final RelativeLayout rlNumberOfPeopleLeavingEarly;

  @NonNull
  public final RelativeLayout rlNumberOfPeopleTakingLeave;

  @NonNull
  public final RelativeLayout rlNumberOvertimeWorkers;

  @NonNull
  public final RelativeLayout rlOvertimeDuration;

  @NonNull
  public final RelativeLayout rlRq;

  @NonNull
  public final RelativeLayout rlTd;

  @NonNull
  public final RelativeLayout rlTeamAbsentLateView;

  @NonNull
  public final RelativeLayout rlTeamLateView;

  /**
   * Spelled Serous here but Serious in tvTeamSeriousLate; the field, its constructor parameter and
   * any code reading it use this spelling, so a search for Serious misses it.
   */
  @NonNull
  public final RelativeLayout rlTeamSerousLateView;

  @NonNull
  public final RelativeLayout rlTimesOfAbsenteeism;

  @NonNull
  public final RelativeLayout rlTimesOfBeingLate;

  @NonNull
  public final RelativeLayout rlTimesOfLeavingEarly;

  /**
   * A RecyclerView shows no items until a layout manager and an adapter are set, and none of the
   * four gets either here.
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
   * Text fields come in label and ...Value pairs for many stems; this class sets no text on
   * either, so which one shows a count is decided by the layout and its callers.
   */
  @NonNull
  public final TextView tvAttendanceDays;

  @NonNull
  public final TextView tvAttendanceDaysValue;

  @NonNull
  public final TextView tvAttendanceTime;

  @NonNull
  public final TextView tvAttendanceTimeValue;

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
  public final TextView tvEarlyLeaveName;

  @NonNull
  public final TextView tvEarlyLeaveValue;

  @NonNull
  public final TextView tvFieldPersonnelName;

  @NonNull
  public final TextView tvFieldPersonnelValue;

  @NonNull
  public final TextView tvGzLeft;

  @NonNull
  public final TextView tvLateName;

  @NonNull
  public final TextView tvLateValue;

  @NonNull
  public final TextView tvLeaveName;

  @NonNull
  public final TextView tvLeaveValue;

  /**
   * Three separate TextView fields; this class groups them in no array or list, so code that
   * updates all three must name each one.
   */
  @NonNull
  public final TextView tvLog1;

  @NonNull
  public final TextView tvLog2;

  @NonNull
  public final TextView tvLog3;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMyStatistics;

  /**
   * tvNullView is an ordinary TextView field like the rest; this class neither shows nor hides it.
   */
  @NonNull
  public final TextView tvNullView;

  @NonNull
  public final TextView tvNumberCardMisses;

  @NonNull
  public final TextView tvNumberCardMissesValue;

  @NonNull
  public final TextView tvNumberOfAbsenteeism;

  @NonNull
  public final TextView tvNumberOfAbsenteeismValue;

  @NonNull
  public final TextView tvNumberOfLatecomers;

  @NonNull
  public final TextView tvNumberOfLatecomersValue;

  @NonNull
  public final TextView tvNumberOfLeave;

  @NonNull
  public final TextView tvNumberOfLeaveValue;

  @NonNull
  public final TextView tvNumberOfPeopleLeavingEarly;

  @NonNull
  public final TextView tvNumberOfPeopleLeavingEarlyValue;

  @NonNull
  public final TextView tvNumberOfPeopleTakingLeave;

  @NonNull
  public final TextView tvNumberOfPeopleTakingLeaveValue;

  @NonNull
  public final TextView tvNumberOvertimeWorkers;

  @NonNull
  public final TextView tvNumberOvertimeWorkersValue;

  @NonNull
  public final TextView tvOvertimeDuration;

  @NonNull
  public final TextView tvOvertimeDurationValue;

  @NonNull
  public final TextView tvOvertimeName;

  @NonNull
  public final TextView tvOvertimeValue;

  @NonNull
  public final TextView tvQkName;

  @NonNull
  public final TextView tvQkValue;

  /**
   * A TextView despite the View suffix in its name.
   */
  @NonNull
  public final TextView tvSignTimeView;

  @NonNull
  public final TextView tvTeamAbsentLate;

  @NonNull
  public final TextView tvTeamAbsentLateValue;

  @NonNull
  public final TextView tvTeamLate;

  @NonNull
  public final TextView tvTeamLateValue;

  @NonNull
  public final TextView tvTeamSeriousLate;

  @NonNull
  public final TextView tvTeamSeriousLateValue;

  @NonNull
  public final TextView tvTeamStatistics;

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
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWorkNumber;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvYear;

  /**
   * The v fields are typed as plain View, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View vCardMisses;

  @NonNull
  public final View vDate;

  @NonNull
  public final View vMsgLine;

  @NonNull
  public final View vMyStatistics;

  @NonNull
  public final View vTeamStatistics;

  @NonNull
  public final View vTimesOfAbsenteeism;

  /**
   * Last field and last constructor parameter; a new view field needs a matching constructor
   * parameter and assignment, plus a matching argument from the subclass, all in the same
   * position.
   */
  @NonNull
  public final View vline5;

  /**
   * Parameters run in the same order as the fields, and a subclass passes its views by position;
   * since many share the TextView or RelativeLayout type, swapping two still compiles and silently
   * stores each view under the other's name. _localFieldCount goes straight to ViewDataBinding,
   * which uses it to size its tracking of observed fields.
   */
  protected PunchStatisticsPagerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentMonth, ViewFlipper flipper, TextView ivLog,
      CircleImageView ivUserLog, LinearLayout layoutWorkTime, LinearLayout llBottomLayout,
      LinearLayout llDayView, LinearLayout llLeavingEarlyValue, RelativeLayout llMyStatistics,
      LinearLayout llNumberCardMisses, LinearLayout llNumberOfLatecomers,
      LinearLayout llNumberOfLeave, LinearLayout llOvertimeDuration, LinearLayout llTabLayout,
      RelativeLayout llTeamStatistics, LinearLayout llTime, LinearLayout llTimesOfAbsenteeism,
      LinearLayout llView, ImageView nextMonth, ImageView prevMonth,
      HalfCircleProgressView proView, ProgressBar progressBarSign,
      RelativeLayout rlAttendanceDays, RelativeLayout rlAttendanceTime, RelativeLayout rlDate,
      RelativeLayout rlDaysOfFieldWork, RelativeLayout rlMsg, RelativeLayout rlNumberCardMisses,
      RelativeLayout rlNumberOfAbsenteeism, RelativeLayout rlNumberOfLatecomers,
      RelativeLayout rlNumberOfLeave, RelativeLayout rlNumberOfPeopleLeavingEarly,
      RelativeLayout rlNumberOfPeopleTakingLeave, RelativeLayout rlNumberOvertimeWorkers,
      RelativeLayout rlOvertimeDuration, RelativeLayout rlRq, RelativeLayout rlTd,
      RelativeLayout rlTeamAbsentLateView, RelativeLayout rlTeamLateView,
      RelativeLayout rlTeamSerousLateView, RelativeLayout rlTimesOfAbsenteeism,
      RelativeLayout rlTimesOfBeingLate, RelativeLayout rlTimesOfLeavingEarly,
      RecyclerView rvList, RecyclerView rvMonth, RecyclerView rvPunchCard, RecyclerView rvWeek,
      TextView tvAttendanceDays, TextView tvAttendanceDaysValue, TextView tvAttendanceTime,
      TextView tvAttendanceTimeValue, TextView tvBlackDate, TextView tvDateValue, TextView tvDay,
      TextView tvDaysOfFieldWork, TextView tvDaysOfFieldWorkValue, TextView tvEarlyLeaveName,
      TextView tvEarlyLeaveValue, TextView tvFieldPersonnelName, TextView tvFieldPersonnelValue,
      TextView tvGzLeft, TextView tvLateName, TextView tvLateValue, TextView tvLeaveName,
      TextView tvLeaveValue, TextView tvLog1, TextView tvLog2, TextView tvLog3, TextView tvMonth,
      TextView tvMyStatistics, TextView tvNullView, TextView tvNumberCardMisses,
      TextView tvNumberCardMissesValue, TextView tvNumberOfAbsenteeism,
      TextView tvNumberOfAbsenteeismValue, TextView tvNumberOfLatecomers,
      TextView tvNumberOfLatecomersValue, TextView tvNumberOfLeave,
      TextView tvNumberOfLeaveValue, TextView tvNumberOfPeopleLeavingEarly,
      TextView tvNumberOfPeopleLeavingEarlyValue, TextView tvNumberOfPeopleTakingLeave,
      TextView tvNumberOfPeopleTakingLeaveValue, TextView tvNumberOvertimeWorkers,
      TextView tvNumberOvertimeWorkersValue, TextView tvOvertimeDuration,
      TextView tvOvertimeDurationValue, TextView tvOvertimeName, TextView tvOvertimeValue,
      TextView tvQkName, TextView tvQkValue, TextView tvSignTimeView, TextView tvTeamAbsentLate,
      TextView tvTeamAbsentLateValue, TextView tvTeamLate, TextView tvTeamLateValue,
      TextView tvTeamSeriousLate, TextView tvTeamSeriousLateValue, TextView tvTeamStatistics,
      TextView tvTime, TextView tvTimesOfAbsenteeism, TextView tvTimesOfAbsenteeismValue,
      TextView tvTimesOfBeingLate, TextView tvTimesOfBeingLateValue, TextView tvTimesOfLeavingEarly,
      TextView tvTimesOfLeavingEarlyValue, TextView tvUserName, TextView tvValue, TextView tvWeek,
      TextView tvWorkNumber, TextView tvWorkTime, TextView tvYear, View vCardMisses, View vDate,
      View vMsgLine, View vMyStatistics, View vTeamStatistics, View vTimesOfAbsenteeism,
      View vline5) {
    // The superclass is set up first with the component, root and field count, so the base binding
    // state exists before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks or casts; the order among them does not matter because
    // none reads another.
    this.currentMonth = currentMonth;
    this.flipper = flipper;
    this.ivLog = ivLog;
    this.ivUserLog = ivUserLog;
    this.layoutWorkTime = layoutWorkTime;
    this.llBottomLayout = llBottomLayout;
    this.llDayView = llDayView;
    this.llLeavingEarlyValue = llLeavingEarlyValue;
    this.llMyStatistics = llMyStatistics;
    this.llNumberCardMisses = llNumberCardMisses;
    this.llNumberOfLatecomers = llNumberOfLatecomers;
    this.llNumberOfLeave = llNumberOfLeave;
    this.llOvertimeDuration = llOvertimeDuration;
    this.llTabLayout = llTabLayout;
    this.llTeamStatistics = llTeamStatistics;
    this.llTime = llTime;
    this.llTimesOfAbsenteeism = llTimesOfAbsenteeism;
    this.llView = llView;
    this.nextMonth = nextMonth;
    this.prevMonth = prevMonth;
    this.proView = proView;
    this.progressBarSign = progressBarSign;
    this.rlAttendanceDays = rlAttendanceDays;
    this.rlAttendanceTime = rlAttendanceTime;
    this.rlDate = rlDate;
    this.rlDaysOfFieldWork = rlDaysOfFieldWork;
    this.rlMsg = rlMsg;
    this.rlNumberCardMisses = rlNumberCardMisses;
    this.rlNumberOfAbsenteeism = rlNumberOfAbsenteeism;
    this.rlNumberOfLatecomers = rlNumberOfLatecomers;
    this.rlNumberOfLeave = rlNumberOfLeave;
    this.rlNumberOfPeopleLeavingEarly = rlNumberOfPeopleLeavingEarly;
    this.rlNumberOfPeopleTakingLeave = rlNumberOfPeopleTakingLeave;
    this.rlNumberOvertimeWorkers = rlNumberOvertimeWorkers;
    this.rlOvertimeDuration = rlOvertimeDuration;
    this.rlRq = rlRq;
    this.rlTd = rlTd;
    this.rlTeamAbsentLateView = rlTeamAbsentLateView;
    this.rlTeamLateView = rlTeamLateView;
    this.rlTeamSerousLateView = rlTeamSerousLateView;
    this.rlTimesOfAbsenteeism = rlTimesOfAbsenteeism;
    this.rlTimesOfBeingLate = rlTimesOfBeingLate;
    this.rlTimesOfLeavingEarly = rlTimesOfLeavingEarly;
    this.rvList = rvList;
    this.rvMonth = rvMonth;
    this.rvPunchCard = rvPunchCard;
    this.rvWeek = rvWeek;
    this.tvAttendanceDays = tvAttendanceDays;
    this.tvAttendanceDaysValue = tvAttendanceDaysValue;
    this.tvAttendanceTime = tvAttendanceTime;
    this.tvAttendanceTimeValue = tvAttendanceTimeValue;
    this.tvBlackDate = tvBlackDate;
    this.tvDateValue = tvDateValue;
    this.tvDay = tvDay;
    this.tvDaysOfFieldWork = tvDaysOfFieldWork;
    this.tvDaysOfFieldWorkValue = tvDaysOfFieldWorkValue;
    this.tvEarlyLeaveName = tvEarlyLeaveName;
    this.tvEarlyLeaveValue = tvEarlyLeaveValue;
    this.tvFieldPersonnelName = tvFieldPersonnelName;
    this.tvFieldPersonnelValue = tvFieldPersonnelValue;
    this.tvGzLeft = tvGzLeft;
    this.tvLateName = tvLateName;
    this.tvLateValue = tvLateValue;
    this.tvLeaveName = tvLeaveName;
    this.tvLeaveValue = tvLeaveValue;
    this.tvLog1 = tvLog1;
    this.tvLog2 = tvLog2;
    this.tvLog3 = tvLog3;
    this.tvMonth = tvMonth;
    this.tvMyStatistics = tvMyStatistics;
    this.tvNullView = tvNullView;
    this.tvNumberCardMisses = tvNumberCardMisses;
    this.tvNumberCardMissesValue = tvNumberCardMissesValue;
    this.tvNumberOfAbsenteeism = tvNumberOfAbsenteeism;
    this.tvNumberOfAbsenteeismValue = tvNumberOfAbsenteeismValue;
    this.tvNumberOfLatecomers = tvNumberOfLatecomers;
    this.tvNumberOfLatecomersValue = tvNumberOfLatecomersValue;
    this.tvNumberOfLeave = tvNumberOfLeave;
    this.tvNumberOfLeaveValue = tvNumberOfLeaveValue;
    this.tvNumberOfPeopleLeavingEarly = tvNumberOfPeopleLeavingEarly;
    this.tvNumberOfPeopleLeavingEarlyValue = tvNumberOfPeopleLeavingEarlyValue;
    this.tvNumberOfPeopleTakingLeave = tvNumberOfPeopleTakingLeave;
    this.tvNumberOfPeopleTakingLeaveValue = tvNumberOfPeopleTakingLeaveValue;
    this.tvNumberOvertimeWorkers = tvNumberOvertimeWorkers;
    this.tvNumberOvertimeWorkersValue = tvNumberOvertimeWorkersValue;
    this.tvOvertimeDuration = tvOvertimeDuration;
    this.tvOvertimeDurationValue = tvOvertimeDurationValue;
    this.tvOvertimeName = tvOvertimeName;
    this.tvOvertimeValue = tvOvertimeValue;
    this.tvQkName = tvQkName;
    this.tvQkValue = tvQkValue;
    this.tvSignTimeView = tvSignTimeView;
    this.tvTeamAbsentLate = tvTeamAbsentLate;
    this.tvTeamAbsentLateValue = tvTeamAbsentLateValue;
    this.tvTeamLate = tvTeamLate;
    this.tvTeamLateValue = tvTeamLateValue;
    this.tvTeamSeriousLate = tvTeamSeriousLate;
    this.tvTeamSeriousLateValue = tvTeamSeriousLateValue;
    this.tvTeamStatistics = tvTeamStatistics;
    this.tvTime = tvTime;
    this.tvTimesOfAbsenteeism = tvTimesOfAbsenteeism;
    this.tvTimesOfAbsenteeismValue = tvTimesOfAbsenteeismValue;
    this.tvTimesOfBeingLate = tvTimesOfBeingLate;
    this.tvTimesOfBeingLateValue = tvTimesOfBeingLateValue;
    this.tvTimesOfLeavingEarly = tvTimesOfLeavingEarly;
    this.tvTimesOfLeavingEarlyValue = tvTimesOfLeavingEarlyValue;
    this.tvUserName = tvUserName;
    this.tvValue = tvValue;
    this.tvWeek = tvWeek;
    this.tvWorkNumber = tvWorkNumber;
    this.tvWorkTime = tvWorkTime;
    this.tvYear = tvYear;
    this.vCardMisses = vCardMisses;
    this.vDate = vDate;
    this.vMsgLine = vMsgLine;
    this.vMyStatistics = vMyStatistics;
    this.vTeamStatistics = vTeamStatistics;
    this.vTimesOfAbsenteeism = vTimesOfAbsenteeism;
    this.vline5 = vline5;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root, and a
   * non-null root also supplies layout parameters for the layout's top view.
   */
  @NonNull
  public static PunchStatisticsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.punch_statistics_pager_fragment through ViewDataBinding.inflateInternal,
   * which returns the binding already typed as this class; component is taken as Object and passed
   * on unchanged.
   */
  @Deprecated
  @NonNull
  public static PunchStatisticsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PunchStatisticsPagerFragmentBinding>inflateInternal(inflater, R.layout.punch_statistics_pager_fragment, root, attachToRoot, component);
  }

  /**
   * For a layout with no parent yet: passes the default component and ends in the overload below
   * with root null and attachToRoot false.
   */
  @NonNull
  public static PunchStatisticsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of the parentless inflate; component is an Object passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static PunchStatisticsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated top view is not attached anywhere and gets no layout parameters
    // from a container; the caller adds it to a parent later.
    return ViewDataBinding.<PunchStatisticsPagerFragmentBinding>inflateInternal(inflater, R.layout.punch_statistics_pager_fragment, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, such as one inflated without data binding, using
   * the default component.
   */
  public static PunchStatisticsPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunchStatisticsPagerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library builds the binding for this layout; the result is cast
    // because the call returns the base ViewDataBinding type.
    return (PunchStatisticsPagerFragmentBinding)bind(component, view, R.layout.punch_statistics_pager_fragment);
  }
}
