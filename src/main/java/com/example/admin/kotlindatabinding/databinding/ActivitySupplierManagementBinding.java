/*
 * Declares the view handles, the nested title binding and the feature-view variable for the
 * activity_supplier_management layout, along with static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with that layout id, bind wraps an already inflated
 * view, and the shorter overloads fill in DataBindingUtil's default component. A subclass supplies
 * the views through the protected constructor and implements setBaseFeatureView, and
 * getBaseFeatureView returns the value that setter stored.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySupplierManagementBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View emptyView;
    @NonNull
    public final EditText etSearch;
    /**
     * This holds the binding of the nested title layout, not a view; the title's own views are
     * reached through it.
     */
    @NonNull
    public final ViewTitleBinding includeTitle;
    /**
     * A SwipeRecyclerView, kept separate from the plain RecyclerView in refreshViewTitle.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView refreshViewTitle;
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * Fields are assigned in parameter order, so the subclass must pass its slots in exactly this
     * order.
     */
    protected ActivitySupplierManagementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View emptyView, EditText etSearch, ViewTitleBinding includeTitle,
        SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        RecyclerView refreshViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.etSearch = etSearch;
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.refreshViewTitle = refreshViewTitle;
    }

    /**
     * Abstract so that the subclass can mark the value dirty and request a rebind when it stores
     * it.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivitySupplierManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupplierManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters.
        return ViewDataBinding.<ActivitySupplierManagementBinding>inflateInternal(inflater, R.layout.activity_supplier_management, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupplierManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupplierManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<ActivitySupplierManagementBinding>inflateInternal(inflater, R.layout.activity_supplier_management, null, false, component);
    }
    @NonNull
    public static ActivitySupplierManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupplierManagementBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes that the view was inflated from activity_supplier_management.
        return (ActivitySupplierManagementBinding)bind(component, view, R.layout.activity_supplier_management);
    }
}
