/*
 * Holds typed references to the activity_inventory layout's views plus a bindable IBaseFeatureView
 * named baseFeatureView, with static inflate and bind factories that use DataBindingUtil's default
 * component when none is given. The title include in that layout has no public field here.
 * ActivityInventoryBindingImpl keeps it privately and passes baseFeatureView to it on each
 * relevant bind.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityInventoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RlInventoryPlan;

  @NonNull
  public final ImageView ivCalculate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvEndInventory;

  @NonNull
  public final TextView tvEndTemporaryStorage;

  @NonNull
  public final TextView tvInventoryPlan;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Backing field for baseFeatureView, written by the subclass setter and returned directly by
   * getBaseFeatureView.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Arguments must follow the order in which the subclass reads slots 2 to 11 of its bindings
   * array; each is stored without checks.
   */
  protected ActivityInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout RlInventoryPlan, ImageView ivCalculate, RecyclerView recyclerView, TextView tvChoose, TextView tvEndInventory, TextView tvEndTemporaryStorage, TextView tvInventoryPlan, TextView tvNumber, TextView tvTime, TextView tvWarehouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlInventoryPlan = RlInventoryPlan;
    this.ivCalculate = ivCalculate;
    this.recyclerView = recyclerView;
    this.tvChoose = tvChoose;
    this.tvEndInventory = tvEndInventory;
    this.tvEndTemporaryStorage = tvEndTemporaryStorage;
    this.tvInventoryPlan = tvInventoryPlan;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * The subclass stores the value, flags it and schedules a rebind, which passes it to the title
   * include.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityInventoryBinding>inflateInternal(inflater, R.layout.activity_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityInventoryBinding>inflateInternal(inflater, R.layout.activity_inventory, null, false, component);
  }

  public static ActivityInventoryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_inventory layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed result of ViewDataBinding.bind back to this class.
    return (ActivityInventoryBinding)bind(component, view, R.layout.activity_inventory);
  }
}
