/*
 * Holds typed references to the views of the activity_add_recipe_management_details layout,
 * together with one bindable variable of type IBaseFeatureView, so screen code can reach each
 * label, input and row without looking views up by id. Callers get an instance from one of the
 * static inflate or bind methods, which hand the layout id to ViewDataBinding. Because the class
 * is abstract, the object returned is always a subclass, and that subclass passes every view into
 * the protected constructor. The view fields are final and set only there. The feature view is
 * written through the abstract setFeatureView and read back through getFeatureView.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAddRecipeManagementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  /**
   * The two ImageView fields here are separate from the v*State images declared further down; code
   * that changes an icon must pick the matching field.
   */
  @NonNull
  public final ImageView ivAddIntensityLevelName;

  @NonNull
  public final ImageView ivSelect;

  /**
   * These six LinearLayout fields share the ll prefix; five of them have a v*State ImageView
   * further down with a matching middle part (llCement and vCementState), and
   * llThisInformationView pairs with vThisInformationState.
   */
  @NonNull
  public final LinearLayout llAggregate;

  @NonNull
  public final LinearLayout llCement;

  @NonNull
  public final LinearLayout llExternalLiquidAgent;

  @NonNull
  public final LinearLayout llExternalPowder;

  @NonNull
  public final LinearLayout llThisInformationView;

  @NonNull
  public final LinearLayout llTwoPowder;

  /**
   * Most rl fields are RelativeLayout rows; a row's name part usually matches a tv*Name or
   * tv*Value pair and a v* View below (rlFlyAsh, tvFlyAshName, tvFlyAshValue, vFlyAsh), but not
   * every row has both.
   */
  @NonNull
  public final RelativeLayout rlAddIntensityLevelName;

  @NonNull
  public final RelativeLayout rlFlyAsh;

  /**
   * Despite the rl prefix this field is a LinearLayoutCompat, so RelativeLayout-specific calls or
   * casts will not apply to it.
   */
  @NonNull
  public final LinearLayoutCompat rlIntensityLevel;

  @NonNull
  public final RelativeLayout rlM30;

  @NonNull
  public final RelativeLayout rlMineralPowder;

  @NonNull
  public final RelativeLayout rlOneAdditive;

  @NonNull
  public final RelativeLayout rlOneCement;

  @NonNull
  public final RelativeLayout rlOneSand;

  @NonNull
  public final RelativeLayout rlOneSandContent;

  @NonNull
  public final RelativeLayout rlOneStone;

  @NonNull
  public final RelativeLayout rlThreeAdditive;

  @NonNull
  public final RelativeLayout rlThreeMoistureContent;

  @NonNull
  public final RelativeLayout rlThreeSand;

  @NonNull
  public final RelativeLayout rlTwoAdditive;

  @NonNull
  public final RelativeLayout rlTwoCement;

  @NonNull
  public final RelativeLayout rlTwoMoistureContent;

  @NonNull
  public final RelativeLayout rlTwoSand;

  @NonNull
  public final RelativeLayout rlTwoStone;

  /**
   * Another field with the rl prefix whose type is LinearLayout rather than RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlView;

  /**
   * Most tv fields come in pairs: a TextView label and a value widget. The value is usually an
   * EditText, so its content can be edited and read back with getText().
   */
  @NonNull
  public final TextView tvApparentDensity;

  @NonNull
  public final EditText tvApparentDensityValue;

  @NonNull
  public final TextView tvBulkDensityName;

  /**
   * Unlike most value fields, this value is a plain TextView, so it shows text but is not typed as
   * editable input.
   */
  @NonNull
  public final TextView tvBulkDensityValue;

  /**
   * tvCancel and tvSave are plain TextView fields; nothing in this class attaches click handling
   * to them.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarryingCapacity;

  @NonNull
  public final EditText tvCarryingCapacityValue;

  @NonNull
  public final TextView tvFlyAshName;

  @NonNull
  public final EditText tvFlyAshValue;

  @NonNull
  public final TextView tvFormulaName;

  @NonNull
  public final EditText tvFormulaNameValue;

  @NonNull
  public final TextView tvImpermeability;

  @NonNull
  public final EditText tvImpermeabilityValue;

  @NonNull
  public final TextView tvIntensityLevel;

  /**
   * Like tvBulkDensityValue, this value field is a TextView rather than an EditText.
   */
  @NonNull
  public final TextView tvIntensityLevelValue;

  @NonNull
  public final TextView tvM30Name;

  @NonNull
  public final EditText tvM30Value;

  @NonNull
  public final TextView tvMaximumParticleSizeCrushedStone;

  @NonNull
  public final EditText tvMaximumParticleSizeCrushedStoneValue;

  @NonNull
  public final TextView tvMineralPowderName;

  @NonNull
  public final EditText tvMineralPowderValue;

  @NonNull
  public final TextView tvMixingTime;

  @NonNull
  public final EditText tvMixingTimeValue;

  @NonNull
  public final TextView tvOneAdditiveName;

  @NonNull
  public final EditText tvOneAdditiveValue;

  @NonNull
  public final TextView tvOneCementName;

  @NonNull
  public final EditText tvOneCementValue;

  @NonNull
  public final TextView tvOneMoistureContentName;

  @NonNull
  public final EditText tvOneMoistureContentValue;

  @NonNull
  public final TextView tvOneSandName;

  @NonNull
  public final EditText tvOneSandValue;

  @NonNull
  public final TextView tvOneStoneName;

  @NonNull
  public final EditText tvOneStoneValue;

  @NonNull
  public final TextView tvSandRatio;

  @NonNull
  public final EditText tvSandRatioValue;

  @NonNull
  public final TextView tvSandSizeGrade;

  @NonNull
  public final EditText tvSandSizeGradeValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSlump;

  @NonNull
  public final EditText tvSlumpValue;

  @NonNull
  public final TextView tvThreeAdditiveName;

  @NonNull
  public final EditText tvThreeAdditiveValue;

  @NonNull
  public final TextView tvThreeMoistureContentName;

  @NonNull
  public final EditText tvThreeMoistureContentValue;

  @NonNull
  public final TextView tvThreeSandName;

  @NonNull
  public final EditText tvThreeSandValue;

  @NonNull
  public final TextView tvTwoAdditiveName;

  @NonNull
  public final EditText tvTwoAdditiveValue;

  @NonNull
  public final TextView tvTwoCementName;

  @NonNull
  public final EditText tvTwoCementValue;

  @NonNull
  public final TextView tvTwoMoistureContentName;

  @NonNull
  public final EditText tvTwoMoistureContentValue;

  @NonNull
  public final TextView tvTwoSandName;

  @NonNull
  public final EditText tvTwoSandValue;

  @NonNull
  public final TextView tvTwoStoneName;

  @NonNull
  public final EditText tvTwoStoneValue;

  @NonNull
  public final TextView tvWaterAdjustmentName;

  @NonNull
  public final EditText tvWaterAdjustmentValue;

  @NonNull
  public final TextView tvWaterBinderRatio;

  @NonNull
  public final EditText tvWaterBinderRatioValue;

  @NonNull
  public final TextView tvWaterName;

  @NonNull
  public final EditText tvWaterValue;

  /**
   * The v*State fields are ImageView instances and can therefore take drawables. The other v*
   * fields below are typed only as View, so just generic View calls such as visibility changes are
   * available on them without a cast.
   */
  @NonNull
  public final ImageView vAggregateState;

  @NonNull
  public final ImageView vCementState;

  @NonNull
  public final ImageView vExternalLiquidAgentState;

  @NonNull
  public final ImageView vExternalPowderState;

  /**
   * Each plain View here shares its middle name with an rl row above (vFlyAsh and rlFlyAsh). Only
   * the name ties them; this class does not link them in any way.
   */
  @NonNull
  public final View vFlyAsh;

  @NonNull
  public final View vM30;

  @NonNull
  public final View vMineralPowder;

  @NonNull
  public final View vOneAdditive;

  @NonNull
  public final View vOneCement;

  @NonNull
  public final View vOneSand;

  @NonNull
  public final View vOneSandContent;

  @NonNull
  public final View vOneStone;

  @NonNull
  public final ImageView vThisInformationState;

  @NonNull
  public final View vThreeAdditive;

  @NonNull
  public final View vThreeMoistureContent;

  @NonNull
  public final View vThreeSand;

  @NonNull
  public final View vTwoAdditive;

  @NonNull
  public final View vTwoCement;

  @NonNull
  public final View vTwoMoistureContent;

  @NonNull
  public final ImageView vTwoPowderState;

  @NonNull
  public final View vTwoSand;

  @NonNull
  public final View vTwoStone;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Receives the binding component, the root view and the local field count, then one argument per
   * view field. The argument order must match the field order the subclass passes, because every
   * parameter of the same type is interchangeable at compile time. Two swapped EditText arguments
   * would compile but wire the wrong widgets.
   */
  protected ActivityAddRecipeManagementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      ImageView ivAddIntensityLevelName, ImageView ivSelect, LinearLayout llAggregate,
      LinearLayout llCement, LinearLayout llExternalLiquidAgent, LinearLayout llExternalPowder,
      LinearLayout llThisInformationView, LinearLayout llTwoPowder,
      RelativeLayout rlAddIntensityLevelName, RelativeLayout rlFlyAsh,
      LinearLayoutCompat rlIntensityLevel, RelativeLayout rlM30, RelativeLayout rlMineralPowder,
      RelativeLayout rlOneAdditive, RelativeLayout rlOneCement, RelativeLayout rlOneSand,
      RelativeLayout rlOneSandContent, RelativeLayout rlOneStone, RelativeLayout rlThreeAdditive,
      RelativeLayout rlThreeMoistureContent, RelativeLayout rlThreeSand,
      RelativeLayout rlTwoAdditive, RelativeLayout rlTwoCement, RelativeLayout rlTwoMoistureContent,
      RelativeLayout rlTwoSand, RelativeLayout rlTwoStone, LinearLayout rlView,
      TextView tvApparentDensity, EditText tvApparentDensityValue, TextView tvBulkDensityName,
      TextView tvBulkDensityValue, TextView tvCancel, TextView tvCarryingCapacity,
      EditText tvCarryingCapacityValue, TextView tvFlyAshName, EditText tvFlyAshValue,
      TextView tvFormulaName, EditText tvFormulaNameValue, TextView tvImpermeability,
      EditText tvImpermeabilityValue, TextView tvIntensityLevel, TextView tvIntensityLevelValue,
      TextView tvM30Name, EditText tvM30Value, TextView tvMaximumParticleSizeCrushedStone,
      EditText tvMaximumParticleSizeCrushedStoneValue, TextView tvMineralPowderName,
      EditText tvMineralPowderValue, TextView tvMixingTime, EditText tvMixingTimeValue,
      TextView tvOneAdditiveName, EditText tvOneAdditiveValue, TextView tvOneCementName,
      EditText tvOneCementValue, TextView tvOneMoistureContentName,
      EditText tvOneMoistureContentValue, TextView tvOneSandName, EditText tvOneSandValue,
      TextView tvOneStoneName, EditText tvOneStoneValue, TextView tvSandRatio,
      EditText tvSandRatioValue, TextView tvSandSizeGrade, EditText tvSandSizeGradeValue,
      TextView tvSave, TextView tvSlump, EditText tvSlumpValue, TextView tvThreeAdditiveName,
      EditText tvThreeAdditiveValue, TextView tvThreeMoistureContentName,
      EditText tvThreeMoistureContentValue, TextView tvThreeSandName, EditText tvThreeSandValue,
      TextView tvTwoAdditiveName, EditText tvTwoAdditiveValue, TextView tvTwoCementName,
      EditText tvTwoCementValue, TextView tvTwoMoistureContentName,
      EditText tvTwoMoistureContentValue, TextView tvTwoSandName, EditText tvTwoSandValue,
      TextView tvTwoStoneName, EditText tvTwoStoneValue, TextView tvWaterAdjustmentName,
      EditText tvWaterAdjustmentValue, TextView tvWaterBinderRatio,
      EditText tvWaterBinderRatioValue, TextView tvWaterName, EditText tvWaterValue,
      ImageView vAggregateState, ImageView vCementState, ImageView vExternalLiquidAgentState,
      ImageView vExternalPowderState, View vFlyAsh, View vM30, View vMineralPowder,
      View vOneAdditive, View vOneCement, View vOneSand, View vOneSandContent, View vOneStone,
      ImageView vThisInformationState, View vThreeAdditive, View vThreeMoistureContent,
      View vThreeSand, View vTwoAdditive, View vTwoCement, View vTwoMoistureContent,
      ImageView vTwoPowderState, View vTwoSand, View vTwoStone) {
    // The superclass must receive the component, root and field count before any field is used.
    // _localFieldCount is passed through untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.ivAddIntensityLevelName = ivAddIntensityLevelName;
    this.ivSelect = ivSelect;
    this.llAggregate = llAggregate;
    this.llCement = llCement;
    this.llExternalLiquidAgent = llExternalLiquidAgent;
    this.llExternalPowder = llExternalPowder;
    this.llThisInformationView = llThisInformationView;
    this.llTwoPowder = llTwoPowder;
    this.rlAddIntensityLevelName = rlAddIntensityLevelName;
    this.rlFlyAsh = rlFlyAsh;
    this.rlIntensityLevel = rlIntensityLevel;
    this.rlM30 = rlM30;
    this.rlMineralPowder = rlMineralPowder;
    this.rlOneAdditive = rlOneAdditive;
    this.rlOneCement = rlOneCement;
    this.rlOneSand = rlOneSand;
    this.rlOneSandContent = rlOneSandContent;
    this.rlOneStone = rlOneStone;
    this.rlThreeAdditive = rlThreeAdditive;
    this.rlThreeMoistureContent = rlThreeMoistureContent;
    this.rlThreeSand = rlThreeSand;
    this.rlTwoAdditive = rlTwoAdditive;
    this.rlTwoCement = rlTwoCement;
    this.rlTwoMoistureContent = rlTwoMoistureContent;
    this.rlTwoSand = rlTwoSand;
    this.rlTwoStone = rlTwoStone;
    this.rlView = rlView;
    this.tvApparentDensity = tvApparentDensity;
    this.tvApparentDensityValue = tvApparentDensityValue;
    this.tvBulkDensityName = tvBulkDensityName;
    this.tvBulkDensityValue = tvBulkDensityValue;
    this.tvCancel = tvCancel;
    this.tvCarryingCapacity = tvCarryingCapacity;
    this.tvCarryingCapacityValue = tvCarryingCapacityValue;
    this.tvFlyAshName = tvFlyAshName;
    this.tvFlyAshValue = tvFlyAshValue;
    this.tvFormulaName = tvFormulaName;
    this.tvFormulaNameValue = tvFormulaNameValue;
    this.tvImpermeability = tvImpermeability;
    this.tvImpermeabilityValue = tvImpermeabilityValue;
    this.tvIntensityLevel = tvIntensityLevel;
    this.tvIntensityLevelValue = tvIntensityLevelValue;
    this.tvM30Name = tvM30Name;
    this.tvM30Value = tvM30Value;
    this.tvMaximumParticleSizeCrushedStone = tvMaximumParticleSizeCrushedStone;
    this.tvMaximumParticleSizeCrushedStoneValue = tvMaximumParticleSizeCrushedStoneValue;
    this.tvMineralPowderName = tvMineralPowderName;
    this.tvMineralPowderValue = tvMineralPowderValue;
    this.tvMixingTime = tvMixingTime;
    this.tvMixingTimeValue = tvMixingTimeValue;
    this.tvOneAdditiveName = tvOneAdditiveName;
    this.tvOneAdditiveValue = tvOneAdditiveValue;
    this.tvOneCementName = tvOneCementName;
    this.tvOneCementValue = tvOneCementValue;
    this.tvOneMoistureContentName = tvOneMoistureContentName;
    this.tvOneMoistureContentValue = tvOneMoistureContentValue;
    this.tvOneSandName = tvOneSandName;
    this.tvOneSandValue = tvOneSandValue;
    this.tvOneStoneName = tvOneStoneName;
    this.tvOneStoneValue = tvOneStoneValue;
    this.tvSandRatio = tvSandRatio;
    this.tvSandRatioValue = tvSandRatioValue;
    this.tvSandSizeGrade = tvSandSizeGrade;
    this.tvSandSizeGradeValue = tvSandSizeGradeValue;
    this.tvSave = tvSave;
    this.tvSlump = tvSlump;
    this.tvSlumpValue = tvSlumpValue;
    this.tvThreeAdditiveName = tvThreeAdditiveName;
    this.tvThreeAdditiveValue = tvThreeAdditiveValue;
    this.tvThreeMoistureContentName = tvThreeMoistureContentName;
    this.tvThreeMoistureContentValue = tvThreeMoistureContentValue;
    this.tvThreeSandName = tvThreeSandName;
    this.tvThreeSandValue = tvThreeSandValue;
    this.tvTwoAdditiveName = tvTwoAdditiveName;
    this.tvTwoAdditiveValue = tvTwoAdditiveValue;
    this.tvTwoCementName = tvTwoCementName;
    this.tvTwoCementValue = tvTwoCementValue;
    this.tvTwoMoistureContentName = tvTwoMoistureContentName;
    this.tvTwoMoistureContentValue = tvTwoMoistureContentValue;
    this.tvTwoSandName = tvTwoSandName;
    this.tvTwoSandValue = tvTwoSandValue;
    this.tvTwoStoneName = tvTwoStoneName;
    this.tvTwoStoneValue = tvTwoStoneValue;
    this.tvWaterAdjustmentName = tvWaterAdjustmentName;
    this.tvWaterAdjustmentValue = tvWaterAdjustmentValue;
    this.tvWaterBinderRatio = tvWaterBinderRatio;
    this.tvWaterBinderRatioValue = tvWaterBinderRatioValue;
    this.tvWaterName = tvWaterName;
    this.tvWaterValue = tvWaterValue;
    this.vAggregateState = vAggregateState;
    this.vCementState = vCementState;
    this.vExternalLiquidAgentState = vExternalLiquidAgentState;
    this.vExternalPowderState = vExternalPowderState;
    this.vFlyAsh = vFlyAsh;
    this.vM30 = vM30;
    this.vMineralPowder = vMineralPowder;
    this.vOneAdditive = vOneAdditive;
    this.vOneCement = vOneCement;
    this.vOneSand = vOneSand;
    this.vOneSandContent = vOneSandContent;
    this.vOneStone = vOneStone;
    this.vThisInformationState = vThisInformationState;
    this.vThreeAdditive = vThreeAdditive;
    this.vThreeMoistureContent = vThreeMoistureContent;
    this.vThreeSand = vThreeSand;
    this.vTwoAdditive = vTwoAdditive;
    this.vTwoCement = vTwoCement;
    this.vTwoMoistureContent = vTwoMoistureContent;
    this.vTwoPowderState = vTwoPowderState;
    this.vTwoSand = vTwoSand;
    this.vTwoStone = vTwoStone;
  }

  /**
   * Implemented by the subclass, which stores the value into mFeatureView and may notify
   * observers. This class only declares it, so a null argument is allowed by the annotation, but
   * what follows depends on the subclass.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  /**
   * Returns whatever was last passed to setFeatureView, or null if nothing has been set yet.
   */
  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Shortest inflate form. It uses the process-wide default DataBindingComponent, which may be
   * null if none was registered. It then goes through the overload that inflates with no parent
   * and attachToRoot false.
   */
  @NonNull
  public static ActivityAddRecipeManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload, so the root is null and the new hierarchy
    // is not attached anywhere; the caller must add binding.getRoot() to a window or parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent is known. LayoutInflater reads the root layout's XML layout parameters
   * only when a non-null root is given. With attachToRoot true, the new hierarchy is also added to
   * that parent.
   */
  @NonNull
  public static ActivityAddRecipeManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, keeping root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the two-argument overload below. Both pass
   * R.layout.activity_add_recipe_management_details to inflateInternal, so this binding always
   * describes that one layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAddRecipeManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument fixes the return type of the generic inflateInternal to this
    // binding class, so no cast is needed here.
    return ViewDataBinding.<ActivityAddRecipeManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_add_recipe_management_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddRecipeManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same call as the four-argument overload with root null and attachToRoot false, so XML layout
    // parameters on the root element are not applied and nothing is attached.
    return ViewDataBinding.<ActivityAddRecipeManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_add_recipe_management_details, null, false, component);
  }

  /**
   * For a hierarchy that already exists, for example one set as the activity's content. The view
   * passed in should be the root inflated from this class's layout.
   */
  public static ActivityAddRecipeManagementDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component, which can be null, exactly as the inflate overloads
    // do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRecipeManagementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass's static bind returns a general ViewDataBinding for the given layout id, so
    // the result is cast back to this type. Passing a view from another layout leaves the cast to
    // the object the superclass returns.
    return (ActivityAddRecipeManagementDetailsBinding)bind(component, view, R.layout.activity_add_recipe_management_details);
  }
}
