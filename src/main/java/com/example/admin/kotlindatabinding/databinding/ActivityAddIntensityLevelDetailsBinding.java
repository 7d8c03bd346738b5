/*
 * Gives typed access to the intensity-level details screen. Final fields hold the layout's inputs,
 * labels, radio choices and buttons, and the included title bar is kept as its own nested binding.
 * One bindable value, the feature view, is stored here, but the subclass decides how it reaches
 * the views. Every static inflate and bind method ends in ViewDataBinding with this layout's
 * resource id and, unless one is given, the default binding component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAddIntensityLevelDetailsBinding extends ViewDataBinding {

    public final LinearLayout LLyout;
    public final EditText edNo;
    public final EditText edNo2;
    /**
     * Holds the value last passed to setFeatureView, null until then; getFeatureView returns it
     * unchanged.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;
    /**
     * A nested binding rather than a view, for the included title-bar layout; the subclass
     * forwards the feature view to it.
     */
    public final LayoutBackTitleFeatureBinding includeTitle;
    public final RadioButton radioNo;
    public final RadioButton radioYes;
    public final RadioGroup rgStatus;
    public final TextView tvCancel;
    public final TextView tvNo;
    public final TextView tvNo2;
    public final TextView tvSave;

    /**
     * Called only from the subclass, which passes views it has already found in the inflated
     * layout; _localFieldCount tells the base class how many observable local fields to track.
     */
    protected ActivityAddIntensityLevelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout LLyout, EditText edNo, EditText edNo2, LayoutBackTitleFeatureBinding includeTitle, RadioButton radioNo, RadioButton radioYes, RadioGroup rgStatus, TextView tvCancel, TextView tvNo, TextView tvNo2, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLyout = LLyout;
        this.edNo = edNo;
        this.edNo2 = edNo2;
        this.includeTitle = includeTitle;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.rgStatus = rgStatus;
        this.tvCancel = tvCancel;
        this.tvNo = tvNo;
        this.tvNo2 = tvNo2;
        this.tvSave = tvSave;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted and
     * passed on.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    /**
     * Inflates this layout with the default component; with attachToRoot true the views are added
     * to root, otherwise root only supplies layout parameters and may be null.
     */
    @NonNull
    public static ActivityAddIntensityLevelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddIntensityLevelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddIntensityLevelDetailsBinding>inflateInternal(inflater, R.layout.activity_add_intensity_level_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root gets no layout parameters from a container
     * until it is added to one.
     */
    @NonNull
    public static ActivityAddIntensityLevelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddIntensityLevelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddIntensityLevelDetailsBinding>inflateInternal(inflater, R.layout.activity_add_intensity_level_details, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of creating a new tree.
     */
    public static ActivityAddIntensityLevelDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddIntensityLevelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from
        // activity_add_intensity_level_details.
        return (ActivityAddIntensityLevelDetailsBinding)bind(component, view, R.layout.activity_add_intensity_level_details);
    }
}
