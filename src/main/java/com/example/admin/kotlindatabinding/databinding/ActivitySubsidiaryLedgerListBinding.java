/*
 * Exposes typed references to the fifteen views of the activity_subsidiary_ledger_list layout,
 * including a SmartRefreshLayout and a RecyclerView, plus one bindable Subsidy_Ledger_Click
 * handler. Instances come from the static inflate overloads, which inflate the layout, or from
 * bind, which wraps a view already inflated from it. The subclass implements setOnClick, which
 * stores the handler and schedules a rebind. getOnClick returns the stored value, which is null
 * until a setter runs.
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
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Subsidy_Ledger_Click;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySubsidiaryLedgerListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView IvL;
    @NonNull
    public final ImageView iftvBack;
    @NonNull
    public final ImageView iftvFeature;
    @NonNull
    public final ImageView ivR;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvBite1;
    @NonNull
    public final TextView tvBite2;
    @NonNull
    public final TextView tvMoneyEnd;
    @NonNull
    public final TextView tvMoneyStart;
    @NonNull
    public final TextView tvSubject;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeLeft;
    @NonNull
    public final TextView tvTimeRight;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected Subsidy_Ledger_Click mOnClick;

    /**
     * Every view argument comes from the subclass's mapping of the inflated hierarchy; the fields
     * are final and set only here.
     */
    protected ActivitySubsidiaryLedgerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView IvL, ImageView iftvBack, ImageView iftvFeature, ImageView ivR, RecyclerView recyclerview,
            SmartRefreshLayout refreshLayout, TextView tvBite1, TextView tvBite2, TextView tvMoneyEnd,
            TextView tvMoneyStart, TextView tvSubject, TextView tvTime, TextView tvTimeLeft, TextView tvTimeRight,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.IvL = IvL;
        this.iftvBack = iftvBack;
        this.iftvFeature = iftvFeature;
        this.ivR = ivR;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.tvBite1 = tvBite1;
        this.tvBite2 = tvBite2;
        this.tvMoneyEnd = tvMoneyEnd;
        this.tvMoneyStart = tvMoneyStart;
        this.tvSubject = tvSubject;
        this.tvTime = tvTime;
        this.tvTimeLeft = tvTimeLeft;
        this.tvTimeRight = tvTimeRight;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the subclass can mark the value dirty and request a rebind after storing it.
     */
    public abstract void setOnClick(@Nullable Subsidy_Ledger_Click OnClick);

    @Nullable
    public Subsidy_Ledger_Click getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivitySubsidiaryLedgerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters to the inflated views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubsidiaryLedgerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_subsidiary_ledger_list and returns the binding created for the new
        // views.
        return ViewDataBinding.<ActivitySubsidiaryLedgerListBinding>inflateInternal(inflater, R.layout.activity_subsidiary_ledger_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubsidiaryLedgerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubsidiaryLedgerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy.
        return ViewDataBinding.<ActivitySubsidiaryLedgerListBinding>inflateInternal(inflater, R.layout.activity_subsidiary_ledger_list, null, false, component);
    }

    public static ActivitySubsidiaryLedgerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubsidiaryLedgerListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding stored on the view, or creates one; the cast relies on the view
        // being inflated from this layout.
        return (ActivitySubsidiaryLedgerListBinding)bind(component, view, R.layout.activity_subsidiary_ledger_list);
    }
}
