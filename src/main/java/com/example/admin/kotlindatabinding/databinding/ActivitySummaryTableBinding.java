/*
 * Declares the typed view handles and the feature-view variable for the activity_summary_table
 * layout, along with the static entry points that create a binding for it. All inflate overloads
 * end in inflateInternal with that layout id, and the bind overloads wrap an already inflated
 * view. The overloads without a component pass the default one from DataBindingUtil. A subclass
 * fills the final view fields through the protected constructor and implements setBaseFeatureView,
 * and getBaseFeatureView returns what that setter stored.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySummaryTableBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout LLFilter;
    @NonNull
    public final RelativeLayout LLStock;
    @NonNull
    public final TextView LLStockName;
    @NonNull
    public final RelativeLayout LLTime;
    @NonNull
    public final CheckBox checkbox;
    /**
     * This holds the binding of a nested title layout rather than a view; the subclass forwards
     * the feature view and the lifecycle owner to it.
     */
    @NonNull
    public final ViewTitleBinding includeTitle;
    @NonNull
    public final RelativeLayout llWhouseView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvBeginningOfPeriod;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvOutOfStock;
    @NonNull
    public final TextView tvSettleAccounts;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvWarehousing;
    @NonNull
    public final TextView tvWhouse;
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observed local fields.
     * Several parameters share a type (six TextView, four RelativeLayout), so the subclass must
     * pass its slots in exactly this order; a swap would still compile.
     */
    protected ActivitySummaryTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout LLFilter, RelativeLayout LLStock, TextView LLStockName, RelativeLayout LLTime,
        CheckBox checkbox, ViewTitleBinding includeTitle, RelativeLayout llWhouseView,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvBeginningOfPeriod,
        TextView tvMoney, TextView tvOutOfStock, TextView tvSettleAccounts, TextView tvTabName,
        TextView tvTotal, TextView tvWarehousing, TextView tvWhouse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLFilter = LLFilter;
        this.LLStock = LLStock;
        this.LLStockName = LLStockName;
        this.LLTime = LLTime;
        this.checkbox = checkbox;
        this.includeTitle = includeTitle;
        this.llWhouseView = llWhouseView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvBeginningOfPeriod = tvBeginningOfPeriod;
        this.tvMoney = tvMoney;
        this.tvOutOfStock = tvOutOfStock;
        this.tvSettleAccounts = tvSettleAccounts;
        this.tvTabName = tvTabName;
        this.tvTotal = tvTotal;
        this.tvWarehousing = tvWarehousing;
        this.tvWhouse = tvWhouse;
    }

    /**
     * Abstract so that the subclass can raise its own dirty bit and schedule a rebind when it
     * stores the value.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivitySummaryTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySummaryTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_summary_table and returns its binding; when attachToRoot is false,
        // root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<ActivitySummaryTableBinding>inflateInternal(inflater, R.layout.activity_summary_table, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySummaryTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySummaryTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivitySummaryTableBinding>inflateInternal(inflater, R.layout.activity_summary_table, null, false, component);
    }
    @NonNull
    public static ActivitySummaryTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySummaryTableBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that already exists; the cast holds only if that view was inflated from
        // activity_summary_table.
        return (ActivitySummaryTableBinding)bind(component, view, R.layout.activity_summary_table);
    }
}
