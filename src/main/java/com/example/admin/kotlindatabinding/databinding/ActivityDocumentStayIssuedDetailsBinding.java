/*
 * Declares the view fields and the single bindable variable of one detail-screen layout, leaving
 * the setter to a subclass. The subclass constructor hands every view in. setBaseFeatureView in
 * that subclass stores the variable and schedules a rebind. The static inflate and bind methods
 * create a new view tree from R.layout.activity_document_stay_issued_details or attach to an
 * existing one. They return this abstract type, so callers never name the subclass.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityDocumentStayIssuedDetailsBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from a view the subclass found in
     * the layout.
     */
    @NonNull
    public final View emptyView;
    /**
     * A nested binding for the included title layout; its views and variables are reached through
     * it rather than through this class.
     */
    @NonNull
    public final ViewTitleBinding includeTitle;
    @NonNull
    public final ImageView ivDrkLog;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCustomerTypeName;
    @NonNull
    public final TextView tvCustomerTypeValue;
    @NonNull
    public final TextView tvDjTime;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTypeName;
    @NonNull
    public final TextView tvTypeValue;
    @NonNull
    public final TextView tvUnitName;
    @NonNull
    public final TextView tvUnitValue;
    /**
     * Written by the subclass's setBaseFeatureView, which also marks the binding dirty;
     * getBaseFeatureView only reads it.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    protected ActivityDocumentStayIssuedDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View emptyView, ViewTitleBinding includeTitle, ImageView ivDrkLog,
        RecyclerView recyclerView, TextView tvCustomerTypeName, TextView tvCustomerTypeValue,
        TextView tvDjTime, TextView tvOrderNumber, TextView tvTime, TextView tvTypeName,
        TextView tvTypeValue, TextView tvUnitName, TextView tvUnitValue) {
        // _localFieldCount is handed straight to ViewDataBinding, which uses it to size its table
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order, so the subclass must pass each view in exactly
        // this position.
        this.emptyView = emptyView;
        this.includeTitle = includeTitle;
        this.ivDrkLog = ivDrkLog;
        this.recyclerView = recyclerView;
        this.tvCustomerTypeName = tvCustomerTypeName;
        this.tvCustomerTypeValue = tvCustomerTypeValue;
        this.tvDjTime = tvDjTime;
        this.tvOrderNumber = tvOrderNumber;
        this.tvTime = tvTime;
        this.tvTypeName = tvTypeName;
        this.tvTypeValue = tvTypeValue;
        this.tvUnitName = tvUnitName;
        this.tvUnitValue = tvUnitValue;
    }

    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    /**
     * Uses the default component; with attachToRoot true the new tree is added to root, otherwise
     * root only supplies layout parameters.
     */
    @NonNull
    public static ActivityDocumentStayIssuedDetailsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate overloads pass DataBindingUtil.getDefaultComponent() here instead of a
     * caller's own DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityDocumentStayIssuedDetailsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ActivityDocumentStayIssuedDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_document_stay_issued_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and detached, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static ActivityDocumentStayIssuedDetailsBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDocumentStayIssuedDetailsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDocumentStayIssuedDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_document_stay_issued_details, null, false, component);
    }

    /**
     * Attaches a binding to a view that already holds this layout instead of inflating a new one.
     */
    public static ActivityDocumentStayIssuedDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDocumentStayIssuedDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityDocumentStayIssuedDetailsBinding) bind(component, view, R.layout.activity_document_stay_issued_details);
    }
}
