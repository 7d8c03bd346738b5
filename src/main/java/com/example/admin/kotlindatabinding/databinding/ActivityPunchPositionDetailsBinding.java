/*
 * Holds typed references to the activity_punch_position_details layout: an empty view, a map view
 * and the binding of an included title layout. It also holds one bindable IBaseFeatureView, which
 * the subclass passes down to that title. The inflate and bind overloads fill in the default
 * component when none is given.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityPunchPositionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  /**
   * This is the binding of the included layout_back_title_feature layout, not a view; the title's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final MapView mapView;

  /**
   * Current feature view, null until setFeatureView is called.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  protected ActivityPunchPositionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, LayoutBackTitleFeatureBinding includeTitle,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.includeTitle = includeTitle;
    this.mapView = mapView;
  }

  /**
   * Abstract so that the subclass can store the value, flag it dirty and forward it to
   * includeTitle on the next binding pass.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityPunchPositionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityPunchPositionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPunchPositionDetailsBinding>inflateInternal(inflater, R.layout.activity_punch_position_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPunchPositionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityPunchPositionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view is detached.
    return ViewDataBinding.<ActivityPunchPositionDetailsBinding>inflateInternal(inflater, R.layout.activity_punch_position_details, null, false, component);
  }

  public static ActivityPunchPositionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ActivityPunchPositionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs the view to come from activity_punch_position_details.
    return (ActivityPunchPositionDetailsBinding)bind(component, view, R.layout.activity_punch_position_details);
  }
}
