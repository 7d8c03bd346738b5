/*
 * Holds typed handles for the distinguish-history layout plus one bindable click-handler variable
 * of type Summary_List_Click. The handles are a RelativeLayout, an ImageView, two RadioButtons and
 * a RadioGroup, a SmartRefreshLayout and a RecyclerView, two TextViews and a LinearLayout. Being
 * abstract, it leaves construction and setSummaryOnClick to a subclass, while getSummaryOnClick
 * reads back the protected field. Each static inflate or bind overload reaches the library with
 * the activity_distinguish_history resource. The overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Summary_List_Click;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDistinguishHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout RlTips;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final RadioButton rbNo;
    @NonNull
    public final RadioButton rbYes;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView refreshViewContent;
    @NonNull
    public final RadioGroup rgStatus;
    @NonNull
    public final TextView tvData;
    @NonNull
    public final TextView tvDataMsg;
    /**
     * Despite its tv prefix this is a LinearLayout, so treat it as a container, not a text view.
     */
    @NonNull
    public final LinearLayout tvKemu;
    @Bindable
    protected Summary_List_Click mSummaryOnClick;

    /**
     * Only stores the references. Parameter order is the order a subclass must supply its views
     * in.
     */
    protected ActivityDistinguishHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout RlTips, ImageView ivMsg, RadioButton rbNo, RadioButton rbYes,
        SmartRefreshLayout refreshLayout, RecyclerView refreshViewContent, RadioGroup rgStatus, TextView tvData,
        TextView tvDataMsg, LinearLayout tvKemu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlTips = RlTips;
        this.ivMsg = ivMsg;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.refreshLayout = refreshLayout;
        this.refreshViewContent = refreshViewContent;
        this.rgStatus = rgStatus;
        this.tvData = tvData;
        this.tvDataMsg = tvDataMsg;
        this.tvKemu = tvKemu;
    }
    /**
     * Abstract so the implementation can record the change and schedule a rebind when it stores
     * the handler.
     */
    public abstract void setSummaryOnClick(@Nullable Summary_List_Click summaryOnClick);
    @Nullable
    public Summary_List_Click getSummaryOnClick() {
        return mSummaryOnClick;
    }

    @NonNull
    public static ActivityDistinguishHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the overload that calls inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDistinguishHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; when false, root only supplies layout
        // params.
        return ViewDataBinding.<ActivityDistinguishHistoryBinding>inflateInternal(inflater, R.layout.activity_distinguish_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDistinguishHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDistinguishHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDistinguishHistoryBinding>inflateInternal(inflater, R.layout.activity_distinguish_history, null, false, component);
    }
    public static ActivityDistinguishHistoryBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDistinguishHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create. The cast relies on that binding
        // being of this type.
        return (ActivityDistinguishHistoryBinding)bind(component, view, R.layout.activity_distinguish_history);
    }
}
