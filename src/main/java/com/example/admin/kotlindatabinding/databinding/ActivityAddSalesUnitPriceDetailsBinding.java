/*
 * Exposes the views of the activity_add_sales_unit_price_details layout as typed final fields,
 * along with the binding of its included title layout. It also offers static factories that either
 * inflate that layout or bind to a view that already holds it. Factories without a component
 * argument forward to an overload that uses DataBindingUtil's default component. The component
 * overloads then pass the layout id to ViewDataBinding, which builds the concrete binding. The
 * feature view is the one bindable value kept here; the subclass supplies its setter and pushes it
 * into the title binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * The constructor is protected, so code outside this package gets instances through the static
 * inflate and bind factories below rather than by construction.
 */
public abstract class ActivityAddSalesUnitPriceDetailsBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned exactly once in the constructor, from the slot
   * the subclass maps for that view.
   */
  @NonNull
  public final FrameLayout FlBackF;

  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final RelativeLayout RlCommodity;

  @NonNull
  public final RelativeLayout RlPouringMethod;

  @NonNull
  public final RelativeLayout RlStartTime;

  @NonNull
  public final RelativeLayout RlSupplierName;

  @NonNull
  public final EditText edUnitPrice;

  /**
   * Unlike the other fields this is not a view but a nested binding for the included title layout,
   * with its own variables and pending flags.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivSupplierDel;

  @NonNull
  public final ImageView ivTimeDel;

  @NonNull
  public final LinearLayoutCompat layoutUnit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommodity;

  @NonNull
  public final TextView tvCommodityRed;

  @NonNull
  public final TextView tvCommodityValue;

  @NonNull
  public final TextView tvPouringMethodName;

  @NonNull
  public final TextView tvPouringMethodValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeRed;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvSupplierNameValue;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitPriceRed;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount is how many observable fields this binding tracks; the subclass passes 1, for
   * includeTitle.
   */
  protected ActivityAddSalesUnitPriceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FlBackF, LinearLayout LLyout, RelativeLayout RlCommodity,
      RelativeLayout RlPouringMethod, RelativeLayout RlStartTime, RelativeLayout RlSupplierName,
      EditText edUnitPrice, LayoutBackTitleFeatureBinding includeTitle, ImageView ivSupplierDel,
      ImageView ivTimeDel, LinearLayoutCompat layoutUnit, TextView tvCancel, TextView tvCommodity,
      TextView tvCommodityRed, TextView tvCommodityValue, TextView tvPouringMethodName,
      TextView tvPouringMethodValue, TextView tvSave, TextView tvStartTime,
      TextView tvStartTimeRed, TextView tvStartTimeValue, TextView tvSupplierName,
      TextView tvSupplierNameValue, TextView tvUnitName, TextView tvUnitPrice,
      TextView tvUnitPriceRed) {
    // The superclass records the component and root before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlBackF = FlBackF;
    this.LLyout = LLyout;
    this.RlCommodity = RlCommodity;
    this.RlPouringMethod = RlPouringMethod;
    this.RlStartTime = RlStartTime;
    this.RlSupplierName = RlSupplierName;
    this.edUnitPrice = edUnitPrice;
    this.includeTitle = includeTitle;
    this.ivSupplierDel = ivSupplierDel;
    this.ivTimeDel = ivTimeDel;
    this.layoutUnit = layoutUnit;
    this.tvCancel = tvCancel;
    this.tvCommodity = tvCommodity;
    this.tvCommodityRed = tvCommodityRed;
    this.tvCommodityValue = tvCommodityValue;
    this.tvPouringMethodName = tvPouringMethodName;
    this.tvPouringMethodValue = tvPouringMethodValue;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeRed = tvStartTimeRed;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvSupplierName = tvSupplierName;
    this.tvSupplierNameValue = tvSupplierNameValue;
    this.tvUnitName = tvUnitName;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPriceRed = tvUnitPriceRed;
  }

  /**
   * Left abstract so the subclass can also mark the change pending and request a rebind, not just
   * store the value.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns null until a feature view is set, and again after null is set.
    return mFeatureView;
  }

  @NonNull
  public static ActivityAddSalesUnitPriceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false, so the returned root is not
    // added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddSalesUnitPriceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSalesUnitPriceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // ViewDataBinding inflates the layout by id and returns its binding typed by the type
    // argument, using the given component for binding adapters.
    return ViewDataBinding.<ActivityAddSalesUnitPriceDetailsBinding>inflateInternal(inflater, R.layout.activity_add_sales_unit_price_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddSalesUnitPriceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSalesUnitPriceDetailsBinding>inflateInternal(inflater, R.layout.activity_add_sales_unit_price_details, null, false, component);
  }

  public static ActivityAddSalesUnitPriceDetailsBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, such as one set as an activity's content,
    // instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSalesUnitPriceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ActivityAddSalesUnitPriceDetailsBinding)bind(component, view, R.layout.activity_add_sales_unit_price_details);
  }
}
