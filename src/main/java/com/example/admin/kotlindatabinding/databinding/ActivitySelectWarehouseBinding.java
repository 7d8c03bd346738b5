/*
 * Describes the select-warehouse layout as typed fields: an included back-title binding, a refresh
 * container and a swipe-capable list, plus a bindable feature-view reference. A subclass fills the
 * fields through the constructor and implements setBaseFeatureView. The static inflate and bind
 * overloads all resolve to ViewDataBinding calls with the activity_select_warehouse layout id. The
 * overloads without a component use DataBindingUtil's default one.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectWarehouseBinding extends ViewDataBinding {

    /**
     * A binding for the included back-title layout, through which that layout's variables are set.
     */
    @NonNull
    public final com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding layoutTitle;
    /**
     * Read by getBaseFeatureView and written only by a subclass's setBaseFeatureView.
     */
    @Bindable
    protected com.example.admin.kotlindatabinding.common.base.IBaseFeatureView mBaseFeatureView;
    /**
     * A SwipeRecyclerView from its own library, not the androidx RecyclerView used by the other
     * select screens.
     */
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    /**
     * No field is declared for the root view, so a subclass that needs the root must keep it
     * itself.
     */
    protected ActivitySelectWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding layoutTitle
        , com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }
    public abstract void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView);
    @Nullable
    public com.example.admin.kotlindatabinding.common.base.IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }
    @NonNull
    public static ActivitySelectWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which can be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout params and the inflated view is not
        // added to it.
        return (ActivitySelectWarehouseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.admin.kotlindatabinding.R.layout.activity_select_warehouse, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view carries no parent layout
        // params.
        return (ActivitySelectWarehouseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.admin.kotlindatabinding.R.layout.activity_select_warehouse, null, false, component);
    }
    @NonNull
    public static ActivitySelectWarehouseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectWarehouseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast only holds for a view inflated from this
        // layout.
        return (ActivitySelectWarehouseBinding)bind(component, view, com.example.admin.kotlindatabinding.R.layout.activity_select_warehouse);
    }
}
