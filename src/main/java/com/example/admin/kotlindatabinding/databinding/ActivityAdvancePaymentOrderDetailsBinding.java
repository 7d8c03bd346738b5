/*
 * Declares typed handles for the views of the advance payment order details layout, plus one
 * bindable feature view whose setter is left to a subclass. A subclass constructor receives every
 * view already cast and stores each one once, so the fields are final and set before any setter or
 * bind runs. The static inflate and bind overloads reduce to two calls, inflateInternal or the
 * base bind, both with the details layout resource. Overloads that take no component pass the
 * default component held by DataBindingUtil.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityAdvancePaymentOrderDetailsBinding extends ViewDataBinding {

    /**
     * Holds the included back-title layout's own binding rather than a view, so that layout's
     * views are reached through this object.
     */
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;

    @NonNull
    public final RelativeLayout rlSh;

    /**
     * A plain androidx RecyclerView, unlike the swipe list used on the order list screens.
     */
    @NonNull
    public final RecyclerView rvFj;

    @NonNull
    public final TextView tvAbstract;

    @NonNull
    public final TextView tvAbstractMessage;

    @NonNull
    public final TextView tvActualPayable;

    @NonNull
    public final TextView tvBankOfDeposit;

    @NonNull
    public final TextView tvBankOfDepositValue;

    @NonNull
    public final TextView tvCashierCategory;

    @NonNull
    public final TextView tvCashierCategoryValue;

    @NonNull
    public final TextView tvCashierTemplate;

    @NonNull
    public final TextView tvCashierTemplateValue;

    @NonNull
    public final TextView tvDrawee;

    @NonNull
    public final TextView tvDraweeAbstract;

    @NonNull
    public final TextView tvDraweeName;

    @NonNull
    public final TextView tvPaySum;

    @NonNull
    public final TextView tvPayableTime;

    @NonNull
    public final TextView tvPaymentAccount;

    @NonNull
    public final TextView tvPaymentAccountValue;

    @NonNull
    public final TextView tvPaymentWayValue;

    @NonNull
    public final TextView tvReturnMoney;

    @NonNull
    public final TextView tvReviewerTime;

    @NonNull
    public final TextView tvReviewerTimeTxt;

    @NonNull
    public final TextView tvSettlementAccount;

    @NonNull
    public final TextView tvSettlementAccountValue;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvSum;

    @NonNull
    public final TextView tvSupplier;

    @NonNull
    public final TextView tvSupplierName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWord;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vDraweeLine;

    /**
     * Marked Bindable so reads go through the getter below; the subclass setter writes this field,
     * marks it dirty and notifies its property id.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * Arguments must arrive in exactly this order, and each is stored as given; _localFieldCount
     * goes to the base class, and the subclass in this document passes 1 for the included title.
     */
    protected ActivityAdvancePaymentOrderDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RelativeLayout rlSh,
        RecyclerView rvFj, TextView tvAbstract, TextView tvAbstractMessage,
        TextView tvActualPayable, TextView tvBankOfDeposit, TextView tvBankOfDepositValue,
        TextView tvCashierCategory, TextView tvCashierCategoryValue, TextView tvCashierTemplate,
        TextView tvCashierTemplateValue, TextView tvDrawee, TextView tvDraweeAbstract,
        TextView tvDraweeName, TextView tvPaySum, TextView tvPayableTime, TextView tvPaymentAccount,
        TextView tvPaymentAccountValue, TextView tvPaymentWayValue, TextView tvReturnMoney,
        TextView tvReviewerTime, TextView tvReviewerTimeTxt, TextView tvSettlementAccount,
        TextView tvSettlementAccountValue, TextView tvState, TextView tvSum, TextView tvSupplier,
        TextView tvSupplierName, TextView tvTime, TextView tvTitle, TextView tvWord,
        View vDraweeLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.rlSh = rlSh;
        this.rvFj = rvFj;
        this.tvAbstract = tvAbstract;
        this.tvAbstractMessage = tvAbstractMessage;
        this.tvActualPayable = tvActualPayable;
        this.tvBankOfDeposit = tvBankOfDeposit;
        this.tvBankOfDepositValue = tvBankOfDepositValue;
        this.tvCashierCategory = tvCashierCategory;
        this.tvCashierCategoryValue = tvCashierCategoryValue;
        this.tvCashierTemplate = tvCashierTemplate;
        this.tvCashierTemplateValue = tvCashierTemplateValue;
        this.tvDrawee = tvDrawee;
        this.tvDraweeAbstract = tvDraweeAbstract;
        this.tvDraweeName = tvDraweeName;
        this.tvPaySum = tvPaySum;
        this.tvPayableTime = tvPayableTime;
        this.tvPaymentAccount = tvPaymentAccount;
        this.tvPaymentAccountValue = tvPaymentAccountValue;
        this.tvPaymentWayValue = tvPaymentWayValue;
        this.tvReturnMoney = tvReturnMoney;
        this.tvReviewerTime = tvReviewerTime;
        this.tvReviewerTimeTxt = tvReviewerTimeTxt;
        this.tvSettlementAccount = tvSettlementAccount;
        this.tvSettlementAccountValue = tvSettlementAccountValue;
        this.tvState = tvState;
        this.tvSum = tvSum;
        this.tvSupplier = tvSupplier;
        this.tvSupplierName = tvSupplierName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvWord = tvWord;
        this.vDraweeLine = vDraweeLine;
    }

    /**
     * Abstract so the layout-specific subclass decides which bindings react to a new value; null
     * is accepted.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        // Returns the last value set through the setter, or null if none has been set.
        return mFeatureView;
    }

    @NonNull
    public static ActivityAdvancePaymentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may itself be null, and forwards
        // root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdvancePaymentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_advance_payment_order_details; the type argument only fixes the return
        // type of the binding produced for that layout.
        return ViewDataBinding.<ActivityAdvancePaymentOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_advance_payment_order_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAdvancePaymentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // For inflating with no parent; the layout is neither attached nor measured against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdvancePaymentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is returned detached from any view
        // group.
        return ViewDataBinding.<ActivityAdvancePaymentOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_advance_payment_order_details, null, false, component);
    }
    @NonNull
    public static ActivityAdvancePaymentOrderDetailsBinding bind(@NonNull View view) {
        // For a view tree that is already inflated, such as an activity's content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdvancePaymentOrderDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view's layout yields this binding type; otherwise it throws
        // ClassCastException.
        return (ActivityAdvancePaymentOrderDetailsBinding)bind(component, view, R.layout.activity_advance_payment_order_details);
    }
}
