package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityTeamDayListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RelativeLayout llMyStatistics;

  @NonNull
  public final RelativeLayout llTeamStatistics;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMyStatistics;

  @NonNull
  public final TextView tvTeamStatistics;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMyStatistics;

  @NonNull
  public final View vTeamStatistics;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityTeamDayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackTitleFeatureBinding includeTitle,
      RelativeLayout llMyStatistics,
      RelativeLayout llTeamStatistics,
      RecyclerView recyclerView,
      TextView tvMyStatistics,
      TextView tvTeamStatistics,
      TextView tvTitle,
      View vMyStatistics,
      View vTeamStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llMyStatistics = llMyStatistics;
    this.llTeamStatistics = llTeamStatistics;
    this.recyclerView = recyclerView;
    this.tvMyStatistics = tvMyStatistics;
    this.tvTeamStatistics = tvTeamStatistics;
    this.tvTitle = tvTitle;
    this.vMyStatistics = vMyStatistics;
    this.vTeamStatistics = vTeamStatistics;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityTeamDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityTeamDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamDayListBinding>inflateInternal(inflater, R.layout.activity_team_day_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamDayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityTeamDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamDayListBinding>inflateInternal(inflater, R.layout.activity_team_day_list, null, false, component);
  }

  @NonNull
  public static ActivityTeamDayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityTeamDayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeamDayListBinding)bind(component, view, R.layout.activity_team_day_list);
  }
}
