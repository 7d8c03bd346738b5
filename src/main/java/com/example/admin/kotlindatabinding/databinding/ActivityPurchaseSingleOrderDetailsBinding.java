/*
 * Declares the public view handles and the feature-view variable for the single purchase order
 * details layout, along with static factories that inflate that layout or bind a view that already
 * holds it. A concrete subclass supplies setBaseFeatureView and the binding logic. Each factory
 * without a component argument forwards to its Object-component overload, passing the library's
 * default component.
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

public abstract class ActivityPurchaseSingleOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBtnClose;

  @NonNull
  public final TextView tvBtnDel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvToExamine;

  /**
   * Written by the subclass's setBaseFeatureView, which also schedules a rebind;
   * getBaseFeatureView just returns it.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Takes views already located in the inflated tree and keeps them as final handles;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityPurchaseSingleOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgChecked, RecyclerView recyclerView, TextView tvBtnClose, TextView tvBtnDel, TextView tvDate, TextView tvOperation, TextView tvOrderNo, TextView tvRelation, TextView tvSupplierName, TextView tvToExamine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChecked = imgChecked;
    this.recyclerView = recyclerView;
    this.tvBtnClose = tvBtnClose;
    this.tvBtnDel = tvBtnDel;
    this.tvDate = tvDate;
    this.tvOperation = tvOperation;
    this.tvOrderNo = tvOrderNo;
    this.tvRelation = tvRelation;
    this.tvSupplierName = tvSupplierName;
    this.tvToExamine = tvToExamine;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; per LayoutInflater, root
   * can still supply layout parameters when it is false.
   */
  @NonNull
  public static ActivityPurchaseSingleOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseSingleOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseSingleOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_purchase_single_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityPurchaseSingleOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseSingleOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseSingleOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_purchase_single_order_details, null, false, component);
  }

  /**
   * Binds an existing view; the cast in the overload below assumes the view was inflated from
   * activity_purchase_single_order_details.
   */
  public static ActivityPurchaseSingleOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseSingleOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPurchaseSingleOrderDetailsBinding)bind(component, view, R.layout.activity_purchase_single_order_details);
  }
}
