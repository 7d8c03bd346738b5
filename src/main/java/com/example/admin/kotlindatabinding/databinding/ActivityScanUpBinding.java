/*
 * Declares the view handles and the one bindable variable for the scan-up layout, and leaves the
 * variable setter to a concrete subclass. The constructor only stores the twelve views in the
 * order given, after the base class takes the component, the root and the count of observable
 * local fields. Each static inflate and bind method ends in the library's inflateInternal or bind
 * with the activity_scan_up resource id. Those without a component argument use DataBindingUtil's
 * default component, and the result is cast to this type.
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

public abstract class ActivityScanUpBinding extends ViewDataBinding {
    /**
     * RlPopu, RlTips and TlType keep the capitalised names they have in the layout ids.
     */
    @NonNull
    public final android.widget.RelativeLayout RlPopu;
    @NonNull
    public final android.widget.RelativeLayout RlTips;
    @NonNull
    public final android.widget.RelativeLayout TlType;
    @NonNull
    public final android.widget.ImageView iftvBack;
    @NonNull
    public final android.widget.TextView iftvFeature;
    @NonNull
    public final android.widget.ImageView ivMsg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView refreshView;
    @NonNull
    public final android.widget.TextView tvData;
    @NonNull
    public final android.widget.TextView tvDataMsg;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView tvUp;
    @Bindable
    protected com.example.admin.kotlindatabinding.common.base.IBaseFeatureView mBaseFeatureView;

    /**
     * The argument order must match the subclass's positional casts; several parameters share a
     * type, so a swap would compile but bind the wrong view.
     */
    protected ActivityScanUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout RlPopu
        , android.widget.RelativeLayout RlTips
        , android.widget.RelativeLayout TlType
        , android.widget.ImageView iftvBack
        , android.widget.TextView iftvFeature
        , android.widget.ImageView ivMsg
        , androidx.recyclerview.widget.RecyclerView refreshView
        , android.widget.TextView tvData
        , android.widget.TextView tvDataMsg
        , android.widget.TextView tvTitle
        , android.widget.TextView tvType
        , android.widget.TextView tvUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlPopu = RlPopu;
        this.RlTips = RlTips;
        this.TlType = TlType;
        this.iftvBack = iftvBack;
        this.iftvFeature = iftvFeature;
        this.ivMsg = ivMsg;
        this.refreshView = refreshView;
        this.tvData = tvData;
        this.tvDataMsg = tvDataMsg;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvUp = tvUp;
    }
    /**
     * The implementation stores the value, raises a dirty bit, notifies, and requests a rebind;
     * null is accepted.
     */
    public abstract void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView);
    @Nullable
    public com.example.admin.kotlindatabinding.common.base.IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }
    @NonNull
    public static ActivityScanUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root; the binding belongs to
        // the layout's own top view in either case.
        return (ActivityScanUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScanUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and no attachment, so the caller must add getRoot() to a
        // view hierarchy.
        return (ActivityScanUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_up, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityScanUpBinding bind(@NonNull View view) {
        // This is for a view already inflated from this layout; it uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is activity_scan_up.
        return (ActivityScanUpBinding)bind(bindingComponent, view, R.layout.activity_scan_up);
    }
}
