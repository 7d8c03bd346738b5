/*
 * Exposes the views of activity_mulit_nventory_record as final fields, plus a bindable
 * mBaseFeatureView whose setter a subclass supplies. The fields are a FilterTabView, a
 * SmartRefreshLayout, a RecyclerView, a TextView and the binding of an included title layout.
 * Factory overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the overload that passes this layout's id to ViewDataBinding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.telvalia.filtertab.FilterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMulitNventoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final FilterTabView ftbFilter;

  /**
   * Holds a binding object rather than a view, so callers reach the title's views through
   * layoutTitle's own fields.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvNumber;

  /**
   * Null until a subclass setter stores a value; getBaseFeatureView returns it as is.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Each parameter has a distinct type, so the compiler catches a swapped argument; the views are
   * stored without null checks.
   */
  protected ActivityMulitNventoryRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTabView ftbFilter, LayoutBackTitleFeatureBinding layoutTitle,
      RecyclerView recyclerView, SmartRefreshLayout refresh, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftbFilter = ftbFilter;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvNumber = tvNumber;
  }

  /**
   * The subclass decides how a new value reaches the views, including the included layoutTitle.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityMulitNventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mulit_nventory_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMulitNventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mulit_nventory_record through DataBindingUtil
    // with the given component.
    return ViewDataBinding.<ActivityMulitNventoryRecordBinding>inflateInternal(inflater, R.layout.activity_mulit_nventory_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMulitNventoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mulit_nventory_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMulitNventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach return a detached root view.
    return ViewDataBinding.<ActivityMulitNventoryRecordBinding>inflateInternal(inflater, R.layout.activity_mulit_nventory_record, null, false, component);
  }

  public static ActivityMulitNventoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMulitNventoryRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_mulit_nventory_record.
    return (ActivityMulitNventoryRecordBinding)bind(component, view, R.layout.activity_mulit_nventory_record);
  }
}
