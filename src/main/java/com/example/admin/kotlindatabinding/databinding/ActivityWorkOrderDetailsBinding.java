/*
 * Declares the typed views, the included back/title/feature header binding, and the bindable
 * feature-view property for the `activity_work_order_details` layout. A subclass locates the views
 * and passes them to the protected constructor, which stores each in a final field. The subclass
 * must also implement `setFeatureView`. Static `inflate` and `bind` overloads create or attach a
 * binding for that layout. The overloads without a component argument delegate with
 * `DataBindingUtil.getDefaultComponent()`.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityWorkOrderDetailsBinding extends ViewDataBinding {

    /**
     * Nested binding for the included header layout. Its own variables and views are reached
     * through this field.
     */
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;

    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * Like the view fields below, it is assigned once in the constructor from the subclass's view
     * lookup and never reassigned.
     */
    @NonNull
    public final android.widget.RelativeLayout rlSh;

    @NonNull
    public final android.widget.TextView tvCoding;

    @NonNull
    public final android.widget.TextView tvProcessingOrderNo;

    @NonNull
    public final android.widget.TextView tvProcessingOrderNoValue;

    @NonNull
    public final android.widget.TextView tvProcessingWorkshop;

    @NonNull
    public final android.widget.TextView tvProcessingWorkshopValue;

    @NonNull
    public final android.widget.TextView tvQualifiedQuantity;

    @NonNull
    public final android.widget.TextView tvRemarks;

    @NonNull
    public final android.widget.TextView tvRemarksValue;

    @NonNull
    public final android.widget.TextView tvSpecificationModel;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTradeName;

    @NonNull
    public final android.widget.TextView tvUnitMeasurement;

    @NonNull
    public final android.widget.TextView tvUnqualifiedNumber;

    @NonNull
    public final android.widget.TextView tvWarehousingType;

    @NonNull
    public final android.widget.TextView tvWarehousingTypeValue;

    @NonNull
    public final android.widget.TextView tvWorkingHours;

    @NonNull
    public final android.widget.TextView tvWorkingHoursValue;

    @NonNull
    public final android.view.View vLine;

    @NonNull
    public final android.view.View vProcessingWorkshopLine;

    @NonNull
    public final android.view.View vRemarksLine;

    /**
     * Parameters arrive in the same order as the fields they fill. A subclass must pass them in
     * this order, since several share the `TextView` type and a swap would not fail to compile.
     */
    protected ActivityWorkOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutBackTitleFeatureBinding includeTitle,
        android.widget.RelativeLayout rlSh,
        android.widget.TextView tvCoding,
        android.widget.TextView tvProcessingOrderNo,
        android.widget.TextView tvProcessingOrderNoValue,
        android.widget.TextView tvProcessingWorkshop,
        android.widget.TextView tvProcessingWorkshopValue,
        android.widget.TextView tvQualifiedQuantity,
        android.widget.TextView tvRemarks,
        android.widget.TextView tvRemarksValue,
        android.widget.TextView tvSpecificationModel,
        android.widget.TextView tvStatus,
        android.widget.TextView tvTime,
        android.widget.TextView tvTitle,
        android.widget.TextView tvTradeName,
        android.widget.TextView tvUnitMeasurement,
        android.widget.TextView tvUnqualifiedNumber,
        android.widget.TextView tvWarehousingType,
        android.widget.TextView tvWarehousingTypeValue,
        android.widget.TextView tvWorkingHours,
        android.widget.TextView tvWorkingHoursValue,
        android.view.View vLine,
        android.view.View vProcessingWorkshopLine,
        android.view.View vRemarksLine
    ) {
        // `_localFieldCount` tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.rlSh = rlSh;
        this.tvCoding = tvCoding;
        this.tvProcessingOrderNo = tvProcessingOrderNo;
        this.tvProcessingOrderNoValue = tvProcessingOrderNoValue;
        this.tvProcessingWorkshop = tvProcessingWorkshop;
        this.tvProcessingWorkshopValue = tvProcessingWorkshopValue;
        this.tvQualifiedQuantity = tvQualifiedQuantity;
        this.tvRemarks = tvRemarks;
        this.tvRemarksValue = tvRemarksValue;
        this.tvSpecificationModel = tvSpecificationModel;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTradeName = tvTradeName;
        this.tvUnitMeasurement = tvUnitMeasurement;
        this.tvUnqualifiedNumber = tvUnqualifiedNumber;
        this.tvWarehousingType = tvWarehousingType;
        this.tvWarehousingTypeValue = tvWarehousingTypeValue;
        this.tvWorkingHours = tvWorkingHours;
        this.tvWorkingHoursValue = tvWorkingHoursValue;
        this.vLine = vLine;
        this.vProcessingWorkshopLine = vProcessingWorkshopLine;
        this.vRemarksLine = vRemarksLine;
    }

    /**
     * The implementation stores the value and schedules a rebind, so views reflect it only after
     * the next binding pass.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);
    /**
     * Returns the last value passed to `setFeatureView`, or null if none has been set.
     */
    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    /**
     * Inflates with the default component. The view is added to `root` only when `attachToRoot` is
     * true.
     */
    @NonNull
    public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * `inflateInternal` inflates `R.layout.activity_work_order_details` and returns its binding,
     * which is cast to this type here.
     */
    @NonNull
    @Deprecated
    public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityWorkOrderDetailsBinding)inflateInternal(inflater, R.layout.activity_work_order_details, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent and without attaching. The caller must add the returned root to a
     * view hierarchy.
     */
    @NonNull
    public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false for attaching, so this is equivalent to the four-argument
     * overload with no parent.
     */
    @NonNull
    @Deprecated
    public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityWorkOrderDetailsBinding)inflateInternal(inflater, R.layout.activity_work_order_details, null, false, component));
    }
    /**
     * The view must be the root of an `activity_work_order_details` layout, for the lookup by
     * layout id to yield this binding type.
     */
    public static ActivityWorkOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up or creates the binding for `view` using `R.layout.activity_work_order_details` and
     * the given component, then casts it.
     */
    @Deprecated
    public static ActivityWorkOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWorkOrderDetailsBinding)bind(component, view, R.layout.activity_work_order_details);
    }
}
