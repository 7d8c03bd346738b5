/*
 * Declares the typed binding for the activity_serial_number_counting layout: thirteen non-null
 * view references (eleven text views, one image view and a RecyclerView) plus a bindable
 * baseFeatureView whose setter is left to a subclass. The static inflate methods create the layout
 * and its binding together, while bind wraps a view that is already inflated. Overloads lacking a
 * component argument fall back to DataBindingUtil's default component, and the component-taking
 * ones are marked deprecated.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivitySerialNumberCountingBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseWarehouse;

  @NonNull
  public final ImageView ivCalculate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvEndInventory;

  @NonNull
  public final TextView tvEndTemporaryStorage;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScanCode;

  @NonNull
  public final TextView tvShopping;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Holds the last value given to the subclass setter; getBaseFeatureView returns it as is, null
   * until set.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Parameters run in alphabetical field order; a subclass must pass the thirteen views in exactly
   * this order, since several share the TextView type and a swap would still compile.
   */
  protected ActivitySerialNumberCountingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseWarehouse, ImageView ivCalculate,
      RecyclerView recyclerView, TextView tvCommon, TextView tvData, TextView tvEndInventory,
      TextView tvEndTemporaryStorage, TextView tvNumber, TextView tvScanCode, TextView tvShopping,
      TextView tvTime, TextView tvUnit, TextView tvWarehouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseWarehouse = chooseWarehouse;
    this.ivCalculate = ivCalculate;
    this.recyclerView = recyclerView;
    this.tvCommon = tvCommon;
    this.tvData = tvData;
    this.tvEndInventory = tvEndInventory;
    this.tvEndTemporaryStorage = tvEndTemporaryStorage;
    this.tvNumber = tvNumber;
    this.tvScanCode = tvScanCode;
    this.tvShopping = tvShopping;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvWarehouse = tvWarehouse;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySerialNumberCountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySerialNumberCountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_serial_number_counting; parent gives layout params and gets the root added
    // only if attachToParent is true.
    return ViewDataBinding.<ActivitySerialNumberCountingBinding>inflateInternal(inflater, R.layout.activity_serial_number_counting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySerialNumberCountingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySerialNumberCountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing null and false to the four-argument form: the root is left unattached.
    return ViewDataBinding.<ActivitySerialNumberCountingBinding>inflateInternal(inflater, R.layout.activity_serial_number_counting, null, false, component);
  }

  public static ActivitySerialNumberCountingBinding bind(@NonNull View view) {
    // For a view already inflated from activity_serial_number_counting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySerialNumberCountingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding registered for this layout id.
    return (ActivitySerialNumberCountingBinding)bind(component, view, R.layout.activity_serial_number_counting);
  }
}
