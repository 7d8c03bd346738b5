/*
 * Declares the typed binding for the sign-in history layout: the included back-and-title binding,
 * a map view and two text views, plus a bindable feature-view variable whose setter a subclass
 * supplies. The inflate overloads create the tree from activity_my_sign_in_history, and the bind
 * overloads wrap a tree already inflated from it. Each overload ends in either inflateInternal or
 * the base bind, using that layout id.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

@SuppressWarnings("unchecked")
public abstract class ActivityMySignInHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;

    @NonNull
    public final MapView myMap;

    @NonNull
    public final TextView tvMyMonth;

    @NonNull
    public final TextView tvNum;

    /**
     * Read through getFeatureView; only the subclass setter writes it, and that setter also flags
     * the change for the next binding pass.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * Stores the views the subclass located; they are final and stay fixed for as long as the
     * binding exists.
     */
    protected ActivityMySignInHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutBackTitleFeatureBinding includeTitle, MapView myMap, TextView tvMyMonth, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.myMap = myMap;
        this.tvMyMonth = tvMyMonth;
        this.tvNum = tvNum;
    }

    /**
     * The concrete setter records the value, and the next binding pass forwards it to the included
     * title binding.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the root only lends layout
     * parameters.
     */
    @NonNull
    public static ActivityMySignInHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMySignInHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMySignInHistoryBinding>inflateInternal(inflater, R.layout.activity_my_sign_in_history, root, attachToRoot, component);
    }

    /**
     * Creates the tree with no parent and without attaching it.
     */
    @NonNull
    public static ActivityMySignInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMySignInHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMySignInHistoryBinding>inflateInternal(inflater, R.layout.activity_my_sign_in_history, null, false, component);
    }

    /**
     * Valid only for a view inflated from activity_my_sign_in_history; otherwise the cast fails.
     */
    @NonNull
    public static ActivityMySignInHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMySignInHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMySignInHistoryBinding)bind(component, view, R.layout.activity_my_sign_in_history);
    }
}
