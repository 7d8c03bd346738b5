/*
 * Declares the typed binding for the sign-in history item layout: the included back-and-title
 * binding, a map view and a RecyclerView, plus a bindable feature-view variable whose setter a
 * subclass supplies. The inflate overloads build the tree from activity_my_sign_in_history_item,
 * and the bind overloads wrap one already inflated from it. Each overload ends in either
 * inflateInternal or the base bind, using that layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

@SuppressWarnings("unchecked")
public abstract class ActivityMySignInHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;

    @NonNull
    public final MapView myMap;

    @NonNull
    public final RecyclerView rvMyHistory;

    /**
     * Read through getFeatureView; only the subclass setter writes it, and that setter also flags
     * the change for the next binding pass.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * Stores the views the subclass found in the tree; they are final and are not replaced later.
     */
    protected ActivityMySignInHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutBackTitleFeatureBinding includeTitle, MapView myMap, RecyclerView rvMyHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.myMap = myMap;
        this.rvMyHistory = rvMyHistory;
    }

    /**
     * The concrete setter records the value, and the next binding pass hands it to the included
     * title binding.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the root only provides layout
     * parameters.
     */
    @NonNull
    public static ActivityMySignInHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMySignInHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMySignInHistoryItemBinding>inflateInternal(inflater, R.layout.activity_my_sign_in_history_item, root, attachToRoot, component);
    }

    /**
     * Creates the tree with no parent and without attaching it anywhere.
     */
    @NonNull
    public static ActivityMySignInHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMySignInHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMySignInHistoryItemBinding>inflateInternal(inflater, R.layout.activity_my_sign_in_history_item, null, false, component);
    }

    /**
     * Valid only for a view inflated from activity_my_sign_in_history_item; otherwise the cast
     * fails.
     */
    @NonNull
    public static ActivityMySignInHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMySignInHistoryItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityMySignInHistoryItemBinding)bind(component, view, R.layout.activity_my_sign_in_history_item);
    }
}
