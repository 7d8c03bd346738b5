/*
 * Declares the not-open screen's binding: an included title-bar binding, one ImageView and a
 * bindable feature-view variable, with static helpers that inflate or bind activity_not_open. A
 * subclass passes the two views to the constructor and implements setBaseFeatureView. Each helper
 * without a component delegates to the one that takes DataBindingUtil's default component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityNotOpenBinding extends ViewDataBinding {
    /**
     * Holds the included title bar's own binding, so that layout's views are reached through it
     * rather than as fields here.
     */
    @NonNull
    public final ViewTitleBinding includeTitle;
    @NonNull
    public final android.widget.ImageView itemView;
    /**
     * Written by the subclass's setBaseFeatureView and returned by getBaseFeatureView. It is null
     * until set.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    protected ActivityNotOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewTitleBinding includeTitle
        , android.widget.ImageView itemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.itemView = itemView;
    }
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivityNotOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityNotOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_not_open, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false.
        return (ActivityNotOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_not_open, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityNotOpenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotOpenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view against activity_not_open and casts it to this type.
        return (ActivityNotOpenBinding)bind(bindingComponent, view, R.layout.activity_not_open);
    }
}
