/*
 * Exposes the views of the fragment_unified layout (one bar chart, two pie charts and a header
 * LinearLayout) as final fields, and offers static factories that either inflate that layout or
 * bind a view that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_unified. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentUnifiedBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final PieChart chart2;

  @NonNull
  public final LinearLayout lyHeader;

  /**
   * Subclasses call this with the views they have already located; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected FragmentUnifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChart, PieChart chart, PieChart chart2, LinearLayout lyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.chart = chart;
    this.chart2 = chart2;
    this.lyHeader = lyHeader;
  }

  @NonNull
  public static FragmentUnifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what is inflated; when attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentUnifiedBinding>inflateInternal(inflater, R.layout.fragment_unified, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentUnifiedBinding>inflateInternal(inflater, R.layout.fragment_unified, null, false, component);
  }

  public static FragmentUnifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a fragment_unified
    // layout.
    return (FragmentUnifiedBinding)bind(component, view, R.layout.fragment_unified);
  }
}
