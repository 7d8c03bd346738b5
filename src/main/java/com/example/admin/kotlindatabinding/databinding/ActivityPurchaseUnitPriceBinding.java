/*
 * Holds typed references to the views of the purchase unit-price layout, including a text input, a
 * swipeable list and a refresh container, plus the binding of the included title layout. One
 * bindable variable, a base feature view, is kept in mBaseFeatureView and exposed through a
 * getter, while its setter is abstract for a subclass to implement. The static inflate and bind
 * overloads all resolve against the same layout resource, passing DataBindingUtil's default
 * component unless a caller supplies one.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityPurchaseUnitPriceBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  /**
   * Binding of the included title layout rather than a View; the title's views and variables are
   * reached through it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlProductList;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInvoicing;

  @NonNull
  public final TextView tvProductList;

  /**
   * Stays null until a subclass's setBaseFeatureView assigns it; getBaseFeatureView returns it
   * unchanged.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Argument order must match field order. Several parameters share the LinearLayout or TextView
   * types, so a swap would still compile and bind the wrong view.
   */
  protected ActivityPurchaseUnitPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, EditText etNumber, ViewTitleBinding includeTitle,
      LinearLayout llSearchLayout, SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlProductList, LinearLayout rlView, TextView tvCancel, TextView tvInvoicing,
      TextView tvProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlProductList = rlProductList;
    this.rlView = rlView;
    this.tvCancel = tvCancel;
    this.tvInvoicing = tvInvoicing;
    this.tvProductList = tvProductList;
  }

  /**
   * Abstract so the subclass can store the value and schedule a rebind together.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityPurchaseUnitPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseUnitPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the no-parent variant below, always with the same
    // layout resource.
    return ViewDataBinding.<ActivityPurchaseUnitPriceBinding>inflateInternal(inflater, R.layout.activity_purchase_unit_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseUnitPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseUnitPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the binding's root is detached until it is added to a view
    // group.
    return ViewDataBinding.<ActivityPurchaseUnitPriceBinding>inflateInternal(inflater, R.layout.activity_purchase_unit_price, null, false, component);
  }

  public static ActivityPurchaseUnitPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseUnitPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this same layout, so that the base bind returns this
    // binding type.
    return (ActivityPurchaseUnitPriceBinding)bind(component, view, R.layout.activity_purchase_unit_price);
  }
}
