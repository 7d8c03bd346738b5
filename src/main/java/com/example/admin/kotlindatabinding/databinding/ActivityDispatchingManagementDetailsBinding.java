/*
 * Declares typed handles and one bindable variable for the dispatching-management details layout,
 * plus static factories that inflate or bind it. The constructor receives the included back-title
 * binding, a RelativeLayout, twenty-four TextViews and two plain Views, and stores each one once
 * in a public final field. The variable lives in the protected mFeatureView, which getFeatureView
 * reads. Writes go through the abstract setFeatureView, so the subclass can set its dirty bit and
 * request a rebind. Each inflate overload ends in inflateInternal, and each bind in the library's
 * bind, always with the activity_dispatching_management_details resource.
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

public abstract class ActivityDispatchingManagementDetailsBinding extends ViewDataBinding {
    /**
     * Typed as the back-title binding rather than a plain view, so callers reach the title's own
     * views and variables through it.
     */
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;
    @NonNull
    public final RelativeLayout rlSh;
    @NonNull
    public final TextView tvAccumulatedTrainNumber;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvCubicMeter;
    @NonNull
    public final TextView tvCubicMeterValue;
    @NonNull
    public final TextView tvCumulativeVolume;
    @NonNull
    public final TextView tvDeviceNo;
    @NonNull
    public final TextView tvDriver1;
    @NonNull
    public final TextView tvDriver2;
    @NonNull
    public final TextView tvIncomingOutgoingStatus;
    @NonNull
    public final TextView tvJksb;
    @NonNull
    public final TextView tvLicenseNumber;
    @NonNull
    public final TextView tvLicenseNumberValue;
    @NonNull
    public final TextView tvLoginDeviceNo;
    @NonNull
    public final TextView tvLoginDevicePassword;
    @NonNull
    public final TextView tvMileage;
    @NonNull
    public final TextView tvMileageName;
    @NonNull
    public final TextView tvMixer;
    @NonNull
    public final TextView tvNumberBuckets;
    @NonNull
    public final TextView tvPurchaseDate;
    @NonNull
    public final TextView tvPurchaseDateValue;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTare;
    @NonNull
    public final TextView tvTimesOfMortarBucket;
    @NonNull
    public final TextView tvVehicleInformation;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLine2;
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * The constructor only stores references. The parameter order fixes the order in which a
     * subclass must cast its binding slots. _localFieldCount goes to ViewDataBinding, and the
     * details subclass passes 1, for the included title.
     */
    protected ActivityDispatchingManagementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutBackTitleFeatureBinding includeTitle, RelativeLayout rlSh, TextView tvAccumulatedTrainNumber,
        TextView tvCompany, TextView tvCubicMeter, TextView tvCubicMeterValue, TextView tvCumulativeVolume,
        TextView tvDeviceNo, TextView tvDriver1, TextView tvDriver2, TextView tvIncomingOutgoingStatus, TextView tvJksb,
        TextView tvLicenseNumber, TextView tvLicenseNumberValue, TextView tvLoginDeviceNo,
        TextView tvLoginDevicePassword, TextView tvMileage, TextView tvMileageName, TextView tvMixer,
        TextView tvNumberBuckets, TextView tvPurchaseDate, TextView tvPurchaseDateValue, TextView tvStatus,
        TextView tvTare, TextView tvTimesOfMortarBucket, TextView tvVehicleInformation, View vLine, View vLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.rlSh = rlSh;
        this.tvAccumulatedTrainNumber = tvAccumulatedTrainNumber;
        this.tvCompany = tvCompany;
        this.tvCubicMeter = tvCubicMeter;
        this.tvCubicMeterValue = tvCubicMeterValue;
        this.tvCumulativeVolume = tvCumulativeVolume;
        this.tvDeviceNo = tvDeviceNo;
        this.tvDriver1 = tvDriver1;
        this.tvDriver2 = tvDriver2;
        this.tvIncomingOutgoingStatus = tvIncomingOutgoingStatus;
        this.tvJksb = tvJksb;
        this.tvLicenseNumber = tvLicenseNumber;
        this.tvLicenseNumberValue = tvLicenseNumberValue;
        this.tvLoginDeviceNo = tvLoginDeviceNo;
        this.tvLoginDevicePassword = tvLoginDevicePassword;
        this.tvMileage = tvMileage;
        this.tvMileageName = tvMileageName;
        this.tvMixer = tvMixer;
        this.tvNumberBuckets = tvNumberBuckets;
        this.tvPurchaseDate = tvPurchaseDate;
        this.tvPurchaseDateValue = tvPurchaseDateValue;
        this.tvStatus = tvStatus;
        this.tvTare = tvTare;
        this.tvTimesOfMortarBucket = tvTimesOfMortarBucket;
        this.tvVehicleInformation = tvVehicleInformation;
        this.vLine = vLine;
        this.vLine2 = vLine2;
    }
    /**
     * Abstract so the implementation can record a dirty bit and schedule a rebind when it stores
     * the value. Assigning mFeatureView directly would skip both steps.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);
    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    @NonNull
    public static ActivityDispatchingManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDispatchingManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the LayoutInflater rule: when true the new view is added to root;
        // when false, root only supplies layout params.
        return ViewDataBinding.<ActivityDispatchingManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_dispatching_management_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDispatchingManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the layout is inflated detached (null root, attachToRoot false).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDispatchingManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDispatchingManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_dispatching_management_details, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static ActivityDispatchingManagementDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDispatchingManagementDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view. The cast relies on
        // that binding being of this type.
        return (ActivityDispatchingManagementDetailsBinding)bind(component, view, R.layout.activity_dispatching_management_details);
    }
}
