/*
 * Declares every view of a payment-order editing layout as a public final field, plus one bindable
 * feature-view variable whose setter a subclass supplies. The subclass locates each view in the
 * inflated tree and passes it through the long constructor in a fixed order. The constructor
 * stores it unchanged. Callers obtain an instance through the static inflate or bind methods, read
 * or write the form through these fields and set the variable through setFeatureView. The static
 * methods return this abstract type, tied to R.layout.activity_edit_advance_payment_order_details.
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

public abstract class ActivityEditAdvancePaymentOrderDetailsBinding extends ViewDataBinding {
    /**
     * IvNextData and LLyout keep their capitalised names exactly as the fields are declared;
     * renaming them changes the public API every caller uses.
     */
    @NonNull
    public final ImageView IvNextData;
    @NonNull
    public final LinearLayout LLyout;
    /**
     * A nested binding for the included title layout; its own views are reached through it, not
     * listed here.
     */
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;
    /**
     * Most row containers are LinearLayoutCompat, but rlRemarks below is a RelativeLayout, so code
     * that handles the rows by type must treat it apart.
     */
    @NonNull
    public final LinearLayoutCompat rlApplicationAmount;
    @NonNull
    public final LinearLayoutCompat rlCashierCategory;
    @NonNull
    public final LinearLayoutCompat rlCashierTemplate;
    @NonNull
    public final LinearLayoutCompat rlCorrespondentUnit;
    @NonNull
    public final LinearLayoutCompat rlDrawee;
    @NonNull
    public final LinearLayoutCompat rlPaidInAmount;
    @NonNull
    public final LinearLayoutCompat rlPaymentWay;
    @NonNull
    public final LinearLayoutCompat rlReasonForPayment;
    @NonNull
    public final RelativeLayout rlRemarks;
    @NonNull
    public final LinearLayoutCompat rlSettlementAccount;
    /**
     * The one list in the form; its adapter and items are set by the caller, not by this class.
     */
    @NonNull
    public final RecyclerView rvFj;
    @NonNull
    public final TextView tvApplicationAmount;
    /**
     * Despite the tv prefix, this and the other EditText fields (opening bank, paid-in amount,
     * payment account, reason for payment, remarks) accept user input; the remaining Value fields
     * are plain TextView.
     */
    @NonNull
    public final EditText tvApplicationAmountValue;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCashierCategory;
    @NonNull
    public final TextView tvCashierCategoryValue;
    @NonNull
    public final TextView tvCashierTemplate;
    @NonNull
    public final TextView tvCashierTemplateValue;
    @NonNull
    public final TextView tvCorrespondentUnit;
    @NonNull
    public final TextView tvCorrespondentUnitValue;
    @NonNull
    public final TextView tvData;
    @NonNull
    public final TextView tvDrawee;
    @NonNull
    public final TextView tvDraweeValue;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvNoMsg;
    @NonNull
    public final TextView tvOpeningBank;
    @NonNull
    public final EditText tvOpeningBankValue;
    @NonNull
    public final TextView tvPaidInAmount;
    @NonNull
    public final EditText tvPaidInAmountValue;
    @NonNull
    public final TextView tvPaymentAccount;
    @NonNull
    public final EditText tvPaymentAccountValue;
    /**
     * Unlike its sibling rows, the payment-way value is a TextView, so it is not typed into
     * directly.
     */
    @NonNull
    public final TextView tvPaymentWayValue;
    @NonNull
    public final TextView tvReasonForPayment;
    @NonNull
    public final EditText tvReasonForPaymentValue;
    @NonNull
    public final TextView tvRedPoint;
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final EditText tvRemarksValue;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSettlementAccount;
    @NonNull
    public final TextView tvSettlementAccountRed;
    @NonNull
    public final TextView tvSettlementAccountValue;
    @NonNull
    public final TextView tvTime;
    /**
     * Plain separator views shown with the cashier rows; only their View type is fixed here.
     */
    @NonNull
    public final View viewCashierCategoryLine;
    @NonNull
    public final View viewCashierTemplateLine;
    /**
     * Written by the subclass's setFeatureView, which also schedules a rebind; getFeatureView only
     * returns the stored reference.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * Positional parameters: several share a type, so two swapped TextView or EditText arguments
     * would still compile but attach each field to the wrong view.
     */
    protected ActivityEditAdvancePaymentOrderDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView IvNextData, LinearLayout LLyout,
        LayoutBackTitleFeatureBinding includeTitle, LinearLayoutCompat rlApplicationAmount,
        LinearLayoutCompat rlCashierCategory, LinearLayoutCompat rlCashierTemplate,
        LinearLayoutCompat rlCorrespondentUnit, LinearLayoutCompat rlDrawee,
        LinearLayoutCompat rlPaidInAmount, LinearLayoutCompat rlPaymentWay,
        LinearLayoutCompat rlReasonForPayment, RelativeLayout rlRemarks,
        LinearLayoutCompat rlSettlementAccount, RecyclerView rvFj, TextView tvApplicationAmount,
        EditText tvApplicationAmountValue, TextView tvCancel, TextView tvCashierCategory,
        TextView tvCashierCategoryValue, TextView tvCashierTemplate,
        TextView tvCashierTemplateValue, TextView tvCorrespondentUnit,
        TextView tvCorrespondentUnitValue, TextView tvData, TextView tvDrawee,
        TextView tvDraweeValue, TextView tvNo, TextView tvNoMsg, TextView tvOpeningBank,
        EditText tvOpeningBankValue, TextView tvPaidInAmount, EditText tvPaidInAmountValue,
        TextView tvPaymentAccount, EditText tvPaymentAccountValue, TextView tvPaymentWayValue,
        TextView tvReasonForPayment, EditText tvReasonForPaymentValue, TextView tvRedPoint,
        TextView tvRemarks, EditText tvRemarksValue, TextView tvSave, TextView tvSettlementAccount,
        TextView tvSettlementAccountRed, TextView tvSettlementAccountValue, TextView tvTime,
        View viewCashierCategoryLine, View viewCashierTemplateLine) {
        // _localFieldCount is passed unchanged to ViewDataBinding as the number of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into the field of the same name; the order mirrors
        // the parameter list.
        this.IvNextData = IvNextData;
        this.LLyout = LLyout;
        this.includeTitle = includeTitle;
        this.rlApplicationAmount = rlApplicationAmount;
        this.rlCashierCategory = rlCashierCategory;
        this.rlCashierTemplate = rlCashierTemplate;
        this.rlCorrespondentUnit = rlCorrespondentUnit;
        this.rlDrawee = rlDrawee;
        this.rlPaidInAmount = rlPaidInAmount;
        this.rlPaymentWay = rlPaymentWay;
        this.rlReasonForPayment = rlReasonForPayment;
        this.rlRemarks = rlRemarks;
        this.rlSettlementAccount = rlSettlementAccount;
        this.rvFj = rvFj;
        this.tvApplicationAmount = tvApplicationAmount;
        this.tvApplicationAmountValue = tvApplicationAmountValue;
        this.tvCancel = tvCancel;
        this.tvCashierCategory = tvCashierCategory;
        this.tvCashierCategoryValue = tvCashierCategoryValue;
        this.tvCashierTemplate = tvCashierTemplate;
        this.tvCashierTemplateValue = tvCashierTemplateValue;
        this.tvCorrespondentUnit = tvCorrespondentUnit;
        this.tvCorrespondentUnitValue = tvCorrespondentUnitValue;
        this.tvData = tvData;
        this.tvDrawee = tvDrawee;
        this.tvDraweeValue = tvDraweeValue;
        this.tvNo = tvNo;
        this.tvNoMsg = tvNoMsg;
        this.tvOpeningBank = tvOpeningBank;
        this.tvOpeningBankValue = tvOpeningBankValue;
        this.tvPaidInAmount = tvPaidInAmount;
        this.tvPaidInAmountValue = tvPaidInAmountValue;
        this.tvPaymentAccount = tvPaymentAccount;
        this.tvPaymentAccountValue = tvPaymentAccountValue;
        this.tvPaymentWayValue = tvPaymentWayValue;
        this.tvReasonForPayment = tvReasonForPayment;
        this.tvReasonForPaymentValue = tvReasonForPaymentValue;
        this.tvRedPoint = tvRedPoint;
        this.tvRemarks = tvRemarks;
        this.tvRemarksValue = tvRemarksValue;
        this.tvSave = tvSave;
        this.tvSettlementAccount = tvSettlementAccount;
        this.tvSettlementAccountRed = tvSettlementAccountRed;
        this.tvSettlementAccountValue = tvSettlementAccountValue;
        this.tvTime = tvTime;
        this.viewCashierCategoryLine = viewCashierCategoryLine;
        this.viewCashierTemplateLine = viewCashierTemplateLine;
    }

    /**
     * Abstract so that the subclass can store the value and mark its own dirty state in a single
     * call.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    /**
     * Default-component inflate; with attachToRoot true the tree joins root, otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityEditAdvancePaymentOrderDetailsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate overloads pass DataBindingUtil.getDefaultComponent() here.
     */
    @NonNull
    @Deprecated
    public static ActivityEditAdvancePaymentOrderDetailsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ActivityEditAdvancePaymentOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_advance_payment_order_details, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static ActivityEditAdvancePaymentOrderDetailsBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditAdvancePaymentOrderDetailsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEditAdvancePaymentOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_advance_payment_order_details, null, false, component);
    }

    /**
     * Attaches a binding to a view that already holds this layout instead of inflating a new one.
     */
    public static ActivityEditAdvancePaymentOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditAdvancePaymentOrderDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityEditAdvancePaymentOrderDetailsBinding) bind(component, view, R.layout.activity_edit_advance_payment_order_details);
    }
}
