/*
 * Declares the typed handle for the concrete delivery details layout: references to an empty view,
 * the included title binding, a SwipeRecyclerView, a SmartRefreshLayout, the RelativeLayout rlView
 * and a total TextView. It also holds one bindable IBaseFeatureView, whose setter a subclass
 * implements. The static factories inflate activity_concrete_delivery_details, or bind an existing
 * view of it. When the caller gives no component, they fill in DataBindingUtil's default
 * component.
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

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityConcreteDeliveryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  /**
   * Binding of the included title layout, through which the title's views are reached.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stored by the subclass setter and read back by getBaseFeatureView. It is null until set.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The other arguments
   * are the views mapped by the subclass.
   */
  protected ActivityConcreteDeliveryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, ViewTitleBinding includeTitle,
      SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlView,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlView = rlView;
    this.tvTotal = tvTotal;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityConcreteDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConcreteDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding made for it, typed as this class.
    return ViewDataBinding.<ActivityConcreteDeliveryDetailsBinding>inflateInternal(inflater, R.layout.activity_concrete_delivery_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConcreteDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConcreteDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return ViewDataBinding.<ActivityConcreteDeliveryDetailsBinding>inflateInternal(inflater, R.layout.activity_concrete_delivery_details, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityConcreteDeliveryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConcreteDeliveryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for view.
    return (ActivityConcreteDeliveryDetailsBinding)bind(component, view, R.layout.activity_concrete_delivery_details);
  }
}
