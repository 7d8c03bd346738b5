/*
 * Gives typed access to the views of the activity_add_storage_edtails layout and holds one
 * bindable value, an IBaseFeatureView. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so instances come
 * from the data binding library rather than from callers. The constructor only stores the views it
 * is handed. ActivityAddStorageEdtailsBindingImpl decides which view goes into which field and
 * implements setFeatureView. Callers read views through the public final fields and set or read
 * the feature view through the setter and getter.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.common.view.DragFloatView;

/**
 * Abstract so that only a subclass such as ActivityAddStorageEdtailsBindingImpl can be built. That
 * subclass supplies setFeatureView and the rebind cycle, while this class fixes the fields and the
 * factory methods.
 */
public abstract class ActivityAddStorageEdtailsBinding extends ViewDataBinding {
  /**
   * A DragFloatView, which the Impl fills from the last binding slot, bindings[47].
   */
  public final DragFloatView FlBack;

  /**
   * The layout's root view: the Impl passes bindings[0], the slot mapBindings keeps for the root,
   * and clears its tag before storing the binding on it.
   */
  public final RelativeLayout FlBackF;

  public final ImageView IvNextData;

  public final ImageView IvUnit;

  public final LinearLayout LLyout;

  /**
   * One of three LinearLayoutCompat rows, together with RlUnitName and RlWarehouse, which the Impl
   * takes from slots 11, 14 and 20.
   */
  public final LinearLayoutCompat RlApplicationType;

  public final RelativeLayout RlManager;

  public final RelativeLayout RlPersonInCharge;

  public final RelativeLayout RlSalesman;

  public final LinearLayoutCompat RlUnitName;

  public final LinearLayoutCompat RlWarehouse;

  public final RelativeLayout RlWarehousePeople;

  /**
   * Typed as TextView, unlike edSummary, which is an EditText, so only TextView methods are
   * reachable through this field without a cast.
   */
  public final TextView edNo;

  public final EditText edSummary;

  public final ImageView iftvBack;

  public final ImageView iftvFeature;

  public final ImageView ivAddUnit;

  public final ImageView ivAddWarehouse;

  public final ImageView ivSummary;

  public final ImageView ivWarehouse;

  public final LinearLayout lyHeader;

  public final RecyclerView recyclerView;

  /**
   * The Impl fills this from bindings[40] and recyclerView from bindings[43]. Both are plain
   * RecyclerViews, so their adapters must be set by the calling code.
   */
  public final RecyclerView rvFj;

  public final TextView tvApplicationType;

  public final TextView tvApplicationTypeMsg;

  public final TextView tvCancel;

  public final TextView tvCenterTitle;

  public final TextView tvData;

  public final TextView tvInfotitle;

  public final TextView tvInvOperator;

  public final TextView tvManager;

  public final TextView tvNo;

  public final TextView tvNumber;

  public final TextView tvPersonInCharge;

  public final TextView tvPersonInChargeMsg;

  public final TextView tvSalesman;

  public final TextView tvSalesmanMsg;

  public final TextView tvSave;

  public final TextView tvSummary;

  public final TextView tvTime;

  public final TextView tvUnit;

  public final TextView tvUnitRed;

  public final TextView tvUnitString;

  public final TextView tvWarehouse;

  public final TextView tvWarehouseKeeper;

  public final TextView tvWarehouseman;

  public final TextView tvWhouse;

  /**
   * A plain View taken from slot 10, with no more specific type exposed.
   */
  public final View viewLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Takes every view as an argument so the fields can be final. The arguments are positional, so
   * the Impl's cast list must follow this exact order; swapping two same-typed views would compile
   * but wire the wrong view.
   */
  protected ActivityAddStorageEdtailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragFloatView FlBack, RelativeLayout FlBackF, ImageView IvNextData,
      ImageView IvUnit, LinearLayout LLyout, LinearLayoutCompat RlApplicationType,
      RelativeLayout RlManager, RelativeLayout RlPersonInCharge, RelativeLayout RlSalesman,
      LinearLayoutCompat RlUnitName, LinearLayoutCompat RlWarehouse,
      RelativeLayout RlWarehousePeople, TextView edNo, EditText edSummary, ImageView iftvBack,
      ImageView iftvFeature, ImageView ivAddUnit, ImageView ivAddWarehouse, ImageView ivSummary,
      ImageView ivWarehouse, LinearLayout lyHeader, RecyclerView recyclerView, RecyclerView rvFj,
      TextView tvApplicationType, TextView tvApplicationTypeMsg, TextView tvCancel,
      TextView tvCenterTitle, TextView tvData, TextView tvInfotitle, TextView tvInvOperator,
      TextView tvManager, TextView tvNo, TextView tvNumber, TextView tvPersonInCharge,
      TextView tvPersonInChargeMsg, TextView tvSalesman, TextView tvSalesmanMsg, TextView tvSave,
      TextView tvSummary, TextView tvTime, TextView tvUnit, TextView tvUnitRed,
      TextView tvUnitString, TextView tvWarehouse, TextView tvWarehouseKeeper,
      TextView tvWarehouseman, TextView tvWhouse, View viewLine) {
    // _localFieldCount tells ViewDataBinding how many observable fields to watch; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlBack = FlBack;
    this.FlBackF = FlBackF;
    this.IvNextData = IvNextData;
    this.IvUnit = IvUnit;
    this.LLyout = LLyout;
    this.RlApplicationType = RlApplicationType;
    this.RlManager = RlManager;
    this.RlPersonInCharge = RlPersonInCharge;
    this.RlSalesman = RlSalesman;
    this.RlUnitName = RlUnitName;
    this.RlWarehouse = RlWarehouse;
    this.RlWarehousePeople = RlWarehousePeople;
    this.edNo = edNo;
    this.edSummary = edSummary;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.ivAddUnit = ivAddUnit;
    this.ivAddWarehouse = ivAddWarehouse;
    this.ivSummary = ivSummary;
    this.ivWarehouse = ivWarehouse;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.rvFj = rvFj;
    this.tvApplicationType = tvApplicationType;
    this.tvApplicationTypeMsg = tvApplicationTypeMsg;
    this.tvCancel = tvCancel;
    this.tvCenterTitle = tvCenterTitle;
    this.tvData = tvData;
    this.tvInfotitle = tvInfotitle;
    this.tvInvOperator = tvInvOperator;
    this.tvManager = tvManager;
    this.tvNo = tvNo;
    this.tvNumber = tvNumber;
    this.tvPersonInCharge = tvPersonInCharge;
    this.tvPersonInChargeMsg = tvPersonInChargeMsg;
    this.tvSalesman = tvSalesman;
    this.tvSalesmanMsg = tvSalesmanMsg;
    this.tvSave = tvSave;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvUnitRed = tvUnitRed;
    this.tvUnitString = tvUnitString;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseKeeper = tvWarehouseKeeper;
    this.tvWarehouseman = tvWarehouseman;
    this.tvWhouse = tvWhouse;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the Impl, which only stores the value into mFeatureView.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  /**
   * Returns null until setFeatureView, or setVariable with the featureView id, has stored a value.
   */
  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Inflates under the optional parent using DataBindingUtil's default component. With
   * attachToRoot false, the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityAddStorageEdtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStorageEdtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_storage_edtails and returns the binding the
    // library built for that layout, typed as this class.
    return ViewDataBinding.<ActivityAddStorageEdtailsBinding>inflateInternal(inflater, R.layout.activity_add_storage_edtails, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent. It delegates to the component overload, which passes a null
   * root and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static ActivityAddStorageEdtailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStorageEdtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddStorageEdtailsBinding>inflateInternal(inflater, R.layout.activity_add_storage_edtails, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAddStorageEdtailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStorageEdtailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_add_storage_edtails.
    return (ActivityAddStorageEdtailsBinding)bind(component, view, R.layout.activity_add_storage_edtails);
  }
}
