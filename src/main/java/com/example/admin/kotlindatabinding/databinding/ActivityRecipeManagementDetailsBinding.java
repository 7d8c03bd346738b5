/*
 * Declares the typed view references and the bindable feature-view variable for the
 * recipe-management details layout, plus static factory methods. Its title comes from an included
 * LayoutBackTitleFeatureBinding, unlike the other screens, which use ViewTitleBinding. The
 * variable is named featureView here, so its setter and getter are setFeatureView and
 * getFeatureView rather than setBaseFeatureView. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_recipe_management_details and
 * cast the result to this type. A concrete subclass fills every final field through the protected
 * constructor and implements setFeatureView.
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

public abstract class ActivityRecipeManagementDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding of type LayoutBackTitleFeatureBinding for the included title, not a plain
   * view. Changing its type means changing the constructor parameter and the subclass casts too.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  /**
   * The only RelativeLayout passed in; all other direct view fields are TextViews.
   */
  @NonNull
  public final RelativeLayout rlM30;

  @NonNull
  public final TextView tvCement;

  @NonNull
  public final TextView tvFlyAsh;

  @NonNull
  public final TextView tvM30Name;

  @NonNull
  public final TextView tvM30Value;

  @NonNull
  public final TextView tvMineralPowder;

  @NonNull
  public final TextView tvMixingTime;

  @NonNull
  public final TextView tvMixingTimeValue;

  @NonNull
  public final TextView tvOneAdditive;

  @NonNull
  public final TextView tvOneCement;

  @NonNull
  public final TextView tvOneMoistureContent;

  @NonNull
  public final TextView tvOneSand;

  @NonNull
  public final TextView tvOneStone;

  @NonNull
  public final TextView tvSlump;

  @NonNull
  public final TextView tvSlumpTxt;

  @NonNull
  public final TextView tvStrengthGrade;

  @NonNull
  public final TextView tvStrengthGradeValue;

  @NonNull
  public final TextView tvThreeAdditive;

  @NonNull
  public final TextView tvThreeMoistureContent;

  @NonNull
  public final TextView tvThreeSand;

  /**
   * A TextView in this layout, separate from the included title binding above.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwoAdditive;

  @NonNull
  public final TextView tvTwoCement;

  @NonNull
  public final TextView tvTwoMoistureContent;

  @NonNull
  public final TextView tvTwoSand;

  @NonNull
  public final TextView tvTwoStone;

  @NonNull
  public final TextView tvWaterAdjustmentName;

  @NonNull
  public final TextView tvWaterAdjustmentValue;

  @NonNull
  public final TextView tvWaterName;

  @NonNull
  public final TextView tvWaterValue;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Takes the included binding, the RelativeLayout and then 30 TextViews in alphabetical order of
   * field name. A subclass must pass the views in exactly this order, because many parameters
   * share the TextView type and a swap would still compile.
   */
  protected ActivityRecipeManagementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RelativeLayout rlM30,
      TextView tvCement, TextView tvFlyAsh, TextView tvM30Name, TextView tvM30Value,
      TextView tvMineralPowder, TextView tvMixingTime, TextView tvMixingTimeValue,
      TextView tvOneAdditive, TextView tvOneCement, TextView tvOneMoistureContent,
      TextView tvOneSand, TextView tvOneStone, TextView tvSlump, TextView tvSlumpTxt,
      TextView tvStrengthGrade, TextView tvStrengthGradeValue, TextView tvThreeAdditive,
      TextView tvThreeMoistureContent, TextView tvThreeSand, TextView tvTitle,
      TextView tvTwoAdditive, TextView tvTwoCement, TextView tvTwoMoistureContent,
      TextView tvTwoSand, TextView tvTwoStone, TextView tvWaterAdjustmentName,
      TextView tvWaterAdjustmentValue, TextView tvWaterName, TextView tvWaterValue) {
    // The superclass keeps the component, the root and the count of observed fields. This class
    // only stores references.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rlM30 = rlM30;
    this.tvCement = tvCement;
    this.tvFlyAsh = tvFlyAsh;
    this.tvM30Name = tvM30Name;
    this.tvM30Value = tvM30Value;
    this.tvMineralPowder = tvMineralPowder;
    this.tvMixingTime = tvMixingTime;
    this.tvMixingTimeValue = tvMixingTimeValue;
    this.tvOneAdditive = tvOneAdditive;
    this.tvOneCement = tvOneCement;
    this.tvOneMoistureContent = tvOneMoistureContent;
    this.tvOneSand = tvOneSand;
    this.tvOneStone = tvOneStone;
    this.tvSlump = tvSlump;
    this.tvSlumpTxt = tvSlumpTxt;
    this.tvStrengthGrade = tvStrengthGrade;
    this.tvStrengthGradeValue = tvStrengthGradeValue;
    this.tvThreeAdditive = tvThreeAdditive;
    this.tvThreeMoistureContent = tvThreeMoistureContent;
    this.tvThreeSand = tvThreeSand;
    this.tvTitle = tvTitle;
    this.tvTwoAdditive = tvTwoAdditive;
    this.tvTwoCement = tvTwoCement;
    this.tvTwoMoistureContent = tvTwoMoistureContent;
    this.tvTwoSand = tvTwoSand;
    this.tvTwoStone = tvTwoStone;
    this.tvWaterAdjustmentName = tvWaterAdjustmentName;
    this.tvWaterAdjustmentValue = tvWaterAdjustmentValue;
    this.tvWaterName = tvWaterName;
    this.tvWaterValue = tvWaterValue;
  }

  /**
   * Left to the subclass, which decides how a new value marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityRecipeManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Nullable
  @Deprecated
  public static ActivityRecipeManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_recipe_management_details. If attachToRoot is true and root is non-null,
    // the new view is added to root.
    return ViewDataBinding.<ActivityRecipeManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_recipe_management_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipeManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Nullable
  @Deprecated
  public static ActivityRecipeManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach leave the new view detached, so the caller must add
    // binding.getRoot() to a view tree.
    return ViewDataBinding.<ActivityRecipeManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_recipe_management_details, null, false, component);
  }

  @NonNull
  public static ActivityRecipeManagementDetailsBinding bind(@NonNull View view) {
    // Binds an existing view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Nullable
  @Deprecated
  public static ActivityRecipeManagementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_recipe_management_details and casts the result
    // to this type.
    return (ActivityRecipeManagementDetailsBinding)bind(component, view, R.layout.activity_recipe_management_details);
  }
}
