/*
 * Declares the typed view references and the feature-view variable for the
 * activity_edit_purchase_requisition layout, along with static factories that inflate or bind that
 * layout. The factories without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding. The protected
 * constructor fills every final field from views the subclass has already resolved. Callers set
 * the variable through the abstract setter and read it back through the getter.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityEditPurchaseRequisitionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout LLyout;
    /**
     * Binding of the included title layout rather than a plain view; the feature view is forwarded
     * into it through this object.
     */
    @NonNull
    public final ViewTitleBinding includeTitle;
    @NonNull
    public final ImageView ivAddDetailed;
    @NonNull
    public final RelativeLayout layoutAddress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayoutCompat rlApplicant;
    @NonNull
    public final LinearLayoutCompat rlBuyer;
    @NonNull
    public final RelativeLayout rlDeliveryDate;
    @NonNull
    public final LinearLayoutCompat rlLevel;
    @NonNull
    public final LinearLayoutCompat rlOrderDate;
    @NonNull
    public final RelativeLayout rlShowPurchaseItem;
    @NonNull
    public final LinearLayoutCompat rlSupplier;
    @NonNull
    public final RecyclerView rvFj;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressValue;
    @NonNull
    public final TextView tvApplicant;
    @NonNull
    public final TextView tvApplicantValue;
    @NonNull
    public final TextView tvBuyer;
    @NonNull
    public final TextView tvBuyerValue;
    @NonNull
    public final TextView tvDeliveryDate;
    @NonNull
    public final TextView tvDeliveryDateValue;
    @NonNull
    public final TextView tvLevelValue;
    @NonNull
    public final TextView tvOrderDate;
    @NonNull
    public final TextView tvOrderDateValue;
    @NonNull
    public final TextView tvRemark;
    /**
     * The remark value is editable input, unlike the other value fields, which are TextViews.
     */
    @NonNull
    public final EditText tvRemarkValue;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSelectPurchaseItem;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvSum;
    @NonNull
    public final TextView tvSupplier;
    @NonNull
    public final TextView tvSupplierValue;
    @NonNull
    public final TextView tvTxt;
    @NonNull
    public final ImageView vDetailedState;
    @NonNull
    public final View vLine;
    /**
     * Backing field for the bindable feature view; it stays null until setBaseFeatureView assigns
     * it, and getBaseFeatureView returns it as is.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * Stores each view exactly as given; _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass tracks.
     */
    protected ActivityEditPurchaseRequisitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout LLyout, ViewTitleBinding includeTitle, ImageView ivAddDetailed,
        RelativeLayout layoutAddress, RecyclerView recyclerView,
        LinearLayoutCompat rlApplicant, LinearLayoutCompat rlBuyer, RelativeLayout rlDeliveryDate,
        LinearLayoutCompat rlLevel, LinearLayoutCompat rlOrderDate,
        RelativeLayout rlShowPurchaseItem, LinearLayoutCompat rlSupplier,
        RecyclerView rvFj, TextView tvAddress, TextView tvAddressValue,
        TextView tvApplicant, TextView tvApplicantValue, TextView tvBuyer,
        TextView tvBuyerValue, TextView tvDeliveryDate,
        TextView tvDeliveryDateValue, TextView tvLevelValue, TextView tvOrderDate,
        TextView tvOrderDateValue, TextView tvRemark, EditText tvRemarkValue,
        TextView tvSave, TextView tvSelectPurchaseItem, TextView tvSubmit,
        TextView tvSum, TextView tvSupplier, TextView tvSupplierValue,
        TextView tvTxt, ImageView vDetailedState, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLyout = LLyout;
        this.includeTitle = includeTitle;
        this.ivAddDetailed = ivAddDetailed;
        this.layoutAddress = layoutAddress;
        this.recyclerView = recyclerView;
        this.rlApplicant = rlApplicant;
        this.rlBuyer = rlBuyer;
        this.rlDeliveryDate = rlDeliveryDate;
        this.rlLevel = rlLevel;
        this.rlOrderDate = rlOrderDate;
        this.rlShowPurchaseItem = rlShowPurchaseItem;
        this.rlSupplier = rlSupplier;
        this.rvFj = rvFj;
        this.tvAddress = tvAddress;
        this.tvAddressValue = tvAddressValue;
        this.tvApplicant = tvApplicant;
        this.tvApplicantValue = tvApplicantValue;
        this.tvBuyer = tvBuyer;
        this.tvBuyerValue = tvBuyerValue;
        this.tvDeliveryDate = tvDeliveryDate;
        this.tvDeliveryDateValue = tvDeliveryDateValue;
        this.tvLevelValue = tvLevelValue;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderDateValue = tvOrderDateValue;
        this.tvRemark = tvRemark;
        this.tvRemarkValue = tvRemarkValue;
        this.tvSave = tvSave;
        this.tvSelectPurchaseItem = tvSelectPurchaseItem;
        this.tvSubmit = tvSubmit;
        this.tvSum = tvSum;
        this.tvSupplier = tvSupplier;
        this.tvSupplierValue = tvSupplierValue;
        this.tvTxt = tvTxt;
        this.vDetailedState = vDetailedState;
        this.vLine = vLine;
    }

    /**
     * The subclass implementation records the value, sets a dirty bit and requests a rebind rather
     * than binding immediately.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    /**
     * With attachToRoot true the inflated hierarchy is added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityEditPurchaseRequisitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPurchaseRequisitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through ViewDataBinding.inflateInternal with this class's layout id, and
        // the result is typed to this binding class.
        return ViewDataBinding.<ActivityEditPurchaseRequisitionBinding>inflateInternal(inflater, R.layout.activity_edit_purchase_requisition, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityEditPurchaseRequisitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPurchaseRequisitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditPurchaseRequisitionBinding>inflateInternal(inflater, R.layout.activity_edit_purchase_requisition, null, false, component);
    }
    /**
     * Binds an already inflated view, which must be the root of this layout, using the default
     * component.
     */
    @NonNull
    public static ActivityEditPurchaseRequisitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPurchaseRequisitionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (ActivityEditPurchaseRequisitionBinding)bind(component, view, R.layout.activity_edit_purchase_requisition);
    }
}
