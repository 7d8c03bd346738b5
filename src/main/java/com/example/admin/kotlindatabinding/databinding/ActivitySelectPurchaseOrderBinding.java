/*
 * Declares typed references to the views of the activity_select_purchase_order layout, a list
 * inside a refresh container, an empty-state view, cancel and commit texts and the included title,
 * along with a bindable IBaseFeatureView variable. The static inflate and bind methods produce
 * instances for this layout, with the component-less overloads supplying
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views; a subclass is
 * responsible for mapping them and applying the variable.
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

public abstract class ActivitySelectPurchaseOrderBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can only use View methods such as visibility on it.
   */
  @NonNull
  public final View emptyView;

  /**
   * Included title layout exposed as its own binding, not as a view.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  /**
   * Nullable variable a subclass stores through setBaseFeatureView; getBaseFeatureView returns it
   * unchanged.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Stores the seven views in parameter order; a subclass must cast its mapped views to match this
   * order.
   */
  protected ActivitySelectPurchaseOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, ViewTitleBinding includeTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlView, TextView tvCancel, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlView = rlView;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  /**
   * Left abstract so the subclass can mark the change and schedule a rebind along with storing it.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Delegates with the default component; the layout id is fixed to
   * activity_select_purchase_order.
   */
  @NonNull
  public static ActivitySelectPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPurchaseOrderBinding>inflateInternal(inflater, R.layout.activity_select_purchase_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPurchaseOrderBinding>inflateInternal(inflater, R.layout.activity_select_purchase_order, null, false, component);
  }

  @NonNull
  public static ActivitySelectPurchaseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for this layout id to this binding type.
   */
  @Deprecated
  public static ActivitySelectPurchaseOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectPurchaseOrderBinding)bind(component, view, R.layout.activity_select_purchase_order);
  }
}
