/*
 * Declares the weighing details screen binding: final references to the layout's views, the
 * bindable featureView variable and static factories that inflate activity_edit_weighing_details
 * or bind an existing view. The constructor only stores the views a subclass passes in.
 * setFeatureView is left abstract so the subclass can mark itself dirty and rebind. The inflate
 * and bind overloads that take no component fall back to DataBindingUtil's default component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityEditWeighingDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLyout;
    @NonNull
    public final ImageView iftvBack;
    @NonNull
    public final ImageView iftvFeature;
    @NonNull
    public final LinearLayout lyHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlRemark;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final EditText tvRemarkValue;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTypeValue;
    @NonNull
    public final TextView tvWhetherItIsQualified;
    @NonNull
    public final TextView tvWhetherItIsQualifiedValue;
    @NonNull
    public final TextView tvWhetherToInspect;
    /**
     * Read through getFeatureView. The subclass writes it in setFeatureView and reads it again at
     * click time.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * Stores each view exactly as given, in parameter order, so a subclass must pass them in that
     * order. _localFieldCount sets how many observable fields the base class tracks.
     */
    protected ActivityEditWeighingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout LLyout, ImageView iftvBack, ImageView iftvFeature, LinearLayout lyHeader,
            RecyclerView recyclerView, RelativeLayout rlRemark, TextView tvCancel, TextView tvRemark,
            EditText tvRemarkValue, TextView tvSave, TextView tvTitle, TextView tvTypeValue,
            TextView tvWhetherItIsQualified, TextView tvWhetherItIsQualifiedValue, TextView tvWhetherToInspect) {
        // The base class must be set up before the fields are assigned, as Java requires for a
        // super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.LLyout = LLyout;
        this.iftvBack = iftvBack;
        this.iftvFeature = iftvFeature;
        this.lyHeader = lyHeader;
        this.recyclerView = recyclerView;
        this.rlRemark = rlRemark;
        this.tvCancel = tvCancel;
        this.tvRemark = tvRemark;
        this.tvRemarkValue = tvRemarkValue;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.tvTypeValue = tvTypeValue;
        this.tvWhetherItIsQualified = tvWhetherItIsQualified;
        this.tvWhetherItIsQualifiedValue = tvWhetherItIsQualifiedValue;
        this.tvWhetherToInspect = tvWhetherToInspect;
    }

    /**
     * Left abstract so the subclass can record the change and schedule a rebind as well as store
     * the value.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    @NonNull
    public static ActivityEditWeighingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditWeighingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding created
        // for it, typed to this class.
        return ViewDataBinding.<ActivityEditWeighingDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_weighing_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditWeighingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditWeighingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEditWeighingDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_weighing_details, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityEditWeighingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditWeighingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding to create for the view; the result is cast
        // to this type.
        return (ActivityEditWeighingDetailsBinding)bind(component, view, R.layout.activity_edit_weighing_details);
    }
}
