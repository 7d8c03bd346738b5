/*
 * Gives typed access to each view with an ID in the commercial concrete billboard layout, a screen
 * built around a line chart, three pie graphs and several RecyclerViews. It also holds the nested
 * title binding and one bindable variable, the base feature view. Callers get an instance from a
 * static inflate or bind factory; each ends in ViewDataBinding.inflateInternal or bind with this
 * layout's resource ID, which returns the concrete subclass. Calling setBaseFeatureView afterwards
 * stores the variable and schedules a rebind. The public final fields are set once in the
 * constructor and never change.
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
import com.example.admin.kotlindatabinding.common.view.PieGraph;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityCommercialConcreteBillboardBinding extends ViewDataBinding {
  /**
   * emptyView0 to emptyView6 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View emptyView0;

  @NonNull
  public final View emptyView1;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final View emptyView3;

  @NonNull
  public final View emptyView4;

  @NonNull
  public final View emptyView5;

  @NonNull
  public final View emptyView6;

  /**
   * Holds the binding of the included title layout, not a View; its own fields give access to the
   * title's views.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  /**
   * The image views and text views for today's purchase, today's plan, tomorrow's plan and today's
   * output come in matching pairs of fields.
   */
  @NonNull
  public final ImageView ivBuyToday;

  /**
   * ivLeft, ivLeft2 and ivLeft3 pair with ivRight, ivRight2 and ivRight3; each set of three
   * follows the same numbering as the three pie charts, page counters and lists.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeft2;

  @NonNull
  public final ImageView ivLeft3;

  @NonNull
  public final ImageView ivPlanForToday;

  @NonNull
  public final ImageView ivPlanForTomorrow;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final ImageView ivTodayOutput;

  /**
   * Typed as the charting library's LineChart, so chart data and styling are set through that
   * class and not through data binding.
   */
  @NonNull
  public final LineChart lcLineChart;

  @NonNull
  public final LinearLayout llCountView;

  @NonNull
  public final LinearLayout llCountView2;

  @NonNull
  public final LinearLayout llCountView3;

  @NonNull
  public final LinearLayout llLabel;

  /**
   * llLine6 to llLine8 are typed as plain View despite their prefix, so LinearLayout methods need
   * a cast.
   */
  @NonNull
  public final View llLine6;

  @NonNull
  public final View llLine7;

  @NonNull
  public final View llLine8;

  /**
   * PieGraph is this app's own view class; pcChart, pcChart2 and pcChart3 each pair with the
   * RecyclerView, RelativeLayout, page-number and page-sum text views of the same suffix.
   */
  @NonNull
  public final PieGraph pcChart;

  @NonNull
  public final PieGraph pcChart2;

  @NonNull
  public final PieGraph pcChart3;

  /**
   * The three chart lists, like the project and inventory lists below, start with no adapter or
   * layout manager from this binding, so the screen code must set both before rows appear.
   */
  @NonNull
  public final RecyclerView pcRecyclerview;

  @NonNull
  public final RecyclerView pcRecyclerview2;

  @NonNull
  public final RecyclerView pcRecyclerview3;

  @NonNull
  public final RelativeLayout rlPcChart;

  @NonNull
  public final RelativeLayout rlPcChart2;

  @NonNull
  public final RelativeLayout rlPcChart3;

  @NonNull
  public final RecyclerView rvProjectData;

  @NonNull
  public final RecyclerView rvProjectRanking;

  @NonNull
  public final RecyclerView rvRawMaterialInventory;

  @NonNull
  public final TextView tvBuyToday;

  @NonNull
  public final TextView tvBuyTodayTxt;

  @NonNull
  public final TextView tvChartDayTitle2;

  @NonNull
  public final TextView tvChartDayTitle3;

  @NonNull
  public final TextView tvChartDayTitle4;

  @NonNull
  public final TextView tvChartTitle4;

  @NonNull
  public final TextView tvCompletedQuantityValue;

  /**
   * tvPageNum and tvSumPage, each with suffixes 2 and 3, form three matching pairs of text views,
   * one pair per chart.
   */
  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPageNum2;

  @NonNull
  public final TextView tvPageNum3;

  @NonNull
  public final TextView tvPlanForToday;

  @NonNull
  public final TextView tvPlanForTodayTxt;

  @NonNull
  public final TextView tvPlanForTomorrow;

  @NonNull
  public final TextView tvPlanForTomorrowTxt;

  @NonNull
  public final TextView tvPlannedQuantityValue;

  @NonNull
  public final TextView tvProjectAll;

  @NonNull
  public final TextView tvRawMaterialInventoryMore;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSum2;

  @NonNull
  public final TextView tvSum3;

  @NonNull
  public final TextView tvSum4;

  @NonNull
  public final TextView tvSumPage;

  @NonNull
  public final TextView tvSumPage2;

  @NonNull
  public final TextView tvSumPage3;

  /**
   * The time views skip suffix 4 and jump from tvTime3 to tvTime5, so code that builds field names
   * from a counter will not find a tvTime4.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final TextView tvTodayOutput;

  @NonNull
  public final TextView tvTodayOutputTxt;

  @NonNull
  public final View vLine8;

  @NonNull
  public final View vProjectLine;

  /**
   * Backing store for the one bindable variable; it stays null until setBaseFeatureView is called,
   * and only the subclass setter writes it.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Stores each view it receives in the field of the same name; all parameters are positional, and
   * many share a type, so swapping two of the same type fails silently, putting a view in the
   * wrong field.
   */
  protected ActivityCommercialConcreteBillboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView0, View emptyView1, View emptyView2, View emptyView3,
      View emptyView4, View emptyView5, View emptyView6, ViewTitleBinding includeTitle,
      ImageView ivBuyToday, ImageView ivLeft, ImageView ivLeft2, ImageView ivLeft3,
      ImageView ivPlanForToday, ImageView ivPlanForTomorrow, ImageView ivRight, ImageView ivRight2,
      ImageView ivRight3, ImageView ivTodayOutput, LineChart lcLineChart, LinearLayout llCountView,
      LinearLayout llCountView2, LinearLayout llCountView3, LinearLayout llLabel, View llLine6,
      View llLine7, View llLine8, PieGraph pcChart, PieGraph pcChart2, PieGraph pcChart3,
      RecyclerView pcRecyclerview, RecyclerView pcRecyclerview2, RecyclerView pcRecyclerview3,
      RelativeLayout rlPcChart, RelativeLayout rlPcChart2, RelativeLayout rlPcChart3,
      RecyclerView rvProjectData, RecyclerView rvProjectRanking,
      RecyclerView rvRawMaterialInventory, TextView tvBuyToday, TextView tvBuyTodayTxt,
      TextView tvChartDayTitle2, TextView tvChartDayTitle3, TextView tvChartDayTitle4,
      TextView tvChartTitle4, TextView tvCompletedQuantityValue, TextView tvPageNum,
      TextView tvPageNum2, TextView tvPageNum3, TextView tvPlanForToday, TextView tvPlanForTodayTxt,
      TextView tvPlanForTomorrow, TextView tvPlanForTomorrowTxt, TextView tvPlannedQuantityValue,
      TextView tvProjectAll, TextView tvRawMaterialInventoryMore, TextView tvSiteName,
      TextView tvSum, TextView tvSum2, TextView tvSum3, TextView tvSum4, TextView tvSumPage,
      TextView tvSumPage2, TextView tvSumPage3, TextView tvTime, TextView tvTime2, TextView tvTime3,
      TextView tvTime5, TextView tvTodayOutput, TextView tvTodayOutputTxt, View vLine8,
      View vProjectLine) {
    // The base class needs the component, the root and the count of observed fields before the
    // subclass can register the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView0 = emptyView0;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.emptyView3 = emptyView3;
    this.emptyView4 = emptyView4;
    this.emptyView5 = emptyView5;
    this.emptyView6 = emptyView6;
    this.includeTitle = includeTitle;
    this.ivBuyToday = ivBuyToday;
    this.ivLeft = ivLeft;
    this.ivLeft2 = ivLeft2;
    this.ivLeft3 = ivLeft3;
    this.ivPlanForToday = ivPlanForToday;
    this.ivPlanForTomorrow = ivPlanForTomorrow;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.ivTodayOutput = ivTodayOutput;
    this.lcLineChart = lcLineChart;
    this.llCountView = llCountView;
    this.llCountView2 = llCountView2;
    this.llCountView3 = llCountView3;
    this.llLabel = llLabel;
    this.llLine6 = llLine6;
    this.llLine7 = llLine7;
    this.llLine8 = llLine8;
    this.pcChart = pcChart;
    this.pcChart2 = pcChart2;
    this.pcChart3 = pcChart3;
    this.pcRecyclerview = pcRecyclerview;
    this.pcRecyclerview2 = pcRecyclerview2;
    this.pcRecyclerview3 = pcRecyclerview3;
    this.rlPcChart = rlPcChart;
    this.rlPcChart2 = rlPcChart2;
    this.rlPcChart3 = rlPcChart3;
    this.rvProjectData = rvProjectData;
    this.rvProjectRanking = rvProjectRanking;
    this.rvRawMaterialInventory = rvRawMaterialInventory;
    this.tvBuyToday = tvBuyToday;
    this.tvBuyTodayTxt = tvBuyTodayTxt;
    this.tvChartDayTitle2 = tvChartDayTitle2;
    this.tvChartDayTitle3 = tvChartDayTitle3;
    this.tvChartDayTitle4 = tvChartDayTitle4;
    this.tvChartTitle4 = tvChartTitle4;
    this.tvCompletedQuantityValue = tvCompletedQuantityValue;
    this.tvPageNum = tvPageNum;
    this.tvPageNum2 = tvPageNum2;
    this.tvPageNum3 = tvPageNum3;
    this.tvPlanForToday = tvPlanForToday;
    this.tvPlanForTodayTxt = tvPlanForTodayTxt;
    this.tvPlanForTomorrow = tvPlanForTomorrow;
    this.tvPlanForTomorrowTxt = tvPlanForTomorrowTxt;
    this.tvPlannedQuantityValue = tvPlannedQuantityValue;
    this.tvProjectAll = tvProjectAll;
    this.tvRawMaterialInventoryMore = tvRawMaterialInventoryMore;
    this.tvSiteName = tvSiteName;
    this.tvSum = tvSum;
    this.tvSum2 = tvSum2;
    this.tvSum3 = tvSum3;
    this.tvSum4 = tvSum4;
    this.tvSumPage = tvSumPage;
    this.tvSumPage2 = tvSumPage2;
    this.tvSumPage3 = tvSumPage3;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime5 = tvTime5;
    this.tvTodayOutput = tvTodayOutput;
    this.tvTodayOutputTxt = tvTodayOutputTxt;
    this.vLine8 = vLine8;
    this.vProjectLine = vProjectLine;
  }

  /**
   * The concrete subclass stores the value, marks it dirty and requests a rebind; the value takes
   * effect on the next binding pass, not during this call.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityCommercialConcreteBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form, passing this layout's resource
   * ID so inflateInternal builds the matching subclass.
   */
  @NonNull
  @Deprecated
  public static ActivityCommercialConcreteBillboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityCommercialConcreteBillboardBinding)ViewDataBinding.<ActivityCommercialConcreteBillboardBinding>inflateInternal(inflater, R.layout.activity_commercial_concrete_billboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommercialConcreteBillboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommercialConcreteBillboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated root is detached and has no parent layout
    // parameters.
    return (ActivityCommercialConcreteBillboardBinding)ViewDataBinding.<ActivityCommercialConcreteBillboardBinding>inflateInternal(inflater, R.layout.activity_commercial_concrete_billboard, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be this layout's root; unlike inflate, the result
   * is not marked non-null.
   */
  public static ActivityCommercialConcreteBillboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommercialConcreteBillboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the library check that the view matches this layout before it builds or
    // returns the binding.
    return (ActivityCommercialConcreteBillboardBinding)bind(component, view, R.layout.activity_commercial_concrete_billboard);
  }
}
