/*
 * Declares typed handles for the views of the activity_positive_and_reverse_statistics layout, an
 * IBaseFeatureView variable, and static entry points that inflate or bind that layout. The
 * constructor only stores the views it is handed and passes the binding component, root and
 * observed field count up to ViewDataBinding. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied. The object returned is the
 * concrete subclass that implements setBaseFeatureView. Callers reach views through the public
 * final fields, which cannot change after construction.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityPositiveAndReverseStatisticsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout LLTimeEnd;
    @NonNull
    public final RelativeLayout LLTimeStart;
    @NonNull
    public final View barLine;
    @NonNull
    public final View emptyView;
    @NonNull
    public final EditText etNumber;
    /**
     * Holds the binding of the included title layout rather than a View; its own views are reached
     * through its fields, and the subclass passes mBaseFeatureView on to it.
     */
    @NonNull
    public final ViewTitleBinding includeTitle;
    // variables
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;
    @NonNull
    public final LinearLayout llSearchLayout;
    @NonNull
    public final RelativeLayout rLLicenseNumber;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlView;
    @NonNull
    public final TextView tvLicenseNumber;
    @NonNull
    public final TextView tvTabNameEnd;
    @NonNull
    public final TextView tvTabNameStart;

    /**
     * Argument order must match the order in which the subclass casts and passes its slots; two
     * views of the same type swapped there would be stored under each other's names without any
     * error.
     */
    protected ActivityPositiveAndReverseStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout LLTimeEnd
        , RelativeLayout LLTimeStart
        , View barLine
        , View emptyView
        , EditText etNumber
        , ViewTitleBinding includeTitle
        , LinearLayout llSearchLayout
        , RelativeLayout rLLicenseNumber
        , SwipeRecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlView
        , TextView tvLicenseNumber
        , TextView tvTabNameEnd
        , TextView tvTabNameStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLTimeEnd = LLTimeEnd;
        this.LLTimeStart = LLTimeStart;
        this.barLine = barLine;
        this.emptyView = emptyView;
        this.etNumber = etNumber;
        this.includeTitle = includeTitle;
        this.llSearchLayout = llSearchLayout;
        this.rLLicenseNumber = rLLicenseNumber;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlView = rlView;
        this.tvLicenseNumber = tvLicenseNumber;
        this.tvTabNameEnd = tvTabNameEnd;
        this.tvTabNameStart = tvTabNameStart;
    }
    /**
     * The subclass stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView);
    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @Nullable
    public static ActivityPositiveAndReverseStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false the root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityPositiveAndReverseStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal returns the general binding type for the
        // given layout id.
        return (ActivityPositiveAndReverseStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_positive_and_reverse_statistics, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityPositiveAndReverseStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityPositiveAndReverseStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the tree comes back detached and without parent layout
        // parameters.
        return (ActivityPositiveAndReverseStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_positive_and_reverse_statistics, null, false, bindingComponent);
    }
    @Nullable
    public static ActivityPositiveAndReverseStatisticsBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityPositiveAndReverseStatisticsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_positive_and_reverse_statistics.
        return (ActivityPositiveAndReverseStatisticsBinding)bind(bindingComponent, view, R.layout.activity_positive_and_reverse_statistics);
    }
}
