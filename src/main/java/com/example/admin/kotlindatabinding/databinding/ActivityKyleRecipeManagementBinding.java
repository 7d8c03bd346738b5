/*
 * Declares the typed view references and the feature-view variable for the recipe-management
 * layout, plus static factories that inflate or bind that layout and cast the result to this type.
 * The concrete subclass supplies the views through the constructor and implements
 * setBaseFeatureView. The factories without a component argument delegate to their deprecated
 * overloads, passing DataBindingUtil's default component.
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

public abstract class ActivityKyleRecipeManagementBinding extends ViewDataBinding {

    public final View emptyView;
    public final EditText etNumber;
    public final EditText etNumber2;
    @NonNull
    public final ViewTitleBinding includeTitle;
    public final LinearLayout llBottomLayout;
    public final SwipeRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlView;
    public final TextView tvCancel;
    public final TextView tvEdit;
    public final TextView tvSelect;
    public final View viewLine;
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    protected ActivityKyleRecipeManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View emptyView, EditText etNumber, EditText etNumber2, ViewTitleBinding includeTitle
        , LinearLayout llBottomLayout, SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout
        , RelativeLayout rlView, TextView tvCancel, TextView tvEdit, TextView tvSelect, View viewLine
    ) {
        // _localFieldCount is passed straight to ViewDataBinding and sets how many observable
        // fields the subclass can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.etNumber = etNumber;
        this.etNumber2 = etNumber2;
        this.includeTitle = includeTitle;
        this.llBottomLayout = llBottomLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlView = rlView;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.tvSelect = tvSelect;
        this.viewLine = viewLine;
    }
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);
    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        // Returns the last value set, or null before any set, without triggering a binding pass.
        return mBaseFeatureView;
    }
    @NonNull
    public static ActivityKyleRecipeManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKyleRecipeManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and casts the binding that inflateInternal creates. When
        // attachToRoot is true, the inflated view is added to root.
        return (ActivityKyleRecipeManagementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_kyle_recipe_management, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKyleRecipeManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKyleRecipeManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and never attaches, so the caller must add the returned root view to a
        // hierarchy itself.
        return (ActivityKyleRecipeManagementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_kyle_recipe_management, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityKyleRecipeManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKyleRecipeManagementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityKyleRecipeManagementBinding)bind(bindingComponent, view, R.layout.activity_kyle_recipe_management);
    }
}
