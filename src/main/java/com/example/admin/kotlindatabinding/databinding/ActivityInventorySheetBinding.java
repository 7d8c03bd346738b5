/*
 * Gives typed access to the views of the activity_inventory_sheet layout: fifteen final view
 * references and a bindable IBaseFeatureView. A subclass passes every view to the protected
 * constructor in one fixed order and implements the variable setter. Callers get instances only
 * through the static inflate and bind methods. These use the default component when none is given
 * and name the layout by R.layout.activity_inventory_sheet, so ViewDataBinding returns the
 * subclass built for that layout.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.telvalia.filtertab.FilterTabView;

public abstract class ActivityInventorySheetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLStock;

  @NonNull
  public final RelativeLayout LLTime;

  /**
   * ftbFilter and ftbFilter2 are separate FilterTabView references; this class shares no state
   * between them.
   */
  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final FilterTabView ftbFilter2;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView ivAddLog;

  /**
   * recyclerView and refreshLayout are only held here; this class sets no adapter or listener on
   * either.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvTemporaryEnd;

  @NonNull
  public final TextView tvTemporaryStorage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Protected so the concrete setter can store into it; getBaseFeatureView returns it straight
   * back without any rebind.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The parameter order is the contract with the subclass: swapping two arguments of the same
   * type, such as two of the six TextViews, would compile but wire each field to the wrong view.
   */
  protected ActivityInventorySheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLStock,
      RelativeLayout LLTime,
      FilterTabView ftbFilter,
      FilterTabView ftbFilter2,
      ImageView iftvBack,
      ImageView ivAddLog,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tvSave,
      TextView tvStock,
      TextView tvTabName,
      TextView tvTemporaryEnd,
      TextView tvTemporaryStorage,
      TextView tvTitle,
      View viewLine) {
    // The superclass is set up first; the view fields are assigned once afterwards and, being
    // final, never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLStock = LLStock;
    this.LLTime = LLTime;
    this.ftbFilter = ftbFilter;
    this.ftbFilter2 = ftbFilter2;
    this.iftvBack = iftvBack;
    this.ivAddLog = ivAddLog;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSave = tvSave;
    this.tvStock = tvStock;
    this.tvTabName = tvTabName;
    this.tvTemporaryEnd = tvTemporaryEnd;
    this.tvTemporaryStorage = tvTemporaryStorage;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the layout-specific subclass controls how a new value is recorded and whether it
   * triggers a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityInventorySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityInventorySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated tree; with attachToRoot true the new view is also added
    // to root.
    return ViewDataBinding.<ActivityInventorySheetBinding>inflateInternal(inflater, R.layout.activity_inventory_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventorySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityInventorySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityInventorySheetBinding>inflateInternal(inflater, R.layout.activity_inventory_sheet, null, false, component);
  }

  @NonNull
  public static ActivityInventorySheetBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityInventorySheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_inventory_sheet; the layout id tells
    // ViewDataBinding which binding class to build.
    return (ActivityInventorySheetBinding)bind(component, view, R.layout.activity_inventory_sheet);
  }
}
