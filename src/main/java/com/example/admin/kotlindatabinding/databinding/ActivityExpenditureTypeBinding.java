/*
 * Abstract binding for the activity_expenditure_type layout. It holds that layout's RecyclerView
 * and SmartRefreshLayout and one bindable IBaseFeatureView variable. Callers get an instance
 * through inflate or bind. Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin asks ViewDataBinding to build the concrete
 * binding for R.layout.activity_expenditure_type. Setting the variable is left to the subclass so
 * it can mark its state dirty and schedule a rebind.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityExpenditureTypeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks; the shown
   * subclass passes 0.
   */
  protected ActivityExpenditureTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityExpenditureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenditureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot true and a non-null
    // root, the inflated tree is added to root.
    return ViewDataBinding.<ActivityExpenditureTypeBinding>inflateInternal(inflater, R.layout.activity_expenditure_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenditureTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenditureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // in a hierarchy.
    return ViewDataBinding.<ActivityExpenditureTypeBinding>inflateInternal(inflater, R.layout.activity_expenditure_type, null, false, component);
  }

  public static ActivityExpenditureTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenditureTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view is the root of
    // activity_expenditure_type.
    return (ActivityExpenditureTypeBinding)bind(component, view, R.layout.activity_expenditure_type);
  }
}
