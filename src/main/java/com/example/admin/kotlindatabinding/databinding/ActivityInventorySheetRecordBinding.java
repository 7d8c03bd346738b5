/*
 * Declares the view fields and factory methods for the inventory sheet record layout, and leaves
 * the feature-view setter to a subclass that tracks dirty state. Callers obtain an instance
 * through inflate or bind, which resolve the layout resource and return the concrete binding. They
 * then assign the feature view through setBaseFeatureView, and the getter returns whatever value
 * is stored.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telvalia.filtertab.FilterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityInventorySheetRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLBottom;

  @NonNull
  public final RelativeLayout LLTime;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FilterTabView ftbFilter;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The binding of the included title layout, which in turn receives the feature view from the
   * subclass.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTabName;

  /**
   * _localFieldCount sizes the observed-field slots in ViewDataBinding; the Impl subclass passes
   * 1, for the included title binding.
   */
  protected ActivityInventorySheetRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLBottom, RelativeLayout LLTime, View emptyView,
      FilterTabView ftbFilter, ViewTitleBinding includeTitle, SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLBottom = LLBottom;
    this.LLTime = LLTime;
    this.emptyView = emptyView;
    this.ftbFilter = ftbFilter;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTabName = tvTabName;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityInventorySheetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventorySheetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventorySheetRecordBinding>inflateInternal(inflater, R.layout.activity_inventory_sheet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventorySheetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation passes a null root and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventorySheetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventorySheetRecordBinding>inflateInternal(inflater, R.layout.activity_inventory_sheet_record, null, false, component);
  }

  public static ActivityInventorySheetRecordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_inventory_sheet_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventorySheetRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInventorySheetRecordBinding)bind(component, view, R.layout.activity_inventory_sheet_record);
  }
}
