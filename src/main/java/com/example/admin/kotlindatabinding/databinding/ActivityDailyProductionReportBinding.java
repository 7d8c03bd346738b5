/*
 * Declares the binding API for the activity_daily_production_report layout. It holds 19 final view
 * fields assigned by one constructor, including a LineChart, a SmartRefreshLayout wrapping a
 * SwipeRecyclerView, and an included title binding. It also declares a single bindable
 * feature-view variable whose setter is left abstract. Static inflate and bind methods route to
 * ViewDataBinding with the default DataBindingUtil component or an explicit one.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * No view field can be reassigned after construction, so callers may cache them.
 */
public abstract class ActivityDailyProductionReportBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  @NonNull
  public final View emptyView;

  /**
   * This is the nested binding object for the included title, not a View. Its own fields expose
   * the title's views.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LineChart lcLineChart;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout rLProcessingProcedure;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDocumentType;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvNullView1;

  @NonNull
  public final TextView tvPassRateValue;

  @NonNull
  public final TextView tvProcessingProcedure;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  @NonNull
  public final TextView tvUnqualifiedRateValue;

  /**
   * Written only through the abstract setter; null until something is set.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Arguments must come in this exact order, which is alphabetical by field name with uppercase
   * names first. _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  protected ActivityDailyProductionReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart, View emptyView,
      ViewTitleBinding includeTitle, LineChart lcLineChart, LinearLayout llLabel,
      LinearLayout llSearchLayout, RelativeLayout rLProcessingProcedure,
      SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlDocumentType, TextView tvChartTitle, TextView tvDocumentType,
      TextView tvNullView1, TextView tvPassRateValue, TextView tvProcessingProcedure,
      TextView tvTabNameEnd, TextView tvTabNameStart, TextView tvUnqualifiedRateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.emptyView = emptyView;
    this.includeTitle = includeTitle;
    this.lcLineChart = lcLineChart;
    this.llLabel = llLabel;
    this.llSearchLayout = llSearchLayout;
    this.rLProcessingProcedure = rLProcessingProcedure;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlDocumentType = rlDocumentType;
    this.tvChartTitle = tvChartTitle;
    this.tvDocumentType = tvDocumentType;
    this.tvNullView1 = tvNullView1;
    this.tvPassRateValue = tvPassRateValue;
    this.tvProcessingProcedure = tvProcessingProcedure;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
    this.tvUnqualifiedRateValue = tvUnqualifiedRateValue;
  }

  /**
   * Implementations are expected to store the value in mBaseFeatureView, which the getter returns.
   */
  public abstract void setBaseFeatureView(IBaseFeatureView baseFeatureView);

  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityDailyProductionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyProductionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivityDailyProductionReportBinding>inflateInternal(inflater, R.layout.activity_daily_production_report, null, false, component);
  }

  @NonNull
  public static ActivityDailyProductionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyProductionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root before returning.
    return ViewDataBinding.<ActivityDailyProductionReportBinding>inflateInternal(inflater, R.layout.activity_daily_production_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyProductionReportBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyProductionReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_daily_production_report layout, and the result is
    // cast to this type.
    return (ActivityDailyProductionReportBinding)bind(component, view, R.layout.activity_daily_production_report);
  }
}
