/*
 * Declares the binding type for the activity_edit_business_storage_edtails layout. Its public
 * final fields hold the layout's views, handed in once through the constructor. A bindable
 * feature-view field is read through getFeatureView and written by a subclass's setFeatureView.
 * The static inflate and bind methods get their instance from ViewDataBinding.inflateInternal or
 * bind with that layout's id and cast the result, so the library picks the concrete subclass from
 * the layout. The deprecated overloads take an explicit component; the others pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.common.view.DragFloatView;

/**
 * Abstract because setFeatureView has no body here. A subclass built for this layout supplies it,
 * and an instance of that subclass is what inflate and bind return after the cast.
 */
public abstract class ActivityEditBusinessStorageEdtailsBinding extends ViewDataBinding {

    /**
     * Typed as the app's DragFloatView. The view at this position must be that class or a subclass
     * of it, or the cast in the subclass's super call fails.
     */
    @NonNull
    public final DragFloatView FlBack;
    /**
     * A RelativeLayout, separate from the DragFloatView in FlBack. The two fields share a prefix
     * but hold different view types.
     */
    @NonNull
    public final RelativeLayout FlBackF;
    @NonNull
    public final ImageView IvCustomerType;
    @NonNull
    public final ImageView IvDepartment;
    @NonNull
    public final ImageView IvNextData;
    @NonNull
    public final ImageView IvUnit;
    @NonNull
    public final LinearLayout LLyout;
    @NonNull
    public final RelativeLayout RlAddress;
    @NonNull
    public final LinearLayoutCompat RlApplicationType;
    @NonNull
    public final RelativeLayout RlCompany;
    @NonNull
    public final RelativeLayout RlCompanyNumber;
    @NonNull
    public final LinearLayoutCompat RlCustomerTypeName;
    @NonNull
    public final LinearLayoutCompat RlDepartment;
    @NonNull
    public final RelativeLayout RlManager;
    @NonNull
    public final RelativeLayout RlPersonInCharge;
    @NonNull
    public final RelativeLayout RlPhone;
    @NonNull
    public final RelativeLayout RlSalesman;
    @NonNull
    public final LinearLayoutCompat RlUnitName;
    @NonNull
    public final LinearLayoutCompat RlWarehouse;
    @NonNull
    public final RelativeLayout RlWarehousePeople;
    @NonNull
    public final EditText edCompanyNo;
    /**
     * Declared as TextView, while edCompanyNo and edSummary are EditText. Code that reads this
     * field gets only the TextView API without a cast.
     */
    @NonNull
    public final TextView edNo;
    @NonNull
    public final EditText edSummary;
    @NonNull
    public final ImageView iftvBackMsg;
    /**
     * Holds a LayoutBackTitleFeatureBinding rather than a View. Views inside that part of the
     * layout are reached through this object, not through fields of this class.
     */
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;
    @NonNull
    public final ImageView ivAddAddress;
    @NonNull
    public final ImageView ivAddCompany;
    @NonNull
    public final ImageView ivAddUnit;
    @NonNull
    public final ImageView ivAddWarehouse;
    @NonNull
    public final ImageView ivAddress;
    @NonNull
    public final ImageView ivCompany;
    @NonNull
    public final ImageView ivDepartmentDell;
    @NonNull
    public final ImageView ivSummary;
    @NonNull
    public final ImageView ivWarehouse;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView rvFj;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvApplicationType;
    @NonNull
    public final TextView tvApplicationTypeMsg;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvCompanyNumber;
    @NonNull
    public final TextView tvCustomerType;
    @NonNull
    public final TextView tvCustomerTypeRed;
    @NonNull
    public final TextView tvCustomerTypeString;
    @NonNull
    public final TextView tvData;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvDepartmentProduct;
    @NonNull
    public final TextView tvInfotitle;
    @NonNull
    public final TextView tvInvOperator;
    @NonNull
    public final TextView tvManager;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPersonInCharge;
    @NonNull
    public final TextView tvPersonInChargeMsg;
    @NonNull
    public final TextView tvPhone;
    /**
     * An EditText, so its text can be changed by the user. Callers that need getText as Editable
     * can use it without a cast.
     */
    @NonNull
    public final EditText tvPhoneMsg;
    @NonNull
    public final TextView tvRedDepartment;
    @NonNull
    public final TextView tvRedSummary;
    @NonNull
    public final TextView tvSalesman;
    @NonNull
    public final TextView tvSalesmanMsg;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitleMsg;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvUnitRed;
    @NonNull
    public final TextView tvUnitString;
    @NonNull
    public final TextView tvWarehouse;
    @NonNull
    public final TextView tvWarehouseKeeper;
    @NonNull
    public final TextView tvWarehouseman;
    @NonNull
    public final TextView tvWhouse;
    @NonNull
    public final TextView tvlogisticsCompany;
    /**
     * A plain View, so only View-level calls, such as visibility or background, apply without a
     * cast.
     */
    @NonNull
    public final View vDepartment;

    @NonNull
    public final View viewLine;

    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * Arguments are matched by position. A subclass's super call must list the views in exactly
     * this order. Swapping two of the same type still compiles but puts each view into the other's
     * field.
     */
    protected ActivityEditBusinessStorageEdtailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        DragFloatView FlBack,
                                                        RelativeLayout FlBackF,
                                                        ImageView IvCustomerType,
                                                        ImageView IvDepartment,
                                                        ImageView IvNextData,
                                                        ImageView IvUnit,
                                                        LinearLayout LLyout,
                                                        RelativeLayout RlAddress,
                                                        LinearLayoutCompat RlApplicationType,
                                                        RelativeLayout RlCompany,
                                                        RelativeLayout RlCompanyNumber,
                                                        LinearLayoutCompat RlCustomerTypeName,
                                                        LinearLayoutCompat RlDepartment,
                                                        RelativeLayout RlManager,
                                                        RelativeLayout RlPersonInCharge,
                                                        RelativeLayout RlPhone,
                                                        RelativeLayout RlSalesman,
                                                        LinearLayoutCompat RlUnitName,
                                                        LinearLayoutCompat RlWarehouse,
                                                        RelativeLayout RlWarehousePeople,
                                                        EditText edCompanyNo,
                                                        TextView edNo,
                                                        EditText edSummary,
                                                        ImageView iftvBackMsg,
                                                        LayoutBackTitleFeatureBinding includeTitle,
                                                        ImageView ivAddAddress,
                                                        ImageView ivAddCompany,
                                                        ImageView ivAddUnit,
                                                        ImageView ivAddWarehouse,
                                                        ImageView ivAddress,
                                                        ImageView ivCompany,
                                                        ImageView ivDepartmentDell,
                                                        ImageView ivSummary,
                                                        ImageView ivWarehouse,
                                                        RecyclerView recyclerView,
                                                        RecyclerView rvFj,
                                                        TextView tvAdd,
                                                        TextView tvAddress,
                                                        TextView tvApplicationType,
                                                        TextView tvApplicationTypeMsg,
                                                        TextView tvCancel,
                                                        TextView tvCompany,
                                                        TextView tvCompanyNumber,
                                                        TextView tvCustomerType,
                                                        TextView tvCustomerTypeRed,
                                                        TextView tvCustomerTypeString,
                                                        TextView tvData,
                                                        TextView tvDepartment,
                                                        TextView tvDepartmentProduct,
                                                        TextView tvInfotitle,
                                                        TextView tvInvOperator,
                                                        TextView tvManager,
                                                        TextView tvNo,
                                                        TextView tvNumber,
                                                        TextView tvPersonInCharge,
                                                        TextView tvPersonInChargeMsg,
                                                        TextView tvPhone,
                                                        EditText tvPhoneMsg,
                                                        TextView tvRedDepartment,
                                                        TextView tvRedSummary,
                                                        TextView tvSalesman,
                                                        TextView tvSalesmanMsg,
                                                        TextView tvSave,
                                                        TextView tvSummary,
                                                        TextView tvTime,
                                                        TextView tvTitleMsg,
                                                        TextView tvUnit,
                                                        TextView tvUnitRed,
                                                        TextView tvUnitString,
                                                        TextView tvWarehouse,
                                                        TextView tvWarehouseKeeper,
                                                        TextView tvWarehouseman,
                                                        TextView tvWhouse,
                                                        TextView tvlogisticsCompany,
                                                        View vDepartment,
                                                        View viewLine) {
        // Must come first. ViewDataBinding records the component, the root view and how many
        // observable local fields it has to track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        // @NonNull is only an annotation, and these assignments do no null checks. Each field
        // holds exactly what the subclass passed, including null for a view the tree did not
        // contain.
        this.FlBack = FlBack;
        this.FlBackF = FlBackF;
        this.IvCustomerType = IvCustomerType;
        this.IvDepartment = IvDepartment;
        this.IvNextData = IvNextData;
        this.IvUnit = IvUnit;
        this.LLyout = LLyout;
        this.RlAddress = RlAddress;
        this.RlApplicationType = RlApplicationType;
        this.RlCompany = RlCompany;
        this.RlCompanyNumber = RlCompanyNumber;
        this.RlCustomerTypeName = RlCustomerTypeName;
        this.RlDepartment = RlDepartment;
        this.RlManager = RlManager;
        this.RlPersonInCharge = RlPersonInCharge;
        this.RlPhone = RlPhone;
        this.RlSalesman = RlSalesman;
        this.RlUnitName = RlUnitName;
        this.RlWarehouse = RlWarehouse;
        this.RlWarehousePeople = RlWarehousePeople;
        this.edCompanyNo = edCompanyNo;
        this.edNo = edNo;
        this.edSummary = edSummary;
        this.iftvBackMsg = iftvBackMsg;
        this.includeTitle = includeTitle;
        this.ivAddAddress = ivAddAddress;
        this.ivAddCompany = ivAddCompany;
        this.ivAddUnit = ivAddUnit;
        this.ivAddWarehouse = ivAddWarehouse;
        this.ivAddress = ivAddress;
        this.ivCompany = ivCompany;
        this.ivDepartmentDell = ivDepartmentDell;
        this.ivSummary = ivSummary;
        this.ivWarehouse = ivWarehouse;
        this.recyclerView = recyclerView;
        this.rvFj = rvFj;
        this.tvAdd = tvAdd;
        this.tvAddress = tvAddress;
        this.tvApplicationType = tvApplicationType;
        this.tvApplicationTypeMsg = tvApplicationTypeMsg;
        this.tvCancel = tvCancel;
        this.tvCompany = tvCompany;
        this.tvCompanyNumber = tvCompanyNumber;
        this.tvCustomerType = tvCustomerType;
        this.tvCustomerTypeRed = tvCustomerTypeRed;
        this.tvCustomerTypeString = tvCustomerTypeString;
        this.tvData = tvData;
        this.tvDepartment = tvDepartment;
        this.tvDepartmentProduct = tvDepartmentProduct;
        this.tvInfotitle = tvInfotitle;
        this.tvInvOperator = tvInvOperator;
        this.tvManager = tvManager;
        this.tvNo = tvNo;
        this.tvNumber = tvNumber;
        this.tvPersonInCharge = tvPersonInCharge;
        this.tvPersonInChargeMsg = tvPersonInChargeMsg;
        this.tvPhone = tvPhone;
        this.tvPhoneMsg = tvPhoneMsg;
        this.tvRedDepartment = tvRedDepartment;
        this.tvRedSummary = tvRedSummary;
        this.tvSalesman = tvSalesman;
        this.tvSalesmanMsg = tvSalesmanMsg;
        this.tvSave = tvSave;
        this.tvSummary = tvSummary;
        this.tvTime = tvTime;
        this.tvTitleMsg = tvTitleMsg;
        this.tvUnit = tvUnit;
        this.tvUnitRed = tvUnitRed;
        this.tvUnitString = tvUnitString;
        this.tvWarehouse = tvWarehouse;
        this.tvWarehouseKeeper = tvWarehouseKeeper;
        this.tvWarehouseman = tvWarehouseman;
        this.tvWhouse = tvWhouse;
        this.tvlogisticsCompany = tvlogisticsCompany;
        this.vDepartment = vDepartment;
        this.viewLine = viewLine;
    }


    /**
     * Returns whatever the subclass last stored, or null if setFeatureView has not been called on
     * this instance.
     */
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    /**
     * Only the signature is fixed here. The subclass's body decides whether storing a new value
     * also marks the binding dirty or requests a rebind.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);


    /**
     * Inflates the layout and returns its binding. If attachToRoot is false, root only supplies
     * layout params and the caller must add the returned root view itself. If it is true, the view
     * is added to root.
     */
    @NonNull
    public static ActivityEditBusinessStorageEdtailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent has been called earlier.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityEditBusinessStorageEdtailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                    boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding the library maps to that
        // layout. The cast assumes that binding is this type or one of its subclasses.
        return (ActivityEditBusinessStorageEdtailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_business_storage_edtails, root, attachToRoot, component);
    }

    /**
     * For inflating with no parent at all. The returned root has no layout params from a parent
     * and is not attached anywhere.
     */
    @NonNull
    public static ActivityEditBusinessStorageEdtailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default component as the three-argument inflate, so both paths build bindings the
        // same way apart from the missing parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityEditBusinessStorageEdtailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach mean layout attributes that need a parent are not
        // turned into layout params. The caller must set them when adding the view.
        return (ActivityEditBusinessStorageEdtailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_business_storage_edtails, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from this layout, for example one set through
     * setContentView, instead of inflating a new one.
     */
    public static ActivityEditBusinessStorageEdtailsBinding bind(@NonNull View view) {
        // Uses the default component, matching the non-deprecated inflate methods.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityEditBusinessStorageEdtailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id. The cast holds only if view was
        // inflated from activity_edit_business_storage_edtails, so its binding is this type.
        return (ActivityEditBusinessStorageEdtailsBinding) bind(component, view, R.layout.activity_edit_business_storage_edtails);
    }
}
