/*
 * Declares the abstract binding type for the activity_industrial_warehousing_list layout. It holds
 * a nested ViewTitleBinding for an included title, a TabLayout, a CustomViewPager and an
 * IBaseFeatureView variable. The static inflate and bind overloads all resolve to ViewDataBinding
 * with R.layout.activity_industrial_warehousing_list. The default component is used when none is
 * given, and a subclass supplies setBaseFeatureView.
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
import com.example.admin.kotlindatabinding.common.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityIndustrialWarehousingListBinding extends ViewDataBinding {

    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * includeTitle is a binding object, not a view. Callers reach the title's views through it.
     */
    protected ActivityIndustrialWarehousingListBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewTitleBinding includeTitle, TabLayout tabLayout, CustomViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * Implementations store the value and schedule a rebind. A null value is accepted.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivityIndustrialWarehousingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndustrialWarehousingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIndustrialWarehousingListBinding>inflateInternal(inflater, R.layout.activity_industrial_warehousing_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIndustrialWarehousingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndustrialWarehousingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned root view.
        return ViewDataBinding.<ActivityIndustrialWarehousingListBinding>inflateInternal(inflater, R.layout.activity_industrial_warehousing_list, null, false, component);
    }
    public static ActivityIndustrialWarehousingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIndustrialWarehousingListBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails the cast unless the view was inflated from this layout.
        return (ActivityIndustrialWarehousingListBinding)bind(component, view, R.layout.activity_industrial_warehousing_list);
    }

    /**
     * Final field, set once in the constructor. It stays the same nested binding for this object's
     * life.
     */
    public final ViewTitleBinding includeTitle;
    public final TabLayout tabLayout;
    public final CustomViewPager viewpager;
}
