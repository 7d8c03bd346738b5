/*
 * Declares the abstract binding type for the activity_home_main layout. It holds final references
 * to a pager, a content frame, a tab strip with its icon and label views, an apply label, and the
 * HomeMain click-handler variable. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind, with R.layout.activity_home_main. DataBindingUtil's
 * default component is used when none is given. The concrete subclass builds the view references
 * and implements setViewonclik.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.view.CustomViewPager;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.HomeMain;

public abstract class ActivityHomeMainBinding extends ViewDataBinding {

    @Bindable
    protected HomeMain mViewonclik;

    /**
     * Only stores the views it is given and passes _localFieldCount on to ViewDataBinding. The
     * subclass decides which slot feeds each parameter.
     */
    protected ActivityHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomViewPager ViewPagerLayout, FrameLayout flContent, ImageView itvHome, ImageView itvLongRange, ImageView itvMine, ImageView itvUnified, LinearLayout llHome, LinearLayout llLongRange, LinearLayout llMine, LinearLayout llTabLayout, LinearLayout llUnified, TextView tvApply, TextView tvHome, TextView tvLongRange, TextView tvMine, TextView tvUnified) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ViewPagerLayout = ViewPagerLayout;
        this.flContent = flContent;
        this.itvHome = itvHome;
        this.itvLongRange = itvLongRange;
        this.itvMine = itvMine;
        this.itvUnified = itvUnified;
        this.llHome = llHome;
        this.llLongRange = llLongRange;
        this.llMine = llMine;
        this.llTabLayout = llTabLayout;
        this.llUnified = llUnified;
        this.tvApply = tvApply;
        this.tvHome = tvHome;
        this.tvLongRange = tvLongRange;
        this.tvMine = tvMine;
        this.tvUnified = tvUnified;
    }

    /**
     * Implementations must store the handler and schedule a rebind. A null value is allowed.
     */
    public abstract void setViewonclik(@Nullable HomeMain Viewonclik);

    @Nullable
    public HomeMain getViewonclik() {
        return mViewonclik;
    }

    @NonNull
    public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the fixed layout id. The result is the concrete
        // binding class chosen by the binding library for that layout.
        return ViewDataBinding.<ActivityHomeMainBinding>inflateInternal(inflater, R.layout.activity_home_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityHomeMainBinding>inflateInternal(inflater, R.layout.activity_home_main, null, false, component);
    }
    /**
     * The view must come from activity_home_main. Otherwise the cast in the overload below fails
     * or the lookup finds no binding.
     */
    public static ActivityHomeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeMainBinding)bind(component, view, R.layout.activity_home_main);
    }

    /**
     * Each view field is assigned once in the constructor and never null-checked here.
     */
    public final CustomViewPager ViewPagerLayout;
    public final FrameLayout flContent;
    public final ImageView itvHome;
    public final ImageView itvLongRange;
    public final ImageView itvMine;
    public final ImageView itvUnified;
    public final LinearLayout llHome;
    public final LinearLayout llLongRange;
    public final LinearLayout llMine;
    public final LinearLayout llTabLayout;
    public final LinearLayout llUnified;
    public final TextView tvApply;
    public final TextView tvHome;
    public final TextView tvLongRange;
    public final TextView tvMine;
    public final TextView tvUnified;
}
