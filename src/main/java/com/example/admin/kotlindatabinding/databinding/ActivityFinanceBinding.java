/*
 * Declares the typed handle for the activity_finance layout: the RecyclerView and TextView found
 * in it, plus a bindable base-feature-view variable. The static inflate and bind methods all
 * resolve to the base ViewDataBinding helpers using that layout id. Overloads without a component
 * argument fill in the default binding component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * Binding for activity_finance: a title and the list.
 */
public abstract class ActivityFinanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setBaseFeatureView; the getter returns it unchanged.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Receives views already located by the subclass; the local field count says how many
   * observables it watches.
   */
  protected ActivityFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView refreshView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store the value, mark it dirty and request a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_finance and, when attachToRoot is true, attaches it to root.
   */
  @NonNull
  @Deprecated
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinanceBinding>inflateInternal(inflater, R.layout.activity_finance, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the two-argument form.
   */
  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result is not attached to any view.
   */
  @NonNull
  @Deprecated
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFinanceBinding>inflateInternal(inflater, R.layout.activity_finance, null, false, component);
  }

  /**
   * Wraps an existing view, using the default component.
   */
  @NonNull
  public static ActivityFinanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_finance.
   */
  @NonNull
  @Deprecated
  public static ActivityFinanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFinanceBinding)bind(component, view, R.layout.activity_finance);
  }
}
