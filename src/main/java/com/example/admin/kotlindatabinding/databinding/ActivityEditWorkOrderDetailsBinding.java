/*
 * Declares the work order details binding: final references to the layout's views, the binding of
 * the included title layout, the bindable featureView variable and static factories for
 * activity_edit_work_order_details. The constructor stores what a subclass passes in, so the
 * subclass supplies every view and the included binding in the exact parameter order.
 * setFeatureView is abstract, while the getter returns the stored field directly. Overloads
 * without a component pass DataBindingUtil's default component to the ones that take it. Those in
 * turn call inflateInternal, or bind, with this layout's resource id.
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

public abstract class ActivityEditWorkOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView IvNextData;
    @NonNull
    public final LinearLayout LLyout;
    /**
     * This is a binding of its own for the included title layout, so its views are reached through
     * it rather than through fields here.
     */
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;
    /**
     * rlDocumentType, rlRemarks and rlWorkingHours are RelativeLayout, while the other rl fields
     * are LinearLayoutCompat; code that uses them as a specific type must follow the declared one.
     */
    @NonNull
    public final RelativeLayout rlDocumentType;
    @NonNull
    public final LinearLayoutCompat rlPersonCharge;
    @NonNull
    public final LinearLayoutCompat rlProcessingOrderNo;
    @NonNull
    public final LinearLayoutCompat rlQualifiedQuantity;
    @NonNull
    public final RelativeLayout rlRemarks;
    @NonNull
    public final LinearLayoutCompat rlUnqualifiedNumber;
    @NonNull
    public final RelativeLayout rlWorkingHours;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvData;
    @NonNull
    public final TextView tvDocumentType;
    @NonNull
    public final TextView tvDocumentTypeValue;
    @NonNull
    public final TextView tvItemNumber;
    @NonNull
    public final TextView tvItemNumberValue;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvNoMsg;
    @NonNull
    public final TextView tvPersonCharge;
    @NonNull
    public final TextView tvPersonChargeValue;
    @NonNull
    public final TextView tvProcessingOrderNo;
    @NonNull
    public final TextView tvProcessingOrderNoValue;
    @NonNull
    public final TextView tvProcessingWorkshop;
    @NonNull
    public final TextView tvProcessingWorkshopValue;
    @NonNull
    public final TextView tvQualifiedQuantity;
    @NonNull
    public final TextView tvQualifiedQuantityRed;
    /**
     * tvQualifiedQuantityValue, tvRemarksValue, tvUnqualifiedNumberValue and tvWorkingHoursValue
     * are the only EditText fields; every other Value field is a TextView.
     */
    @NonNull
    public final EditText tvQualifiedQuantityValue;
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final EditText tvRemarksValue;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSpecification;
    @NonNull
    public final TextView tvSpecificationValue;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTradeName;
    @NonNull
    public final TextView tvTradeNameValue;
    @NonNull
    public final TextView tvUnitMeasurement;
    @NonNull
    public final TextView tvUnitMeasurementValue;
    @NonNull
    public final TextView tvUnqualifiedNumber;
    @NonNull
    public final EditText tvUnqualifiedNumberValue;
    @NonNull
    public final TextView tvWorkingHours;
    @NonNull
    public final EditText tvWorkingHoursValue;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewCashierTemplateLine;
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * Assigns each argument to the field of the same name. A subclass passes views in this order,
     * so reordering parameters without updating it would store views in the wrong fields or fail
     * where the types differ.
     */
    protected ActivityEditWorkOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView IvNextData, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
            RelativeLayout rlDocumentType, LinearLayoutCompat rlPersonCharge,
            LinearLayoutCompat rlProcessingOrderNo, LinearLayoutCompat rlQualifiedQuantity,
            RelativeLayout rlRemarks, LinearLayoutCompat rlUnqualifiedNumber,
            RelativeLayout rlWorkingHours, TextView tvCancel, TextView tvData, TextView tvDocumentType,
            TextView tvDocumentTypeValue, TextView tvItemNumber, TextView tvItemNumberValue, TextView tvNo,
            TextView tvNoMsg, TextView tvPersonCharge, TextView tvPersonChargeValue, TextView tvProcessingOrderNo,
            TextView tvProcessingOrderNoValue, TextView tvProcessingWorkshop, TextView tvProcessingWorkshopValue,
            TextView tvQualifiedQuantity, TextView tvQualifiedQuantityRed, EditText tvQualifiedQuantityValue,
            TextView tvRemarks, EditText tvRemarksValue, TextView tvSave, TextView tvSpecification,
            TextView tvSpecificationValue, TextView tvTime, TextView tvTradeName, TextView tvTradeNameValue,
            TextView tvUnitMeasurement, TextView tvUnitMeasurementValue, TextView tvUnqualifiedNumber,
            EditText tvUnqualifiedNumberValue, TextView tvWorkingHours, EditText tvWorkingHoursValue,
            View viewCashierTemplateLine) {
        // _localFieldCount tells the base class how many observable fields a subclass tracks, and
        // it must be passed before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.IvNextData = IvNextData;
        this.LLyout = LLyout;
        this.includeTitle = includeTitle;
        this.rlDocumentType = rlDocumentType;
        this.rlPersonCharge = rlPersonCharge;
        this.rlProcessingOrderNo = rlProcessingOrderNo;
        this.rlQualifiedQuantity = rlQualifiedQuantity;
        this.rlRemarks = rlRemarks;
        this.rlUnqualifiedNumber = rlUnqualifiedNumber;
        this.rlWorkingHours = rlWorkingHours;
        this.tvCancel = tvCancel;
        this.tvData = tvData;
        this.tvDocumentType = tvDocumentType;
        this.tvDocumentTypeValue = tvDocumentTypeValue;
        this.tvItemNumber = tvItemNumber;
        this.tvItemNumberValue = tvItemNumberValue;
        this.tvNo = tvNo;
        this.tvNoMsg = tvNoMsg;
        this.tvPersonCharge = tvPersonCharge;
        this.tvPersonChargeValue = tvPersonChargeValue;
        this.tvProcessingOrderNo = tvProcessingOrderNo;
        this.tvProcessingOrderNoValue = tvProcessingOrderNoValue;
        this.tvProcessingWorkshop = tvProcessingWorkshop;
        this.tvProcessingWorkshopValue = tvProcessingWorkshopValue;
        this.tvQualifiedQuantity = tvQualifiedQuantity;
        this.tvQualifiedQuantityRed = tvQualifiedQuantityRed;
        this.tvQualifiedQuantityValue = tvQualifiedQuantityValue;
        this.tvRemarks = tvRemarks;
        this.tvRemarksValue = tvRemarksValue;
        this.tvSave = tvSave;
        this.tvSpecification = tvSpecification;
        this.tvSpecificationValue = tvSpecificationValue;
        this.tvTime = tvTime;
        this.tvTradeName = tvTradeName;
        this.tvTradeNameValue = tvTradeNameValue;
        this.tvUnitMeasurement = tvUnitMeasurement;
        this.tvUnitMeasurementValue = tvUnitMeasurementValue;
        this.tvUnqualifiedNumber = tvUnqualifiedNumber;
        this.tvUnqualifiedNumberValue = tvUnqualifiedNumberValue;
        this.tvWorkingHours = tvWorkingHours;
        this.tvWorkingHoursValue = tvWorkingHoursValue;
        this.viewCashierTemplateLine = viewCashierTemplateLine;
    }

    /**
     * The subclass stores the value here and schedules a rebind.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    @NonNull
    public static ActivityEditWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout resource id; root supplies layout parameters even when attachToRoot
        // is false.
        return ViewDataBinding.<ActivityEditWorkOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_work_order_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEditWorkOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_work_order_details, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityEditWorkOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditWorkOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding to create for the view; the result is cast
        // to this type.
        return (ActivityEditWorkOrderDetailsBinding)bind(component, view, R.layout.activity_edit_work_order_details);
    }
}
