/*
 * Declares the typed view references for the map-and-video monitoring layout, along with the entry
 * points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_business_mix_monitoring_video, and both
 * bind overloads end in ViewDataBinding.bind with the same layout id. Because this class is
 * abstract, the object returned is always a subclass, which hands each view found in the tree to
 * the protected constructor. View references are final and fixed at construction. The one bindable
 * value, an IBaseFeatureView, sits in a mutable field that is read through getBaseFeatureView and
 * written only through the abstract setter.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

import net.renvonia.common.play.VideoView;

public abstract class ActivityBusinessMixMonitoringVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  /**
   * Fields ending in 1 to 4 come in sets of four. The numeric suffix is the only link between an
   * icon field and the rlVideo and vvView fields carrying the same number.
   */
  @NonNull
  public final ImageView ivDjState1;

  @NonNull
  public final ImageView ivDjState2;

  @NonNull
  public final ImageView ivDjState3;

  @NonNull
  public final ImageView ivDjState4;

  @NonNull
  public final ImageView ivJyState1;

  @NonNull
  public final ImageView ivJyState2;

  @NonNull
  public final ImageView ivJyState3;

  @NonNull
  public final ImageView ivJyState4;

  @NonNull
  public final ImageView ivLoad1;

  @NonNull
  public final ImageView ivLoad2;

  @NonNull
  public final ImageView ivLoad3;

  @NonNull
  public final ImageView ivLoad4;

  @NonNull
  public final ImageView ivQpState1;

  @NonNull
  public final ImageView ivQpState2;

  @NonNull
  public final ImageView ivQpState3;

  @NonNull
  public final ImageView ivQpState4;

  @NonNull
  public final ImageView ivStartState1;

  @NonNull
  public final ImageView ivStartState2;

  @NonNull
  public final ImageView ivStartState3;

  @NonNull
  public final ImageView ivStartState4;

  @NonNull
  public final ImageView ivZpState1;

  @NonNull
  public final ImageView ivZpState2;

  @NonNull
  public final ImageView ivZpState3;

  @NonNull
  public final ImageView ivZpState4;

  @NonNull
  public final RelativeLayout layoutVideo;

  /**
   * In the concrete binding this is slot 0, the root of the inflated tree.
   */
  @NonNull
  public final LinearLayout llBodyView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout lyHeader;

  /**
   * MapView from the Baidu map SDK. The binding only holds the reference and calls none of its
   * methods.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RelativeLayout rlVideo1;

  @NonNull
  public final RelativeLayout rlVideo2;

  @NonNull
  public final RelativeLayout rlVideo3;

  @NonNull
  public final RelativeLayout rlVideo4;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSatellite;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * This VideoView is the net.renvonia.common.play type, not android.widget.VideoView.
   */
  @NonNull
  public final VideoView vvView1;

  @NonNull
  public final VideoView vvView2;

  @NonNull
  public final VideoView vvView3;

  @NonNull
  public final VideoView vvView4;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityBusinessMixMonitoringVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iftvBack, ImageView iftvFeature, ImageView ivDjState1,
      ImageView ivDjState2, ImageView ivDjState3, ImageView ivDjState4, ImageView ivJyState1,
      ImageView ivJyState2, ImageView ivJyState3, ImageView ivJyState4, ImageView ivLoad1,
      ImageView ivLoad2, ImageView ivLoad3, ImageView ivLoad4, ImageView ivQpState1,
      ImageView ivQpState2, ImageView ivQpState3, ImageView ivQpState4, ImageView ivStartState1,
      ImageView ivStartState2, ImageView ivStartState3, ImageView ivStartState4,
      ImageView ivZpState1, ImageView ivZpState2, ImageView ivZpState3, ImageView ivZpState4,
      RelativeLayout layoutVideo, LinearLayout llBodyView, LinearLayout llView,
      LinearLayout lyHeader, MapView mMapView, RelativeLayout rlVideo1, RelativeLayout rlVideo2,
      RelativeLayout rlVideo3, RelativeLayout rlVideo4, TextView tvCenterTitle, TextView tvNormal,
      TextView tvSatellite, View vLine, VideoView vvView1, VideoView vvView2, VideoView vvView3,
      VideoView vvView4) {
    // _localFieldCount sets how many observable fields the base class tracks. The shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.ivDjState1 = ivDjState1;
    this.ivDjState2 = ivDjState2;
    this.ivDjState3 = ivDjState3;
    this.ivDjState4 = ivDjState4;
    this.ivJyState1 = ivJyState1;
    this.ivJyState2 = ivJyState2;
    this.ivJyState3 = ivJyState3;
    this.ivJyState4 = ivJyState4;
    this.ivLoad1 = ivLoad1;
    this.ivLoad2 = ivLoad2;
    this.ivLoad3 = ivLoad3;
    this.ivLoad4 = ivLoad4;
    this.ivQpState1 = ivQpState1;
    this.ivQpState2 = ivQpState2;
    this.ivQpState3 = ivQpState3;
    this.ivQpState4 = ivQpState4;
    this.ivStartState1 = ivStartState1;
    this.ivStartState2 = ivStartState2;
    this.ivStartState3 = ivStartState3;
    this.ivStartState4 = ivStartState4;
    this.ivZpState1 = ivZpState1;
    this.ivZpState2 = ivZpState2;
    this.ivZpState3 = ivZpState3;
    this.ivZpState4 = ivZpState4;
    this.layoutVideo = layoutVideo;
    this.llBodyView = llBodyView;
    this.llView = llView;
    this.lyHeader = lyHeader;
    this.mMapView = mMapView;
    this.rlVideo1 = rlVideo1;
    this.rlVideo2 = rlVideo2;
    this.rlVideo3 = rlVideo3;
    this.rlVideo4 = rlVideo4;
    this.tvCenterTitle = tvCenterTitle;
    this.tvNormal = tvNormal;
    this.tvSatellite = tvSatellite;
    this.vLine = vLine;
    this.vvView1 = vvView1;
    this.vvView2 = vvView2;
    this.vvView3 = vvView3;
    this.vvView4 = vvView4;
  }

  /**
   * The subclass decides what a set does. The shown subclass only stores the value in
   * mBaseFeatureView.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    // Returns null until the setter has been called with a value.
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityBusinessMixMonitoringVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. As with LayoutInflater, attachToRoot true adds the
    // inflated tree to root, and root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessMixMonitoringVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component lets callers supply a DataBindingComponent other than the default. The layout
    // id fixes which layout gets inflated.
    return ViewDataBinding.<ActivityBusinessMixMonitoringVideoBinding>inflateInternal(inflater, R.layout.activity_business_mix_monitoring_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessMixMonitoringVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessMixMonitoringVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the tree is never attached to a parent here.
    return ViewDataBinding.<ActivityBusinessMixMonitoringVideoBinding>inflateInternal(inflater, R.layout.activity_business_mix_monitoring_video, null, false, component);
  }

  @NonNull
  public static ActivityBusinessMixMonitoringVideoBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessMixMonitoringVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (ActivityBusinessMixMonitoringVideoBinding)bind(component, view, R.layout.activity_business_mix_monitoring_video);
  }
}
