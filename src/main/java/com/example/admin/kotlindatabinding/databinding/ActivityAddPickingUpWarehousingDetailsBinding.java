/*
 * Declares typed references to the views of the picking-up-warehousing-details layout, the
 * feature-view variable, and static inflate and bind entry points. Each entry point goes through
 * ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_picking_up_warehousing_details. That call returns a concrete subclass,
 * which supplies setFeatureView and fills these fields through the protected constructor. The
 * fields are final and set once, so for the binding's whole life they refer to the views of a
 * single inflated tree.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAddPickingUpWarehousingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlBackF;

  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final RelativeLayout RlManager;

  @NonNull
  public final RelativeLayout RlPersonInCharge;

  @NonNull
  public final RelativeLayout RlSalesman;

  @NonNull
  public final LinearLayoutCompat RlUnitName;

  @NonNull
  public final LinearLayoutCompat RlWarehouse;

  @NonNull
  public final RelativeLayout RlWarehousePeople;

  @NonNull
  public final EditText edSummary;

  /**
   * Holds the binding of the included title layout rather than a View. The subclass passes the
   * feature view to it and runs its bindings together with this one.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvInfotitle;

  @NonNull
  public final TextView tvInvOperator;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPersonInCharge;

  @NonNull
  public final TextView tvPersonInChargeMsg;

  @NonNull
  public final TextView tvRedSummary;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvSalesmanMsg;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitString;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final TextView tvWarehouseKeeper;

  @NonNull
  public final TextView tvWarehouseman;

  @NonNull
  public final TextView tvWhouse;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Receives views the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observed fields to track, and the subclass passes 1 for the included title.
   */
  protected ActivityAddPickingUpWarehousingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FlBackF, LinearLayout LLyout, RelativeLayout RlManager,
      RelativeLayout RlPersonInCharge, RelativeLayout RlSalesman,
      LinearLayoutCompat RlUnitName, LinearLayoutCompat RlWarehouse,
      RelativeLayout RlWarehousePeople, EditText edSummary,
      LayoutBackTitleFeatureBinding includeTitle, RecyclerView recyclerView, TextView tvCancel,
      TextView tvData, TextView tvInfotitle, TextView tvInvOperator, TextView tvManager,
      TextView tvNumber, TextView tvPersonInCharge, TextView tvPersonInChargeMsg,
      TextView tvRedSummary, TextView tvSalesman, TextView tvSalesmanMsg, TextView tvSave,
      TextView tvSummary, TextView tvTime, TextView tvUnit, TextView tvUnitString,
      TextView tvWarehouse, TextView tvWarehouseKeeper, TextView tvWarehouseman,
      TextView tvWhouse) {
    // Must run before the assignments below, because ViewDataBinding sets up the root and field
    // tracking here.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlBackF = FlBackF;
    this.LLyout = LLyout;
    this.RlManager = RlManager;
    this.RlPersonInCharge = RlPersonInCharge;
    this.RlSalesman = RlSalesman;
    this.RlUnitName = RlUnitName;
    this.RlWarehouse = RlWarehouse;
    this.RlWarehousePeople = RlWarehousePeople;
    this.edSummary = edSummary;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvData = tvData;
    this.tvInfotitle = tvInfotitle;
    this.tvInvOperator = tvInvOperator;
    this.tvManager = tvManager;
    this.tvNumber = tvNumber;
    this.tvPersonInCharge = tvPersonInCharge;
    this.tvPersonInChargeMsg = tvPersonInChargeMsg;
    this.tvRedSummary = tvRedSummary;
    this.tvSalesman = tvSalesman;
    this.tvSalesmanMsg = tvSalesmanMsg;
    this.tvSave = tvSave;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvUnitString = tvUnitString;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseKeeper = tvWarehouseKeeper;
    this.tvWarehouseman = tvWarehouseman;
    this.tvWhouse = tvWhouse;
  }

  /**
   * The implementation also marks the binding dirty and schedules a rebind, so the value reaches
   * the title only on the next binding pass.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  /**
   * Returns the last value given to setFeatureView, or null if none has been given.
   */
  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Inflates with the default DataBindingComponent. As with LayoutInflater.inflate, when
   * attachToRoot is false the root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddPickingUpWarehousingDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPickingUpWarehousingDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so every inflate overload produces a binding for this one layout
    // whatever the caller passes.
    return ViewDataBinding.<ActivityAddPickingUpWarehousingDetailsBinding>inflateInternal(inflater, R.layout.activity_add_picking_up_warehousing_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPickingUpWarehousingDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the result, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPickingUpWarehousingDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false means no container layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityAddPickingUpWarehousingDetailsBinding>inflateInternal(inflater, R.layout.activity_add_picking_up_warehousing_details, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityAddPickingUpWarehousingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPickingUpWarehousingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this binding type.
    return (ActivityAddPickingUpWarehousingDetailsBinding)bind(component, view, R.layout.activity_add_picking_up_warehousing_details);
  }
}
