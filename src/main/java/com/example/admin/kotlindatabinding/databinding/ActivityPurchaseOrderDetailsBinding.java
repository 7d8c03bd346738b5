/*
 * Declares the binding type for the purchase order details layout, with one final, non-null
 * reference for each view that has an id and a bindable feature-view variable. Instances come from
 * the static inflate and bind factories, which all end in the library's inflateInternal or bind
 * with this layout's resource id. When the caller passes no component, the factories fall back to
 * the default binding component. The concrete subclass fills the view fields through the protected
 * constructor and supplies setFeatureView, so callers read views straight from the fields after
 * inflation.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Abstract because the variable setter and the binding pass live in the subclass; this class only
 * holds view references and the factories.
 */
public abstract class ActivityPurchaseOrderDetailsBinding extends ViewDataBinding {
  /**
   * This image view and all fields below are fixed at construction and stay tied to the same View
   * objects for the binding's lifetime, so a freshly inflated layout needs a new binding.
   */
  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  @NonNull
  public final LinearLayout lyHeader;

  /**
   * Distinct from rvFj below; each RecyclerView is a separate view and is set up on its own.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLocatingAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarksValue;

  @NonNull
  public final TextView tvReviewer;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned only by the subclass's setFeatureView. It starts null and getFeatureView returns it
   * unchanged, so callers must handle null until it is set.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Receives views the subclass has already cast from its mapped bindings array and only stores
   * them; _localFieldCount tells the superclass how many observable fields to track.
   */
  protected ActivityPurchaseOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iftvBack, ImageView iftvFeature, LinearLayout lyHeader,
      RecyclerView recyclerView, RelativeLayout rlLocation, RecyclerView rvFj, TextView tvBuyer,
      TextView tvCenterTitle, TextView tvDeliveryMethod, TextView tvLevel,
      TextView tvLocatingAddress, TextView tvLocation, TextView tvNumber, TextView tvRemark,
      TextView tvRemarksValue, TextView tvReviewer, TextView tvState, TextView tvState1,
      TextView tvSum, TextView tvSupplier, TextView tvSupplierName, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.rlLocation = rlLocation;
    this.rvFj = rvFj;
    this.tvBuyer = tvBuyer;
    this.tvCenterTitle = tvCenterTitle;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvLevel = tvLevel;
    this.tvLocatingAddress = tvLocatingAddress;
    this.tvLocation = tvLocation;
    this.tvNumber = tvNumber;
    this.tvRemark = tvRemark;
    this.tvRemarksValue = tvRemarksValue;
    this.tvReviewer = tvReviewer;
    this.tvState = tvState;
    this.tvState1 = tvState1;
    this.tvSum = tvSum;
    this.tvSupplier = tvSupplier;
    this.tvSupplierName = tvSupplierName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the variable schedules a
   * rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated root is added to root, as with
   * LayoutInflater.
   */
  @NonNull
  public static ActivityPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_purchase_order_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library can inflate it and build the matching binding; component
    // may be null.
    return ViewDataBinding.<ActivityPurchaseOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_purchase_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout root is not attached to any container.
   */
  @NonNull
  public static ActivityPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_purchase_order_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_purchase_order_details, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from this layout, using the default component.
   */
  public static ActivityPurchaseOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPurchaseOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout, so the cast narrows it to
    // this type.
    return (ActivityPurchaseOrderDetailsBinding)bind(component, view, R.layout.activity_purchase_order_details);
  }
}
