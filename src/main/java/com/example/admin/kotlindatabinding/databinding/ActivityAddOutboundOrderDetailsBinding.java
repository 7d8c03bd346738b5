/*
 * Gives typed access to the views of the activity_add_outbound_order_details layout, including a
 * nested binding for an included title layout, and holds one bindable IBaseFeatureView variable
 * named featureView. Most fields are TextViews, many of them paired as a name view and a matching
 * ...Value view. There is also a Switchbutton, one editable EditText, two RelativeLayout rows and
 * a plain View. The static inflate overloads create the view tree from the layout, and the bind
 * overloads wrap an existing one. A concrete subclass passes every view to the constructor and
 * stores the variable through the abstract setFeatureView.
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
import com.example.admin.kotlindatabinding.common.ui.Switchbutton;

public abstract class ActivityAddOutboundOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * This field holds a child binding rather than a view: the included layout's views are reached
   * through this LayoutBackTitleFeatureBinding object, not through fields of this class.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivSignView;

  @NonNull
  public final RelativeLayout rlMortarOrNot;

  @NonNull
  public final RelativeLayout rlTimeout;

  /**
   * Typed as the app's own Switchbutton, so callers can use its methods without a cast.
   */
  @NonNull
  public final Switchbutton sbMortarStatus;

  @NonNull
  public final TextView tvAccumulatedTrainNumber;

  @NonNull
  public final TextView tvAccumulatedTrainNumberValue;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvArrivalTimeValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompletedVolume;

  @NonNull
  public final TextView tvCompletedVolumeValue;

  @NonNull
  public final TextView tvConsoleOperator;

  @NonNull
  public final TextView tvConsoleOperatorValue;

  @NonNull
  public final TextView tvConstructionSiteName;

  @NonNull
  public final TextView tvConstructionSiteValue;

  @NonNull
  public final TextView tvConstructionUnitName;

  @NonNull
  public final TextView tvConstructionUnitValue;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDepartureTimeValue;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverValue;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo2Value;

  @NonNull
  public final TextView tvLoadDistance;

  @NonNull
  public final TextView tvLoadDistanceValue;

  @NonNull
  public final TextView tvMortarOrNot;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOutTimeName;

  @NonNull
  public final TextView tvOutTimeValue;

  @NonNull
  public final TextView tvParticleSize;

  @NonNull
  public final TextView tvParticleSizeValue;

  @NonNull
  public final TextView tvPlannedVolume;

  @NonNull
  public final TextView tvPlannedVolumeValue;

  @NonNull
  public final TextView tvPouringMethod;

  @NonNull
  public final TextView tvPouringMethodValue;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectValue;

  @NonNull
  public final TextView tvQuantityVehicleName;

  @NonNull
  public final TextView tvQuantityVehicleValue;

  @NonNull
  public final TextView tvRatioNumber;

  @NonNull
  public final TextView tvRatioNumberValue;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShippingOrderNumber;

  @NonNull
  public final TextView tvShippingOrderNumberValue;

  @NonNull
  public final TextView tvSignView;

  @NonNull
  public final TextView tvSignViewValue;

  @NonNull
  public final TextView tvSlump;

  @NonNull
  public final TextView tvSlumpValue;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationValue;

  @NonNull
  public final TextView tvStrengthGrade;

  @NonNull
  public final TextView tvStrengthGradeValue;

  @NonNull
  public final TextView tvTimeout;

  /**
   * Declared as an EditText, so it accepts typed input, while every other ...Value field is a
   * plain TextView.
   */
  @NonNull
  public final EditText tvTimeoutValue;

  @NonNull
  public final TextView tvTransportVehicleNumberName;

  @NonNull
  public final TextView tvTransportVehicleNumberValue;

  @NonNull
  public final TextView tvYes;

  /**
   * Typed only as View, so anything beyond the base View methods needs a cast.
   */
  @NonNull
  public final View vTimeout;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The parameters are positional, and most share the TextView type with many neighbours, so
   * arguments passed in the wrong order would still compile but would put the wrong view in a
   * field. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityAddOutboundOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      ImageView ivSignView, RelativeLayout rlMortarOrNot, RelativeLayout rlTimeout,
      Switchbutton sbMortarStatus, TextView tvAccumulatedTrainNumber,
      TextView tvAccumulatedTrainNumberValue, TextView tvArrivalTime, TextView tvArrivalTimeValue,
      TextView tvCancel, TextView tvCompletedVolume, TextView tvCompletedVolumeValue,
      TextView tvConsoleOperator, TextView tvConsoleOperatorValue, TextView tvConstructionSiteName,
      TextView tvConstructionSiteValue, TextView tvConstructionUnitName,
      TextView tvConstructionUnitValue, TextView tvDepartureTime, TextView tvDepartureTimeValue,
      TextView tvDriverName, TextView tvDriverValue, TextView tvInfo2, TextView tvInfo2Value,
      TextView tvLoadDistance, TextView tvLoadDistanceValue, TextView tvMortarOrNot, TextView tvNo,
      TextView tvOutTimeName, TextView tvOutTimeValue, TextView tvParticleSize,
      TextView tvParticleSizeValue, TextView tvPlannedVolume, TextView tvPlannedVolumeValue,
      TextView tvPouringMethod, TextView tvPouringMethodValue, TextView tvProjectName,
      TextView tvProjectValue, TextView tvQuantityVehicleName, TextView tvQuantityVehicleValue,
      TextView tvRatioNumber, TextView tvRatioNumberValue, TextView tvRemarks,
      TextView tvRemarksValue, TextView tvSave, TextView tvShippingOrderNumber,
      TextView tvShippingOrderNumberValue, TextView tvSignView, TextView tvSignViewValue,
      TextView tvSlump, TextView tvSlumpValue, TextView tvStationName, TextView tvStationValue,
      TextView tvStrengthGrade, TextView tvStrengthGradeValue, TextView tvTimeout,
      EditText tvTimeoutValue, TextView tvTransportVehicleNumberName,
      TextView tvTransportVehicleNumberValue, TextView tvYes, View vTimeout) {
    // The superclass is set up first; the assignments after it only store references and do not
    // change the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.ivSignView = ivSignView;
    this.rlMortarOrNot = rlMortarOrNot;
    this.rlTimeout = rlTimeout;
    this.sbMortarStatus = sbMortarStatus;
    this.tvAccumulatedTrainNumber = tvAccumulatedTrainNumber;
    this.tvAccumulatedTrainNumberValue = tvAccumulatedTrainNumberValue;
    this.tvArrivalTime = tvArrivalTime;
    this.tvArrivalTimeValue = tvArrivalTimeValue;
    this.tvCancel = tvCancel;
    this.tvCompletedVolume = tvCompletedVolume;
    this.tvCompletedVolumeValue = tvCompletedVolumeValue;
    this.tvConsoleOperator = tvConsoleOperator;
    this.tvConsoleOperatorValue = tvConsoleOperatorValue;
    this.tvConstructionSiteName = tvConstructionSiteName;
    this.tvConstructionSiteValue = tvConstructionSiteValue;
    this.tvConstructionUnitName = tvConstructionUnitName;
    this.tvConstructionUnitValue = tvConstructionUnitValue;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDepartureTimeValue = tvDepartureTimeValue;
    this.tvDriverName = tvDriverName;
    this.tvDriverValue = tvDriverValue;
    this.tvInfo2 = tvInfo2;
    this.tvInfo2Value = tvInfo2Value;
    this.tvLoadDistance = tvLoadDistance;
    this.tvLoadDistanceValue = tvLoadDistanceValue;
    this.tvMortarOrNot = tvMortarOrNot;
    this.tvNo = tvNo;
    this.tvOutTimeName = tvOutTimeName;
    this.tvOutTimeValue = tvOutTimeValue;
    this.tvParticleSize = tvParticleSize;
    this.tvParticleSizeValue = tvParticleSizeValue;
    this.tvPlannedVolume = tvPlannedVolume;
    this.tvPlannedVolumeValue = tvPlannedVolumeValue;
    this.tvPouringMethod = tvPouringMethod;
    this.tvPouringMethodValue = tvPouringMethodValue;
    this.tvProjectName = tvProjectName;
    this.tvProjectValue = tvProjectValue;
    this.tvQuantityVehicleName = tvQuantityVehicleName;
    this.tvQuantityVehicleValue = tvQuantityVehicleValue;
    this.tvRatioNumber = tvRatioNumber;
    this.tvRatioNumberValue = tvRatioNumberValue;
    this.tvRemarks = tvRemarks;
    this.tvRemarksValue = tvRemarksValue;
    this.tvSave = tvSave;
    this.tvShippingOrderNumber = tvShippingOrderNumber;
    this.tvShippingOrderNumberValue = tvShippingOrderNumberValue;
    this.tvSignView = tvSignView;
    this.tvSignViewValue = tvSignViewValue;
    this.tvSlump = tvSlump;
    this.tvSlumpValue = tvSlumpValue;
    this.tvStationName = tvStationName;
    this.tvStationValue = tvStationValue;
    this.tvStrengthGrade = tvStrengthGrade;
    this.tvStrengthGradeValue = tvStrengthGradeValue;
    this.tvTimeout = tvTimeout;
    this.tvTimeoutValue = tvTimeoutValue;
    this.tvTransportVehicleNumberName = tvTransportVehicleNumberName;
    this.tvTransportVehicleNumberValue = tvTransportVehicleNumberValue;
    this.tvYes = tvYes;
    this.vTimeout = vTimeout;
  }

  /**
   * Abstract, so the subclass decides how a new value marks the binding dirty and schedules a
   * rebind as well as storing it.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns mFeatureView as it stands, which is null if no value has been stored.
    return mFeatureView;
  }

  @NonNull
  public static ActivityAddOutboundOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil, so whatever component
    // was set there, or null, is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_outbound_order_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddOutboundOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_outbound_order_details and returns it as this
    // type; root and attachToRoot follow the usual LayoutInflater rules, so with attachToRoot
    // false the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityAddOutboundOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_add_outbound_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddOutboundOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument overload, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_outbound_order_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddOutboundOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached and without
    // parent layout parameters, for the caller to place, for example through setContentView.
    return ViewDataBinding.<ActivityAddOutboundOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_add_outbound_order_details, null, false, component);
  }

  public static ActivityAddOutboundOrderDetailsBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddOutboundOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast holds only when
    // view was inflated from activity_add_outbound_order_details.
    return (ActivityAddOutboundOrderDetailsBinding)bind(component, view, R.layout.activity_add_outbound_order_details);
  }
}
