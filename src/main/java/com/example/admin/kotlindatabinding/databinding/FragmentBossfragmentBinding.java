/*
 * Declares the dashboard binding type for the layout named fragment_bossfragment and exposes its
 * nineteen views as public final fields. These are a PieChart, a SmartRefreshLayout, two
 * RecyclerViews, six plain View fields and nine TextViews. The protected constructor passes the
 * binding component, root and observed-field count to ViewDataBinding, then stores each view a
 * subclass supplies, in parameter order. The static inflate and bind factories fill in
 * DataBindingUtil's default component, then use inflateInternal or the base bind with the
 * fragment_bossfragment layout resource.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentBossfragmentBinding extends ViewDataBinding {
  /**
   * Six fields, this one included, are declared as plain View. To use members of a more specific
   * widget, a caller must cast after checking the real type.
   */
  @NonNull
  public final View capitalExpenditure;

  /**
   * The chart is a PieChart from the MPAndroidChart library, so its data and styling are set
   * through that library's API.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final View costCapital;

  @NonNull
  public final View costFunds;

  @NonNull
  public final View costIncome;

  @NonNull
  public final View fundIncome;

  /**
   * The SmartRefreshLayout is kept next to the two RecyclerViews, which come from the refreshView
   * and refresh_view_accounting IDs.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final RecyclerView refreshViewAccounting;

  @NonNull
  public final View remainingAmount;

  @NonNull
  public final TextView tvCapitalExpenditure;

  @NonNull
  public final TextView tvCapitalExpenditures;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDayTax;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvOperatingIncome;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRemainingAmount;

  @NonNull
  public final TextView tvTaxes;

  protected FragmentBossfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View capitalExpenditure,
      PieChart chart,
      View costCapital,
      View costFunds,
      View costIncome,
      View fundIncome,
      SmartRefreshLayout refreshLayout,
      RecyclerView refreshView,
      RecyclerView refreshViewAccounting,
      View remainingAmount,
      TextView tvCapitalExpenditure,
      TextView tvCapitalExpenditures,
      TextView tvCost,
      TextView tvDayTax,
      TextView tvFee,
      TextView tvOperatingIncome,
      TextView tvProfit,
      TextView tvRemainingAmount,
      TextView tvTaxes) {
    // The base constructor runs before any field is set. _localFieldCount sizes its observed-field
    // table, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given. Matching each view to the right field depends on the order
    // the subclass passes them in.
    this.capitalExpenditure = capitalExpenditure;
    this.chart = chart;
    this.costCapital = costCapital;
    this.costFunds = costFunds;
    this.costIncome = costIncome;
    this.fundIncome = fundIncome;
    this.refreshLayout = refreshLayout;
    this.refreshView = refreshView;
    this.refreshViewAccounting = refreshViewAccounting;
    this.remainingAmount = remainingAmount;
    this.tvCapitalExpenditure = tvCapitalExpenditure;
    this.tvCapitalExpenditures = tvCapitalExpenditures;
    this.tvCost = tvCost;
    this.tvDayTax = tvDayTax;
    this.tvFee = tvFee;
    this.tvOperatingIncome = tvOperatingIncome;
    this.tvProfit = tvProfit;
    this.tvRemainingAmount = tvRemainingAmount;
    this.tvTaxes = tvTaxes;
  }

  @NonNull
  public static FragmentBossfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil holds as default, then takes the same path as the
    // Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentBossfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bossfragment and adds it to root only when attachToRoot is true. The
    // generic parameter types the result as this class.
    return ViewDataBinding.<FragmentBossfragmentBinding>inflateInternal(inflater, R.layout.fragment_bossfragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBossfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not in any hierarchy until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentBossfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, layout parameters that a parent would
    // supply are not applied to the inflated root.
    return ViewDataBinding.<FragmentBossfragmentBinding>inflateInternal(inflater, R.layout.fragment_bossfragment, null, false, component);
  }

  @NonNull
  public static FragmentBossfragmentBinding bind(@NonNull View view) {
    // Use this for an existing view tree inflated from fragment_bossfragment, such as one obtained
    // elsewhere, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentBossfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding. The cast narrows it to this class for the
    // fragment_bossfragment layout.
    return (FragmentBossfragmentBinding)bind(component, view, R.layout.fragment_bossfragment);
  }
}
