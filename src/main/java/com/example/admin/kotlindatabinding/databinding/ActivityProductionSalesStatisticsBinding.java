/*
 * Declares the views and the one bindable variable of the production sales statistics layout, and
 * offers static inflate and bind entry points for it. The inflate and bind methods produce
 * instances through ViewDataBinding for the activity_production_sales_statistics layout. The
 * abstract setBaseFeatureView is left to a subclass; in
 * ActivityProductionSalesStatisticsBindingImpl it stores the value and schedules a rebind. Each
 * view field is final and set once by the constructor.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.common.view.AutoPollRecyclerView;
import com.example.admin.kotlindatabinding.common.view.PieGraph;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * An abstract holder: callers reach views through its public fields and set the feature view
 * through setBaseFeatureView.
 */
public abstract class ActivityProductionSalesStatisticsBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned once in the constructor and is marked non-null.
   */
  @NonNull
  public final AutoPollRecyclerView aprvView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final View emptyView1;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final View emptyView3;

  /**
   * The included title bar is held as its own binding, not as a View.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LineChart lcLineChart;

  @NonNull
  public final LinearLayout llCountView;

  @NonNull
  public final View llLine6;

  @NonNull
  public final PieGraph pcChart;

  @NonNull
  public final RecyclerView pcRecyclerview;

  @NonNull
  public final TextView tvChartDayTitle;

  @NonNull
  public final TextView tvChartDayTitle2;

  @NonNull
  public final TextView tvCompletedQuantityValue;

  @NonNull
  public final TextView tvNullView1;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPlannedQuantityValue;

  @NonNull
  public final TextView tvScHj;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSumPage;

  @NonNull
  public final TextView tvSyHj;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Parameters come in alphabetical order of field name, not slot order. So includeTitle is sixth
   * here, while its binding sits in slot 1 of the subclass's array. The fields are only assigned;
   * nothing is checked for null.
   */
  protected ActivityProductionSalesStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoPollRecyclerView aprvView,
      BarChart barChart,
      View emptyView1,
      View emptyView2,
      View emptyView3,
      LayoutBackTitleFeatureBinding includeTitle,
      ImageView ivLeft,
      ImageView ivRight,
      LineChart lcLineChart,
      LinearLayout llCountView,
      View llLine6,
      PieGraph pcChart,
      RecyclerView pcRecyclerview,
      TextView tvChartDayTitle,
      TextView tvChartDayTitle2,
      TextView tvCompletedQuantityValue,
      TextView tvNullView1,
      TextView tvPageNum,
      TextView tvPlannedQuantityValue,
      TextView tvScHj,
      TextView tvSum,
      TextView tvSumPage,
      TextView tvSyHj,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aprvView = aprvView;
    this.barChart = barChart;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.emptyView3 = emptyView3;
    this.includeTitle = includeTitle;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.lcLineChart = lcLineChart;
    this.llCountView = llCountView;
    this.llLine6 = llLine6;
    this.pcChart = pcChart;
    this.pcRecyclerview = pcRecyclerview;
    this.tvChartDayTitle = tvChartDayTitle;
    this.tvChartDayTitle2 = tvChartDayTitle2;
    this.tvCompletedQuantityValue = tvCompletedQuantityValue;
    this.tvNullView1 = tvNullView1;
    this.tvPageNum = tvPageNum;
    this.tvPlannedQuantityValue = tvPlannedQuantityValue;
    this.tvScHj = tvScHj;
    this.tvSum = tvSum;
    this.tvSumPage = tvSumPage;
    this.tvSyHj = tvSyHj;
    this.tvTime = tvTime;
  }

  /**
   * Implemented in ActivityProductionSalesStatisticsBindingImpl, where it stores the value, sets a
   * dirty bit, notifies observers and requests a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  /**
   * Returns the last value set, or null if none was set.
   */
  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActivityProductionSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityProductionSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, and root may be null.
    return ViewDataBinding.<ActivityProductionSalesStatisticsBinding>inflateInternal(inflater, R.layout.activity_production_sales_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the default component.
   */
  @NonNull
  public static ActivityProductionSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityProductionSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false leaves the inflated view unattached.
    return ViewDataBinding.<ActivityProductionSalesStatisticsBinding>inflateInternal(inflater, R.layout.activity_production_sales_statistics, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  @NonNull
  public static ActivityProductionSalesStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityProductionSalesStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for the activity_production_sales_statistics layout is
    // cast to this type.
    return (ActivityProductionSalesStatisticsBinding)bind(component, view, R.layout.activity_production_sales_statistics);
  }
}
