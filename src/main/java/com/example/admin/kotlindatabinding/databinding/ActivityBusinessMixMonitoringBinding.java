/*
 * Declares the views and the bindable base feature view of the business mix monitoring layout,
 * together with static factories that inflate that layout or bind an existing view of it. Every
 * factory ends in inflateInternal or bind with R.layout.activity_business_mix_monitoring. The
 * concrete subclass fills the final fields through the protected constructor and implements
 * setBaseFeatureView.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public abstract class ActivityBusinessMixMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibLocation;

  /**
   * This is the binding of the included title layout, not a plain view. The subclass forwards the
   * base feature view and the lifecycle owner to it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvLk;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSatellite;

  @NonNull
  public final TextView tvTrackPlayback;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Returned by getBaseFeatureView. It stays null until setBaseFeatureView or setVariable stores a
   * value.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityBusinessMixMonitoringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibLocation, ViewTitleBinding includeTitle,
      LinearLayout llView, MapView mMapView, RelativeLayout rlBottom, RecyclerView rvView,
      TextView tvCart, TextView tvLk, TextView tvNormal, TextView tvSatellite,
      TextView tvTrackPlayback, TextView tvVideo, View vLine, View vLine2) {
    // _localFieldCount tells the base class how many observed fields to track, and the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibLocation = ibLocation;
    this.includeTitle = includeTitle;
    this.llView = llView;
    this.mMapView = mMapView;
    this.rlBottom = rlBottom;
    this.rvView = rvView;
    this.tvCart = tvCart;
    this.tvLk = tvLk;
    this.tvNormal = tvNormal;
    this.tvSatellite = tvSatellite;
    this.tvTrackPlayback = tvTrackPlayback;
    this.tvVideo = tvVideo;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  /**
   * The subclass implements this to store the value, set its dirty bit and schedule a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityBusinessMixMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessMixMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityBusinessMixMonitoringBinding>inflateInternal(inflater, R.layout.activity_business_mix_monitoring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessMixMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessMixMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the inflated root gets no parent layout params.
    return ViewDataBinding.<ActivityBusinessMixMonitoringBinding>inflateInternal(inflater, R.layout.activity_business_mix_monitoring, null, false, component);
  }

  public static ActivityBusinessMixMonitoringBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessMixMonitoringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from activity_business_mix_monitoring, since bind
    // picks the binding class by that layout id.
    return (ActivityBusinessMixMonitoringBinding)bind(component, view, R.layout.activity_business_mix_monitoring);
  }
}
