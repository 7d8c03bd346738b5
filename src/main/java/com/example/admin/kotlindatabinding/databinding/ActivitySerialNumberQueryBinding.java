/*
 * Declares the typed fields of the serial-number query layout: a FilterTabView and a RecyclerView,
 * plus the bindable baseFeatureView. It also provides the static inflate and bind entry points.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-component overload. That overload uses R.layout.activity_serial_number_query.
 * A subclass supplies setBaseFeatureView.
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

public abstract class ActivitySerialNumberQueryBinding extends ViewDataBinding {
  /**
   * FilterTabView comes from the com.telvalia.filtertab library.
   */
  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The constructor only stores the two views. _localFieldCount is passed up for the subclass's
   * observable slots.
   */
  protected ActivitySerialNumberQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterTabView ftbFilter, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftbFilter = ftbFilter;
    this.rv = rv;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySerialNumberQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySerialNumberQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<ActivitySerialNumberQueryBinding>inflateInternal(inflater, R.layout.activity_serial_number_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySerialNumberQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySerialNumberQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root with attachToRoot false leaves the inflated view unattached.
    return ViewDataBinding.<ActivitySerialNumberQueryBinding>inflateInternal(inflater, R.layout.activity_serial_number_query, null, false, component);
  }

  public static ActivitySerialNumberQueryBinding bind(@NonNull View view) {
    // This binds an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySerialNumberQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view. The result is cast to this
    // type.
    return (ActivitySerialNumberQueryBinding)bind(component, view, R.layout.activity_serial_number_query);
  }
}
