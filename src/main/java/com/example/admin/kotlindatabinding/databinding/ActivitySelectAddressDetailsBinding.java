/*
 * Exposes the ten views of the activity_select_address_details layout, among them an edit text, a
 * map view, a recycler view, layouts, icons and text views, together with one bindable
 * IBaseFeatureView. Subclasses hand the resolved views to the protected constructor, which stores
 * them in public final fields. They also implement setFeatureView to update mFeatureView. Every
 * static inflate and bind method reaches ViewDataBinding with this layout's resource id, using
 * DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivitySelectAddressDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  /**
   * The subclass routes clicks on this icon to the feature view's killSelf.
   */
  @NonNull
  public final ImageView iftvBack;

  /**
   * The subclass routes clicks on this icon to the feature view's executeFunction.
   */
  @NonNull
  public final ImageView iftvFeature;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommit;

  /**
   * The subclass fills this text from the feature view's setTitle() result.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass listeners read this at click time, so while it is null both icons do nothing.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  protected ActivitySelectAddressDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNumber, ImageView iftvBack, ImageView iftvFeature,
      LinearLayout lyHeader, MapView mapView, RelativeLayout rlSearch, RecyclerView rvSearchList,
      TextView tvAddress, TextView tvCommit, TextView tvTitle) {
    // The subclass passes 0 here, because no field in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.lyHeader = lyHeader;
    this.mapView = mapView;
    this.rlSearch = rlSearch;
    this.rvSearchList = rvSearchList;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivitySelectAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAddressDetailsBinding>inflateInternal(inflater, R.layout.activity_select_address_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root comes back unattached.
    return ViewDataBinding.<ActivitySelectAddressDetailsBinding>inflateInternal(inflater, R.layout.activity_select_address_details, null, false, component);
  }

  public static ActivitySelectAddressDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddressDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout; no new inflation happens.
    return (ActivitySelectAddressDetailsBinding)bind(component, view, R.layout.activity_select_address_details);
  }
}
