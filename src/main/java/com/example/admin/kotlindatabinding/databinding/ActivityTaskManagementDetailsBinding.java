/*
 * Holds typed references to the views of the activity_task_management_details layout together with
 * a bindable IBaseFeatureView, and provides static factories that inflate that layout or wrap an
 * existing view. Every view field is final and assigned once by the protected constructor, which a
 * concrete subclass calls with the views it located. The subclass also supplies setFeatureView,
 * while getFeatureView here reads the shared protected mFeatureView. Unlike the other fields,
 * includeTitle is @Nullable, so callers check it before use. All factories resolve to
 * ViewDataBinding calls keyed by R.layout.activity_task_management_details.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * Abstract because setFeatureView has no body here; a subclass implements it and passes the
 * located views to the protected constructor.
 */
public abstract class ActivityTaskManagementDetailsBinding extends ViewDataBinding {
  @Nullable
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final LinearLayout llIssuingTimeValue;

  @NonNull
  public final LinearLayout llSfsj;

  /**
   * A ProgressBar rather than a TextView; nothing in this class sets its progress or maximum, so
   * callers do.
   */
  @NonNull
  public final ProgressBar pbProValue;

  @NonNull
  public final RelativeLayout rlSj;

  @NonNull
  public final RelativeLayout rlSjsz;

  @NonNull
  public final RelativeLayout rlSpsz;

  @NonNull
  public final TextView tvCementGrade;

  @NonNull
  public final TextView tvConstructionData;

  @NonNull
  public final TextView tvConstructionThickness;

  @NonNull
  public final TextView tvConstructionUnit;

  @NonNull
  public final TextView tvContactsValue;

  @NonNull
  public final TextView tvEstimatedPouringTime;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIssuingTimeValue;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvLicenseNumberTxt;

  @NonNull
  public final TextView tvMortarVolume;

  @NonNull
  public final TextView tvNumberOfDiscs;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPlannedVolume;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPositionValue;

  @NonNull
  public final TextView tvPouringMethod;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvPumpSupplier;

  @NonNull
  public final TextView tvQuantityOfSender;

  @NonNull
  public final TextView tvQuantityOfSenderValue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSalesOrderNumber;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvSjNo;

  @NonNull
  public final TextView tvSjYes;

  @NonNull
  public final TextView tvSjszNo;

  @NonNull
  public final TextView tvSjszYes;

  @NonNull
  public final TextView tvSlump;

  @NonNull
  public final TextView tvSpszNo;

  @NonNull
  public final TextView tvSpszYes;

  @NonNull
  public final TextView tvStationNumberValue;

  @NonNull
  public final TextView tvTaskState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainNo;

  @NonNull
  public final TextView tvVolumePerVehicle;

  /**
   * This and the view* fields below are typed as plain View, so only View methods such as
   * visibility or background are available without a cast.
   */
  @NonNull
  public final View vIssuingTimeValue;

  @NonNull
  public final View viewSjNo;

  @NonNull
  public final View viewSjYes;

  @NonNull
  public final View viewSjszNo;

  @NonNull
  public final View viewSjszYes;

  @NonNull
  public final View viewSpszNo;

  @NonNull
  public final View viewSpszYes;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  protected ActivityTaskManagementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle,
      LinearLayout llIssuingTimeValue, LinearLayout llSfsj, ProgressBar pbProValue,
      RelativeLayout rlSj, RelativeLayout rlSjsz, RelativeLayout rlSpsz, TextView tvCementGrade,
      TextView tvConstructionData, TextView tvConstructionThickness, TextView tvConstructionUnit,
      TextView tvContactsValue, TextView tvEstimatedPouringTime, TextView tvIndustry,
      TextView tvIssuingTimeValue, TextView tvLicenseNumber, TextView tvLicenseNumberTxt,
      TextView tvMortarVolume, TextView tvNumberOfDiscs, TextView tvOther, TextView tvPlannedVolume,
      TextView tvPositionName, TextView tvPositionValue, TextView tvPouringMethod,
      TextView tvProgress, TextView tvProjectName, TextView tvPumpSupplier,
      TextView tvQuantityOfSender, TextView tvQuantityOfSenderValue, TextView tvRemark,
      TextView tvSalesOrderNumber, TextView tvSalesman, TextView tvSjNo, TextView tvSjYes,
      TextView tvSjszNo, TextView tvSjszYes, TextView tvSlump, TextView tvSpszNo,
      TextView tvSpszYes, TextView tvStationNumberValue, TextView tvTaskState, TextView tvTitle,
      TextView tvTrainNo, TextView tvVolumePerVehicle, View vIssuingTimeValue, View viewSjNo,
      View viewSjYes, View viewSjszNo, View viewSjszYes, View viewSpszNo, View viewSpszYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llIssuingTimeValue = llIssuingTimeValue;
    this.llSfsj = llSfsj;
    this.pbProValue = pbProValue;
    this.rlSj = rlSj;
    this.rlSjsz = rlSjsz;
    this.rlSpsz = rlSpsz;
    this.tvCementGrade = tvCementGrade;
    this.tvConstructionData = tvConstructionData;
    this.tvConstructionThickness = tvConstructionThickness;
    this.tvConstructionUnit = tvConstructionUnit;
    this.tvContactsValue = tvContactsValue;
    this.tvEstimatedPouringTime = tvEstimatedPouringTime;
    this.tvIndustry = tvIndustry;
    this.tvIssuingTimeValue = tvIssuingTimeValue;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvLicenseNumberTxt = tvLicenseNumberTxt;
    this.tvMortarVolume = tvMortarVolume;
    this.tvNumberOfDiscs = tvNumberOfDiscs;
    this.tvOther = tvOther;
    this.tvPlannedVolume = tvPlannedVolume;
    this.tvPositionName = tvPositionName;
    this.tvPositionValue = tvPositionValue;
    this.tvPouringMethod = tvPouringMethod;
    this.tvProgress = tvProgress;
    this.tvProjectName = tvProjectName;
    this.tvPumpSupplier = tvPumpSupplier;
    this.tvQuantityOfSender = tvQuantityOfSender;
    this.tvQuantityOfSenderValue = tvQuantityOfSenderValue;
    this.tvRemark = tvRemark;
    this.tvSalesOrderNumber = tvSalesOrderNumber;
    this.tvSalesman = tvSalesman;
    this.tvSjNo = tvSjNo;
    this.tvSjYes = tvSjYes;
    this.tvSjszNo = tvSjszNo;
    this.tvSjszYes = tvSjszYes;
    this.tvSlump = tvSlump;
    this.tvSpszNo = tvSpszNo;
    this.tvSpszYes = tvSpszYes;
    this.tvStationNumberValue = tvStationNumberValue;
    this.tvTaskState = tvTaskState;
    this.tvTitle = tvTitle;
    this.tvTrainNo = tvTrainNo;
    this.tvVolumePerVehicle = tvVolumePerVehicle;
    this.vIssuingTimeValue = vIssuingTimeValue;
    this.viewSjNo = viewSjNo;
    this.viewSjYes = viewSjYes;
    this.viewSjszNo = viewSjszNo;
    this.viewSjszYes = viewSjszYes;
    this.viewSpszNo = viewSpszNo;
    this.viewSpszYes = viewSpszYes;
  }

  /**
   * getFeatureView reads only mFeatureView, so an implementation has to store the value there for
   * the getter to return it.
   */
  public abstract void setFeatureView(IBaseFeatureView featureView);

  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters. Delegates using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityTaskManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast through the type argument;
    // this layout id ties the class to activity_task_management_details.
    return ViewDataBinding.<ActivityTaskManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_task_management_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root stays detached until the caller adds getRoot() to a
   * view hierarchy.
   */
  @NonNull
  public static ActivityTaskManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and attachToRoot false, using the supplied component
    // instead of the default.
    return ViewDataBinding.<ActivityTaskManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_task_management_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_task_management_details instead of inflating a new
   * one.
   */
  public static ActivityTaskManagementDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskManagementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout.
    return (ActivityTaskManagementDetailsBinding)bind(component, view, R.layout.activity_task_management_details);
  }
}
