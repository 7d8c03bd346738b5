/*
 * Gives typed access to the views of the leave_application_form_view_data_fragment layout through
 * eleven public final fields. Among them are an EditText, a SwipeRecyclerView from the yanzhenjie
 * library, a SmartRefreshLayout, a plain View and three RelativeLayouts. The static inflate and
 * bind methods pass this layout's id to ViewDataBinding and return the binding it builds. A
 * subclass finds the views and passes them to the protected constructor, which stores each once.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract: the subclass locates the views and passes them to the constructor below.
 */
public abstract class LeaveApplicationFormViewDataFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout LLTimeEnd;

    @NonNull
    public final RelativeLayout LLTimeStart;

    /**
     * Typed as a plain View, so only View methods such as setVisibility are reachable without a
     * cast.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final LinearLayout llSearchLayout;

    @NonNull
    public final RelativeLayout llStatusView;

    /**
     * A SwipeRecyclerView from com.yanzhenjie.recyclerview, not the androidx RecyclerView used by
     * the other bindings here.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvAuditStatus;

    @NonNull
    public final TextView tvTabNameEnd;

    @NonNull
    public final TextView tvTabNameStart;

    /**
     * The parameter order must match the subclass's super call. Swapping two parameters of the
     * same type, such as LLTimeEnd and LLTimeStart, would still compile but bind the wrong views.
     */
    protected LeaveApplicationFormViewDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart, View emptyView, EditText etNumber,
        LinearLayout llSearchLayout, RelativeLayout llStatusView, SwipeRecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, TextView tvAuditStatus, TextView tvTabNameEnd, TextView tvTabNameStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLTimeEnd = LLTimeEnd;
        this.LLTimeStart = LLTimeStart;
        this.emptyView = emptyView;
        this.etNumber = etNumber;
        this.llSearchLayout = llSearchLayout;
        this.llStatusView = llStatusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAuditStatus = tvAuditStatus;
        this.tvTabNameEnd = tvTabNameEnd;
        this.tvTabNameStart = tvTabNameStart;
    }

    /**
     * Uses the default DataBindingComponent, which is null if none has been set through
     * DataBindingUtil.
     */
    @NonNull
    public static LeaveApplicationFormViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LeaveApplicationFormViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding built for it.
        return ViewDataBinding.<LeaveApplicationFormViewDataFragmentBinding>inflateInternal(inflater, R.layout.leave_application_form_view_data_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LeaveApplicationFormViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LeaveApplicationFormViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the root view to a container.
        return ViewDataBinding.<LeaveApplicationFormViewDataFragmentBinding>inflateInternal(inflater, R.layout.leave_application_form_view_data_fragment, null, false, component);
    }

    @NonNull
    public static LeaveApplicationFormViewDataFragmentBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from this layout for the binding to match
        // it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LeaveApplicationFormViewDataFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the general binding type returned by ViewDataBinding.bind.
        return (LeaveApplicationFormViewDataFragmentBinding)bind(component, view, R.layout.leave_application_form_view_data_fragment);
    }
}
