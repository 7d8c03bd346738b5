/*
 * Declares the typed view handles and the single bindable value for the advance receipt order edit
 * screen, along with static factories that inflate or bind that layout. The protected constructor
 * assigns each public final field exactly once from the views passed to it, so the references
 * never change afterwards. mFeatureView is the only bindable state. It is read through
 * getFeatureView and written through the abstract setFeatureView, whose body lives in a subclass.
 * Every inflate and bind overload ends in inflateInternal or the base bind, passing the layout
 * resource activity_edit_advance_receipt_order_details and the default binding component when none
 * is given.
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

/**
 * Abstract because setFeatureView and the binding work inherited from ViewDataBinding must be
 * supplied by a subclass. This class only stores the views and the bindable value.
 */
public abstract class ActivityEditAdvanceReceiptOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView IvNextData;
    @NonNull
    public final LinearLayout LLyout;
    /**
     * Unlike the other fields this one is marked Nullable, so it should be checked before use. It
     * holds a whole nested LayoutBackTitleFeatureBinding rather than a plain view.
     */
    @androidx.annotation.Nullable
    public final LayoutBackTitleFeatureBinding includeTitle;
    /**
     * The rl fields are container layouts. All of them are LinearLayoutCompat except rlRemarks,
     * which is a RelativeLayout, so code that treats them alike has to use a common supertype such
     * as View.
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
    public final LinearLayoutCompat rlReasonForPayment;
    @NonNull
    public final LinearLayoutCompat rlReceiptWay;
    @NonNull
    public final RelativeLayout rlRemarks;
    @NonNull
    public final LinearLayoutCompat rlSettlementAccount;
    /**
     * A RecyclerView, so it shows no items until an adapter is set on it.
     */
    @NonNull
    public final RecyclerView rvFj;
    @NonNull
    public final TextView tvAmountReceivedAdvance;
    /**
     * This field, tvReasonForPaymentValue and tvRemarksValue are typed as EditText, so getText
     * returns an Editable. The other value fields are plain TextView.
     */
    @NonNull
    public final EditText tvAmountReceivedAdvanceValue;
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
    public final TextView tvNo;
    @NonNull
    public final TextView tvNoMsg;
    @NonNull
    public final TextView tvOpeningBank;
    @NonNull
    public final TextView tvOpeningBankValue;
    @NonNull
    public final TextView tvPayee;
    @NonNull
    public final TextView tvPayeeValue;
    @NonNull
    public final TextView tvReasonForPayment;
    @NonNull
    public final EditText tvReasonForPaymentValue;
    @NonNull
    public final TextView tvReceiptAccount;
    @NonNull
    public final TextView tvReceiptAccountValue;
    @NonNull
    public final TextView tvReceiptWayValue;
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final EditText tvRemarksValue;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSettlementAccount;
    @NonNull
    public final TextView tvSettlementAccountValue;
    @NonNull
    public final TextView tvTime;
    /**
     * These two handles are typed only as View, so only generic view properties such as visibility
     * are available without a cast.
     */
    @NonNull
    public final View viewCashierCategoryLine;
    @NonNull
    public final View viewCashierTemplateLine;
    /**
     * Marked Bindable so that a property-change notification for it reaches observers of this
     * binding. It starts as null.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks,
     * which sizes its listener table. The view arguments are matched by position, not by name, so
     * a subclass must pass them in exactly this order.
     */
    protected ActivityEditAdvanceReceiptOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView IvNextData
        , LinearLayout LLyout
        , LayoutBackTitleFeatureBinding includeTitle
        , LinearLayoutCompat rlApplicationAmount
        , LinearLayoutCompat rlCashierCategory
        , LinearLayoutCompat rlCashierTemplate
        , LinearLayoutCompat rlCorrespondentUnit
        , LinearLayoutCompat rlDrawee
        , LinearLayoutCompat rlReasonForPayment
        , LinearLayoutCompat rlReceiptWay
        , RelativeLayout rlRemarks
        , LinearLayoutCompat rlSettlementAccount
        , RecyclerView rvFj
        , TextView tvAmountReceivedAdvance
        , EditText tvAmountReceivedAdvanceValue
        , TextView tvCancel
        , TextView tvCashierCategory
        , TextView tvCashierCategoryValue
        , TextView tvCashierTemplate
        , TextView tvCashierTemplateValue
        , TextView tvCorrespondentUnit
        , TextView tvCorrespondentUnitValue
        , TextView tvData
        , TextView tvNo
        , TextView tvNoMsg
        , TextView tvOpeningBank
        , TextView tvOpeningBankValue
        , TextView tvPayee
        , TextView tvPayeeValue
        , TextView tvReasonForPayment
        , EditText tvReasonForPaymentValue
        , TextView tvReceiptAccount
        , TextView tvReceiptAccountValue
        , TextView tvReceiptWayValue
        , TextView tvRemarks
        , EditText tvRemarksValue
        , TextView tvSave
        , TextView tvSettlementAccount
        , TextView tvSettlementAccountValue
        , TextView tvTime
        , View viewCashierCategoryLine
        , View viewCashierTemplateLine
    ) {
        // The base constructor must run before anything else, and only after it are the final
        // fields assigned, each exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.IvNextData = IvNextData;
        this.LLyout = LLyout;
        this.includeTitle = includeTitle;
        this.rlApplicationAmount = rlApplicationAmount;
        this.rlCashierCategory = rlCashierCategory;
        this.rlCashierTemplate = rlCashierTemplate;
        this.rlCorrespondentUnit = rlCorrespondentUnit;
        this.rlDrawee = rlDrawee;
        this.rlReasonForPayment = rlReasonForPayment;
        this.rlReceiptWay = rlReceiptWay;
        this.rlRemarks = rlRemarks;
        this.rlSettlementAccount = rlSettlementAccount;
        this.rvFj = rvFj;
        this.tvAmountReceivedAdvance = tvAmountReceivedAdvance;
        this.tvAmountReceivedAdvanceValue = tvAmountReceivedAdvanceValue;
        this.tvCancel = tvCancel;
        this.tvCashierCategory = tvCashierCategory;
        this.tvCashierCategoryValue = tvCashierCategoryValue;
        this.tvCashierTemplate = tvCashierTemplate;
        this.tvCashierTemplateValue = tvCashierTemplateValue;
        this.tvCorrespondentUnit = tvCorrespondentUnit;
        this.tvCorrespondentUnitValue = tvCorrespondentUnitValue;
        this.tvData = tvData;
        this.tvNo = tvNo;
        this.tvNoMsg = tvNoMsg;
        this.tvOpeningBank = tvOpeningBank;
        this.tvOpeningBankValue = tvOpeningBankValue;
        this.tvPayee = tvPayee;
        this.tvPayeeValue = tvPayeeValue;
        this.tvReasonForPayment = tvReasonForPayment;
        this.tvReasonForPaymentValue = tvReasonForPaymentValue;
        this.tvReceiptAccount = tvReceiptAccount;
        this.tvReceiptAccountValue = tvReceiptAccountValue;
        this.tvReceiptWayValue = tvReceiptWayValue;
        this.tvRemarks = tvRemarks;
        this.tvRemarksValue = tvRemarksValue;
        this.tvSave = tvSave;
        this.tvSettlementAccount = tvSettlementAccount;
        this.tvSettlementAccountValue = tvSettlementAccountValue;
        this.tvTime = tvTime;
        this.viewCashierCategoryLine = viewCashierCategoryLine;
        this.viewCashierTemplateLine = viewCashierTemplateLine;
    }

    /**
     * Abstract so that the subclass, which owns the dirty flags, can record the change and request
     * a rebind. The parameter is Nullable, so passing null is allowed.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

    /**
     * Returns whatever was last stored in mFeatureView, possibly null. Reading it never triggers a
     * rebind.
     */
    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    /**
     * Uses the default component held by DataBindingUtil. With attachToRoot true the inflated view
     * is added to root, while false uses root only for layout parameters. root may be null.
     */
    @NonNull
    public static ActivityEditAdvanceReceiptOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @param databindingComponent pass your DataBindingComponent instance here,
     *      or use the default one by passing  DataBindingUtil.getDefaultComponent() as the argument
     */
    @Deprecated
    @NonNull
    public static ActivityEditAdvanceReceiptOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object databindingComponent) {
        // Delegates to the base class with this layout's resource id and casts the result to this
        // type.
        return (ActivityEditAdvanceReceiptOrderDetailsBinding)inflateInternal(inflater, R.layout.activity_edit_advance_receipt_order_details, root, attachToRoot, databindingComponent);
    }
    /**
     * Inflates with no parent, which is the same as passing a null root and attachToRoot false, so
     * the caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivityEditAdvanceReceiptOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @param databindingComponent pass your DataBindingComponent instance here,
     *      or use the default one by passing  DataBindingUtil.getDefaultComponent() as the argument
     */
    @Deprecated
    @NonNull
    public static ActivityEditAdvanceReceiptOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object databindingComponent) {
        return (ActivityEditAdvanceReceiptOrderDetailsBinding)inflateInternal(inflater, R.layout.activity_edit_advance_receipt_order_details, null, false, databindingComponent);
    }
    /**
     * Binds a view of this layout that is already inflated instead of inflating a new one, using
     * the default component.
     */
    @NonNull
    public static ActivityEditAdvanceReceiptOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @param databindingComponent pass your DataBindingComponent instance here,
     *      or use the default one by passing  DataBindingUtil.getDefaultComponent() as the argument
     */
    @Deprecated
    @NonNull
    public static ActivityEditAdvanceReceiptOrderDetailsBinding bind(@NonNull View view, @Nullable Object databindingComponent) {
        // Passes this layout's resource id so the base class binds the view against this layout.
        return (ActivityEditAdvanceReceiptOrderDetailsBinding)bind(databindingComponent, view, R.layout.activity_edit_advance_receipt_order_details);
    }
}
