/*
 * Declares the typed handle for the activity_sign_in_change_address layout. It holds an
 * empty-state view, an address field, a nested title binding, a location icon, a map view, a
 * pull-to-refresh container and a swipeable list, each set once by the constructor. One bindable
 * variable, mFeatureView, is written through the abstract setFeatureView and read by
 * getFeatureView. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_sign_in_change_address, using the default component when none is passed.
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

import com.amap.api.maps.MapView;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySignInChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etAddress;

  /**
   * This is a nested binding rather than a view. The subclass passes the feature view into it and
   * runs its bindings along with its own.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final MapView myMap;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvChangeAddress;

  /**
   * Stays null until setFeatureView runs. The subclass passes whatever is held here, null
   * included, on to includeTitle.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount goes to the base class. The subclass passes 1, so the nested title binding
   * can be observed.
   */
  protected ActivitySignInChangeAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, EditText etAddress, LayoutBackTitleFeatureBinding includeTitle,
      ImageView ivLocation, MapView myMap, SmartRefreshLayout refreshLayout,
      SwipeRecyclerView rvChangeAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etAddress = etAddress;
    this.includeTitle = includeTitle;
    this.ivLocation = ivLocation;
    this.myMap = myMap;
    this.refreshLayout = refreshLayout;
    this.rvChangeAddress = rvChangeAddress;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivitySignInChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInChangeAddressBinding>inflateInternal(inflater, R.layout.activity_sign_in_change_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached, leaving the caller to attach
    // it.
    return ViewDataBinding.<ActivitySignInChangeAddressBinding>inflateInternal(inflater, R.layout.activity_sign_in_change_address, null, false, component);
  }

  public static ActivitySignInChangeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInChangeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from activity_sign_in_change_address.
    return (ActivitySignInChangeAddressBinding)bind(component, view, R.layout.activity_sign_in_change_address);
  }
}
