/*
 * Declares typed access to the agent summary table layout's views and to its single binding
 * variable, a base feature view. Callers get an instance through one of the inflate or bind
 * overloads. Each overload funnels into ViewDataBinding with this layout's resource id. The class
 * is abstract, so the object returned is always a concrete subclass, whose constructor fills every
 * final view field exactly once. The feature view is read here but written only through the
 * abstract setter, which lets the subclass record the change and schedule a rebind.
 */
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAgentSummaryTableBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLFilter;

  @NonNull
  public final RelativeLayout LLStock;

  @NonNull
  public final TextView LLStockName;

  @NonNull
  public final RelativeLayout LLTime;

  /**
   * This is a nested binding for an included layout rather than a View, so the title's own views
   * and variables are reached through it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout llWhouseView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBeginningOfPeriod;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvSettleAccounts;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWarehousing;

  @NonNull
  public final TextView tvWhouse;

  /**
   * Holds whatever the subclass setter last stored; it stays null until that setter runs, and the
   * getter below simply returns it.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Four parameters are RelativeLayout and nine are TextView, so two arguments swapped by the
   * caller would still compile but would wire the wrong view to a field; the subclass must pass
   * views in exactly this order.
   */
  protected ActivityAgentSummaryTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLFilter,
      RelativeLayout LLStock,
      TextView LLStockName,
      RelativeLayout LLTime,
      ViewTitleBinding includeTitle,
      RelativeLayout llWhouseView,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tvBeginningOfPeriod,
      TextView tvMoney,
      TextView tvOutOfStock,
      TextView tvSettleAccounts,
      TextView tvTabName,
      TextView tvTotal,
      TextView tvWarehousing,
      TextView tvWhouse) {
    // The superclass must be initialised first; the subclass chooses the count of observed local
    // fields it passes here.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLFilter = LLFilter;
    this.LLStock = LLStock;
    this.LLStockName = LLStockName;
    this.LLTime = LLTime;
    this.includeTitle = includeTitle;
    this.llWhouseView = llWhouseView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBeginningOfPeriod = tvBeginningOfPeriod;
    this.tvMoney = tvMoney;
    this.tvOutOfStock = tvOutOfStock;
    this.tvSettleAccounts = tvSettleAccounts;
    this.tvTabName = tvTabName;
    this.tvTotal = tvTotal;
    this.tvWarehousing = tvWarehousing;
    this.tvWhouse = tvWhouse;
  }

  /**
   * Implemented by the subclass so that storing the value also marks it dirty; assigning
   * mBaseFeatureView directly would skip the rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Root supplies layout params and, when attachToRoot is true, becomes the parent of the inflated
   * tree.
   */
  @NonNull
  public static ActivityAgentSummaryTableBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAgentSummaryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here; inflateInternal inflates this layout
    // through DataBindingUtil and returns its binding typed as this class.
    return ViewDataBinding.<ActivityAgentSummaryTableBinding>inflateInternal(inflater, R.layout.activity_agent_summary_table, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentSummaryTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root is null and attachToRoot is false, so the XML's layout params for the
    // root view are not applied until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAgentSummaryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentSummaryTableBinding>inflateInternal(inflater, R.layout.activity_agent_summary_table, null, false, component);
  }

  @NonNull
  public static ActivityAgentSummaryTableBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAgentSummaryTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_agent_summary_table; the cast
    // relies on the lookup by that layout id producing this binding type.
    return (ActivityAgentSummaryTableBinding)bind(component, view, R.layout.activity_agent_summary_table);
  }
}
