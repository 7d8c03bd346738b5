/*
 * Declares the typed view references, the bindable feature-view variable and the factory methods
 * for the add-dispatching-details layout. Every view field is final and is set exactly once in the
 * protected constructor, from views that a subclass has already located. The inflate overloads
 * load the layout through inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.example.admin.kotlindatabinding.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAddDispatchingManagementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * Binding of the included title layout; the subclass observes it and forwards the feature view
   * into it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RelativeLayout rlBlender;

  @NonNull
  public final RelativeLayout rlCorporateName;

  /**
   * Typed as LinearLayoutCompat, unlike the RelativeLayout rows, and rlVehicleBrand is the same,
   * so code that casts these fields must use that type.
   */
  @NonNull
  public final LinearLayoutCompat rlCubicMeter;

  @NonNull
  public final RelativeLayout rlDriver1;

  @NonNull
  public final RelativeLayout rlDriver2;

  @NonNull
  public final RelativeLayout rlPurchaseDate;

  @NonNull
  public final RelativeLayout rlTare;

  @NonNull
  public final LinearLayoutCompat rlVehicleBrand;

  @NonNull
  public final TextView tvBlender;

  @NonNull
  public final TextView tvBlenderValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCorporateName;

  /**
   * An EditText despite the tv prefix, like every other ...Value field declared as EditText here.
   */
  @NonNull
  public final EditText tvCorporateNameValue;

  @NonNull
  public final TextView tvCubicMeter;

  @NonNull
  public final TextView tvCubicMeterRed;

  @NonNull
  public final EditText tvCubicMeterValue;

  @NonNull
  public final TextView tvDeviceNo;

  @NonNull
  public final EditText tvDeviceNoValue;

  @NonNull
  public final TextView tvDriver1;

  @NonNull
  public final EditText tvDriver1Value;

  @NonNull
  public final TextView tvDriver2;

  @NonNull
  public final EditText tvDriver2Value;

  @NonNull
  public final TextView tvIncomingOutgoingStatus;

  @NonNull
  public final TextView tvIncomingOutgoingStatusValue;

  @NonNull
  public final TextView tvLoginDeviceNo;

  @NonNull
  public final EditText tvLoginDeviceNoValue;

  @NonNull
  public final TextView tvLoginDevicePassword;

  @NonNull
  public final EditText tvLoginDevicePasswordValue;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final EditText tvMileageValue;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPurchaseDateValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTare;

  @NonNull
  public final EditText tvTareValue;

  @NonNull
  public final TextView tvVehicleBrand;

  @NonNull
  public final EditText tvVehicleBrandValue;

  @NonNull
  public final TextView tvVehicleStatus;

  @NonNull
  public final TextView tvVehicleStatusValue;

  @NonNull
  public final View viewCashierTemplateLine;

  /**
   * Read by getFeatureView and assigned directly by the subclass setter, which is why it is
   * protected.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount tells the base class how many observed fields need listeners. Every other
   * argument is positional and many share a type, so swapping two TextView arguments at a call
   * site still compiles but wires the wrong views.
   */
  protected ActivityAddDispatchingManagementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      RelativeLayout rlBlender, RelativeLayout rlCorporateName,
      LinearLayoutCompat rlCubicMeter, RelativeLayout rlDriver1, RelativeLayout rlDriver2,
      RelativeLayout rlPurchaseDate, RelativeLayout rlTare,
      LinearLayoutCompat rlVehicleBrand, TextView tvBlender, TextView tvBlenderValue,
      TextView tvCancel, TextView tvCorporateName, EditText tvCorporateNameValue,
      TextView tvCubicMeter, TextView tvCubicMeterRed, EditText tvCubicMeterValue,
      TextView tvDeviceNo, EditText tvDeviceNoValue, TextView tvDriver1, EditText tvDriver1Value,
      TextView tvDriver2, EditText tvDriver2Value, TextView tvIncomingOutgoingStatus,
      TextView tvIncomingOutgoingStatusValue, TextView tvLoginDeviceNo,
      EditText tvLoginDeviceNoValue, TextView tvLoginDevicePassword,
      EditText tvLoginDevicePasswordValue, TextView tvMileage, EditText tvMileageValue,
      TextView tvPurchaseDate, TextView tvPurchaseDateValue, TextView tvSave, TextView tvTare,
      EditText tvTareValue, TextView tvVehicleBrand, EditText tvVehicleBrandValue,
      TextView tvVehicleStatus, TextView tvVehicleStatusValue, View viewCashierTemplateLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.rlBlender = rlBlender;
    this.rlCorporateName = rlCorporateName;
    this.rlCubicMeter = rlCubicMeter;
    this.rlDriver1 = rlDriver1;
    this.rlDriver2 = rlDriver2;
    this.rlPurchaseDate = rlPurchaseDate;
    this.rlTare = rlTare;
    this.rlVehicleBrand = rlVehicleBrand;
    this.tvBlender = tvBlender;
    this.tvBlenderValue = tvBlenderValue;
    this.tvCancel = tvCancel;
    this.tvCorporateName = tvCorporateName;
    this.tvCorporateNameValue = tvCorporateNameValue;
    this.tvCubicMeter = tvCubicMeter;
    this.tvCubicMeterRed = tvCubicMeterRed;
    this.tvCubicMeterValue = tvCubicMeterValue;
    this.tvDeviceNo = tvDeviceNo;
    this.tvDeviceNoValue = tvDeviceNoValue;
    this.tvDriver1 = tvDriver1;
    this.tvDriver1Value = tvDriver1Value;
    this.tvDriver2 = tvDriver2;
    this.tvDriver2Value = tvDriver2Value;
    this.tvIncomingOutgoingStatus = tvIncomingOutgoingStatus;
    this.tvIncomingOutgoingStatusValue = tvIncomingOutgoingStatusValue;
    this.tvLoginDeviceNo = tvLoginDeviceNo;
    this.tvLoginDeviceNoValue = tvLoginDeviceNoValue;
    this.tvLoginDevicePassword = tvLoginDevicePassword;
    this.tvLoginDevicePasswordValue = tvLoginDevicePasswordValue;
    this.tvMileage = tvMileage;
    this.tvMileageValue = tvMileageValue;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseDateValue = tvPurchaseDateValue;
    this.tvSave = tvSave;
    this.tvTare = tvTare;
    this.tvTareValue = tvTareValue;
    this.tvVehicleBrand = tvVehicleBrand;
    this.tvVehicleBrandValue = tvVehicleBrandValue;
    this.tvVehicleStatus = tvVehicleStatus;
    this.tvVehicleStatusValue = tvVehicleStatusValue;
    this.viewCashierTemplateLine = viewCashierTemplateLine;
  }

  /**
   * The subclass decides how a new value reaches the views: it marks itself dirty, notifies
   * observers and schedules a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  /**
   * Returns null until a feature view has been set, or after null is set.
   */
  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityAddDispatchingManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDispatchingManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates activity_add_dispatching_management_details and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<ActivityAddDispatchingManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_add_dispatching_management_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDispatchingManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDispatchingManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @SuppressLint("UnknownNullness") Object component) {
    // A null parent with attachToRoot false gives a detached view whose layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityAddDispatchingManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_add_dispatching_management_details, null, false, component);
  }

  public static ActivityAddDispatchingManagementDetailsBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDispatchingManagementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base can create the matching binding for the view, then casts
    // the result to this type.
    return (ActivityAddDispatchingManagementDetailsBinding)bind(component, view, R.layout.activity_add_dispatching_management_details);
  }
}
