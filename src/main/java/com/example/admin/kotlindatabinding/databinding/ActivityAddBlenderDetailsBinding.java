/*
 * Declares the typed binding for activity_add_blender_details: a name label with its edit field,
 * cancel and save labels, their container, and the back/title header held as an included binding.
 * The constructor only stores views that a subclass has located, and setFeatureView is left for
 * that subclass to implement. Every static inflate and bind overload passes
 * R.layout.activity_add_blender_details; the non-deprecated ones use the default
 * DataBindingComponent.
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

public abstract class ActivityAddBlenderDetailsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout LLyout;
    @NonNull
    public final android.widget.EditText edName;
    /**
     * The header comes from an include, so it is a nested binding rather than plain views as in
     * the bill-of-lading layout.
     */
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSave;
    /**
     * Returned by getFeatureView; it stays null until the subclass setter stores a value.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * The views arrive in field order and are stored unchanged.
     */
    protected ActivityAddBlenderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout LLyout
        , android.widget.EditText edName
        , LayoutBackTitleFeatureBinding includeTitle
        , android.widget.TextView tvCancel
        , android.widget.TextView tvName
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLyout = LLyout;
        this.edName = edName;
        this.includeTitle = includeTitle;
        this.tvCancel = tvCancel;
        this.tvName = tvName;
        this.tvSave = tvSave;
    }
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);
    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    @NonNull
    public static ActivityAddBlenderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddBlenderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, attachToRoot decides whether the inflated hierarchy is added to it.
        return ViewDataBinding.<ActivityAddBlenderDetailsBinding>inflateInternal(inflater, R.layout.activity_add_blender_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddBlenderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddBlenderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<ActivityAddBlenderDetailsBinding>inflateInternal(inflater, R.layout.activity_add_blender_details, null, false, component);
    }
    public static ActivityAddBlenderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddBlenderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding that the base method returns; view must be the root of this
        // layout.
        return (ActivityAddBlenderDetailsBinding)bind(component, view, R.layout.activity_add_blender_details);
    }
}
