/*
 * Holds direct references to every view in the activity_add_kyle_recipe_management_details layout,
 * plus a bindable feature-view reference. Most of these views form rows that pair a TextView label
 * with an EditText input and a plain View. Instances come only from the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding. ViewDataBinding then creates a concrete
 * subclass that fills the protected constructor with the looked-up views. Setting the feature view
 * goes through the abstract setter so the subclass can mark it dirty and schedule a rebind;
 * reading it returns the stored field directly.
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

/**
 * Abstract because the view lookup and rebinding logic belong to a subclass; this class fixes
 * which views are reachable and with which types.
 */
public abstract class ActivityAddKyleRecipeManagementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * A nested binding for the included title layout, not a view; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivAddConcreteGradeName;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The two LinearLayout sections each have a matching ImageView declared further down,
   * vProportioningDetailsState and vThisInformationState.
   */
  @NonNull
  public final LinearLayout llProportioningDetails;

  @NonNull
  public final LinearLayout llThisInformationView;

  /**
   * Most RelativeLayout rows share a stem with a TextView label, an EditText value and a plain
   * View, for example rlCement1 with tvCement1, tvCement1Value and vCement1.
   */
  @NonNull
  public final RelativeLayout rlAddConcreteGradeName;

  @NonNull
  public final RelativeLayout rlAdmixture;

  @NonNull
  public final RelativeLayout rlCement1;

  @NonNull
  public final RelativeLayout rlCement2;

  @NonNull
  public final RelativeLayout rlConcreteGrade;

  @NonNull
  public final RelativeLayout rlFlyAsh;

  @NonNull
  public final RelativeLayout rlForman;

  @NonNull
  public final RelativeLayout rlFrosting1;

  @NonNull
  public final RelativeLayout rlFrosting2;

  @NonNull
  public final RelativeLayout rlMineralPowder;

  /**
   * rlOneFrosting and rlFrosting1 are separate rows, each with its own label, value and View
   * fields, and the same holds for rlTwoFrosting and rlFrosting2.
   */
  @NonNull
  public final RelativeLayout rlOneFrosting;

  @NonNull
  public final RelativeLayout rlOneTwo;

  @NonNull
  public final RelativeLayout rlTwoFrosting;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final RelativeLayout rlWashing;

  @NonNull
  public final RelativeLayout rlZero;

  /**
   * Label and value fields come in pairs; the value side is usually an EditText, whose getText
   * returns an Editable rather than a String.
   */
  @NonNull
  public final TextView tvAdmixture;

  @NonNull
  public final EditText tvAdmixtureValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCement1;

  @NonNull
  public final EditText tvCement1Value;

  @NonNull
  public final TextView tvCement2;

  @NonNull
  public final EditText tvCement2Value;

  @NonNull
  public final TextView tvConcreteGrade;

  /**
   * Unlike most value fields this one is a plain TextView, not an EditText, so it shows a value
   * rather than taking typed input.
   */
  @NonNull
  public final TextView tvConcreteGradeValue;

  @NonNull
  public final TextView tvFlyAsh;

  @NonNull
  public final EditText tvFlyAshValue;

  @NonNull
  public final TextView tvForman;

  @NonNull
  public final EditText tvFormanValue;

  @NonNull
  public final TextView tvFrosting1;

  @NonNull
  public final EditText tvFrosting1Value;

  @NonNull
  public final TextView tvFrosting2;

  @NonNull
  public final EditText tvFrosting2Value;

  /**
   * tvHalfOpenTime, tvMixingTime, tvProportioningNo, tvWater and tvWaterAdjustment have value
   * fields but no matching RelativeLayout or View field, so their rows are reachable only through
   * the label and value views.
   */
  @NonNull
  public final TextView tvHalfOpenTime;

  @NonNull
  public final EditText tvHalfOpenTimeValue;

  @NonNull
  public final TextView tvMineralPowder;

  @NonNull
  public final EditText tvMineralPowderValue;

  @NonNull
  public final TextView tvMixingTime;

  @NonNull
  public final EditText tvMixingTimeValue;

  /**
   * The label name ends in Name but the value name does not: tvOneFrostingName pairs with
   * tvOneFrostingValue, and tvTwoFrostingName with tvTwoFrostingValue.
   */
  @NonNull
  public final TextView tvOneFrostingName;

  @NonNull
  public final EditText tvOneFrostingValue;

  @NonNull
  public final TextView tvOneTwo;

  @NonNull
  public final EditText tvOneTwoValue;

  @NonNull
  public final TextView tvProportioningNo;

  @NonNull
  public final EditText tvProportioningNoValue;

  /**
   * tvCancel and tvSave are plain TextViews, and this class attaches no listeners to them.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTwoFrostingName;

  @NonNull
  public final EditText tvTwoFrostingValue;

  @NonNull
  public final TextView tvWashing;

  @NonNull
  public final EditText tvWashingValue;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView tvWaterAdjustment;

  @NonNull
  public final EditText tvWaterAdjustmentValue;

  @NonNull
  public final EditText tvWaterValue;

  @NonNull
  public final TextView tvZero;

  @NonNull
  public final EditText tvZeroValue;

  /**
   * Typed only as View, so callers need a cast before using any widget-specific method.
   */
  @NonNull
  public final View vAdmixture;

  @NonNull
  public final View vCement1;

  @NonNull
  public final View vCement2;

  @NonNull
  public final View vFlyAsh;

  @NonNull
  public final View vForman;

  @NonNull
  public final View vFrosting1;

  @NonNull
  public final View vFrosting2;

  @NonNull
  public final View vMineralPowder;

  @NonNull
  public final View vOneFrosting;

  @NonNull
  public final View vOneTwo;

  /**
   * These two are ImageViews, unlike the other v fields, and match the sections
   * llProportioningDetails and llThisInformationView.
   */
  @NonNull
  public final ImageView vProportioningDetailsState;

  @NonNull
  public final ImageView vThisInformationState;

  @NonNull
  public final View vTwoFrosting;

  @NonNull
  public final View vWashing;

  @NonNull
  public final View vZero;

  /**
   * Null until setFeatureView is called on the subclass; getFeatureView returns it unchanged.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The subclass supplies every view in this exact parameter order; many parameters share a type,
   * so swapping two RelativeLayouts or EditTexts would still compile but would bind the wrong
   * views.
   */
  protected ActivityAddKyleRecipeManagementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      ImageView ivAddConcreteGradeName, ImageView ivSelect, LinearLayout llProportioningDetails,
      LinearLayout llThisInformationView, RelativeLayout rlAddConcreteGradeName,
      RelativeLayout rlAdmixture, RelativeLayout rlCement1, RelativeLayout rlCement2,
      RelativeLayout rlConcreteGrade, RelativeLayout rlFlyAsh, RelativeLayout rlForman,
      RelativeLayout rlFrosting1, RelativeLayout rlFrosting2, RelativeLayout rlMineralPowder,
      RelativeLayout rlOneFrosting, RelativeLayout rlOneTwo, RelativeLayout rlTwoFrosting,
      LinearLayout rlView, RelativeLayout rlWashing, RelativeLayout rlZero, TextView tvAdmixture,
      EditText tvAdmixtureValue, TextView tvCancel, TextView tvCement1, EditText tvCement1Value,
      TextView tvCement2, EditText tvCement2Value, TextView tvConcreteGrade,
      TextView tvConcreteGradeValue, TextView tvFlyAsh, EditText tvFlyAshValue, TextView tvForman,
      EditText tvFormanValue, TextView tvFrosting1, EditText tvFrosting1Value, TextView tvFrosting2,
      EditText tvFrosting2Value, TextView tvHalfOpenTime, EditText tvHalfOpenTimeValue,
      TextView tvMineralPowder, EditText tvMineralPowderValue, TextView tvMixingTime,
      EditText tvMixingTimeValue, TextView tvOneFrostingName, EditText tvOneFrostingValue,
      TextView tvOneTwo, EditText tvOneTwoValue, TextView tvProportioningNo,
      EditText tvProportioningNoValue, TextView tvSave, TextView tvTwoFrostingName,
      EditText tvTwoFrostingValue, TextView tvWashing, EditText tvWashingValue, TextView tvWater,
      TextView tvWaterAdjustment, EditText tvWaterAdjustmentValue, EditText tvWaterValue,
      TextView tvZero, EditText tvZeroValue, View vAdmixture, View vCement1, View vCement2,
      View vFlyAsh, View vForman, View vFrosting1, View vFrosting2, View vMineralPowder,
      View vOneFrosting, View vOneTwo, ImageView vProportioningDetailsState,
      ImageView vThisInformationState, View vTwoFrosting, View vWashing, View vZero) {
    // Stores the component and root, and records how many observable fields the subclass tracks,
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.ivAddConcreteGradeName = ivAddConcreteGradeName;
    this.ivSelect = ivSelect;
    this.llProportioningDetails = llProportioningDetails;
    this.llThisInformationView = llThisInformationView;
    this.rlAddConcreteGradeName = rlAddConcreteGradeName;
    this.rlAdmixture = rlAdmixture;
    this.rlCement1 = rlCement1;
    this.rlCement2 = rlCement2;
    this.rlConcreteGrade = rlConcreteGrade;
    this.rlFlyAsh = rlFlyAsh;
    this.rlForman = rlForman;
    this.rlFrosting1 = rlFrosting1;
    this.rlFrosting2 = rlFrosting2;
    this.rlMineralPowder = rlMineralPowder;
    this.rlOneFrosting = rlOneFrosting;
    this.rlOneTwo = rlOneTwo;
    this.rlTwoFrosting = rlTwoFrosting;
    this.rlView = rlView;
    this.rlWashing = rlWashing;
    this.rlZero = rlZero;
    this.tvAdmixture = tvAdmixture;
    this.tvAdmixtureValue = tvAdmixtureValue;
    this.tvCancel = tvCancel;
    this.tvCement1 = tvCement1;
    this.tvCement1Value = tvCement1Value;
    this.tvCement2 = tvCement2;
    this.tvCement2Value = tvCement2Value;
    this.tvConcreteGrade = tvConcreteGrade;
    this.tvConcreteGradeValue = tvConcreteGradeValue;
    this.tvFlyAsh = tvFlyAsh;
    this.tvFlyAshValue = tvFlyAshValue;
    this.tvForman = tvForman;
    this.tvFormanValue = tvFormanValue;
    this.tvFrosting1 = tvFrosting1;
    this.tvFrosting1Value = tvFrosting1Value;
    this.tvFrosting2 = tvFrosting2;
    this.tvFrosting2Value = tvFrosting2Value;
    this.tvHalfOpenTime = tvHalfOpenTime;
    this.tvHalfOpenTimeValue = tvHalfOpenTimeValue;
    this.tvMineralPowder = tvMineralPowder;
    this.tvMineralPowderValue = tvMineralPowderValue;
    this.tvMixingTime = tvMixingTime;
    this.tvMixingTimeValue = tvMixingTimeValue;
    this.tvOneFrostingName = tvOneFrostingName;
    this.tvOneFrostingValue = tvOneFrostingValue;
    this.tvOneTwo = tvOneTwo;
    this.tvOneTwoValue = tvOneTwoValue;
    this.tvProportioningNo = tvProportioningNo;
    this.tvProportioningNoValue = tvProportioningNoValue;
    this.tvSave = tvSave;
    this.tvTwoFrostingName = tvTwoFrostingName;
    this.tvTwoFrostingValue = tvTwoFrostingValue;
    this.tvWashing = tvWashing;
    this.tvWashingValue = tvWashingValue;
    this.tvWater = tvWater;
    this.tvWaterAdjustment = tvWaterAdjustment;
    this.tvWaterAdjustmentValue = tvWaterAdjustmentValue;
    this.tvWaterValue = tvWaterValue;
    this.tvZero = tvZero;
    this.tvZeroValue = tvZeroValue;
    this.vAdmixture = vAdmixture;
    this.vCement1 = vCement1;
    this.vCement2 = vCement2;
    this.vFlyAsh = vFlyAsh;
    this.vForman = vForman;
    this.vFrosting1 = vFrosting1;
    this.vFrosting2 = vFrosting2;
    this.vMineralPowder = vMineralPowder;
    this.vOneFrosting = vOneFrosting;
    this.vOneTwo = vOneTwo;
    this.vProportioningDetailsState = vProportioningDetailsState;
    this.vThisInformationState = vThisInformationState;
    this.vTwoFrosting = vTwoFrosting;
    this.vWashing = vWashing;
    this.vZero = vZero;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind as well as storing the
   * value.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static ActivityAddKyleRecipeManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so this overload only ever builds a binding for the management details
   * layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAddKyleRecipeManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddKyleRecipeManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_add_kyle_recipe_management_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; it behaves like passing a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityAddKyleRecipeManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddKyleRecipeManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddKyleRecipeManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_add_kyle_recipe_management_details, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout and uses the default component.
   */
  @NonNull
  public static ActivityAddKyleRecipeManagementDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from the same layout id, since bind returns the binding
   * registered for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAddKyleRecipeManagementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddKyleRecipeManagementDetailsBinding)bind(component, view, R.layout.activity_add_kyle_recipe_management_details);
  }
}
