/*
 * Gives typed access to the views of the loan_bill_initiate_submission_fragment layout through 23
 * public final fields. These include three EditText inputs (tvAmountValue, tvReasonsBorrowingValue
 * and tvRemarkValue), an ImageView, a RecyclerView, four LinearLayoutCompat rows, a LinearLayout
 * and many TextViews. The static inflate and bind methods pass this layout's id to ViewDataBinding
 * and return the binding it builds for that id. A subclass finds the views and passes them to the
 * protected constructor, which sets each field once, so the references never change afterwards.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;

/**
 * Abstract: only a subclass that supplies the located views can construct it.
 */
public abstract class LoanBillInitiateSubmissionFragmentBinding extends ViewDataBinding {

    /**
     * Each field is final and set only in the constructor.
     */
    @NonNull
    public final LinearLayout LLyout;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final LinearLayoutCompat llCollectionAccountNumber;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayoutCompat rlApplicant;

    @NonNull
    public final LinearLayoutCompat rlCollectionAccount;

    @NonNull
    public final LinearLayoutCompat rlEstimatedRepaymentDate;

    @NonNull
    public final TextView tvAmount;

    /**
     * An EditText, so the amount is entered as typed text, and the subclass must cast the matching
     * view to EditText.
     */
    @NonNull
    public final EditText tvAmountValue;

    @NonNull
    public final TextView tvApplicant;

    @NonNull
    public final TextView tvApplicantValue;

    @NonNull
    public final TextView tvCollectionAccount;

    @NonNull
    public final TextView tvCollectionAccountNumber;

    @NonNull
    public final TextView tvCollectionAccountType;

    @NonNull
    public final TextView tvCollectionAccountValue;

    @NonNull
    public final TextView tvEstimatedRepaymentDate;

    @NonNull
    public final TextView tvEstimatedRepaymentDateValue;

    @NonNull
    public final TextView tvReasonsBorrowing;

    /**
     * An EditText accepting typed input, unlike its neighbouring TextViews.
     */
    @NonNull
    public final EditText tvReasonsBorrowingValue;

    @NonNull
    public final TextView tvRemark;

    /**
     * Also an EditText, so this value is typed by the user rather than only displayed.
     */
    @NonNull
    public final EditText tvRemarkValue;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Views must arrive in this exact order, and _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass watches. Several adjacent parameters share the TextView type,
     * so a misordered call would still compile but bind the wrong views.
     */
    protected LoanBillInitiateSubmissionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout LLyout, ImageView ivAdd, LinearLayoutCompat llCollectionAccountNumber,
        RecyclerView recyclerView, LinearLayoutCompat rlApplicant, LinearLayoutCompat rlCollectionAccount,
        LinearLayoutCompat rlEstimatedRepaymentDate, TextView tvAmount, EditText tvAmountValue,
        TextView tvApplicant, TextView tvApplicantValue, TextView tvCollectionAccount,
        TextView tvCollectionAccountNumber, TextView tvCollectionAccountType,
        TextView tvCollectionAccountValue, TextView tvEstimatedRepaymentDate,
        TextView tvEstimatedRepaymentDateValue, TextView tvReasonsBorrowing,
        EditText tvReasonsBorrowingValue, TextView tvRemark, EditText tvRemarkValue, TextView tvSave,
        TextView tvSubmit) {
        // super must run first so the component and root are recorded before the view fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.LLyout = LLyout;
        this.ivAdd = ivAdd;
        this.llCollectionAccountNumber = llCollectionAccountNumber;
        this.recyclerView = recyclerView;
        this.rlApplicant = rlApplicant;
        this.rlCollectionAccount = rlCollectionAccount;
        this.rlEstimatedRepaymentDate = rlEstimatedRepaymentDate;
        this.tvAmount = tvAmount;
        this.tvAmountValue = tvAmountValue;
        this.tvApplicant = tvApplicant;
        this.tvApplicantValue = tvApplicantValue;
        this.tvCollectionAccount = tvCollectionAccount;
        this.tvCollectionAccountNumber = tvCollectionAccountNumber;
        this.tvCollectionAccountType = tvCollectionAccountType;
        this.tvCollectionAccountValue = tvCollectionAccountValue;
        this.tvEstimatedRepaymentDate = tvEstimatedRepaymentDate;
        this.tvEstimatedRepaymentDateValue = tvEstimatedRepaymentDateValue;
        this.tvReasonsBorrowing = tvReasonsBorrowing;
        this.tvReasonsBorrowingValue = tvReasonsBorrowingValue;
        this.tvRemark = tvRemark;
        this.tvRemarkValue = tvRemarkValue;
        this.tvSave = tvSave;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil, which is null if none has been
     * set.
     */
    @NonNull
    public static LoanBillInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * parameters and may be null.
     */
    @Deprecated
    @NonNull
    public static LoanBillInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout id and returns the binding built for it.
        return ViewDataBinding.<LoanBillInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.loan_bill_initiate_submission_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the caller to place the root view.
     */
    @NonNull
    public static LoanBillInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoanBillInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // null and false mean nothing is attached to a container here.
        return ViewDataBinding.<LoanBillInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.loan_bill_initiate_submission_fragment, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from this layout, because the layout id passed
     * on picks the binding built over it.
     */
    @NonNull
    public static LoanBillInitiateSubmissionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoanBillInitiateSubmissionFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the general type returned by ViewDataBinding.bind.
        return (LoanBillInitiateSubmissionFragmentBinding)bind(component, view, R.layout.loan_bill_initiate_submission_fragment);
    }
}
