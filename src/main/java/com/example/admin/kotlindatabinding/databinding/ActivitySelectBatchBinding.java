/*
 * Declares the typed binding for the activity_select_batch layout: five non-null views (a filter
 * tab view, a menu LinearLayout, a RecyclerView and two text views) plus a bindable
 * baseFeatureView whose setter a subclass provides. Inflate overloads build the layout and binding
 * together, and bind wraps a view already inflated. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class ActivitySelectBatchBinding extends ViewDataBinding {
  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final LinearLayout lyMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  /**
   * Stored by the subclass setter and returned unchanged by getBaseFeatureView.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Each view reference is kept exactly as passed; _localFieldCount goes to ViewDataBinding, which
   * sizes its observable-field tracking with it.
   */
  protected ActivitySelectBatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterTabView ftbFilter, LinearLayout lyMenu, RecyclerView recyclerView, TextView tvNumber,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftbFilter = ftbFilter;
    this.lyMenu = lyMenu;
    this.recyclerView = recyclerView;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySelectBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_select_batch; parent supplies layout params and receives the root
    // only when attachToParent is true.
    return ViewDataBinding.<ActivitySelectBatchBinding>inflateInternal(inflater, R.layout.activity_select_batch, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySelectBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root stays detached, as with the three-argument form called with null and
    // false.
    return ViewDataBinding.<ActivitySelectBatchBinding>inflateInternal(inflater, R.layout.activity_select_batch, null, false, component);
  }

  public static ActivitySelectBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_select_batch layout.
    return (ActivitySelectBatchBinding)bind(component, view, R.layout.activity_select_batch);
  }
}
