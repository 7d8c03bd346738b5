/*
 * Declares the typed binding for the sales layout. It exposes a FilterTabView and an androidx
 * RecyclerView as final fields and holds one bindable feature-view variable. A subclass supplies
 * the setter and the resolved views, and the getter returns the stored feature view. Each static
 * factory targets the activity_sales layout id, with the default data-binding component or one the
 * caller passes.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.telvalia.filtertab.FilterTabView;

public abstract class ActivitySalesBinding extends ViewDataBinding {

  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final RecyclerView refreshView;

  /**
   * Written through a subclass setter; getBaseFeatureView returns it unchanged.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Stores the views it is given; resolving them from the layout falls to the caller.
   */
  protected ActivitySalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterTabView ftbFilter, RecyclerView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftbFilter = ftbFilter;
    this.refreshView = refreshView;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout params, and attachToRoot decides whether
    // the view is added.
    return ViewDataBinding.<ActivitySalesBinding>inflateInternal(inflater, R.layout.activity_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no container params.
    return ViewDataBinding.<ActivitySalesBinding>inflateInternal(inflater, R.layout.activity_sales, null, false, component);
  }

  public static ActivitySalesBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_sales layout.
    return (ActivitySalesBinding)bind(component, view, R.layout.activity_sales);
  }
}
