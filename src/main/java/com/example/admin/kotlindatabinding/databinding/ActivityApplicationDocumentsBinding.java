/*
 * Declares the binding type for the application documents layout: the included back-title binding,
 * three TextViews and a bindable IBaseFeatureView, with static inflate and bind entry points. The
 * constructor sets each field once, and the concrete subclass supplies setFeatureView and the
 * rebind logic.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityApplicationDocumentsBinding extends ViewDataBinding {
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;
    @NonNull
    public final TextView tvCardSupplementApplication;
    @NonNull
    public final TextView tvLeaveApplication;
    @NonNull
    public final TextView tvWorkOvertime;

    /**
     * Holds the current feature view. Only the subclass setter writes it, and getFeatureView
     * returns it as it is, possibly null.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * _localFieldCount tells the base class how many observed fields to track. The view arguments
     * are stored in the order given.
     */
    protected ActivityApplicationDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  LayoutBackTitleFeatureBinding includeTitle,
                                                  TextView tvCardSupplementApplication,
                                                  TextView tvLeaveApplication, TextView tvWorkOvertime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.tvCardSupplementApplication = tvCardSupplementApplication;
        this.tvLeaveApplication = tvLeaveApplication;
        this.tvWorkOvertime = tvWorkOvertime;
    }

    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    @NonNull
    public static ActivityApplicationDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent. With attachToRoot true, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplicationDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_application_documents and builds its binding. root supplies
        // layout parameters even when the tree is not attached.
        return ViewDataBinding.<ActivityApplicationDocumentsBinding>inflateInternal(inflater, R.layout.activity_application_documents, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityApplicationDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplicationDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated tree is returned unattached.
        return ViewDataBinding.<ActivityApplicationDocumentsBinding>inflateInternal(inflater, R.layout.activity_application_documents, null, false, component);
    }
    public static ActivityApplicationDocumentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplicationDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that was already inflated from activity_application_documents; the
        // cast assumes the view came from that layout.
        return (ActivityApplicationDocumentsBinding)bind(component, view, R.layout.activity_application_documents);
    }
}
