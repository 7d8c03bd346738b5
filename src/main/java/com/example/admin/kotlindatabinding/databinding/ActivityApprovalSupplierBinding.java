/*
 * Declares the binding type for the supplier approval layout: a CustomViewPager, the included
 * view_title binding, two tab containers with their labels and indicator views, and two bindable
 * variables, an AddBillPage click target and an IBaseFeatureView. The concrete subclass supplies
 * both setters and wires the clicks. This class stores the views and offers static inflate and
 * bind entry points for R.layout.activity_approval_supplier.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.common.view.CustomViewPager;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage;

public abstract class ActivityApprovalSupplierBinding extends ViewDataBinding {
    @NonNull
    public final CustomViewPager ViewPagerLayout;
    @NonNull
    public final ViewTitleBinding includeTitle;
    @NonNull
    public final RelativeLayout llInitiateSubmission;
    @NonNull
    public final LinearLayout llTabLayout;
    @NonNull
    public final RelativeLayout llViewData;
    @NonNull
    public final TextView tvInitiateSubmission;
    @NonNull
    public final TextView tvViewData;
    @NonNull
    public final View vInitiateSubmission;
    @NonNull
    public final View vViewData;

    /**
     * Click target for the two tab containers. The subclass reads it when a click happens, so it
     * can be set or replaced after binding.
     */
    @Bindable
    protected AddBillPage mViewonclik;
    /**
     * Feature view that the subclass passes on to the included title binding.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * Each view argument is stored once in a final field, and _localFieldCount sets how many
     * observed fields the base class tracks.
     */
    protected ActivityApprovalSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              CustomViewPager ViewPagerLayout,
                                              ViewTitleBinding includeTitle,
                                              RelativeLayout llInitiateSubmission, LinearLayout llTabLayout, RelativeLayout llViewData,
                                              TextView tvInitiateSubmission, TextView tvViewData, View vInitiateSubmission, View vViewData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ViewPagerLayout = ViewPagerLayout;
        this.includeTitle = includeTitle;
        this.llInitiateSubmission = llInitiateSubmission;
        this.llTabLayout = llTabLayout;
        this.llViewData = llViewData;
        this.tvInitiateSubmission = tvInitiateSubmission;
        this.tvViewData = tvViewData;
        this.vInitiateSubmission = vInitiateSubmission;
        this.vViewData = vViewData;
    }

    public abstract void setViewonclik(@Nullable AddBillPage viewonclik);

    @Nullable
    public AddBillPage getViewonclik() {
        return mViewonclik;
    }

    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivityApprovalSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApprovalSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityApprovalSupplierBinding>inflateInternal(inflater, R.layout.activity_approval_supplier, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityApprovalSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApprovalSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated tree stays unattached.
        return ViewDataBinding.<ActivityApprovalSupplierBinding>inflateInternal(inflater, R.layout.activity_approval_supplier, null, false, component);
    }
    public static ActivityApprovalSupplierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApprovalSupplierBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from activity_approval_supplier; the cast assumes the
        // view came from that layout.
        return (ActivityApprovalSupplierBinding)bind(component, view, R.layout.activity_approval_supplier);
    }
}
