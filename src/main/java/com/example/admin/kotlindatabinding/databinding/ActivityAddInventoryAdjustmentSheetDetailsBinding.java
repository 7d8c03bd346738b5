/*
 * Gives typed access to the inventory adjustment sheet details screen. Final fields hold the
 * layout's rows, labels, two editable inputs, a RecyclerView list and the buttons, and the
 * included title bar is kept as a nested binding. One bindable feature-view value is stored here,
 * and the subclass implements how it is applied. The static inflate and bind methods pass this
 * layout's resource id and, unless one is given, the default binding component to ViewDataBinding.
 * A caller inflates or binds once, sets the feature view, and then reaches the views through the
 * fields.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public abstract class ActivityAddInventoryAdjustmentSheetDetailsBinding extends ViewDataBinding {

    /**
     * A FrameLayout inside the layout; the subclass takes it from slot 26, not from the root.
     */
    public final FrameLayout FlBack;
    /**
     * The layout's root view, which the subclass takes from slot 0.
     */
    public final FrameLayout FlBackF;
    public final ImageView IvNextData;
    public final LinearLayout LLyout;
    public final RelativeLayout RlSummary;
    /**
     * Value last passed to setFeatureView, null until one is set.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;
    /**
     * Nested binding of the included title bar; the feature view reaches the screen only through
     * it.
     */
    public final LayoutBackTitleFeatureBinding includeTitle;
    public final ImageView ivDeleteVoucherTemplateName;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlDelete;
    public final RelativeLayout rlOutAccountNum;
    /**
     * Typed as LinearLayout, unlike the other rl-prefixed rows, which are RelativeLayouts.
     */
    public final LinearLayout rlOutInventory;
    public final RelativeLayout rlVoucherTemplateName;
    public final TextView tvCancel;
    public final TextView tvData;
    public final TextView tvInfotitle;
    public final TextView tvNo;
    public final TextView tvNoMsg;
    public final TextView tvNumber;
    public final TextView tvOutAccountNum;
    /**
     * An EditText despite the tv prefix, so the user can type this value; tvSummaryMsg is the
     * same.
     */
    public final EditText tvOutAccountNumValue;
    public final TextView tvOutInventoryValue;
    public final TextView tvSubmit;
    public final TextView tvSummary;
    public final EditText tvSummaryMsg;
    public final TextView tvTime;
    public final TextView tvVoucherTemplateName;

    /**
     * The subclass must pass the views in exactly this order; many share a type, so a swapped
     * argument compiles but fills the wrong field.
     */
    protected ActivityAddInventoryAdjustmentSheetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout FlBack, FrameLayout FlBackF, ImageView IvNextData, LinearLayout LLyout, RelativeLayout RlSummary, LayoutBackTitleFeatureBinding includeTitle, ImageView ivDeleteVoucherTemplateName, RecyclerView recyclerView, RelativeLayout rlDelete, RelativeLayout rlOutAccountNum, LinearLayout rlOutInventory, RelativeLayout rlVoucherTemplateName, TextView tvCancel, TextView tvData, TextView tvInfotitle, TextView tvNo, TextView tvNoMsg, TextView tvNumber, TextView tvOutAccountNum, EditText tvOutAccountNumValue, TextView tvOutInventoryValue, TextView tvSubmit, TextView tvSummary, EditText tvSummaryMsg, TextView tvTime, TextView tvVoucherTemplateName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FlBack = FlBack;
        this.FlBackF = FlBackF;
        this.IvNextData = IvNextData;
        this.LLyout = LLyout;
        this.RlSummary = RlSummary;
        this.includeTitle = includeTitle;
        this.ivDeleteVoucherTemplateName = ivDeleteVoucherTemplateName;
        this.recyclerView = recyclerView;
        this.rlDelete = rlDelete;
        this.rlOutAccountNum = rlOutAccountNum;
        this.rlOutInventory = rlOutInventory;
        this.rlVoucherTemplateName = rlVoucherTemplateName;
        this.tvCancel = tvCancel;
        this.tvData = tvData;
        this.tvInfotitle = tvInfotitle;
        this.tvNo = tvNo;
        this.tvNoMsg = tvNoMsg;
        this.tvNumber = tvNumber;
        this.tvOutAccountNum = tvOutAccountNum;
        this.tvOutAccountNumValue = tvOutAccountNumValue;
        this.tvOutInventoryValue = tvOutInventoryValue;
        this.tvSubmit = tvSubmit;
        this.tvSummary = tvSummary;
        this.tvSummaryMsg = tvSummaryMsg;
        this.tvTime = tvTime;
        this.tvVoucherTemplateName = tvVoucherTemplateName;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind;
     * null is accepted.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    /**
     * Inflates with the default component; attachToRoot true adds the views to root, while false
     * uses root only for layout parameters.
     */
    @NonNull
    public static ActivityAddInventoryAdjustmentSheetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddInventoryAdjustmentSheetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddInventoryAdjustmentSheetDetailsBinding>inflateInternal(inflater, R.layout.activity_add_inventory_adjustment_sheet_details, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no container layout parameters are applied to the root.
     */
    @NonNull
    public static ActivityAddInventoryAdjustmentSheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddInventoryAdjustmentSheetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddInventoryAdjustmentSheetDetailsBinding>inflateInternal(inflater, R.layout.activity_add_inventory_adjustment_sheet_details, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static ActivityAddInventoryAdjustmentSheetDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddInventoryAdjustmentSheetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from
        // activity_add_inventory_adjustment_sheet_details.
        return (ActivityAddInventoryAdjustmentSheetDetailsBinding)bind(component, view, R.layout.activity_add_inventory_adjustment_sheet_details);
    }
}
