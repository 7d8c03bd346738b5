/*
 * Holds typed references to the views of layout activity_new_add_production_processes, including
 * the EditText inputs edNo and edName, a Switch, the status row, the button bar, and the nested
 * ViewTitleBinding of the included title, plus one bindable IBaseFeatureView. Each static factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this
 * type, using DataBindingUtil.getDefaultComponent() when no component is passed.
 * setBaseFeatureView is left to a concrete subclass, which is expected to store the value so it
 * reaches the title binding on a later binding pass; callers set it after inflating or binding.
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

public abstract class ActivityNewAddProductionProcessesBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout LLyout;

    @NonNull
    public final RelativeLayout RlStock;

    @NonNull
    public final EditText edName;

    @NonNull
    public final EditText edNo;

    @NonNull
    public final Switch idSwitch;

    @NonNull
    public final ImageView iftvBackMsg;

    /**
     * A nested binding, not a View: the title's views and variables are reached through it.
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
     * Protected so a subclass setter can assign it directly; the getter below only returns it.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * All views arrive already looked up and cast by the subclass; _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected ActivityNewAddProductionProcessesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout LLyout, RelativeLayout RlStock, EditText edName,
        EditText edNo, Switch idSwitch, ImageView iftvBackMsg, ViewTitleBinding includeTitle,
        TextView tvBtnSave, TextView tvDismiss, TextView tvName, TextView tvNo, TextView tvSaveMsg,
        TextView tvStatus, TextView tvTitleMsg, View viewStock) {
        // The base class must be initialised with the root and field count before the final fields
        // are set.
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
     * Abstract here; the stored value is what getBaseFeatureView returns, and null is permitted by
     * the annotation.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivityNewAddProductionProcessesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the new tree is added to root; when false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityNewAddProductionProcessesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityNewAddProductionProcessesBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_new_add_production_processes, root, attachToRoot, component);
    }
    /**
     * Same as inflating with a null parent and attachToRoot false, using the default component.
     */
    @NonNull
    public static ActivityNewAddProductionProcessesBinding inflate(@NonNull LayoutInflater inflater
            ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAddProductionProcessesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no parent layout parameters until the caller attaches
        // it.
        return (ActivityNewAddProductionProcessesBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_new_add_production_processes, null, false, component);
    }
    /**
     * For an existing view tree inflated from activity_new_add_production_processes; it looks
     * views up rather than inflating.
     */
    @NonNull
    public static ActivityNewAddProductionProcessesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAddProductionProcessesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves through the base class's bind with this layout id and casts the result to this
        // type.
        return (ActivityNewAddProductionProcessesBinding)bind(component, view, R.layout.activity_new_add_production_processes);
    }
}
