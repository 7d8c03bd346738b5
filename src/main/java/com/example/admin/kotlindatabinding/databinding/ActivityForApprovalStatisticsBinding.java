/*
 * Declares the typed view references and the bindable base feature view for the
 * activity_for_approval_statistics layout, along with static factories that either inflate that
 * layout or bind an existing view. Each factory without a component argument delegates to its
 * component-taking overload with DataBindingUtil's default component. Those overloads go through
 * ViewDataBinding, which returns the concrete implementation; the setter is left abstract for that
 * implementation to supply.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Subclasses pass in every view already cast from the mapped slot array and must implement
 * setBaseFeatureView to store the variable and schedule a rebind.
 */
public abstract class ActivityForApprovalStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final BarChart bcChart;

  @NonNull
  public final View emptyView1;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final View emptyView3;

  /**
   * This is the nested binding of the included title layout, not a plain view; the implementation
   * passes the base feature view into it during binding.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final ProgressBar pbLoanBill;

  @NonNull
  public final ProgressBar pbPaymentOrder;

  @NonNull
  public final ProgressBar pbReimbursement;

  @NonNull
  public final ProgressBar pbTransferOrder;

  @NonNull
  public final PieChart pcChart;

  @NonNull
  public final PieChart pcChartProgressStatistics;

  @NonNull
  public final TextView tvApprovedValue;

  @NonNull
  public final TextView tvFyzcTime;

  @NonNull
  public final TextView tvGctjTime;

  @NonNull
  public final TextView tvLoanBillApprovedValue;

  @NonNull
  public final TextView tvLoanBillValue;

  @NonNull
  public final TextView tvPaymentOrderApprovedValue;

  @NonNull
  public final TextView tvPaymentOrderValue;

  @NonNull
  public final TextView tvReimbursementValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransferOrderApprovedValue;

  @NonNull
  public final TextView tvTransferOrderValue;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvYsp;

  @NonNull
  public final TextView tvYspValue;

  @NonNull
  public final TextView tvZj;

  @NonNull
  public final TextView tvZjValue;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * exactly as given, so the subclass call must pass them in this parameter order.
   */
  protected ActivityForApprovalStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart bcChart, View emptyView1, View emptyView2, View emptyView3,
      ViewTitleBinding includeTitle, ProgressBar pbLoanBill, ProgressBar pbPaymentOrder,
      ProgressBar pbReimbursement, ProgressBar pbTransferOrder, PieChart pcChart,
      PieChart pcChartProgressStatistics, TextView tvApprovedValue, TextView tvFyzcTime,
      TextView tvGctjTime, TextView tvLoanBillApprovedValue, TextView tvLoanBillValue,
      TextView tvPaymentOrderApprovedValue, TextView tvPaymentOrderValue,
      TextView tvReimbursementValue, TextView tvTime, TextView tvTransferOrderApprovedValue,
      TextView tvTransferOrderValue, TextView tvTxt, TextView tvYsp, TextView tvYspValue,
      TextView tvZj, TextView tvZjValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcChart = bcChart;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.emptyView3 = emptyView3;
    this.includeTitle = includeTitle;
    this.pbLoanBill = pbLoanBill;
    this.pbPaymentOrder = pbPaymentOrder;
    this.pbReimbursement = pbReimbursement;
    this.pbTransferOrder = pbTransferOrder;
    this.pcChart = pcChart;
    this.pcChartProgressStatistics = pcChartProgressStatistics;
    this.tvApprovedValue = tvApprovedValue;
    this.tvFyzcTime = tvFyzcTime;
    this.tvGctjTime = tvGctjTime;
    this.tvLoanBillApprovedValue = tvLoanBillApprovedValue;
    this.tvLoanBillValue = tvLoanBillValue;
    this.tvPaymentOrderApprovedValue = tvPaymentOrderApprovedValue;
    this.tvPaymentOrderValue = tvPaymentOrderValue;
    this.tvReimbursementValue = tvReimbursementValue;
    this.tvTime = tvTime;
    this.tvTransferOrderApprovedValue = tvTransferOrderApprovedValue;
    this.tvTransferOrderValue = tvTransferOrderValue;
    this.tvTxt = tvTxt;
    this.tvYsp = tvYsp;
    this.tvYspValue = tvYspValue;
    this.tvZj = tvZj;
    this.tvZjValue = tvZjValue;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  /**
   * Returns the last value set, or null before any set.
   */
  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityForApprovalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_for_approval_statistics with the given component; the generic call
   * types the result as this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityForApprovalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForApprovalStatisticsBinding>inflateInternal(inflater, R.layout.activity_for_approval_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ActivityForApprovalStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-taking overload with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityForApprovalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForApprovalStatisticsBinding>inflateInternal(inflater, R.layout.activity_for_approval_statistics, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityForApprovalStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an activity_for_approval_statistics layout.
   */
  @Deprecated
  public static ActivityForApprovalStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityForApprovalStatisticsBinding)bind(component, view, R.layout.activity_for_approval_statistics);
  }
}
