/*
 * Gives typed access to the views of the activity_inventory_number_details layout, including a
 * RecyclerView and five TextViews, and holds one bindable IBaseFeatureView. Instances come only
 * from the static inflate and bind methods. Each overload without a component uses
 * DataBindingUtil's default component and delegates to a deprecated overload that names the layout
 * resource. A subclass supplies the views through the protected constructor and implements
 * setBaseFeatureView, which fills the field that getBaseFeatureView reads.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityInventoryNumberDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStoreHouseName;

  @NonNull
  public final TextView tvTime;

  /**
   * This holds null until setBaseFeatureView assigns it, and it may be set back to null, so
   * readers must check it.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The views are kept exactly as passed; the subclass must resolve every one of them before
   * calling. _localFieldCount tells ViewDataBinding how many observed fields it has to track.
   */
  protected ActivityInventoryNumberDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvEditor, TextView tvNumber, TextView tvSave, TextView tvStoreHouseName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvEditor = tvEditor;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvStoreHouseName = tvStoreHouseName;
    this.tvTime = tvTime;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityInventoryNumberDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the tree is returned unattached, and root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryNumberDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryNumberDetailsBinding>inflateInternal(inflater, R.layout.activity_inventory_number_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryNumberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryNumberDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root receives no parent layout parameters.
    return ViewDataBinding.<ActivityInventoryNumberDetailsBinding>inflateInternal(inflater, R.layout.activity_inventory_number_details, null, false, component);
  }

  public static ActivityInventoryNumberDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryNumberDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view instead of inflating a new one. The cast expects a view built
    // from activity_inventory_number_details.
    return (ActivityInventoryNumberDetailsBinding)bind(component, view, R.layout.activity_inventory_number_details);
  }
}
