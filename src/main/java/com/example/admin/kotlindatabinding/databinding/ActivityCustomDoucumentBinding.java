/*
 * Declares the typed handle for the activity_custom_doucument layout: twelve final view fields,
 * including a CustomViewPager, plus one bindable AddBillPage variable named viewonclik. inflate
 * and bind pass that layout id to ViewDataBinding and cast the result. A subclass supplies the
 * view arguments and implements setViewonclik. Only mViewonclik can change after construction.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.view.CustomViewPager;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage;

public abstract class ActivityCustomDoucumentBinding extends ViewDataBinding {
    @NonNull
    public final CustomViewPager ViewPagerLayout;
    @NonNull
    public final ImageView iftvBack;
    @NonNull
    public final ImageView ivAddLog;
    @NonNull
    public final RelativeLayout llInitiateSubmission;
    @NonNull
    public final LinearLayout llTabLayout;
    @NonNull
    public final RelativeLayout llViewData;
    @NonNull
    public final TextView tvInitiateSubmission;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvViewData;
    @NonNull
    public final View vInitiateSubmission;
    @NonNull
    public final View vViewData;
    @Bindable
    protected AddBillPage mViewonclik;

    /**
     * Views are stored exactly as passed; _localFieldCount is forwarded for the observable fields
     * a subclass watches.
     */
    protected ActivityCustomDoucumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomViewPager ViewPagerLayout, ImageView iftvBack, ImageView ivAddLog,
        RelativeLayout llInitiateSubmission, LinearLayout llTabLayout, RelativeLayout llViewData,
        TextView tvInitiateSubmission, TextView tvSave, TextView tvTitle, TextView tvViewData,
        View vInitiateSubmission, View vViewData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ViewPagerLayout = ViewPagerLayout;
        this.iftvBack = iftvBack;
        this.ivAddLog = ivAddLog;
        this.llInitiateSubmission = llInitiateSubmission;
        this.llTabLayout = llTabLayout;
        this.llViewData = llViewData;
        this.tvInitiateSubmission = tvInitiateSubmission;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.tvViewData = tvViewData;
        this.vInitiateSubmission = vInitiateSubmission;
        this.vViewData = vViewData;
    }

    /**
     * Abstract; how the page reaches the views, for instance through click callbacks, is up to the
     * implementing subclass.
     */
    public abstract void setViewonclik(@Nullable AddBillPage viewonclik);

    @Nullable
    public AddBillPage getViewonclik() {
        return mViewonclik;
    }

    @NonNull
    public static ActivityCustomDoucumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomDoucumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_custom_doucument under root, attaching it only if attachToRoot is
        // true, and casts the binding that layout produces.
        return (ActivityCustomDoucumentBinding)inflateInternal(inflater, R.layout.activity_custom_doucument, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomDoucumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomDoucumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is left detached and without parent layout
        // params.
        return (ActivityCustomDoucumentBinding)inflateInternal(inflater, R.layout.activity_custom_doucument, null, false, component);
    }
    @NonNull
    public static ActivityCustomDoucumentBinding bind(@NonNull View view) {
        // Expects view to be the root of this layout and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomDoucumentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCustomDoucumentBinding)bind(component, view, R.layout.activity_custom_doucument);
    }
}
