/*
 * Holds typed references to the material requirements details layout. There is one final field for
 * each view with an id, the included back-title layout held as its own nested binding, and one
 * bindable feature-view variable. Instances come only from the inflate or bind factories, which
 * hand the layout resource to the data binding library. A concrete subclass maps the views and
 * implements setFeatureView. The view fields are fixed once built, while the feature view can be
 * set, replaced or read back at any time.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * Callers depend on this abstract type; the concrete subclass fills every field by passing views
 * in the constructor's parameter order and supplies setFeatureView.
 */
public abstract class ActivityMaterialRequirementsDetailsBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a plain view, so the title layout's own views and variables are
     * reached through it.
     */
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlFakeDeliveryMaterialsTitle;
    @NonNull
    public final RelativeLayout rlSh;
    @NonNull
    public final TextView tvProduceGoods;
    @NonNull
    public final TextView tvProduceGoodsValue;
    @NonNull
    public final TextView tvProductionQuantity;
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final TextView tvRemarksName;
    @NonNull
    public final TextView tvSpecificationModel;
    @NonNull
    public final TextView tvSpecificationModelValue;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeTxt;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vFakeDeliveryMaterialsLine;
    @NonNull
    public final View vPListLine;
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * _localFieldCount tells the base class how many observed local fields to track; each view
     * argument is stored once and the fields are final, so they cannot be swapped later.
     */
    protected ActivityMaterialRequirementsDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RecyclerView recyclerView,
        RelativeLayout rlFakeDeliveryMaterialsTitle, RelativeLayout rlSh, TextView tvProduceGoods,
        TextView tvProduceGoodsValue, TextView tvProductionQuantity, TextView tvRemarks,
        TextView tvRemarksName, TextView tvSpecificationModel, TextView tvSpecificationModelValue,
        TextView tvStatus, TextView tvTime, TextView tvTimeTxt, TextView tvTitle,
        View vFakeDeliveryMaterialsLine, View vPListLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.rlFakeDeliveryMaterialsTitle = rlFakeDeliveryMaterialsTitle;
        this.rlSh = rlSh;
        this.tvProduceGoods = tvProduceGoods;
        this.tvProduceGoodsValue = tvProduceGoodsValue;
        this.tvProductionQuantity = tvProductionQuantity;
        this.tvRemarks = tvRemarks;
        this.tvRemarksName = tvRemarksName;
        this.tvSpecificationModel = tvSpecificationModel;
        this.tvSpecificationModelValue = tvSpecificationModelValue;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTimeTxt = tvTimeTxt;
        this.tvTitle = tvTitle;
        this.vFakeDeliveryMaterialsLine = vFakeDeliveryMaterialsLine;
        this.vPListLine = vPListLine;
    }

    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        // Returns what was last set, including null; nothing is read back from the views.
        return mFeatureView;
    }

    @NonNull
    public static ActivityMaterialRequirementsDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; with attachToRoot true the inflated
        // root is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaterialRequirementsDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and builds the binding for its root, typed
        // by the generic argument.
        return ViewDataBinding.<ActivityMaterialRequirementsDetailsBinding>inflateInternal(inflater, R.layout.activity_material_requirements_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMaterialRequirementsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and the caller must add getRoot()
        // itself, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaterialRequirementsDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMaterialRequirementsDetailsBinding>inflateInternal(inflater, R.layout.activity_material_requirements_details, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityMaterialRequirementsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMaterialRequirementsDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding found or created for view belongs to this layout.
        return (ActivityMaterialRequirementsDetailsBinding)bind(component, view, R.layout.activity_material_requirements_details);
    }
}
