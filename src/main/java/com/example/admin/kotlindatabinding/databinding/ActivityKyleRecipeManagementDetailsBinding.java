/*
 * Declares typed references to the views of the recipe-management details layout: text views,
 * layout containers and plain View fields, plus an included title binding and a @Bindable feature
 * view. A concrete subclass passes the views into these fields through the constructor and
 * implements setFeatureView. The static inflate and bind methods create or attach the details
 * layout and cast the result to this type. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityKyleRecipeManagementDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;
    /**
     * Containers are typed as LinearLayout or RelativeLayout, so callers can use layout-specific
     * methods without a cast.
     */
    public final LinearLayout llOneFrosting;
    public final LinearLayout llTwoFrosting;
    public final RelativeLayout rlAdmixture;
    public final RelativeLayout rlFlyAsh;
    public final RelativeLayout rlForman;
    public final RelativeLayout rlMineralPowder;
    public final RelativeLayout rlOneTwo;
    public final RelativeLayout rlWashing;
    public final RelativeLayout rlZero;
    /**
     * Fields here follow alphabetical order by name, not the order the views appear on screen.
     */
    public final TextView tvAdmixtureName;
    public final TextView tvAdmixtureValue;
    public final TextView tvCapacity;
    public final TextView tvCapacityValue;
    public final TextView tvCement;
    public final TextView tvConcreteGrade;
    public final TextView tvFlyAsh;
    public final TextView tvFlyAshValue;
    public final TextView tvFormanName;
    public final TextView tvFormanValue;
    public final TextView tvHalfOpenTime;
    public final TextView tvMineralPowderName;
    public final TextView tvMineralPowderValue;
    public final TextView tvMixingTime;
    public final TextView tvOneCement;
    public final TextView tvOneFrosting;
    public final TextView tvOneMoistureContent;
    public final TextView tvOneTwoName;
    public final TextView tvOneTwoValue;
    public final TextView tvProportioningNo;
    public final TextView tvTwoCement;
    public final TextView tvTwoFrosting;
    public final TextView tvTwoMoistureContent;
    public final TextView tvWashingName;
    public final TextView tvWashingValue;
    public final TextView tvWaterName;
    public final TextView tvWaterValue;
    public final TextView tvZeroName;
    public final TextView tvZeroValue;
    /**
     * These are typed only as View, so without a cast only general View operations, such as
     * changing visibility, are available.
     */
    public final View vAdmixture;
    public final View vFlyAsh;
    public final View vForman;
    public final View vMineralPowder;
    public final View vOneTwo;
    public final View vWashing;
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * Parameters follow the same alphabetical order as the fields. Many neighbours share a type,
     * so swapping two TextView arguments in a subclass would compile and silently put views in the
     * wrong fields.
     */
    protected ActivityKyleRecipeManagementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutBackTitleFeatureBinding includeTitle, LinearLayout llOneFrosting, LinearLayout llTwoFrosting
        , RelativeLayout rlAdmixture, RelativeLayout rlFlyAsh, RelativeLayout rlForman
        , RelativeLayout rlMineralPowder, RelativeLayout rlOneTwo, RelativeLayout rlWashing
        , RelativeLayout rlZero, TextView tvAdmixtureName, TextView tvAdmixtureValue, TextView tvCapacity
        , TextView tvCapacityValue, TextView tvCement, TextView tvConcreteGrade, TextView tvFlyAsh
        , TextView tvFlyAshValue, TextView tvFormanName, TextView tvFormanValue, TextView tvHalfOpenTime
        , TextView tvMineralPowderName, TextView tvMineralPowderValue, TextView tvMixingTime, TextView tvOneCement
        , TextView tvOneFrosting, TextView tvOneMoistureContent, TextView tvOneTwoName, TextView tvOneTwoValue
        , TextView tvProportioningNo, TextView tvTwoCement, TextView tvTwoFrosting
        , TextView tvTwoMoistureContent, TextView tvWashingName, TextView tvWashingValue, TextView tvWaterName
        , TextView tvWaterValue, TextView tvZeroName, TextView tvZeroValue, View vAdmixture
        , View vFlyAsh, View vForman, View vMineralPowder, View vOneTwo
        , View vWashing
    ) {
        // _localFieldCount is passed through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.llOneFrosting = llOneFrosting;
        this.llTwoFrosting = llTwoFrosting;
        this.rlAdmixture = rlAdmixture;
        this.rlFlyAsh = rlFlyAsh;
        this.rlForman = rlForman;
        this.rlMineralPowder = rlMineralPowder;
        this.rlOneTwo = rlOneTwo;
        this.rlWashing = rlWashing;
        this.rlZero = rlZero;
        this.tvAdmixtureName = tvAdmixtureName;
        this.tvAdmixtureValue = tvAdmixtureValue;
        this.tvCapacity = tvCapacity;
        this.tvCapacityValue = tvCapacityValue;
        this.tvCement = tvCement;
        this.tvConcreteGrade = tvConcreteGrade;
        this.tvFlyAsh = tvFlyAsh;
        this.tvFlyAshValue = tvFlyAshValue;
        this.tvFormanName = tvFormanName;
        this.tvFormanValue = tvFormanValue;
        this.tvHalfOpenTime = tvHalfOpenTime;
        this.tvMineralPowderName = tvMineralPowderName;
        this.tvMineralPowderValue = tvMineralPowderValue;
        this.tvMixingTime = tvMixingTime;
        this.tvOneCement = tvOneCement;
        this.tvOneFrosting = tvOneFrosting;
        this.tvOneMoistureContent = tvOneMoistureContent;
        this.tvOneTwoName = tvOneTwoName;
        this.tvOneTwoValue = tvOneTwoValue;
        this.tvProportioningNo = tvProportioningNo;
        this.tvTwoCement = tvTwoCement;
        this.tvTwoFrosting = tvTwoFrosting;
        this.tvTwoMoistureContent = tvTwoMoistureContent;
        this.tvWashingName = tvWashingName;
        this.tvWashingValue = tvWashingValue;
        this.tvWaterName = tvWaterName;
        this.tvWaterValue = tvWaterValue;
        this.tvZeroName = tvZeroName;
        this.tvZeroValue = tvZeroValue;
        this.vAdmixture = vAdmixture;
        this.vFlyAsh = vFlyAsh;
        this.vForman = vForman;
        this.vMineralPowder = vMineralPowder;
        this.vOneTwo = vOneTwo;
        this.vWashing = vWashing;
    }
    /**
     * Left abstract so the concrete subclass decides how a new value reaches the views.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);
    @Nullable
    public IBaseFeatureView getFeatureView() {
        // Returns the current value, which is null until a feature view is set.
        return mFeatureView;
    }
    @NonNull
    public static ActivityKyleRecipeManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKyleRecipeManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the details layout. The cast requires that the binding created
        // for that layout is of this type.
        return (ActivityKyleRecipeManagementDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_kyle_recipe_management_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKyleRecipeManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKyleRecipeManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is not attached anywhere.
        return (ActivityKyleRecipeManagementDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_kyle_recipe_management_details, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityKyleRecipeManagementDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKyleRecipeManagementDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from the details layout and casts the resulting binding.
        return (ActivityKyleRecipeManagementDetailsBinding)bind(bindingComponent, view, R.layout.activity_kyle_recipe_management_details);
    }
}
