/*
 * Holds typed references to the views of the activity_subject_ledger_subject layout, plus two
 * bindable variables: an IBaseFeatureView and an Activity_abstrack_Click handler. Callers get an
 * instance in one of two ways: the static inflate overloads inflate the layout, and bind wraps a
 * view that is already inflated. The concrete subclass supplies the setters and pushes variable
 * values into the views. The getters return whatever the last setter stored, so they read null
 * until a setter runs.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click;

public abstract class ActivitySubjectLedgerSubjectBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView iftvBack;
    @NonNull
    public final TextView iftvFeature;
    @NonNull
    public final ListView listview;
    @NonNull
    public final RecyclerView refreshViewTitle;
    @NonNull
    public final TextView tvDiss;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;
    @Bindable
    protected Activity_abstrack_Click mClickSetBack;

    /**
     * The subclass finds the view arguments in the inflated hierarchy and stores them once here.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivitySubjectLedgerSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etContent, ImageView iftvBack, TextView iftvFeature, ListView listview,
            RecyclerView refreshViewTitle, TextView tvDiss, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.iftvBack = iftvBack;
        this.iftvFeature = iftvFeature;
        this.listview = listview;
        this.refreshViewTitle = refreshViewTitle;
        this.tvDiss = tvDiss;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the subclass can store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    public abstract void setClickSetBack(@Nullable Activity_abstrack_Click ClickSetBack);

    @Nullable
    public Activity_abstrack_Click getClickSetBack() {
        return mClickSetBack;
    }

    @NonNull
    public static ActivitySubjectLedgerSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubjectLedgerSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource into root, attaching only when attachToRoot
        // is true, and returns the binding created for the new views.
        return ViewDataBinding.<ActivitySubjectLedgerSubjectBinding>inflateInternal(inflater, R.layout.activity_subject_ledger_subject, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubjectLedgerSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubjectLedgerSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<ActivitySubjectLedgerSubjectBinding>inflateInternal(inflater, R.layout.activity_subject_ledger_subject, null, false, component);
    }

    public static ActivitySubjectLedgerSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubjectLedgerSubjectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding already stored on a view inflated from this layout, or creates one;
        // the cast relies on the view coming from activity_subject_ledger_subject.
        return (ActivitySubjectLedgerSubjectBinding)bind(component, view, R.layout.activity_subject_ledger_subject);
    }
}
