package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityInventoryRecordEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLStock;

  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStockType;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvTemporaryStorage;

  @NonNull
  public final TextView tvWarehouse;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityInventoryRecordEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLStock,
      LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView recyclerView,
      TextView tvEnd,
      TextView tvStockType,
      TextView tvTabName,
      TextView tvTemporaryStorage,
      TextView tvWarehouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLStock = LLStock;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.tvEnd = tvEnd;
    this.tvStockType = tvStockType;
    this.tvTabName = tvTabName;
    this.tvTemporaryStorage = tvTemporaryStorage;
    this.tvWarehouse = tvWarehouse;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityInventoryRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryRecordEditBinding>inflateInternal(inflater, R.layout.activity_inventory_record_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryRecordEditBinding>inflateInternal(inflater, R.layout.activity_inventory_record_edit, null, false, component);
  }

  @NonNull
  public static ActivityInventoryRecordEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryRecordEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInventoryRecordEditBinding)bind(component, view, R.layout.activity_inventory_record_edit);
  }
}
