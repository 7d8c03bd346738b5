/*
 * Declares the typed handle for the vehicle track playback layout: thirteen final view references
 * and one bindable base feature view, whose setter a subclass supplies. A subclass constructor
 * fills the views once from the mapped view array. The static inflate and bind methods are the
 * entry points. Those without a component use DataBindingUtil's default one and lead to
 * inflateInternal or bind with the activity_vehicle_track_playback layout id, and the data binding
 * mapper uses that id to build the concrete instance.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityVehicleTrackPlaybackBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so it points at the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llBodyView;

  /**
   * The binding only holds this map view reference; it starts no map lifecycle calls of its own.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final SeekBar sbView;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSatellite;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvShowtime;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final View vLine;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * its own count, and the views are stored in the order the subclass casts them.
   */
  protected ActivityVehicleTrackPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iftvBack,
      ImageView ivStart,
      LinearLayout llBodyView,
      MapView mMapView,
      SeekBar sbView,
      TextView tvCenterTitle,
      TextView tvEndAddress,
      TextView tvNormal,
      TextView tvSatellite,
      TextView tvSet,
      TextView tvShowtime,
      TextView tvStartAddress,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftvBack = iftvBack;
    this.ivStart = ivStart;
    this.llBodyView = llBodyView;
    this.mMapView = mMapView;
    this.sbView = sbView;
    this.tvCenterTitle = tvCenterTitle;
    this.tvEndAddress = tvEndAddress;
    this.tvNormal = tvNormal;
    this.tvSatellite = tvSatellite;
    this.tvSet = tvSet;
    this.tvShowtime = tvShowtime;
    this.tvStartAddress = tvStartAddress;
    this.vLine = vLine;
  }

  /**
   * A subclass must store the value, mark it dirty and request a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated view is added to root.
   */
  @NonNull
  public static ActivityVehicleTrackPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityVehicleTrackPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it, typed as this
    // class.
    return ViewDataBinding.<ActivityVehicleTrackPlaybackBinding>inflateInternal(inflater, R.layout.activity_vehicle_track_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleTrackPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityVehicleTrackPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so nothing is attached.
    return ViewDataBinding.<ActivityVehicleTrackPlaybackBinding>inflateInternal(inflater, R.layout.activity_vehicle_track_playback, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityVehicleTrackPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityVehicleTrackPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the implementation for this view, and the result is cast
    // back to this type.
    return (ActivityVehicleTrackPlaybackBinding)bind(component, view, R.layout.activity_vehicle_track_playback);
  }
}
