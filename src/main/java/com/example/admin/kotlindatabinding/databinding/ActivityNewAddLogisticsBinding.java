/*
 * Holds typed references to the views of layout activity_new_add_logistics: five EditText inputs
 * with their labels, the type row, the button bar with its two text buttons, and the nested
 * ViewTitleBinding of its included title, plus one bindable IBaseFeatureView. The static factories
 * all resolve to ViewDataBinding.inflateInternal or bind with that one layout id and cast the
 * result to this type. The concrete subclass supplies setBaseFeatureView, which forwards the value
 * to the title binding on the next binding pass, so the feature view is set after inflating or
 * binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityNewAddLogisticsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout LLyout;

    @NonNull
    public final RelativeLayout RlType;

    @NonNull
    public final EditText edCompanyCode;

    @NonNull
    public final EditText edNameDetails;

    @NonNull
    public final EditText edPhone;

    @NonNull
    public final EditText edPhonePeople;

    @NonNull
    public final EditText edRemark;

    /**
     * Binding of the included title layout rather than a raw view; it is rebound together with
     * this binding.
     */
    @NonNull
    public final ViewTitleBinding includeTitle;

    @NonNull
    public final TextView tvCompanyCode;

    @NonNull
    public final TextView tvDismiss;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhonePeople;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvRemark;

    /**
     * Stored by the subclass setter; reading it back through the getter below does not trigger a
     * rebind.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * The view arguments arrive already resolved and cast by the subclass; _localFieldCount sizes
     * the base class's observed-field table, and the subclass passes 1, for includeTitle.
     */
    protected ActivityNewAddLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout LLyout, RelativeLayout RlType, EditText edCompanyCode, EditText edNameDetails,
        EditText edPhone, EditText edPhonePeople, EditText edRemark, ViewTitleBinding includeTitle,
        TextView tvCompanyCode, TextView tvDismiss, TextView tvName, TextView tvPhone,
        TextView tvPhonePeople, TextView tvPost, TextView tvRemark) {
        // The base constructor keeps the root and the field count before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.LLyout = LLyout;
        this.RlType = RlType;
        this.edCompanyCode = edCompanyCode;
        this.edNameDetails = edNameDetails;
        this.edPhone = edPhone;
        this.edPhonePeople = edPhonePeople;
        this.edRemark = edRemark;
        this.includeTitle = includeTitle;
        this.tvCompanyCode = tvCompanyCode;
        this.tvDismiss = tvDismiss;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPhonePeople = tvPhonePeople;
        this.tvPost = tvPost;
        this.tvRemark = tvRemark;
    }

    /**
     * Implemented by storing the value, marking it dirty and requesting a rebind; null is a valid
     * value.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivityNewAddLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters, and root may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityNewAddLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNewAddLogisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_add_logistics, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewAddLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is passed, so the root view has no parent layout parameters until the caller
     * attaches it to a container.
     */
    @NonNull
    @Deprecated
    public static ActivityNewAddLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityNewAddLogisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_add_logistics, null, false, component);
    }
    @NonNull
    public static ActivityNewAddLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from activity_new_add_logistics instead of inflating a new
     * tree.
     */
    @NonNull
    @Deprecated
    public static ActivityNewAddLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewAddLogisticsBinding)bind(component, view, R.layout.activity_new_add_logistics);
    }
}
