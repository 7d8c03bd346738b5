/*
 * Declares the views of the full-screen video layout of business mix monitoring, along with static
 * factories to inflate that layout or bind an existing view of it. The views come in four numbered
 * sets, each with a RelativeLayout, a VideoView and six ImageViews sharing the same suffix 1 to 4.
 * The concrete subclass passes every view through the protected constructor and implements
 * setBaseFeatureView. All factories end in inflateInternal or bind with
 * R.layout.activity_business_mix_monitoring_full_screen_video.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

import net.renvonia.common.play.VideoView;

public abstract class ActivityBusinessMixMonitoringFullScreenVideoBinding extends ViewDataBinding {
  /**
   * The 24 ImageView fields form six groups of four, and within each group the suffix 1 to 4
   * matches the numbered RelativeLayout and VideoView below.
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

  /**
   * Four containers, rlVideo1 to rlVideo4, paired by suffix with vvView1 to vvView4.
   */
  @NonNull
  public final RelativeLayout rlVideo1;

  @NonNull
  public final RelativeLayout rlVideo2;

  @NonNull
  public final RelativeLayout rlVideo3;

  @NonNull
  public final RelativeLayout rlVideo4;

  /**
   * VideoView here is the imported player view class, not android.widget.VideoView.
   */
  @NonNull
  public final VideoView vvView1;

  @NonNull
  public final VideoView vvView2;

  @NonNull
  public final VideoView vvView3;

  @NonNull
  public final VideoView vvView4;

  /**
   * Read by getBaseFeatureView. It is null until the subclass's setter or setVariable stores a
   * value.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityBusinessMixMonitoringFullScreenVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDjState1, ImageView ivDjState2, ImageView ivDjState3,
      ImageView ivDjState4, ImageView ivJyState1, ImageView ivJyState2, ImageView ivJyState3,
      ImageView ivJyState4, ImageView ivLoad1, ImageView ivLoad2, ImageView ivLoad3,
      ImageView ivLoad4, ImageView ivQpState1, ImageView ivQpState2, ImageView ivQpState3,
      ImageView ivQpState4, ImageView ivStartState1, ImageView ivStartState2,
      ImageView ivStartState3, ImageView ivStartState4, ImageView ivZpState1, ImageView ivZpState2,
      ImageView ivZpState3, ImageView ivZpState4, RelativeLayout rlVideo1, RelativeLayout rlVideo2,
      RelativeLayout rlVideo3, RelativeLayout rlVideo4, VideoView vvView1, VideoView vvView2,
      VideoView vvView3, VideoView vvView4) {
    // Every field is final and set exactly once here, so each view reference is fixed for the life
    // of the binding. Parameter order is alphabetical by field name, and the subclass must pass
    // arguments in this same order.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.rlVideo1 = rlVideo1;
    this.rlVideo2 = rlVideo2;
    this.rlVideo3 = rlVideo3;
    this.rlVideo4 = rlVideo4;
    this.vvView1 = vvView1;
    this.vvView2 = vvView2;
    this.vvView3 = vvView3;
    this.vvView4 = vvView4;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityBusinessMixMonitoringFullScreenVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application's default DataBindingComponent, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessMixMonitoringFullScreenVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<ActivityBusinessMixMonitoringFullScreenVideoBinding>inflateInternal(inflater, R.layout.activity_business_mix_monitoring_full_screen_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessMixMonitoringFullScreenVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // For callers without a parent, it inflates detached using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessMixMonitoringFullScreenVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root view is created with no parent and is not attached, so the caller places it.
    return ViewDataBinding.<ActivityBusinessMixMonitoringFullScreenVideoBinding>inflateInternal(inflater, R.layout.activity_business_mix_monitoring_full_screen_video, null, false, component);
  }

  public static ActivityBusinessMixMonitoringFullScreenVideoBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessMixMonitoringFullScreenVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding class from the layout id, so the view must come from
    // activity_business_mix_monitoring_full_screen_video for this cast to hold.
    return (ActivityBusinessMixMonitoringFullScreenVideoBinding)bind(component, view, R.layout.activity_business_mix_monitoring_full_screen_video);
  }
}
