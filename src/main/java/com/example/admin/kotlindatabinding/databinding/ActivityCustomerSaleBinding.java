/*
 * Declares the typed binding for activity_customer_sale. It exposes the add image, a swipe-enabled
 * list and its refresh wrapper as final fields, and holds a bindable feature-view variable with an
 * abstract setter. The static inflate and bind overloads all resolve to inflateInternal or bind
 * with this layout id, and the overloads without a component argument pass the default component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityCustomerSaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Written by the subclass setter and returned as is by getBaseFeatureView.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityCustomerSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, SwipeRecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  /**
   * Implementations store the value and request a rebind, so views change on the next binding
   * pass.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityCustomerSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id. The binding class returned is the one registered for it.
    return ViewDataBinding.<ActivityCustomerSaleBinding>inflateInternal(inflater, R.layout.activity_customer_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left unattached.
    return ViewDataBinding.<ActivityCustomerSaleBinding>inflateInternal(inflater, R.layout.activity_customer_sale, null, false, component);
  }

  @NonNull
  public static ActivityCustomerSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast holds only if the view was inflated from
    // activity_customer_sale.
    return (ActivityCustomerSaleBinding)bind(component, view, R.layout.activity_customer_sale);
  }
}
