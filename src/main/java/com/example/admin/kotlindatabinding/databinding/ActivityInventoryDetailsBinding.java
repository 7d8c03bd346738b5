/*
 * Gives typed access to the views of the activity_inventory_details layout and holds its one
 * bindable variable, an IBaseFeatureView. The static inflate and bind methods are how an instance
 * is made. Each overload without a component fills in DataBindingUtil's default component and
 * delegates to a deprecated overload that hands the layout resource to ViewDataBinding. A concrete
 * subclass passes the located views through the protected constructor and implements
 * setBaseFeatureView, which stores the value that getBaseFeatureView returns.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityInventoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView inventoryPlan;

  @NonNull
  public final LinearLayout lyProgramme;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShoppingNumber;

  @NonNull
  public final TextView tvStoreHouseName;

  @NonNull
  public final TextView tvTime;

  /**
   * This is written only by the subclass's setBaseFeatureView and stays null until that runs. A
   * null can also be set on purpose, so callers of the getter must handle null.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Every view argument is stored exactly as passed, so the subclass must have located all of them
   * before calling. _localFieldCount goes to ViewDataBinding as the number of observed fields it
   * has to track.
   */
  protected ActivityInventoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView inventoryPlan, LinearLayout lyProgramme, RecyclerView recyclerView, TextView tvEditor, TextView tvNumber, TextView tvShoppingNumber, TextView tvStoreHouseName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryPlan = inventoryPlan;
    this.lyProgramme = lyProgramme;
    this.recyclerView = recyclerView;
    this.tvEditor = tvEditor;
    this.tvNumber = tvNumber;
    this.tvShoppingNumber = tvShoppingNumber;
    this.tvStoreHouseName = tvStoreHouseName;
    this.tvTime = tvTime;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the inflated tree comes back unattached, and root only supplies
    // layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryDetailsBinding>inflateInternal(inflater, R.layout.activity_inventory_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityInventoryDetailsBinding>inflateInternal(inflater, R.layout.activity_inventory_details, null, false, component);
  }

  public static ActivityInventoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that are already inflated instead of inflating new ones. The cast assumes the
    // view came from activity_inventory_details.
    return (ActivityInventoryDetailsBinding)bind(component, view, R.layout.activity_inventory_details);
  }
}
