/*
 * Declares typed handles for the views of R.layout.activity_process_schedule, among them a
 * LineChart, a SwipeRecyclerView inside a SmartRefreshLayout and an included title binding, plus
 * an IBaseFeatureView variable. The constructor just assigns the views it receives and passes the
 * component, root and observed field count up to ViewDataBinding. The static inflate and bind
 * overloads each end in ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. They return the
 * concrete subclass, which implements setBaseFeatureView.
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
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityProcessScheduleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout LLTimeEnd;
    @NonNull
    public final RelativeLayout LLTimeStart;
    @NonNull
    public final View emptyView;
    /**
     * Nested binding of the included title layout, not a View; the subclass pushes
     * mBaseFeatureView into it on each rebind that needs it.
     */
    @NonNull
    public final ViewTitleBinding includeTitle;
    @NonNull
    public final LineChart lcLineChart;
    @NonNull
    public final LinearLayout llLabel;
    // variables
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;
    @NonNull
    public final LinearLayout llSearchLayout;
    @NonNull
    public final RelativeLayout rLProcessingProcedure;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlDocumentType;
    @NonNull
    public final TextView tvChartTitle;
    @NonNull
    public final TextView tvCompletedQuantityValue;
    @NonNull
    public final TextView tvDocumentType;
    @NonNull
    public final TextView tvNullView1;
    @NonNull
    public final TextView tvPlannedQuantityValue;
    @NonNull
    public final TextView tvProcessingProcedure;
    @NonNull
    public final TextView tvTabNameEnd;
    @NonNull
    public final TextView tvTabNameStart;

    /**
     * The subclass must cast and pass its slots in exactly this parameter order; with this many
     * TextViews, a swap would compile and run but store views under the wrong names.
     */
    protected ActivityProcessScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout LLTimeEnd
        , RelativeLayout LLTimeStart
        , View emptyView
        , ViewTitleBinding includeTitle
        , LineChart lcLineChart
        , LinearLayout llLabel
        , LinearLayout llSearchLayout
        , RelativeLayout rLProcessingProcedure
        , SwipeRecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlDocumentType
        , TextView tvChartTitle
        , TextView tvCompletedQuantityValue
        , TextView tvDocumentType
        , TextView tvNullView1
        , TextView tvPlannedQuantityValue
        , TextView tvProcessingProcedure
        , TextView tvTabNameEnd
        , TextView tvTabNameStart
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
        // passes 1, for includeTitle.
        super(_bindingComponent, _root, _localFieldCount);
        this.LLTimeEnd = LLTimeEnd;
        this.LLTimeStart = LLTimeStart;
        this.emptyView = emptyView;
        this.includeTitle = includeTitle;
        this.lcLineChart = lcLineChart;
        this.llLabel = llLabel;
        this.llSearchLayout = llSearchLayout;
        this.rLProcessingProcedure = rLProcessingProcedure;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlDocumentType = rlDocumentType;
        this.tvChartTitle = tvChartTitle;
        this.tvCompletedQuantityValue = tvCompletedQuantityValue;
        this.tvDocumentType = tvDocumentType;
        this.tvNullView1 = tvNullView1;
        this.tvPlannedQuantityValue = tvPlannedQuantityValue;
        this.tvProcessingProcedure = tvProcessingProcedure;
        this.tvTabNameEnd = tvTabNameEnd;
        this.tvTabNameStart = tvTabNameStart;
    }
    /**
     * Left to the subclass, which stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView);
    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        // Returns the last value stored, null until one is set.
        return mBaseFeatureView;
    }

    @Nullable
    public static ActivityProcessScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityProcessScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the root only provides layout parameters; with true the inflated
        // tree is also added to it.
        return (ActivityProcessScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_process_schedule, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityProcessScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityProcessScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the tree comes back detached.
        return (ActivityProcessScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_process_schedule, null, false, bindingComponent);
    }
    @Nullable
    public static ActivityProcessScheduleBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as an activity's content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityProcessScheduleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to activity_process_schedule.
        return (ActivityProcessScheduleBinding)bind(bindingComponent, view, R.layout.activity_process_schedule);
    }
}
