/*
 * Declares the out-of-stock screen's binding type: public final references to an EditText, a
 * FilterTabView, an ImageView, a RecyclerView and a SmartRefreshLayout, plus the bindable
 * baseFeatureView. The static inflate and bind methods resolve to inflateInternal or bind with the
 * activity_out_of_stock layout, using the default component when none is given. The subclass
 * implements setBaseFeatureView and fills these fields.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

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

public abstract class ActivityOutOfStockBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The field order here must match the casts the subclass applies to its slot array.
   */
  protected ActivityOutOfStockBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, FilterTabView ftbFilter, ImageView imgAdd, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ftbFilter = ftbFilter;
    this.imgAdd = imgAdd;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityOutOfStockBinding>inflateInternal(inflater, R.layout.activity_out_of_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityOutOfStockBinding>inflateInternal(inflater, R.layout.activity_out_of_stock, null, false, component);
  }

  public static ActivityOutOfStockBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutOfStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, checked against the activity_out_of_stock layout id, and casts the
    // result to this type.
    return (ActivityOutOfStockBinding)bind(component, view, R.layout.activity_out_of_stock);
  }
}
