/*
 * Declares the warning layout's view fields, a feature-view property and factory methods, and
 * leaves setBaseFeatureView and rebinding to a subclass. inflate and bind resolve
 * activity_inventory_warning and return the concrete binding, after which the caller sets the
 * feature view.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityInventoryWarningBinding extends ViewDataBinding {
  /**
   * The included title binding; the subclass passes the feature view on to it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityInventoryWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewTitleBinding includeTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityInventoryWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so these factories only produce bindings for
    // activity_inventory_warning.
    return ViewDataBinding.<ActivityInventoryWarningBinding>inflateInternal(inflater, R.layout.activity_inventory_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, for the caller to
    // place.
    return ViewDataBinding.<ActivityInventoryWarningBinding>inflateInternal(inflater, R.layout.activity_inventory_warning, null, false, component);
  }

  public static ActivityInventoryWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_inventory_warning, since bind looks up
    // the binding for that layout id.
    return (ActivityInventoryWarningBinding)bind(component, view, R.layout.activity_inventory_warning);
  }
}
