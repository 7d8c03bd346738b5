/*
 * Exposes the views of the activity_add_purchase_unit_price_details layout as public final fields,
 * plus one bindable variable, mFeatureView, of type IBaseFeatureView. Callers get an instance
 * through the static inflate or bind methods. Those methods hand the layout id to the data binding
 * library, which builds the concrete subclass and passes every view into the protected
 * constructor. The view references are fixed once construction ends. Only the feature view changes
 * later, through the abstract setFeatureView that a subclass implements.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * Abstract because setFeatureView and the rebinding methods that ViewDataBinding declares are left
 * to a subclass; this class keeps only references and factory methods.
 */
public abstract class ActivityAddPurchaseUnitPriceDetailsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout FlBackF;

  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final RelativeLayout RlCommodity;

  @NonNull
  public final RelativeLayout RlStartTime;

  @NonNull
  public final RelativeLayout RlSupplierName;

  @NonNull
  public final EditText edUnitPrice;

  /**
   * This is a nested binding for an included title layout, not a plain view, so it keeps its own
   * variables and pending work apart from this binding's.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivSupplierDel;

  @NonNull
  public final ImageView ivTimeDel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommodity;

  @NonNull
  public final TextView tvCommodityRed;

  @NonNull
  public final TextView tvCommodityValue;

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
  public final TextView tvSupplierNameRed;

  @NonNull
  public final TextView tvSupplierNameValue;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitPriceRed;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  protected ActivityAddPurchaseUnitPriceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FlBackF, LinearLayout LLyout, RelativeLayout RlCommodity,
      RelativeLayout RlStartTime, RelativeLayout RlSupplierName, EditText edUnitPrice,
      LayoutBackTitleFeatureBinding includeTitle, ImageView ivSupplierDel, ImageView ivTimeDel,
      TextView tvCancel, TextView tvCommodity, TextView tvCommodityRed, TextView tvCommodityValue,
      TextView tvSave, TextView tvStartTime, TextView tvStartTimeRed, TextView tvStartTimeValue,
      TextView tvSupplierName, TextView tvSupplierNameRed, TextView tvSupplierNameValue,
      TextView tvUnitPrice, TextView tvUnitPriceRed) {
    // Java requires the super call first, so the base class receives the binding component, the
    // root and the number of observed fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlBackF = FlBackF;
    this.LLyout = LLyout;
    this.RlCommodity = RlCommodity;
    this.RlStartTime = RlStartTime;
    this.RlSupplierName = RlSupplierName;
    this.edUnitPrice = edUnitPrice;
    this.includeTitle = includeTitle;
    this.ivSupplierDel = ivSupplierDel;
    this.ivTimeDel = ivTimeDel;
    this.tvCancel = tvCancel;
    this.tvCommodity = tvCommodity;
    this.tvCommodityRed = tvCommodityRed;
    this.tvCommodityValue = tvCommodityValue;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeRed = tvStartTimeRed;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvSupplierName = tvSupplierName;
    this.tvSupplierNameRed = tvSupplierNameRed;
    this.tvSupplierNameValue = tvSupplierNameValue;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPriceRed = tvUnitPriceRed;
  }

  /**
   * Left abstract so the subclass can both store the value and mark the views that depend on it
   * for rebinding.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Uses the default binding component; with attachToRoot true and a non-null root the inflated
   * layout is added to root, otherwise a non-null root only lends its layout parameters.
   */
  @NonNull
  public static ActivityAddPurchaseUnitPriceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the layout id passed to inflateInternal
   * fixes which binding the result is.
   */
  @NonNull
  @Deprecated
  public static ActivityAddPurchaseUnitPriceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPurchaseUnitPriceDetailsBinding>inflateInternal(
        inflater, R.layout.activity_add_purchase_unit_price_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself, for example
   * by passing binding.getRoot() to setContentView.
   */
  @NonNull
  public static ActivityAddPurchaseUnitPriceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPurchaseUnitPriceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false mean there is no parent and no layout parameters come from one.
    return ViewDataBinding.<ActivityAddPurchaseUnitPriceDetailsBinding>inflateInternal(inflater, R.layout.activity_add_purchase_unit_price_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, again with the default component.
   */
  @NonNull
  public static ActivityAddPurchaseUnitPriceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPurchaseUnitPriceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind returns the base binding type, so the result is cast; the layout id tells
    // the library which layout the view must come from.
    return (ActivityAddPurchaseUnitPriceDetailsBinding)bind(component, view, R.layout.activity_add_purchase_unit_price_details);
  }
}
