/*
 * Declares the view handles and the feature-view variable for the activity_supplementary_details
 * layout, along with the static ways to obtain a binding for it. The inflate overloads call
 * inflateInternal with that layout id, and the bind overloads attach to an already inflated view;
 * both default the component from DataBindingUtil when none is given. The subclass passes the
 * views to the protected constructor and implements setBaseFeatureView, and this layout has no
 * nested binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivitySupplementaryDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView IvAdd;
    @NonNull
    public final ImageView iftvBack;
    @NonNull
    public final TextView iftvFeature;
    @NonNull
    public final RecyclerView refreshView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleContent;
    /**
     * getBaseFeatureView reads this field; the subclass setter writes it, and the click handlers
     * call methods on it.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * Six views are stored in parameter order. IvAdd and iftvBack are both ImageView and three
     * parameters are TextView, so swapped arguments would still compile.
     */
    protected ActivitySupplementaryDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView IvAdd, ImageView iftvBack, TextView iftvFeature,
        RecyclerView refreshView, TextView tvTitle, TextView tvTitleContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.IvAdd = IvAdd;
        this.iftvBack = iftvBack;
        this.iftvFeature = iftvFeature;
        this.refreshView = refreshView;
        this.tvTitle = tvTitle;
        this.tvTitleContent = tvTitleContent;
    }

    /**
     * Left to the subclass, so that storing the value can also mark it dirty and request a rebind.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivitySupplementaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupplementaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is returned detached, and root only shapes its
        // layout parameters.
        return ViewDataBinding.<ActivitySupplementaryDetailsBinding>inflateInternal(inflater, R.layout.activity_supplementary_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupplementaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupplementaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent.
        return ViewDataBinding.<ActivitySupplementaryDetailsBinding>inflateInternal(inflater, R.layout.activity_supplementary_details, null, false, component);
    }
    @NonNull
    public static ActivitySupplementaryDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupplementaryDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from activity_supplementary_details.
        return (ActivitySupplementaryDetailsBinding)bind(component, view, R.layout.activity_supplementary_details);
    }
}
