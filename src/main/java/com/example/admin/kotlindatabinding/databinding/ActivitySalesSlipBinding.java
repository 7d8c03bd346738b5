/*
 * Gives typed access to six views of the activity_sales_slip layout and holds two bindable values,
 * an IBaseFeatureView and an ASalesSlip. The static inflate and bind methods hand the layout id to
 * ViewDataBinding and use DataBindingUtil's default component when none is given. A concrete
 * subclass fills the view fields through the constructor. Each value is written through its
 * abstract setter and read back by its getter from the matching protected field.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.common.view.CustomViewPager;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ASalesSlip;

public abstract class ActivitySalesSlipBinding extends ViewDataBinding {
    @NonNull
    public final CustomViewPager ViewPagerLayout;

    @NonNull
    public final ImageView iftvBack;

    @NonNull
    public final LinearLayout lyTitle;

    @NonNull
    public final TextView viewpager1;

    @NonNull
    public final TextView viewpager2;

    @NonNull
    public final TextView viewpager3;

    /**
     * Stays null until a subclass setBaseFeatureView stores a value.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * Holds the value given to setViewonclik; getViewonclik returns it, and it is null until set.
     */
    @Bindable
    protected ASalesSlip mViewonclik;

    /**
     * Stores the six views given by the caller; _localFieldCount goes to ViewDataBinding to size
     * its observable slots.
     */
    protected ActivitySalesSlipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomViewPager ViewPagerLayout, ImageView iftvBack, LinearLayout lyTitle,
        TextView viewpager1, TextView viewpager2, TextView viewpager3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ViewPagerLayout = ViewPagerLayout;
        this.iftvBack = iftvBack;
        this.lyTitle = lyTitle;
        this.viewpager1 = viewpager1;
        this.viewpager2 = viewpager2;
        this.viewpager3 = viewpager3;
    }

    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    /**
     * Abstract like setBaseFeatureView, so the concrete binding decides whether storing the value
     * schedules a rebind.
     */
    public abstract void setViewonclik(@Nullable ASalesSlip viewonclik);

    @Nullable
    public ASalesSlip getViewonclik() {
        return mViewonclik;
    }

    /**
     * Root and attachToRoot follow LayoutInflater; with attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivitySalesSlipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySalesSlipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySalesSlipBinding>inflateInternal(inflater, R.layout.activity_sales_slip, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching; the caller adds the returned root view itself.
     */
    @NonNull
    public static ActivitySalesSlipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySalesSlipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySalesSlipBinding>inflateInternal(inflater, R.layout.activity_sales_slip, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_sales_slip layout.
     */
    public static ActivitySalesSlipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySalesSlipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySalesSlipBinding)bind(component, view, R.layout.activity_sales_slip);
    }
}
