/*
 * Holds typed references to the views of layout activity_new_add_current_huo, the nested
 * ViewTitleBinding of its included title, and one bindable IBaseFeatureView variable. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and the result is cast to this type; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setBaseFeatureView,
 * which stores the value and schedules it to be handed to the title binding, so callers inflate or
 * bind first and set the feature view afterwards.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityNewAddCurrentHuoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout LLyout;

    @NonNull
    public final RelativeLayout RlStock;

    @NonNull
    public final EditText edName;

    @NonNull
    public final TextView edNo;

    @NonNull
    public final Switch idSwitch;

    @NonNull
    public final ImageView iftvBackMsg;

    /**
     * A binding object, not a View: the title's views and its own variables are reached through
     * it, and it is rebound as part of this binding's pass.
     */
    @NonNull
    public final ViewTitleBinding includeTitle;

    @NonNull
    public final TextView tvBtnSave;

    @NonNull
    public final TextView tvDismiss;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvSaveMsg;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitleMsg;

    @NonNull
    public final View viewStock;

    /**
     * Written by the subclass's setBaseFeatureView; reading it through getBaseFeatureView
     * schedules nothing.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * Receives views the subclass has already looked up and cast, so nothing here walks the view
     * tree; _localFieldCount sizes the base class's table of observed fields, and the subclass
     * passes 1, for the included title.
     */
    protected ActivityNewAddCurrentHuoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout LLyout, RelativeLayout RlStock, EditText edName, TextView edNo,
        Switch idSwitch, ImageView iftvBackMsg, ViewTitleBinding includeTitle,
        TextView tvBtnSave, TextView tvDismiss, TextView tvName, TextView tvNo,
        TextView tvSaveMsg, TextView tvStatus, TextView tvTitleMsg, View viewStock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLyout = LLyout;
        this.RlStock = RlStock;
        this.edName = edName;
        this.edNo = edNo;
        this.idSwitch = idSwitch;
        this.iftvBackMsg = iftvBackMsg;
        this.includeTitle = includeTitle;
        this.tvBtnSave = tvBtnSave;
        this.tvDismiss = tvDismiss;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvSaveMsg = tvSaveMsg;
        this.tvStatus = tvStatus;
        this.tvTitleMsg = tvTitleMsg;
        this.viewStock = viewStock;
    }

    /**
     * The implementation stores the value in mBaseFeatureView, sets a dirty bit and requests a
     * rebind; null is accepted.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivityNewAddCurrentHuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, and it may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityNewAddCurrentHuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNewAddCurrentHuoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_add_current_huo, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewAddCurrentHuoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * the caller adds it to one.
     */
    @NonNull
    @Deprecated
    public static ActivityNewAddCurrentHuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityNewAddCurrentHuoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_add_current_huo, null, false, component);
    }
    /**
     * For a view tree already inflated from activity_new_add_current_huo; it looks up existing
     * views instead of inflating new ones.
     */
    @NonNull
    public static ActivityNewAddCurrentHuoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAddCurrentHuoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewAddCurrentHuoBinding)bind(component, view, R.layout.activity_new_add_current_huo);
    }
}
