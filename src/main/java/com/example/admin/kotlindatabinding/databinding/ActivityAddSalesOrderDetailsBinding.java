/*
 * Declares typed references to the views of the sales-order details layout, plus a bindable
 * feature-view variable. It also supplies static methods that inflate that layout or bind to an
 * existing view. A concrete subclass maps the view tree into an array, casts each entry and passes
 * it to the protected constructor, which stores each view in a public final field. The inflate
 * overloads build the tree from R.layout.activity_add_sales_order_details; the bind overloads wrap
 * a view that already exists. Each overload without a component argument uses the default
 * component from DataBindingUtil. setFeatureView is left to subclasses, which decide whether a new
 * value triggers a rebind.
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

public abstract class ActivityAddSalesOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final com.example.admin.kotlindatabinding.common.view.DragFloatView FlBack;

    /**
     * Holds the layout's root: the subclass fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final android.widget.RelativeLayout FlBackF;

    @NonNull
    public final android.widget.ImageView IvCustomer;

    @NonNull
    public final android.widget.ImageView IvCustomerType;

    @NonNull
    public final android.widget.ImageView IvNextData;

    @NonNull
    public final android.widget.ImageView IvProject;

    @NonNull
    public final android.widget.LinearLayout LLyout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat RlCustomerName;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat RlCustomerTypeName;

    @NonNull
    public final android.widget.RelativeLayout RlDeliveryDate;

    @NonNull
    public final android.widget.RelativeLayout RlProjectName;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat RlSalesperson;

    @NonNull
    public final android.widget.EditText edCustomerOrderNumber;

    @NonNull
    public final android.widget.TextView edNo;

    @NonNull
    public final android.widget.EditText edSummary;

    @NonNull
    public final android.widget.ImageView iftvBack;

    @NonNull
    public final android.widget.ImageView iftvFeature;

    @NonNull
    public final android.widget.ImageView ivAddCustomer;

    @NonNull
    public final android.widget.ImageView ivAddDeliveryDate;

    @NonNull
    public final android.widget.ImageView ivAddProject;

    @NonNull
    public final android.widget.ImageView ivDeleteVoucherTemplateName;

    @NonNull
    public final android.widget.ImageView ivDeliveryDate;

    @NonNull
    public final android.widget.LinearLayout lyHeader;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.RelativeLayout rlAddCustomerName;

    @NonNull
    public final android.widget.RelativeLayout rlAddProject;

    @NonNull
    public final android.widget.RelativeLayout rlDelete;

    @NonNull
    public final android.widget.RelativeLayout rlOutAccountNum;

    @NonNull
    public final android.widget.RelativeLayout rlVoucherTemplateName;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFj;

    @NonNull
    public final android.widget.TextView tvCenterTitle;

    @NonNull
    public final android.widget.TextView tvCustomer;

    @NonNull
    public final android.widget.TextView tvCustomerOrderNumber;

    @NonNull
    public final android.widget.TextView tvCustomerString;

    @NonNull
    public final android.widget.TextView tvCustomerType;

    @NonNull
    public final android.widget.TextView tvCustomerTypeString;

    @NonNull
    public final android.widget.TextView tvData;

    @NonNull
    public final android.widget.TextView tvDeliveryDate;

    @NonNull
    public final android.widget.TextView tvInfotitle;

    @NonNull
    public final android.widget.TextView tvNo;

    @NonNull
    public final android.widget.TextView tvNumber;

    @NonNull
    public final android.widget.TextView tvOutAccountNum;

    @NonNull
    public final android.widget.EditText tvOutAccountNumValue;

    @NonNull
    public final android.widget.TextView tvProject;

    @NonNull
    public final android.widget.TextView tvProjectString;

    @NonNull
    public final android.widget.TextView tvSalesperson;

    @NonNull
    public final android.widget.TextView tvSalespersonMsg;

    @NonNull
    public final android.widget.TextView tvSave;

    @NonNull
    public final android.widget.TextView tvSaveAndExamine;

    @NonNull
    public final android.widget.TextView tvSummary;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvVoucherTemplateName;
    @NonNull
    public final android.widget.TextView tvDeliveryDateString;

    /**
     * Protected so a subclass's setFeatureView can write it directly. It stays null until a setter
     * runs, and getFeatureView returns it unchanged.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * Each argument is stored in the field of the same name. A subclass must pass its views in
     * exactly this parameter order, and because many parameters share a type, swapping two
     * TextViews would compile and silently bind the wrong views. _localFieldCount is the number of
     * fields the subclass observes and goes unchanged to ViewDataBinding.
     */
    protected ActivityAddSalesOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.admin.kotlindatabinding.common.view.DragFloatView FlBack, android.widget.RelativeLayout FlBackF
        , android.widget.ImageView IvCustomer, android.widget.ImageView IvCustomerType, android.widget.ImageView IvNextData
        , android.widget.ImageView IvProject, android.widget.LinearLayout LLyout, androidx.appcompat.widget.LinearLayoutCompat RlCustomerName
        , androidx.appcompat.widget.LinearLayoutCompat RlCustomerTypeName, android.widget.RelativeLayout RlDeliveryDate, android.widget.RelativeLayout RlProjectName
        , androidx.appcompat.widget.LinearLayoutCompat RlSalesperson, android.widget.EditText edCustomerOrderNumber, android.widget.TextView edNo
        , android.widget.EditText edSummary, android.widget.ImageView iftvBack, android.widget.ImageView iftvFeature
        , android.widget.ImageView ivAddCustomer, android.widget.ImageView ivAddDeliveryDate, android.widget.ImageView ivAddProject
        , android.widget.ImageView ivDeleteVoucherTemplateName, android.widget.ImageView ivDeliveryDate, android.widget.LinearLayout lyHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlAddCustomerName, android.widget.RelativeLayout rlAddProject
        , android.widget.RelativeLayout rlDelete, android.widget.RelativeLayout rlOutAccountNum, android.widget.RelativeLayout rlVoucherTemplateName
        , androidx.recyclerview.widget.RecyclerView rvFj, android.widget.TextView tvCenterTitle, android.widget.TextView tvCustomer
        , android.widget.TextView tvCustomerOrderNumber, android.widget.TextView tvCustomerString, android.widget.TextView tvCustomerType
        , android.widget.TextView tvCustomerTypeString, android.widget.TextView tvData, android.widget.TextView tvDeliveryDate
        , android.widget.TextView tvInfotitle, android.widget.TextView tvNo, android.widget.TextView tvNumber
        , android.widget.TextView tvOutAccountNum, android.widget.EditText tvOutAccountNumValue, android.widget.TextView tvProject
        , android.widget.TextView tvProjectString, android.widget.TextView tvSalesperson, android.widget.TextView tvSalespersonMsg
        , android.widget.TextView tvSave, android.widget.TextView tvSaveAndExamine, android.widget.TextView tvSummary
        , android.widget.TextView tvTime, android.widget.TextView tvVoucherTemplateName
    , android.widget.TextView tvDeliveryDateString) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FlBack = FlBack;
        this.FlBackF = FlBackF;
        this.IvCustomer = IvCustomer;
        this.IvCustomerType = IvCustomerType;
        this.IvNextData = IvNextData;
        this.IvProject = IvProject;
        this.LLyout = LLyout;
        this.RlCustomerName = RlCustomerName;
        this.RlCustomerTypeName = RlCustomerTypeName;
        this.RlDeliveryDate = RlDeliveryDate;
        this.RlProjectName = RlProjectName;
        this.RlSalesperson = RlSalesperson;
        this.edCustomerOrderNumber = edCustomerOrderNumber;
        this.edNo = edNo;
        this.edSummary = edSummary;
        this.iftvBack = iftvBack;
        this.iftvFeature = iftvFeature;
        this.ivAddCustomer = ivAddCustomer;
        this.ivAddDeliveryDate = ivAddDeliveryDate;
        this.ivAddProject = ivAddProject;
        this.ivDeleteVoucherTemplateName = ivDeleteVoucherTemplateName;
        this.ivDeliveryDate = ivDeliveryDate;
        this.lyHeader = lyHeader;
        this.recyclerView = recyclerView;
        this.rlAddCustomerName = rlAddCustomerName;
        this.rlAddProject = rlAddProject;
        this.rlDelete = rlDelete;
        this.rlOutAccountNum = rlOutAccountNum;
        this.rlVoucherTemplateName = rlVoucherTemplateName;
        this.rvFj = rvFj;
        this.tvCenterTitle = tvCenterTitle;
        this.tvCustomer = tvCustomer;
        this.tvCustomerOrderNumber = tvCustomerOrderNumber;
        this.tvCustomerString = tvCustomerString;
        this.tvCustomerType = tvCustomerType;
        this.tvCustomerTypeString = tvCustomerTypeString;
        this.tvData = tvData;
        this.tvDeliveryDate = tvDeliveryDate;
        this.tvInfotitle = tvInfotitle;
        this.tvNo = tvNo;
        this.tvNumber = tvNumber;
        this.tvOutAccountNum = tvOutAccountNum;
        this.tvOutAccountNumValue = tvOutAccountNumValue;
        this.tvProject = tvProject;
        this.tvProjectString = tvProjectString;
        this.tvSalesperson = tvSalesperson;
        this.tvSalespersonMsg = tvSalespersonMsg;
        this.tvSave = tvSave;
        this.tvSaveAndExamine = tvSaveAndExamine;
        this.tvSummary = tvSummary;
        this.tvTime = tvTime;
        this.tvVoucherTemplateName = tvVoucherTemplateName;
        this.tvDeliveryDateString = tvDeliveryDateString;
    }

    /**
     * Each subclass decides what setting the variable does: it may only store the value, or also
     * set dirty bits and request a rebind.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);
    /**
     * Returns the last value stored through setFeatureView, or null if none was set.
     */
    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    /**
     * Delegates to the four-argument form with the default component registered with
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityAddSalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent supplies layout parameters and, when attachToRoot is true, receives the new view.
     * inflateInternal creates the views from the fixed layout id and returns the binding typed as
     * this class.
     */
    @NonNull
    @Deprecated
    public static ActivityAddSalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddSalesOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_add_sales_order_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attach set to false, so the caller must add the returned root to
     * a view hierarchy itself.
     */
    @NonNull
    public static ActivityAddSalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the single-argument form but with an explicit component; the parent is null and
     * nothing is attached.
     */
    @NonNull
    @Deprecated
    public static ActivityAddSalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddSalesOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_add_sales_order_details, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_add_sales_order_details, using the default
     * component.
     */
    public static ActivityAddSalesOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so ViewDataBinding can look up the binding for this layout, and casts
     * the result to this type.
     */
    @Deprecated
    public static ActivityAddSalesOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddSalesOrderDetailsBinding)bind(component, view, R.layout.activity_add_sales_order_details);
    }
}
