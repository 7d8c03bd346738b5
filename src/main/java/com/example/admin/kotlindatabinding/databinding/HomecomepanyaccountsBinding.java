/*
 * Holds the RecyclerView refreshView of the homecomepanyaccounts layout and offers static
 * factories that inflate that layout or bind an existing view to it. Every factory goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.homecomepanyaccounts. The
 * short overloads pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

/**
 * Binding for homecomepanyaccounts: the list.
 */
public abstract class HomecomepanyaccountsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView refreshView;

  /**
   * Subclasses call this with the RecyclerView they have located.
   */
  protected HomecomepanyaccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
  }

  @NonNull
  public static HomecomepanyaccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomecomepanyaccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params.
    return ViewDataBinding.<HomecomepanyaccountsBinding>inflateInternal(inflater, R.layout.homecomepanyaccounts, root, attachToRoot, component);
  }

  @NonNull
  public static HomecomepanyaccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomecomepanyaccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is returned unattached.
    return ViewDataBinding.<HomecomepanyaccountsBinding>inflateInternal(inflater, R.layout.homecomepanyaccounts, null, false, component);
  }

  @NonNull
  public static HomecomepanyaccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomecomepanyaccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a homecomepanyaccounts layout so that the cast holds.
    return (HomecomepanyaccountsBinding)bind(component, view, R.layout.homecomepanyaccounts);
  }
}
