/*
 * Declares the typed handle for the corporate tax layout: references to iftvBack, iftvFeature, a
 * RecyclerView named refreshView and tvTitle, with no bindable variables. The static factories
 * inflate R.layout.activity_corporate_tax, with or without a parent, or bind a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated forms that do the work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;

public abstract class ActivityCorporateTaxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views the subclass mapped. The base class receives the count of fields it must
   * observe.
   */
  protected ActivityCorporateTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iftvBack, ImageView iftvFeature, RecyclerView refreshView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.refreshView = refreshView;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null, and attachToRoot takes effect only when a parent is given.
   */
  @NonNull
  public static ActivityCorporateTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCorporateTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityCorporateTaxBinding>inflateInternal(inflater, R.layout.activity_corporate_tax, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCorporateTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCorporateTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is not attached.
    return ViewDataBinding.<ActivityCorporateTaxBinding>inflateInternal(inflater, R.layout.activity_corporate_tax, null, false, component);
  }

  @NonNull
  public static ActivityCorporateTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from this layout. The layout id selects which binding the base
   * class builds.
   */
  @Deprecated
  @NonNull
  public static ActivityCorporateTaxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCorporateTaxBinding)bind(component, view, R.layout.activity_corporate_tax);
  }
}
