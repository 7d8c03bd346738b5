/*
 * Declares the typed view references and the one bindable feature-view variable for the
 * storage-details layout, plus static helpers that inflate or bind that layout. A concrete
 * subclass supplies the constructor arguments from its mapped view array and implements
 * setFeatureView. Every view field is final and is assigned once in the constructor. Each helper
 * that takes no component delegates to the overload that does, passing DataBindingUtil's default
 * component. The layout id passed to inflateInternal or bind fixes which layout the helpers build.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityNewAddStorageDetailsBinding extends ViewDataBinding {
    /**
     * FlBackF receives the layout's root view, slot 0 in the subclass. The other view fields are
     * views found by id.
     */
    @NonNull
    public final android.widget.FrameLayout FlBackF;
    @NonNull
    public final android.widget.ImageView IvNextData;
    @NonNull
    public final android.widget.ImageView IvProductionProcesses;
    @NonNull
    public final android.widget.LinearLayout LLyout;
    /**
     * Some row containers are LinearLayoutCompat and others RelativeLayout. Each declared type
     * must match the layout's element, because the subclass casts its slots to exactly these
     * types.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat RlApplicationType;
    @NonNull
    public final android.widget.RelativeLayout RlEnclosure;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat RlIssueTemplate;
    @NonNull
    public final android.widget.RelativeLayout RlManager;
    @NonNull
    public final android.widget.RelativeLayout RlPersonInCharge;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat RlProductionProcessesName;
    @NonNull
    public final android.widget.RelativeLayout RlSalesman;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat RlWarehouse;
    @NonNull
    public final android.widget.RelativeLayout RlWarehousePeople;
    @NonNull
    public final android.widget.TextView edNo;
    @NonNull
    public final android.widget.EditText edSummary;
    @NonNull
    public final android.widget.ImageView iftvBack;
    @NonNull
    public final android.widget.ImageView iftvFeature;
    @NonNull
    public final android.widget.ImageView ivAddProductionProcesses;
    @NonNull
    public final android.widget.ImageView ivAddWarehouse;
    @NonNull
    public final android.widget.ImageView ivSummary;
    @NonNull
    public final android.widget.ImageView ivWarehouse;
    @NonNull
    public final android.widget.LinearLayout lyHeader;
    /**
     * Two lists live on this screen, recyclerView and rvEnclosure. This class sets no adapter on
     * either.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEnclosure;
    @NonNull
    public final android.widget.TextView tvApplicationType;
    @NonNull
    public final android.widget.TextView tvApplicationTypeMsg;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvCenterTitle;
    @NonNull
    public final android.widget.TextView tvData;
    @NonNull
    public final android.widget.TextView tvEnclosure;
    @NonNull
    public final android.widget.TextView tvEnclosureMsg;
    @NonNull
    public final android.widget.TextView tvInfotitle;
    @NonNull
    public final android.widget.TextView tvInvOperator;
    @NonNull
    public final android.widget.TextView tvIssueTemplate;
    @NonNull
    public final android.widget.TextView tvIssueTemplateValue;
    @NonNull
    public final android.widget.TextView tvManager;
    @NonNull
    public final android.widget.TextView tvNo;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvPersonInCharge;
    @NonNull
    public final android.widget.TextView tvPersonInChargeMsg;
    @NonNull
    public final android.widget.TextView tvProductionProcesses;
    @NonNull
    public final android.widget.TextView tvProductionProcessesString;
    @NonNull
    public final android.widget.TextView tvRedSummary;
    @NonNull
    public final android.widget.TextView tvSalesman;
    @NonNull
    public final android.widget.TextView tvSalesmanMsg;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvSummary;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvWarehouse;
    @NonNull
    public final android.widget.TextView tvWarehouseKeeper;
    @NonNull
    public final android.widget.TextView tvWarehouseman;
    @NonNull
    public final android.widget.TextView tvWhouse;
    @NonNull
    public final android.view.View viewLine;
    /**
     * Backing field for the bindable variable. The subclass's setFeatureView writes it and
     * getFeatureView reads it.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * Arguments are matched by position only. Many share a type, such as the TextViews, so
     * swapping two of them would still compile but would wire the wrong view to a field.
     */
    protected ActivityNewAddStorageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout FlBackF
        , android.widget.ImageView IvNextData
        , android.widget.ImageView IvProductionProcesses
        , android.widget.LinearLayout LLyout
        , androidx.appcompat.widget.LinearLayoutCompat RlApplicationType
        , android.widget.RelativeLayout RlEnclosure
        , androidx.appcompat.widget.LinearLayoutCompat RlIssueTemplate
        , android.widget.RelativeLayout RlManager
        , android.widget.RelativeLayout RlPersonInCharge
        , androidx.appcompat.widget.LinearLayoutCompat RlProductionProcessesName
        , android.widget.RelativeLayout RlSalesman
        , androidx.appcompat.widget.LinearLayoutCompat RlWarehouse
        , android.widget.RelativeLayout RlWarehousePeople
        , android.widget.TextView edNo
        , android.widget.EditText edSummary
        , android.widget.ImageView iftvBack
        , android.widget.ImageView iftvFeature
        , android.widget.ImageView ivAddProductionProcesses
        , android.widget.ImageView ivAddWarehouse
        , android.widget.ImageView ivSummary
        , android.widget.ImageView ivWarehouse
        , android.widget.LinearLayout lyHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView rvEnclosure
        , android.widget.TextView tvApplicationType
        , android.widget.TextView tvApplicationTypeMsg
        , android.widget.TextView tvCancel
        , android.widget.TextView tvCenterTitle
        , android.widget.TextView tvData
        , android.widget.TextView tvEnclosure
        , android.widget.TextView tvEnclosureMsg
        , android.widget.TextView tvInfotitle
        , android.widget.TextView tvInvOperator
        , android.widget.TextView tvIssueTemplate
        , android.widget.TextView tvIssueTemplateValue
        , android.widget.TextView tvManager
        , android.widget.TextView tvNo
        , android.widget.TextView tvNumber
        , android.widget.TextView tvPersonInCharge
        , android.widget.TextView tvPersonInChargeMsg
        , android.widget.TextView tvProductionProcesses
        , android.widget.TextView tvProductionProcessesString
        , android.widget.TextView tvRedSummary
        , android.widget.TextView tvSalesman
        , android.widget.TextView tvSalesmanMsg
        , android.widget.TextView tvSave
        , android.widget.TextView tvSummary
        , android.widget.TextView tvTime
        , android.widget.TextView tvWarehouse
        , android.widget.TextView tvWarehouseKeeper
        , android.widget.TextView tvWarehouseman
        , android.widget.TextView tvWhouse
        , android.view.View viewLine
    ) {
        // _localFieldCount sizes the parent's table of observed fields. The storage-details
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given. The order of these assignments has no effect; only the
        // parameter order matters.
        this.FlBackF = FlBackF;
        this.IvNextData = IvNextData;
        this.IvProductionProcesses = IvProductionProcesses;
        this.LLyout = LLyout;
        this.RlApplicationType = RlApplicationType;
        this.RlEnclosure = RlEnclosure;
        this.RlIssueTemplate = RlIssueTemplate;
        this.RlManager = RlManager;
        this.RlPersonInCharge = RlPersonInCharge;
        this.RlProductionProcessesName = RlProductionProcessesName;
        this.RlSalesman = RlSalesman;
        this.RlWarehouse = RlWarehouse;
        this.RlWarehousePeople = RlWarehousePeople;
        this.edNo = edNo;
        this.edSummary = edSummary;
        this.iftvBack = iftvBack;
        this.iftvFeature = iftvFeature;
        this.ivAddProductionProcesses = ivAddProductionProcesses;
        this.ivAddWarehouse = ivAddWarehouse;
        this.ivSummary = ivSummary;
        this.ivWarehouse = ivWarehouse;
        this.lyHeader = lyHeader;
        this.recyclerView = recyclerView;
        this.rvEnclosure = rvEnclosure;
        this.tvApplicationType = tvApplicationType;
        this.tvApplicationTypeMsg = tvApplicationTypeMsg;
        this.tvCancel = tvCancel;
        this.tvCenterTitle = tvCenterTitle;
        this.tvData = tvData;
        this.tvEnclosure = tvEnclosure;
        this.tvEnclosureMsg = tvEnclosureMsg;
        this.tvInfotitle = tvInfotitle;
        this.tvInvOperator = tvInvOperator;
        this.tvIssueTemplate = tvIssueTemplate;
        this.tvIssueTemplateValue = tvIssueTemplateValue;
        this.tvManager = tvManager;
        this.tvNo = tvNo;
        this.tvNumber = tvNumber;
        this.tvPersonInCharge = tvPersonInCharge;
        this.tvPersonInChargeMsg = tvPersonInChargeMsg;
        this.tvProductionProcesses = tvProductionProcesses;
        this.tvProductionProcessesString = tvProductionProcessesString;
        this.tvRedSummary = tvRedSummary;
        this.tvSalesman = tvSalesman;
        this.tvSalesmanMsg = tvSalesmanMsg;
        this.tvSave = tvSave;
        this.tvSummary = tvSummary;
        this.tvTime = tvTime;
        this.tvWarehouse = tvWarehouse;
        this.tvWarehouseKeeper = tvWarehouseKeeper;
        this.tvWarehouseman = tvWarehouseman;
        this.tvWhouse = tvWhouse;
        this.viewLine = viewLine;
    }
    /**
     * Implemented by the subclass, which decides whether setting the value marks anything dirty or
     * schedules a rebind.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    @NonNull
    public static ActivityNewAddStorageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAddStorageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityNewAddStorageDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_add_storage_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewAddStorageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAddStorageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityNewAddStorageDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_add_storage_details, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityNewAddStorageDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAddStorageDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNewAddStorageDetailsBinding)bind(bindingComponent, view, R.layout.activity_new_add_storage_details);
    }
}
