/*
 * Declares the typed view holder for the activity_vehicle_cost_management_details layout. It holds
 * public final fields for each view with an id, the included back-title binding, and a bindable
 * IBaseFeatureView stored as mFeatureView. The static inflate and bind overloads all end in
 * ViewDataBinding calls that inflate or look up this layout. Those calls return the concrete
 * subclass, which fills the fields through the protected constructor. Setting the variable is
 * abstract, so the subclass can flag it dirty and forward it into the include; reading it just
 * returns the stored reference.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityVehicleCostManagementDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included back-title layout. The subclass passes mFeatureView to it through the
   * include's setBaseFeatureView, so the variable has a different name in each of the two layouts.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  /**
   * No binding expression writes to these layouts or to the text views below. Any text or state
   * they show is set by the code that uses this binding.
   */
  @NonNull
  public final RelativeLayout rlSw;

  @NonNull
  public final RelativeLayout rlSwCs;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvExpensesPayable;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvLicenseNumberTxt;

  @NonNull
  public final TextView tvLocatingAddress;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoCs;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvPlannedRouteDistance;

  @NonNull
  public final TextView tvPouringMethod;

  @NonNull
  public final TextView tvProjectAddress;

  @NonNull
  public final TextView tvQuantityArrivedConstructionSite;

  /**
   * This value view is separate from its label view tvQuantityArrivedConstructionSite, so the
   * label and the value are updated independently.
   */
  @NonNull
  public final TextView tvQuantityArrivedConstructionSiteValue;

  @NonNull
  public final TextView tvQuantityOfSender;

  @NonNull
  public final TextView tvQuantityOfSenderValue;

  @NonNull
  public final TextView tvRemainingVolume;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvYesCs;

  @NonNull
  public final View viewNo;

  @NonNull
  public final View viewNoCs;

  @NonNull
  public final View viewYes;

  @NonNull
  public final View viewYesCs;

  /**
   * Null until setFeatureView is called; getFeatureView returns whatever was last stored.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The parameter order must match the casts in the subclass constructor. Both are positional and
   * many arguments share the TextView type, so a swapped pair would still compile but bind the
   * wrong views.
   */
  protected ActivityVehicleCostManagementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RelativeLayout rlSw,
      RelativeLayout rlSwCs, TextView tvArrivalTime, TextView tvDeliveryTime,
      TextView tvDepartureTime, TextView tvExpensesPayable, TextView tvLicenseNumber,
      TextView tvLicenseNumberTxt, TextView tvLocatingAddress, TextView tvNo, TextView tvNoCs,
      TextView tvOverTime, TextView tvPlannedRouteDistance, TextView tvPouringMethod,
      TextView tvProjectAddress, TextView tvQuantityArrivedConstructionSite,
      TextView tvQuantityArrivedConstructionSiteValue, TextView tvQuantityOfSender,
      TextView tvQuantityOfSenderValue, TextView tvRemainingVolume, TextView tvState,
      TextView tvTitle, TextView tvYes, TextView tvYesCs, View viewNo, View viewNoCs, View viewYes,
      View viewYesCs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rlSw = rlSw;
    this.rlSwCs = rlSwCs;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDepartureTime = tvDepartureTime;
    this.tvExpensesPayable = tvExpensesPayable;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvLicenseNumberTxt = tvLicenseNumberTxt;
    this.tvLocatingAddress = tvLocatingAddress;
    this.tvNo = tvNo;
    this.tvNoCs = tvNoCs;
    this.tvOverTime = tvOverTime;
    this.tvPlannedRouteDistance = tvPlannedRouteDistance;
    this.tvPouringMethod = tvPouringMethod;
    this.tvProjectAddress = tvProjectAddress;
    this.tvQuantityArrivedConstructionSite = tvQuantityArrivedConstructionSite;
    this.tvQuantityArrivedConstructionSiteValue = tvQuantityArrivedConstructionSiteValue;
    this.tvQuantityOfSender = tvQuantityOfSender;
    this.tvQuantityOfSenderValue = tvQuantityOfSenderValue;
    this.tvRemainingVolume = tvRemainingVolume;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.tvYesCs = tvYesCs;
    this.viewNo = viewNo;
    this.viewNoCs = viewNoCs;
    this.viewYes = viewYes;
    this.viewYesCs = viewYesCs;
  }

  /**
   * The subclass stores the value, flags it, notifies observers and schedules a rebind. Null is
   * allowed.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityVehicleCostManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleCostManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_vehicle_cost_management_details into root, attaching only if
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityVehicleCostManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_vehicle_cost_management_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleCostManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleCostManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a container or
    // sets it as the content view.
    return ViewDataBinding.<ActivityVehicleCostManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_vehicle_cost_management_details, null, false, component);
  }

  public static ActivityVehicleCostManagementDetailsBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup goes by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleCostManagementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup returning the binding built for this layout.
    return (ActivityVehicleCostManagementDetailsBinding)bind(component, view, R.layout.activity_vehicle_cost_management_details);
  }
}
