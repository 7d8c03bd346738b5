/*
 * Declares the typed view fields and the bindable IBaseFeatureView for the
 * activity_dispatching_management layout, and supplies static inflate and bind entry points for
 * that layout. A subclass resolves the views, passes them to the protected constructor in the
 * declared field order and implements setBaseFeatureView. Inflate overloads without a component
 * substitute DataBindingUtil's default component before calling inflateInternal with the layout
 * id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityDispatchingManagementBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setBaseFeatureView and read back through getBaseFeatureView; null
   * until set.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  @NonNull
  public final EditText etNumber;

  /**
   * The included title bar is held as its own binding, so its views and variables are reached
   * through it rather than through fields here.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final ImageView ivQueuingTankerTanker;

  @NonNull
  public final ImageView ivRefreshLeftoverTanker;

  @NonNull
  public final LinearLayout llLeftoverTanker;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout llStatusView;

  @NonNull
  public final RelativeLayout llTimeEnd;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvAllTanker;

  @NonNull
  public final SwipeRecyclerView rvLeftoverTanker;

  @NonNull
  public final SwipeRecyclerView rvQueuingTanker;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final ImageView vLeftoverTankerState;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final ImageView vQueuingTankerState;

  /**
   * Parameter order must match the assignments below. Swapping two views of the same type, such as
   * rvLeftoverTanker and rvQueuingTanker, still compiles but binds the wrong view to each field.
   */
  protected ActivityDispatchingManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNumber, ViewTitleBinding includeTitle,
      ImageView ivQueuingTankerTanker, ImageView ivRefreshLeftoverTanker,
      LinearLayout llLeftoverTanker, LinearLayout llSearchLayout, RelativeLayout llStatusView,
      RelativeLayout llTimeEnd, SmartRefreshLayout refreshLayout, SwipeRecyclerView rvAllTanker,
      SwipeRecyclerView rvLeftoverTanker, SwipeRecyclerView rvQueuingTanker, TextView tvTabNameEnd,
      ImageView vLeftoverTankerState, View vLine, View vLine2, ImageView vQueuingTankerState) {
    // The superclass records the component, root and number of observed local fields before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.ivQueuingTankerTanker = ivQueuingTankerTanker;
    this.ivRefreshLeftoverTanker = ivRefreshLeftoverTanker;
    this.llLeftoverTanker = llLeftoverTanker;
    this.llSearchLayout = llSearchLayout;
    this.llStatusView = llStatusView;
    this.llTimeEnd = llTimeEnd;
    this.refreshLayout = refreshLayout;
    this.rvAllTanker = rvAllTanker;
    this.rvLeftoverTanker = rvLeftoverTanker;
    this.rvQueuingTanker = rvQueuingTanker;
    this.tvTabNameEnd = tvTabNameEnd;
    this.vLeftoverTankerState = vLeftoverTankerState;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vQueuingTankerState = vQueuingTankerState;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the new view is returned
   * unattached.
   */
  @NonNull
  public static ActivityDispatchingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatchingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDispatchingManagementBinding>inflateInternal(inflater, R.layout.activity_dispatching_management, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from one.
   */
  @NonNull
  public static ActivityDispatchingManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatchingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDispatchingManagementBinding>inflateInternal(inflater, R.layout.activity_dispatching_management, null, false, component);
  }

  /**
   * view must be the root of a view inflated from this layout, and the cast assumes the library's
   * bind returns this binding type for that layout id.
   */
  public static ActivityDispatchingManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispatchingManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDispatchingManagementBinding)bind(component, view, R.layout.activity_dispatching_management);
  }
}
