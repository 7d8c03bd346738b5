/*
 * Holds typed references to the views of the activity_stay_warehouse_doc layout and one bindable
 * IBaseFeatureView. It also gives static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in the data binding library's inflateInternal
 * or bind, which builds the concrete subclass and hands the found views to the protected
 * constructor. The feature view setter is abstract, so the subclass decides how a new value
 * reaches the views. The getter here only returns the stored field.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStayWarehouseDocBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLFilter;

  @NonNull
  public final RelativeLayout LLTime;

  @NonNull
  public final View emptyView;

  /**
   * This is a binding for the included title layout, not a plain view, so that layout's variables
   * and pending bindings are driven through this object.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout llCodeNum;

  @NonNull
  public final RelativeLayout llUnitView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewLine;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array.
   * _localFieldCount tells the base class how many observed fields it must track.
   */
  protected ActivityStayWarehouseDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLFilter, RelativeLayout LLTime, View emptyView, ViewTitleBinding includeTitle,
      RelativeLayout llCodeNum, RelativeLayout llUnitView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvCodeNum, TextView tvTabName, TextView tvUnit,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLFilter = LLFilter;
    this.LLTime = LLTime;
    this.emptyView = emptyView;
    this.includeTitle = includeTitle;
    this.llCodeNum = llCodeNum;
    this.llUnitView = llUnitView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCodeNum = tvCodeNum;
    this.tvTabName = tvTabName;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies listeners and schedules a
   * rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Uses the library's default component, so binding adapters registered on it are applied without
   * the caller passing a component.
   */
  @NonNull
  public static ActivityStayWarehouseDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStayWarehouseDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // left detached.
    return ViewDataBinding.<ActivityStayWarehouseDocBinding>inflateInternal(inflater, R.layout.activity_stay_warehouse_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStayWarehouseDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStayWarehouseDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout parameters from a container.
    return ViewDataBinding.<ActivityStayWarehouseDocBinding>inflateInternal(inflater, R.layout.activity_stay_warehouse_doc, null, false, component);
  }

  public static ActivityStayWarehouseDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStayWarehouseDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by this layout id, so the view passed in must be the root
    // of activity_stay_warehouse_doc.
    return (ActivityStayWarehouseDocBinding)bind(component, view, R.layout.activity_stay_warehouse_doc);
  }
}
