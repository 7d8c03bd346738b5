/*
 * Declares the typed view fields and the bindable feature-view variable for one activity layout,
 * plus static factories that inflate or bind that layout. Each factory ends in inflateInternal or
 * bind with R.layout.activity_commercial_concrete_delivery_video. The overloads without a
 * component use DataBindingUtil's default component. A concrete subclass, such as
 * ActivityCommercialConcreteDeliveryVideoBindingImpl, fills the fields from its slot array and
 * implements setBaseFeatureView.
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

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Callers reach views through these final fields instead of findViewById. Each field is set
 * exactly once, in the constructor.
 */
public abstract class ActivityCommercialConcreteDeliveryVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  @NonNull
  public final View barLine;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  /**
   * The included title layout is exposed as its own binding, not as a plain view.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout rLLicenseNumber;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Only stores the views it is given. _localFieldCount goes to ViewDataBinding so it can size its
   * table of observed fields; the shown subclass passes 1, for the include.
   */
  protected ActivityCommercialConcreteDeliveryVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart, View barLine,
      View emptyView, EditText etNumber, ViewTitleBinding includeTitle, ImageView ivLog,
      LinearLayout llSearchLayout, RelativeLayout rLLicenseNumber, SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlImg, RelativeLayout rlView,
      TextView tvLicenseNumber, TextView tvTabNameEnd, TextView tvTabNameStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.barLine = barLine;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.ivLog = ivLog;
    this.llSearchLayout = llSearchLayout;
    this.rLLicenseNumber = rLLicenseNumber;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlImg = rlImg;
    this.rlView = rlView;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
  }

  /**
   * The subclass stores the value, sets its dirty bit and later passes it on to includeTitle.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityCommercialConcreteDeliveryVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommercialConcreteDeliveryVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The cast relies on the layout id mapping to a
    // subclass of this type.
    return (ActivityCommercialConcreteDeliveryVideoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_commercial_concrete_delivery_video, null, false, component);
  }

  @NonNull
  public static ActivityCommercialConcreteDeliveryVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; root can be null only when
    // it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommercialConcreteDeliveryVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityCommercialConcreteDeliveryVideoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_commercial_concrete_delivery_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommercialConcreteDeliveryVideoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommercialConcreteDeliveryVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (ActivityCommercialConcreteDeliveryVideoBinding)bind(component, view, R.layout.activity_commercial_concrete_delivery_video);
  }
}
