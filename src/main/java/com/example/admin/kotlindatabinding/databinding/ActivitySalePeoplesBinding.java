/*
 * Declares the typed binding for the sale-peoples layout. It has seven final view fields: two
 * ImageViews, an EditText, two TextViews, and a SwipeRecyclerView alongside a SmartRefreshLayout.
 * It carries two bindable variables, a feature view and a CustomerNameListClick handler, whose
 * setters subclasses supply. The constructor only stores the views handed to it, so the subclass
 * must resolve them from the inflated tree first. Each static factory targets the
 * activity_sale_peoples layout id.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.CustomerNameListClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySalePeoplesBinding extends ViewDataBinding {

  @NonNull
  public final ImageView IvAdd;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final TextView iftvFeature;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SwipeRecyclerView refreshView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete binding reads this for the title text and for the two header click targets.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Stored by the concrete setter; getCustomernamelist returns it as is.
   */
  @Bindable
  protected CustomerNameListClick mCustomernamelist;

  /**
   * The views arrive already resolved, and this constructor assigns them without checks.
   */
  protected ActivitySalePeoplesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvAdd, EditText edContent, ImageView iftvBack, TextView iftvFeature,
      SmartRefreshLayout refresh, SwipeRecyclerView refreshView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvAdd = IvAdd;
    this.edContent = edContent;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.refresh = refresh;
    this.refreshView = refreshView;
    this.tvTitle = tvTitle;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  public abstract void setCustomernamelist(@Nullable CustomerNameListClick customernamelist);

  @Nullable
  public CustomerNameListClick getCustomernamelist() {
    return mCustomernamelist;
  }

  @NonNull
  public static ActivitySalePeoplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalePeoplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the result is attached only when attachToRoot is true.
    return ViewDataBinding.<ActivitySalePeoplesBinding>inflateInternal(inflater, R.layout.activity_sale_peoples, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalePeoplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalePeoplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so there are no container params and no attachment.
    return ViewDataBinding.<ActivitySalePeoplesBinding>inflateInternal(inflater, R.layout.activity_sale_peoples, null, false, component);
  }

  public static ActivitySalePeoplesBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalePeoplesBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an activity_sale_peoples layout.
    return (ActivitySalePeoplesBinding)bind(component, view, R.layout.activity_sale_peoples);
  }
}
