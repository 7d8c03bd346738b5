/*
 * Holds typed references to the views of activity_production_details: a nested title binding, an
 * ImageView, a LinearLayout, a RelativeLayout, thirty-seven TextViews and three plain Views. It
 * also holds one bindable feature-view variable. Instances come from inflate, which builds the
 * layout, or from bind, which attaches to a view tree already built from it, and both return this
 * binding type. Every view reference is final and set once by the constructor. The feature view is
 * the only mutable state, read through getFeatureView and written through the abstract
 * setFeatureView.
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

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityProductionDetailsBinding extends ViewDataBinding {
  /**
   * Same nested binding type as the product screen's title, so both screens share that title
   * layout and its variables.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  /**
   * The ImageView and the two layout containers are held with their concrete types, so callers can
   * use their specific methods without casting.
   */
  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llFs;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * The TextViews below are plain references; this class sets no text on them and binds no
   * expression to them.
   */
  @NonNull
  public final TextView tvAccumulatedTrainNumber;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvConstructionPosition;

  @NonNull
  public final TextView tvConstructionUnit;

  @NonNull
  public final TextView tvCubicMeter;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLicenseNumber;

  /**
   * Label and value views such as tvLicenseNumber and tvLicenseNumberValue are separate fields,
   * and nothing in this class links the two.
   */
  @NonNull
  public final TextView tvLicenseNumberValue;

  @NonNull
  public final TextView tvMixNo;

  @NonNull
  public final TextView tvMoisturizingMortar;

  @NonNull
  public final TextView tvMoisturizingMortarValue;

  @NonNull
  public final TextView tvNumberOfCompletions;

  @NonNull
  public final TextView tvNumberOfDiscs;

  @NonNull
  public final TextView tvNumberOfPlanners;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPickingIssueDoc;

  @NonNull
  public final TextView tvProductionReceiptDoc;

  @NonNull
  public final TextView tvProductionTaskId;

  @NonNull
  public final TextView tvProductionTaskIdValue;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSalesIssueDoc;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvShippingDate;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSiteNameValue;

  @NonNull
  public final TextView tvSquareNumber;

  @NonNull
  public final TextView tvSquareNumberValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeighingWeight;

  @NonNull
  public final TextView tvWeighingWeightValue;

  /**
   * Held only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Read by getFeatureView; this class has no code that writes it.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Every argument is assigned by position, so two adjacent TextViews swapped by a caller would
   * land in the wrong fields with no compile error.
   */
  protected ActivityProductionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, ImageView ivSign,
      LinearLayout llFs, RelativeLayout rlTime, TextView tvAccumulatedTrainNumber,
      TextView tvArrivalTime, TextView tvConstructionPosition, TextView tvConstructionUnit,
      TextView tvCubicMeter, TextView tvDepartureTime, TextView tvDistance,
      TextView tvLicenseNumber, TextView tvLicenseNumberValue, TextView tvMixNo,
      TextView tvMoisturizingMortar, TextView tvMoisturizingMortarValue,
      TextView tvNumberOfCompletions, TextView tvNumberOfDiscs, TextView tvNumberOfPlanners,
      TextView tvOperator, TextView tvOrderNumber, TextView tvOther, TextView tvPeopleName,
      TextView tvPhoneName, TextView tvPickingIssueDoc, TextView tvProductionReceiptDoc,
      TextView tvProductionTaskId, TextView tvProductionTaskIdValue, TextView tvProjectName,
      TextView tvSalesIssueDoc, TextView tvShippingAddress, TextView tvShippingDate,
      TextView tvSiteName, TextView tvSiteNameValue, TextView tvSquareNumber,
      TextView tvSquareNumberValue, TextView tvTime, TextView tvTitle, TextView tvUserName,
      TextView tvWeighingWeight, TextView tvWeighingWeightValue, View vLine, View vLine2,
      View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivSign = ivSign;
    this.llFs = llFs;
    this.rlTime = rlTime;
    this.tvAccumulatedTrainNumber = tvAccumulatedTrainNumber;
    this.tvArrivalTime = tvArrivalTime;
    this.tvConstructionPosition = tvConstructionPosition;
    this.tvConstructionUnit = tvConstructionUnit;
    this.tvCubicMeter = tvCubicMeter;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDistance = tvDistance;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvLicenseNumberValue = tvLicenseNumberValue;
    this.tvMixNo = tvMixNo;
    this.tvMoisturizingMortar = tvMoisturizingMortar;
    this.tvMoisturizingMortarValue = tvMoisturizingMortarValue;
    this.tvNumberOfCompletions = tvNumberOfCompletions;
    this.tvNumberOfDiscs = tvNumberOfDiscs;
    this.tvNumberOfPlanners = tvNumberOfPlanners;
    this.tvOperator = tvOperator;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOther = tvOther;
    this.tvPeopleName = tvPeopleName;
    this.tvPhoneName = tvPhoneName;
    this.tvPickingIssueDoc = tvPickingIssueDoc;
    this.tvProductionReceiptDoc = tvProductionReceiptDoc;
    this.tvProductionTaskId = tvProductionTaskId;
    this.tvProductionTaskIdValue = tvProductionTaskIdValue;
    this.tvProjectName = tvProjectName;
    this.tvSalesIssueDoc = tvSalesIssueDoc;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingDate = tvShippingDate;
    this.tvSiteName = tvSiteName;
    this.tvSiteNameValue = tvSiteNameValue;
    this.tvSquareNumber = tvSquareNumber;
    this.tvSquareNumberValue = tvSquareNumberValue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvWeighingWeight = tvWeighingWeight;
    this.tvWeighingWeightValue = tvWeighingWeightValue;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Abstract: storing the value, flagging it dirty and scheduling a rebind are left to the
   * concrete class.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityProductionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends
    // layout parameters, or none when it is null.
    return ViewDataBinding.<ActivityProductionDetailsBinding>inflateInternal(inflater, R.layout.activity_production_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout parameters from the layout file are not applied and
    // the caller attaches the view.
    return ViewDataBinding.<ActivityProductionDetailsBinding>inflateInternal(inflater, R.layout.activity_production_details, null, false, component);
  }

  public static ActivityProductionDetailsBinding bind(@NonNull View view) {
    // Uses the default component, as the other overloads without a component parameter do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree built from activity_production_details and casts the result
    // to this binding type.
    return (ActivityProductionDetailsBinding)bind(component, view, R.layout.activity_production_details);
  }
}
