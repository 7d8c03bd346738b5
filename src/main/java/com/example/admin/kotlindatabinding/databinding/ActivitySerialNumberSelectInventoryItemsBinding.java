/*
 * Declares the typed fields of the serial-number inventory-item selection layout: a FilterTabView
 * and a RecyclerView, plus the bindable baseFeatureView. It also provides the static inflate and
 * bind entry points. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-component overload, which uses
 * R.layout.activity_serial_number_select_inventory_items. Setting the variable is left to a
 * subclass.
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

public abstract class ActivitySerialNumberSelectInventoryItemsBinding extends ViewDataBinding {
  /**
   * FilterTabView comes from the com.telvalia.filtertab library.
   */
  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The constructor stores both views as given. _localFieldCount is passed up unchanged for the
   * subclass's observable slots.
   */
  protected ActivitySerialNumberSelectInventoryItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterTabView ftbFilter, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftbFilter = ftbFilter;
    this.recyclerView = recyclerView;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySerialNumberSelectInventoryItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySerialNumberSelectInventoryItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, cast to this type.
    return ViewDataBinding.<ActivitySerialNumberSelectInventoryItemsBinding>inflateInternal(inflater, R.layout.activity_serial_number_select_inventory_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySerialNumberSelectInventoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySerialNumberSelectInventoryItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ActivitySerialNumberSelectInventoryItemsBinding>inflateInternal(inflater, R.layout.activity_serial_number_select_inventory_items, null, false, component);
  }

  public static ActivitySerialNumberSelectInventoryItemsBinding bind(@NonNull View view) {
    // This binds an already-inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySerialNumberSelectInventoryItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view. The result is cast to this
    // type.
    return (ActivitySerialNumberSelectInventoryItemsBinding)bind(component, view, R.layout.activity_serial_number_select_inventory_items);
  }
}
