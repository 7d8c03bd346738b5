/*
 * Holds the views of the serial-number counting editor layout, including an image view and a
 * recycler view, along with one bindable feature-view variable. Each static inflate and bind call
 * without a component argument looks up DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload works on
 * R.layout.activity_editor_serial_number_counting. The concrete subclass passes the located views
 * to the protected constructor and implements setBaseFeatureView; the getter simply returns the
 * field that setter writes.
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

public abstract class ActivityEditorSerialNumberCountingBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseWarehouse;

  @NonNull
  public final ImageView ivCalculate;

  /**
   * Only the view reference is held here; nothing in this class sets an adapter or a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEndInventory;

  @NonNull
  public final TextView tvEndTemporaryStorage;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoOne;

  @NonNull
  public final TextView tvScanCode;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The nine views must arrive in exactly this parameter order, because the subclass casts each
   * bindings slot to the type expected at that position.
   */
  protected ActivityEditorSerialNumberCountingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chooseWarehouse, ImageView ivCalculate, RecyclerView recyclerView, TextView tvEndInventory, TextView tvEndTemporaryStorage, TextView tvNo, TextView tvNoOne, TextView tvScanCode, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseWarehouse = chooseWarehouse;
    this.ivCalculate = ivCalculate;
    this.recyclerView = recyclerView;
    this.tvEndInventory = tvEndInventory;
    this.tvEndTemporaryStorage = tvEndTemporaryStorage;
    this.tvNo = tvNo;
    this.tvNoOne = tvNoOne;
    this.tvScanCode = tvScanCode;
    this.tvTime = tvTime;
  }

  /**
   * Subclasses store the value and mark it dirty; the views are updated later, on the next binding
   * pass.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityEditorSerialNumberCountingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorSerialNumberCountingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the new view to root. Otherwise root only
    // supplies layout params, if it is not null.
    return ViewDataBinding.<ActivityEditorSerialNumberCountingBinding>inflateInternal(inflater, R.layout.activity_editor_serial_number_counting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditorSerialNumberCountingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorSerialNumberCountingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached view that has no parent layout params.
    return ViewDataBinding.<ActivityEditorSerialNumberCountingBinding>inflateInternal(inflater, R.layout.activity_editor_serial_number_counting, null, false, component);
  }

  public static ActivityEditorSerialNumberCountingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorSerialNumberCountingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, so the view passed in must have been inflated from this same
    // layout.
    return (ActivityEditorSerialNumberCountingBinding)bind(component, view, R.layout.activity_editor_serial_number_counting);
  }
}
