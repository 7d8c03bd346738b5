/*
 * Declares the view fields of the sign-in pager layout and the static factories that build a
 * binding for it. Each inflate or bind overload without a component fetches
 * DataBindingUtil.getDefaultComponent and forwards to the deprecated overload. That overload names
 * R.layout.sign_in_pager_fragment to ViewDataBinding's inflateInternal or bind. The returned
 * object is a concrete subclass whose constructor supplies the ten view references.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.example.admin.kotlindatabinding.R;

/**
 * Abstract so that a concrete subclass can locate the views. The fields are final and are set once
 * in the constructor.
 */
public abstract class SignInPagerFragmentBinding extends ViewDataBinding {

    public final ImageView ivTime;
    public final LinearLayout llBody;
    public final MapView mapView;
    public final RelativeLayout rlPunchBg;
    public final TextView tvAddress;
    public final TextView tvChangeAddress;
    public final TextView tvDate;
    public final TextView tvPunchTimeTxt;
    public final TextView tvPunchTxt;
    public final TextView tvSignNum;

    /**
     * Stores each reference as given. localFieldCount goes to ViewDataBinding, which sizes its
     * tracking of observed fields from it.
     */
    protected SignInPagerFragmentBinding(
            Object bindingComponent, View view, int localFieldCount,
            ImageView ivTime,
            LinearLayout llBody,
            MapView mapView,
            RelativeLayout rlPunchBg,
            TextView tvAddress,
            TextView tvChangeAddress,
            TextView tvDate,
            TextView tvPunchTimeTxt,
            TextView tvPunchTxt,
            TextView tvSignNum) {
        super(bindingComponent, view, localFieldCount);
        this.ivTime = ivTime;
        this.llBody = llBody;
        this.mapView = mapView;
        this.rlPunchBg = rlPunchBg;
        this.tvAddress = tvAddress;
        this.tvChangeAddress = tvChangeAddress;
        this.tvDate = tvDate;
        this.tvPunchTimeTxt = tvPunchTimeTxt;
        this.tvPunchTxt = tvPunchTxt;
        this.tvSignNum = tvSignNum;
    }

    /**
     * With attachToParent true, the inflated root is added to parent. With false, parent only
     * supplies layout parameters.
     */
    public static SignInPagerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and creates its binding in one step through
     * ViewDataBinding.inflateInternal.
     */
    @Deprecated
    public static SignInPagerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<SignInPagerFragmentBinding>inflateInternal(inflater, R.layout.sign_in_pager_fragment, parent, attachToParent, component);
    }

    /**
     * There is no parent, so the root is inflated detached and gets no parent layout parameters.
     */
    public static SignInPagerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignInPagerFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SignInPagerFragmentBinding>inflateInternal(inflater, R.layout.sign_in_pager_fragment, null, false, component);
    }

    /**
     * The view must be the root of an already inflated sign_in_pager_fragment layout.
     */
    public static SignInPagerFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the library can choose the binding class for the view, then casts
     * the result to this type.
     */
    @Deprecated
    public static SignInPagerFragmentBinding bind(View view, Object component) {
        return (SignInPagerFragmentBinding) bind(component, view, R.layout.sign_in_pager_fragment);
    }
}
