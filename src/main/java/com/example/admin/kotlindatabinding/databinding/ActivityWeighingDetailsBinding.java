/*
 * Gives typed handles to the views of the activity_weighing_details layout and one bindable
 * variable named featureView. The constructor stores each view reference it receives unchanged
 * into a final field, so which view lands in which field depends only on the subclass that maps
 * the layout, and no field changes after construction. Unlike the two other screen bindings in
 * this package, the variable and its accessors are named featureView rather than baseFeatureView,
 * so layout expressions and callers must use that name. All inflate and bind overloads resolve
 * through the data binding library with the activity_weighing_details layout id.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityWeighingDetailsBinding extends ViewDataBinding {
  /**
   * Declared as ImageView, so drawables and click listeners can be set on it without a cast.
   */
  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  @NonNull
  public final ImageView ivQualified;

  /**
   * The three line containers and lyHeader are LinearLayouts; this class only stores them and
   * never changes their children or visibility.
   */
  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final LinearLayout lyHeader;

  /**
   * This class never writes text to any of the TextView fields from here down to tvZl; filling
   * them is left to whatever code holds the binding.
   */
  @NonNull
  public final TextView tvEckZhong;

  @NonNull
  public final TextView tvEcsZhong;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExaminationClerk;

  @NonNull
  public final TextView tvExaminationClerkName;

  @NonNull
  public final TextView tvForwardingUnit;

  @NonNull
  public final TextView tvInspectionAccessories;

  @NonNull
  public final TextView tvInspectionAccessoriesLook;

  @NonNull
  public final TextView tvInspectionStatus;

  @NonNull
  public final TextView tvJingZhong;

  @NonNull
  public final TextView tvKouZhong;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvLicenseNumberValue;

  @NonNull
  public final TextView tvMaoTime;

  @NonNull
  public final TextView tvMaoZhong;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberValue;

  @NonNull
  public final TextView tvPiTime;

  @NonNull
  public final TextView tvPiZhong;

  @NonNull
  public final TextView tvRealWeight;

  @NonNull
  public final TextView tvRealWeightValue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShippingOrderNo;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvZl;

  /**
   * viewLine and viewLine3 are plain Views, so only base View operations such as visibility apply
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine3;

  /**
   * Bindable and null until set; written only through the subclass implementation of
   * setFeatureView and read by getFeatureView.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields the subclass
   * watches; the view arguments follow in alphabetical order of field name and are stored as
   * given.
   */
  protected ActivityWeighingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iftvBack, ImageView iftvFeature, ImageView ivQualified,
      LinearLayout llLine1, LinearLayout llLine2, LinearLayout llLine3, LinearLayout lyHeader,
      TextView tvEckZhong, TextView tvEcsZhong, TextView tvEndTime, TextView tvExaminationClerk,
      TextView tvExaminationClerkName, TextView tvForwardingUnit, TextView tvInspectionAccessories,
      TextView tvInspectionAccessoriesLook, TextView tvInspectionStatus, TextView tvJingZhong,
      TextView tvKouZhong, TextView tvLicenseNumber, TextView tvLicenseNumberValue, TextView tvMaoTime,
      TextView tvMaoZhong, TextView tvOrderNumber, TextView tvOrderNumberValue, TextView tvPiTime,
      TextView tvPiZhong, TextView tvRealWeight, TextView tvRealWeightValue, TextView tvRemark,
      TextView tvShippingOrderNo, TextView tvStartTime, TextView tvStatus, TextView tvTime,
      TextView tvTitle, TextView tvTitle2, TextView tvZl, View viewLine, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.ivQualified = ivQualified;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
    this.lyHeader = lyHeader;
    this.tvEckZhong = tvEckZhong;
    this.tvEcsZhong = tvEcsZhong;
    this.tvEndTime = tvEndTime;
    this.tvExaminationClerk = tvExaminationClerk;
    this.tvExaminationClerkName = tvExaminationClerkName;
    this.tvForwardingUnit = tvForwardingUnit;
    this.tvInspectionAccessories = tvInspectionAccessories;
    this.tvInspectionAccessoriesLook = tvInspectionAccessoriesLook;
    this.tvInspectionStatus = tvInspectionStatus;
    this.tvJingZhong = tvJingZhong;
    this.tvKouZhong = tvKouZhong;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvLicenseNumberValue = tvLicenseNumberValue;
    this.tvMaoTime = tvMaoTime;
    this.tvMaoZhong = tvMaoZhong;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberValue = tvOrderNumberValue;
    this.tvPiTime = tvPiTime;
    this.tvPiZhong = tvPiZhong;
    this.tvRealWeight = tvRealWeight;
    this.tvRealWeightValue = tvRealWeightValue;
    this.tvRemark = tvRemark;
    this.tvShippingOrderNo = tvShippingOrderNo;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvZl = tvZl;
    this.viewLine = viewLine;
    this.viewLine3 = viewLine3;
  }

  /**
   * Abstract so the concrete binding can record the value, mark it dirty and request a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityWeighingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeighingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_weighing_details, attaches it to root only when attachToRoot is true, and
    // returns the binding registered for that id.
    return ViewDataBinding.<ActivityWeighingDetailsBinding>inflateInternal(inflater, R.layout.activity_weighing_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeighingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeighingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false the view comes back detached, and the caller must place it, for
    // example as the activity content.
    return ViewDataBinding.<ActivityWeighingDetailsBinding>inflateInternal(inflater, R.layout.activity_weighing_details, null, false, component);
  }

  public static ActivityWeighingDetailsBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeighingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_weighing_details, since the
    // layout id selects the binding type.
    return (ActivityWeighingDetailsBinding)bind(component, view, R.layout.activity_weighing_details);
  }
}
