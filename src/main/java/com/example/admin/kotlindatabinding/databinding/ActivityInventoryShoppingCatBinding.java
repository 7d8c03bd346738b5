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

import com.example.admin.kotlindatabinding.R;

public abstract class ActivityInventoryShoppingCatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  protected ActivityInventoryShoppingCatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActivityInventoryShoppingCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryShoppingCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryShoppingCatBinding>inflateInternal(inflater, R.layout.activity_inventory_shopping_cat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryShoppingCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryShoppingCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryShoppingCatBinding>inflateInternal(inflater, R.layout.activity_inventory_shopping_cat, null, false, component);
  }

  public static ActivityInventoryShoppingCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryShoppingCatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInventoryShoppingCatBinding)bind(component, view, R.layout.activity_inventory_shopping_cat);
  }
}
