/*
 * Gives typed access to the views of the activity_inventory_results layout: one RecyclerView and a
 * bindable IBaseFeatureView variable. Instances come only from the static inflate and bind
 * methods. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding, which builds the concrete subclass for that layout.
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

public abstract class ActivityInventoryResultsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView refreshView;

  /**
   * The subclass's setter stores into this field and getBaseFeatureView reads it back as is, null
   * included.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Receives the RecyclerView already found in the inflated tree; the field is final, so it keeps
   * pointing at that one view for the life of the binding.
   */
  protected ActivityInventoryResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
  }

  /**
   * Abstract so the layout-specific subclass decides whether storing a value also schedules a
   * rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityInventoryResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, while the layout id decides which runtime
    // class is created.
    return ViewDataBinding.<ActivityInventoryResultsBinding>inflateInternal(inflater, R.layout.activity_inventory_results, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityInventoryResultsBinding>inflateInternal(inflater, R.layout.activity_inventory_results, null, false, component);
  }

  public static ActivityInventoryResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_inventory_results.
    return (ActivityInventoryResultsBinding)bind(component, view, R.layout.activity_inventory_results);
  }
}
