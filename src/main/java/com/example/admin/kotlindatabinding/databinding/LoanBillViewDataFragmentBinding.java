/*
 * Declares typed view fields for the loan_bill_view_data_fragment layout, plus static entry points
 * that produce a binding for it. Every inflate and bind overload ends in the library, either
 * inflateInternal or the base bind, with R.layout.loan_bill_view_data_fragment. The shorter forms
 * fill in DataBindingUtil's default component. The library returns a concrete subclass, and that
 * subclass supplies the views to the protected constructor. The constructor stores each view in a
 * public final field that cannot be reassigned afterwards.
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

public abstract class LoanBillViewDataFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout LLTimeEnd;

    @NonNull
    public final RelativeLayout LLTimeStart;

    @NonNull
    public final View emptyView;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final LinearLayout llSearchLayout;

    @NonNull
    public final RelativeLayout llStatusView;

    /**
     * The field type is SwipeRecyclerView, so the view the subclass passes here must be that
     * widget, or its cast throws ClassCastException.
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
     * The subclass must pass views in exactly this order. LLTimeEnd and LLTimeStart are both
     * RelativeLayout, so swapping them would compile and run but bind the wrong views.
     */
    protected LoanBillViewDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart, View emptyView, EditText etNumber,
        LinearLayout llSearchLayout, RelativeLayout llStatusView, SwipeRecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, TextView tvAuditStatus, TextView tvTabNameEnd,
        TextView tvTabNameStart) {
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

    @NonNull
    public static LoanBillViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the Object-component overload with the default component, so the root view
        // comes back with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoanBillViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach choice through unchanged, adding only the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoanBillViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type without a
        // cast.
        return ViewDataBinding.<LoanBillViewDataFragmentBinding>inflateInternal(inflater, R.layout.loan_bill_view_data_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LoanBillViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and no attach, so the caller must add the root view to a hierarchy
        // itself.
        return ViewDataBinding.<LoanBillViewDataFragmentBinding>inflateInternal(inflater, R.layout.loan_bill_view_data_fragment, null, false, component);
    }

    public static LoanBillViewDataFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoanBillViewDataFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind result is cast to this type; the layout id tells the library which layout
        // the view came from.
        return (LoanBillViewDataFragmentBinding)bind(component, view, R.layout.loan_bill_view_data_fragment);
    }
}
