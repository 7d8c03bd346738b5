/*
 * Declares the typed view references and the bindable feature-view property for the
 * `activity_work_order` layout, plus static factories that inflate or bind that layout. A subclass
 * supplies the actual views through the protected constructor and implements the setter. The
 * factory overloads without a component argument pass `DataBindingUtil.getDefaultComponent()` to
 * the deprecated overloads. Those overloads do the inflate or bind and cast the result to this
 * type.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityWorkOrderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout LLTimeEnd;

    @NonNull
    public final android.widget.RelativeLayout LLTimeStart;

    @NonNull
    public final android.view.View emptyView;

    @NonNull
    public final android.widget.EditText etNumber;

    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * Nested binding for the included title layout. Its views and variables are reached through
     * it, not through fields here.
     */
    @NonNull
    public final ViewTitleBinding includeTitle;

    @NonNull
    public final android.widget.LinearLayout llSearchLayout;

    @NonNull
    public final android.widget.RelativeLayout llStatusView;

    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.RelativeLayout rlView;

    @NonNull
    public final android.widget.TextView tvAuditStatus;

    @NonNull
    public final android.widget.TextView tvTabNameEnd;

    @NonNull
    public final android.widget.TextView tvTabNameStart;

    @NonNull
    public final android.widget.TextView tvToExamine;

    @NonNull
    public final android.widget.TextView tvTransferToNextProcess;

    @NonNull
    public final android.widget.TextView tvWarehousing;

    /**
     * Receives views the subclass has already located and stores each in its matching final field.
     * `_localFieldCount` is the number of observable fields the subclass tracks.
     */
    protected ActivityWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout LLTimeEnd,
        android.widget.RelativeLayout LLTimeStart,
        android.view.View emptyView,
        android.widget.EditText etNumber,
        ViewTitleBinding includeTitle,
        android.widget.LinearLayout llSearchLayout,
        android.widget.RelativeLayout llStatusView,
        com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
        android.widget.RelativeLayout rlView,
        android.widget.TextView tvAuditStatus,
        android.widget.TextView tvTabNameEnd,
        android.widget.TextView tvTabNameStart,
        android.widget.TextView tvToExamine,
        android.widget.TextView tvTransferToNextProcess,
        android.widget.TextView tvWarehousing
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLTimeEnd = LLTimeEnd;
        this.LLTimeStart = LLTimeStart;
        this.emptyView = emptyView;
        this.etNumber = etNumber;
        this.includeTitle = includeTitle;
        this.llSearchLayout = llSearchLayout;
        this.llStatusView = llStatusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlView = rlView;
        this.tvAuditStatus = tvAuditStatus;
        this.tvTabNameEnd = tvTabNameEnd;
        this.tvTabNameStart = tvTabNameStart;
        this.tvToExamine = tvToExamine;
        this.tvTransferToNextProcess = tvTransferToNextProcess;
        this.tvWarehousing = tvWarehousing;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so views update
     * on the next binding pass rather than immediately.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);
    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    /**
     * Inflates with the default component. The new view is added to `root` only when
     * `attachToRoot` is true.
     */
    @NonNull
    public static ActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * `inflateInternal` inflates `R.layout.activity_work_order` and returns its binding, which is
     * cast here. A caller-chosen component can be supplied.
     */
    @NonNull
    @Deprecated
    public static ActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityWorkOrderBinding)inflateInternal(inflater, R.layout.activity_work_order, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityWorkOrderBinding)inflateInternal(inflater, R.layout.activity_work_order, null, false, component));
    }
    /**
     * The view must be the root of an inflated `activity_work_order` layout, for the lookup by
     * layout id to yield this binding type.
     */
    public static ActivityWorkOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWorkOrderBinding)bind(component, view, R.layout.activity_work_order);
    }
}
