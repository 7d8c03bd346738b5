/*
 * Holds typed references to the views of the activity_stay_warehouse_doc_details layout and one
 * bindable IBaseFeatureView. It offers static factories that inflate that layout or bind to an
 * existing instance of it. Each factory delegates to the data binding library, which creates the
 * concrete subclass and passes the views found in the layout to the protected constructor. The
 * feature view setter is left abstract for the subclass, while the getter returns the stored
 * field.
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

public abstract class ActivityStayWarehouseDocDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  /**
   * This is the binding of the included title layout, through which that layout's own variables
   * and rebinds are driven.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final ImageView ivDrkLog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDjTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeValue;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvUnitValue;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The view arguments follow the order in which the subclass casts them from its slot array.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityStayWarehouseDocDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, ViewTitleBinding includeTitle, ImageView ivDrkLog,
      RecyclerView recyclerView, TextView tvDjTime, TextView tvOrderNumber, TextView tvTime,
      TextView tvTypeName, TextView tvTypeValue, TextView tvUnitName, TextView tvUnitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.includeTitle = includeTitle;
    this.ivDrkLog = ivDrkLog;
    this.recyclerView = recyclerView;
    this.tvDjTime = tvDjTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
    this.tvTypeValue = tvTypeValue;
    this.tvUnitName = tvUnitName;
    this.tvUnitValue = tvUnitValue;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityStayWarehouseDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, so adapters registered on it are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStayWarehouseDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityStayWarehouseDocDetailsBinding>inflateInternal(inflater, R.layout.activity_stay_warehouse_doc_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStayWarehouseDocDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStayWarehouseDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityStayWarehouseDocDetailsBinding>inflateInternal(inflater, R.layout.activity_stay_warehouse_doc_details, null, false, component);
  }

  public static ActivityStayWarehouseDocDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStayWarehouseDocDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen by this layout id, so the view must be the root of
    // activity_stay_warehouse_doc_details.
    return (ActivityStayWarehouseDocDetailsBinding)bind(component, view, R.layout.activity_stay_warehouse_doc_details);
  }
}
