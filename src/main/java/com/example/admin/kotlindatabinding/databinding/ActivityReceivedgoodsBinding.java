/*
 * Typed binding for the activity_receivedgoods layout, exposing its included title binding, a
 * RecyclerView and the tvAdd TextView, plus an observable IBaseFeatureView property. The static
 * inflate and bind overloads create or attach the binding, each short form forwarding the default
 * component to the deprecated overload that names R.layout.activity_receivedgoods.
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

public abstract class ActivityReceivedgoodsBinding extends ViewDataBinding {
  /**
   * The included layout is exposed as its own binding object rather than as a View, so callers
   * reach its views and variables through it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Backing field for setFeatureView; getFeatureView returns the last stored value, which may be
   * null.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Stores the three view references handed in by the subclass after it has mapped the layout.
   */
  protected ActivityReceivedgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RecyclerView refreshView, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.refreshView = refreshView;
    this.tvAdd = tvAdd;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityReceivedgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceivedgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceivedgoodsBinding>inflateInternal(inflater, R.layout.activity_receivedgoods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceivedgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceivedgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root is left unattached.
    return ViewDataBinding.<ActivityReceivedgoodsBinding>inflateInternal(inflater, R.layout.activity_receivedgoods, null, false, component);
  }

  public static ActivityReceivedgoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivedgoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceivedgoodsBinding)bind(component, view, R.layout.activity_receivedgoods);
  }
}
