/*
 * Declares four typed view handles and the bindable feature-view variable for the layout
 * activity_custormer_list, with static inflate and bind entry points that pass that layout id to
 * ViewDataBinding. The concrete subclass fills the handles through the protected constructor and
 * implements the setter. Deprecated overloads take the component as Object; the others use the
 * default component from DataBindingUtil.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvalia.filtertab.FilterTabView;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Callers program against this type; the subclass holds the dirty-flag handling behind the setter.
 */
public abstract class ActivityCustormerListBinding extends ViewDataBinding {
  /**
   * Each handle is assigned once in the constructor and stays tied to the same view.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Written directly by the subclass setter; null until set.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The subclass passes 0 local fields, so no child is observed for field changes.
   */
  protected ActivityCustormerListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, FilterTabView ftbFilter, IndexableLayout indexableLayout, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ftbFilter = ftbFilter;
    this.indexableLayout = indexableLayout;
    this.refresh = refresh;
  }

  /**
   * The subclass records the value, marks it dirty and schedules a rebind that forwards it to the
   * title include.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityCustormerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustormerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityCustormerListBinding>inflateInternal(inflater, R.layout.activity_custormer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustormerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustormerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachToRoot inflate the layout detached from any parent.
    return ViewDataBinding.<ActivityCustormerListBinding>inflateInternal(inflater, R.layout.activity_custormer_list, null, false, component);
  }

  public static ActivityCustormerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustormerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding.
    return (ActivityCustormerListBinding)bind(component, view, R.layout.activity_custormer_list);
  }
}
