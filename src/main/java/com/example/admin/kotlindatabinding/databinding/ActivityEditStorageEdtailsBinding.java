/*
 * Gives typed access to the views of the activity_edit_storage_edtails layout and one bindable
 * IBaseFeatureView variable, building on the data binding library's ViewDataBinding. Callers get
 * an instance from the static inflate or bind factories. Each factory passes this layout's
 * resource id to ViewDataBinding and casts the result to this type. The protected constructor
 * receives every view already located and keeps each one in a final field. The feature view is
 * written by the abstract setter, which a concrete subclass implements, and read back unchanged
 * through getFeatureView.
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

/**
 * All view fields are final and set once in the constructor, so a field always points at the same
 * view for the life of the binding.
 */
public abstract class ActivityEditStorageEdtailsBinding extends ViewDataBinding {
    @NonNull
    public final com.example.admin.kotlindatabinding.common.view.DragFloatView FlBack;
    @NonNull
    public final RelativeLayout FlBackF;
    @NonNull
    public final ImageView IvNextData;
    @NonNull
    public final ImageView IvUnit;
    @NonNull
    public final LinearLayout LLyout;
    @NonNull
    public final LinearLayoutCompat RlApplicationType;
    @NonNull
    public final RelativeLayout RlManager;
    @NonNull
    public final RelativeLayout RlPersonInCharge;
    @NonNull
    public final RelativeLayout RlSalesman;
    @NonNull
    public final LinearLayoutCompat RlUnitName;
    @NonNull
    public final LinearLayoutCompat RlWarehouse;
    @NonNull
    public final RelativeLayout RlWarehousePeople;
    @NonNull
    public final TextView edNo;
    @NonNull
    public final EditText edSummary;
    @NonNull
    public final ImageView iftvBackMsg;
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;
    @NonNull
    public final ImageView ivAddUnit;
    @NonNull
    public final ImageView ivAddWarehouse;
    @NonNull
    public final ImageView ivSummary;
    @NonNull
    public final ImageView ivWarehouse;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView rvFj;
    @NonNull
    public final TextView tvApplicationType;
    @NonNull
    public final TextView tvApplicationTypeMsg;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvData;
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
    public final View viewLine;
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * _localFieldCount tells ViewDataBinding how many observed local fields to track; the subclass
     * passes 1, for the included title binding. Every view argument is stored as given, with no
     * null checks.
     */
    protected ActivityEditStorageEdtailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.admin.kotlindatabinding.common.view.DragFloatView FlBack, RelativeLayout FlBackF,
        ImageView IvNextData, ImageView IvUnit, LinearLayout LLyout,
        LinearLayoutCompat RlApplicationType, RelativeLayout RlManager, RelativeLayout RlPersonInCharge,
        RelativeLayout RlSalesman, LinearLayoutCompat RlUnitName, LinearLayoutCompat RlWarehouse,
        RelativeLayout RlWarehousePeople, TextView edNo, EditText edSummary, ImageView iftvBackMsg,
        LayoutBackTitleFeatureBinding includeTitle, ImageView ivAddUnit, ImageView ivAddWarehouse,
        ImageView ivSummary, ImageView ivWarehouse, RecyclerView recyclerView, RecyclerView rvFj,
        TextView tvApplicationType, TextView tvApplicationTypeMsg, TextView tvCancel, TextView tvData,
        TextView tvInfotitle, TextView tvInvOperator, TextView tvManager, TextView tvNo, TextView tvNumber,
        TextView tvPersonInCharge, TextView tvPersonInChargeMsg, TextView tvRedSummary, TextView tvSalesman,
        TextView tvSalesmanMsg, TextView tvSave, TextView tvSummary, TextView tvTime, TextView tvTitleMsg,
        TextView tvUnit, TextView tvUnitRed, TextView tvUnitString, TextView tvWarehouse,
        TextView tvWarehouseKeeper, TextView tvWarehouseman, TextView tvWhouse, View viewLine) {
        // The super call has to come first in Java, and it records the root and the binding
        // component before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.FlBack = FlBack;
        this.FlBackF = FlBackF;
        this.IvNextData = IvNextData;
        this.IvUnit = IvUnit;
        this.LLyout = LLyout;
        this.RlApplicationType = RlApplicationType;
        this.RlManager = RlManager;
        this.RlPersonInCharge = RlPersonInCharge;
        this.RlSalesman = RlSalesman;
        this.RlUnitName = RlUnitName;
        this.RlWarehouse = RlWarehouse;
        this.RlWarehousePeople = RlWarehousePeople;
        this.edNo = edNo;
        this.edSummary = edSummary;
        this.iftvBackMsg = iftvBackMsg;
        this.includeTitle = includeTitle;
        this.ivAddUnit = ivAddUnit;
        this.ivAddWarehouse = ivAddWarehouse;
        this.ivSummary = ivSummary;
        this.ivWarehouse = ivWarehouse;
        this.recyclerView = recyclerView;
        this.rvFj = rvFj;
        this.tvApplicationType = tvApplicationType;
        this.tvApplicationTypeMsg = tvApplicationTypeMsg;
        this.tvCancel = tvCancel;
        this.tvData = tvData;
        this.tvInfotitle = tvInfotitle;
        this.tvInvOperator = tvInvOperator;
        this.tvManager = tvManager;
        this.tvNo = tvNo;
        this.tvNumber = tvNumber;
        this.tvPersonInCharge = tvPersonInCharge;
        this.tvPersonInChargeMsg = tvPersonInChargeMsg;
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
        this.viewLine = viewLine;
    }

    /**
     * Abstract so that the concrete class can also mark its dirty state and schedule a rebind,
     * besides storing the value.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    @NonNull
    public static ActivityEditStorageEdtailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; when attachToRoot is true the inflated
        // root is added to root, following LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditStorageEdtailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding built for it; the
        // component is passed along untyped.
        return ViewDataBinding.<ActivityEditStorageEdtailsBinding>inflateInternal(inflater, R.layout.activity_edit_storage_edtails, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditStorageEdtailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout parameters from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditStorageEdtailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path as the four-argument form, with root fixed to null and attachToRoot fixed to
        // false.
        return ViewDataBinding.<ActivityEditStorageEdtailsBinding>inflateInternal(inflater, R.layout.activity_edit_storage_edtails, null, false, component);
    }

    public static ActivityEditStorageEdtailsBinding bind(@NonNull View view) {
        // Binds a view hierarchy that was already inflated from this layout instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditStorageEdtailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout; any other
        // binding type fails here with ClassCastException.
        return (ActivityEditStorageEdtailsBinding)bind(component, view, R.layout.activity_edit_storage_edtails);
    }
}
