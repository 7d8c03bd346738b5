/*
 * Exposes each view of the activity_attendance_rules layout as a typed final field and holds one
 * bindable value, the feature view, whose setter is left to the implementing class. The static
 * inflate and bind methods are the entry points. The non-deprecated overloads fetch
 * DataBindingUtil's default component and pass it on. The deprecated ones call ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. A caller obtains an instance from one of
 * these and then sets the feature view; getFeatureView only reads the stored field.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAttendanceRulesBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included title layout, not a plain view, so values meant for
   * the title go through it and it rebinds along with this binding.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivBkgzState;

  @NonNull
  public final TextView ivLog;

  @NonNull
  public final CircleImageView ivUserLog;

  @NonNull
  public final RecyclerView rlAddress;

  @NonNull
  public final RelativeLayout rlBkgz;

  @NonNull
  public final RelativeLayout rlBkgzLayout;

  @NonNull
  public final RecyclerView rlWifi;

  @NonNull
  public final TextView tvBkgzContext;

  @NonNull
  public final TextView tvBkgzTitle;

  @NonNull
  public final TextView tvCdgzContext;

  @NonNull
  public final TextView tvCdgzTitle;

  @NonNull
  public final TextView tvGzLeft;

  @NonNull
  public final TextView tvKqfwTitle;

  @NonNull
  public final TextView tvSxbsjContext;

  @NonNull
  public final TextView tvSxbsjTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWifiTitle;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Receives views already located in the inflated tree, in this fixed parameter order.
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields.
   */
  protected ActivityAttendanceRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, ImageView ivBkgzState,
      TextView ivLog, CircleImageView ivUserLog, RecyclerView rlAddress, RelativeLayout rlBkgz,
      RelativeLayout rlBkgzLayout, RecyclerView rlWifi, TextView tvBkgzContext, TextView tvBkgzTitle,
      TextView tvCdgzContext, TextView tvCdgzTitle, TextView tvGzLeft, TextView tvKqfwTitle,
      TextView tvSxbsjContext, TextView tvSxbsjTitle, TextView tvUserName, TextView tvWifiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivBkgzState = ivBkgzState;
    this.ivLog = ivLog;
    this.ivUserLog = ivUserLog;
    this.rlAddress = rlAddress;
    this.rlBkgz = rlBkgz;
    this.rlBkgzLayout = rlBkgzLayout;
    this.rlWifi = rlWifi;
    this.tvBkgzContext = tvBkgzContext;
    this.tvBkgzTitle = tvBkgzTitle;
    this.tvCdgzContext = tvCdgzContext;
    this.tvCdgzTitle = tvCdgzTitle;
    this.tvGzLeft = tvGzLeft;
    this.tvKqfwTitle = tvKqfwTitle;
    this.tvSxbsjContext = tvSxbsjContext;
    this.tvSxbsjTitle = tvSxbsjTitle;
    this.tvUserName = tvUserName;
    this.tvWifiTitle = tvWifiTitle;
  }

  /**
   * The implementing class stores the value, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Uses the default component installed on DataBindingUtil, which is null unless the app has set
   * one.
   */
  @NonNull
  public static ActivityAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_attendance_rules, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type witness makes inflateInternal return this class for the activity_attendance_rules
    // tree.
    return ViewDataBinding.<ActivityAttendanceRulesBinding>inflateInternal(inflater, R.layout.activity_attendance_rules, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_attendance_rules, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceRulesBinding>inflateInternal(inflater, R.layout.activity_attendance_rules, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_attendance_rules tree.
   */
  public static ActivityAttendanceRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAttendanceRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ActivityAttendanceRulesBinding)bind(component, view, R.layout.activity_attendance_rules);
  }
}
