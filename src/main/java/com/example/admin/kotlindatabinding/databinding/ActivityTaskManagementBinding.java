/*
 * Holds typed references to the views of the activity_task_management layout, plus a bindable
 * IBaseFeatureView, and offers static factories that either inflate that layout or wrap an already
 * inflated view. The view fields are final and set once by the protected constructor, which a
 * concrete subclass calls after locating the views. That subclass also supplies
 * setBaseFeatureView, while getBaseFeatureView here only reads the shared protected field. Every
 * factory ends in a ViewDataBinding call keyed by R.layout.activity_task_management, so this class
 * and that layout must stay in step.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract because setBaseFeatureView has no body here; a subclass must implement it and call the
 * protected constructor with the views it found.
 */
public abstract class ActivityTaskManagementBinding extends ViewDataBinding {
  @NonNull
  public final View barLine;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  /**
   * A nested binding for an included layout rather than a plain View, so that layout's own views
   * and variables are reached through it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llSearchLayout;

  /**
   * A third-party SwipeRecyclerView; nothing in this class sets its adapter or swipe behaviour, so
   * callers configure it.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlStationNo;

  @NonNull
  public final RelativeLayout rlTaskState;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTypeOfStrengthGrade;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvConcrete;

  @NonNull
  public final TextView tvConcretePlannedVolumeToday;

  @NonNull
  public final TextView tvConcretePlannedVolumeTodayValue;

  @NonNull
  public final TextView tvConcretePlannedVolumeTomorrow;

  @NonNull
  public final TextView tvConcretePlannedVolumeTomorrowValue;

  @NonNull
  public final TextView tvConcreteTodayProduction;

  @NonNull
  public final TextView tvConcreteTodayProductionValue;

  @NonNull
  public final TextView tvEwm;

  @NonNull
  public final TextView tvMortar;

  @NonNull
  public final TextView tvMortarPlannedVolumeToday;

  @NonNull
  public final TextView tvMortarPlannedVolumeTodayValue;

  @NonNull
  public final TextView tvMortarPlannedVolumeTomorrow;

  @NonNull
  public final TextView tvMortarPlannedVolumeTomorrowValue;

  @NonNull
  public final TextView tvMortarTodayProduction;

  @NonNull
  public final TextView tvMortarTodayProductionValue;

  @NonNull
  public final TextView tvStationNo;

  @NonNull
  public final TextView tvTaskState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeOfStrengthGrade;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityTaskManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barLine, View emptyView, EditText etNumber, ViewTitleBinding includeTitle,
      LinearLayout llSearchLayout, SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlStationNo, RelativeLayout rlTaskState, RelativeLayout rlTime,
      RelativeLayout rlTypeOfStrengthGrade, RelativeLayout rlView, TextView tvConcrete,
      TextView tvConcretePlannedVolumeToday, TextView tvConcretePlannedVolumeTodayValue,
      TextView tvConcretePlannedVolumeTomorrow, TextView tvConcretePlannedVolumeTomorrowValue,
      TextView tvConcreteTodayProduction, TextView tvConcreteTodayProductionValue, TextView tvEwm,
      TextView tvMortar, TextView tvMortarPlannedVolumeToday,
      TextView tvMortarPlannedVolumeTodayValue, TextView tvMortarPlannedVolumeTomorrow,
      TextView tvMortarPlannedVolumeTomorrowValue, TextView tvMortarTodayProduction,
      TextView tvMortarTodayProductionValue, TextView tvStationNo, TextView tvTaskState,
      TextView tvTime, TextView tvTypeOfStrengthGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLine = barLine;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlStationNo = rlStationNo;
    this.rlTaskState = rlTaskState;
    this.rlTime = rlTime;
    this.rlTypeOfStrengthGrade = rlTypeOfStrengthGrade;
    this.rlView = rlView;
    this.tvConcrete = tvConcrete;
    this.tvConcretePlannedVolumeToday = tvConcretePlannedVolumeToday;
    this.tvConcretePlannedVolumeTodayValue = tvConcretePlannedVolumeTodayValue;
    this.tvConcretePlannedVolumeTomorrow = tvConcretePlannedVolumeTomorrow;
    this.tvConcretePlannedVolumeTomorrowValue = tvConcretePlannedVolumeTomorrowValue;
    this.tvConcreteTodayProduction = tvConcreteTodayProduction;
    this.tvConcreteTodayProductionValue = tvConcreteTodayProductionValue;
    this.tvEwm = tvEwm;
    this.tvMortar = tvMortar;
    this.tvMortarPlannedVolumeToday = tvMortarPlannedVolumeToday;
    this.tvMortarPlannedVolumeTodayValue = tvMortarPlannedVolumeTodayValue;
    this.tvMortarPlannedVolumeTomorrow = tvMortarPlannedVolumeTomorrow;
    this.tvMortarPlannedVolumeTomorrowValue = tvMortarPlannedVolumeTomorrowValue;
    this.tvMortarTodayProduction = tvMortarTodayProduction;
    this.tvMortarTodayProductionValue = tvMortarTodayProductionValue;
    this.tvStationNo = tvStationNo;
    this.tvTaskState = tvTaskState;
    this.tvTime = tvTime;
    this.tvTypeOfStrengthGrade = tvTypeOfStrengthGrade;
  }

  /**
   * The implementation shown in this program stores the value in mBaseFeatureView, marks it dirty
   * and schedules a rebind; the getter below reads only that field.
   */
  public abstract void setBaseFeatureView(IBaseFeatureView baseFeatureView);

  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters. Delegates using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast through the type argument;
    // this layout id is what ties the class to activity_task_management.
    return ViewDataBinding.<ActivityTaskManagementBinding>inflateInternal(inflater, R.layout.activity_task_management, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached until the caller adds getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and attachToRoot false, using the supplied component
    // instead of the default.
    return ViewDataBinding.<ActivityTaskManagementBinding>inflateInternal(inflater, R.layout.activity_task_management, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_task_management, for example through
   * setContentView, instead of inflating a new one.
   */
  public static ActivityTaskManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this layout.
    return (ActivityTaskManagementBinding)bind(component, view, R.layout.activity_task_management);
  }
}
