/*
 * Declares the typed binding for the loan bill details layout: an included title binding, a
 * RecyclerView, seven TextViews and one bindable feature view variable. inflate and bind name
 * R.layout.activity_loan_bill_details and return an instance of a subclass, which implements
 * setFeatureView. getFeatureView returns whatever that setter last stored.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityLoanBillDetailsBinding extends ViewDataBinding {
  /**
   * This is a binding rather than a View, so the title's views and variables are reached through
   * it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  /**
   * Nothing in this class sets its adapter or layout manager, so callers set them in code.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvApplicantValue;

  @NonNull
  public final TextView tvCollectionAccountValue;

  @NonNull
  public final TextView tvEstimatedRepaymentDateValue;

  @NonNull
  public final TextView tvReasonsBorrowingValue;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final TextView tvState;

  /**
   * Protected so the subclass can read it during its bind pass; it starts null.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  protected ActivityLoanBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView recyclerView,
      TextView tvAmountValue,
      TextView tvApplicantValue,
      TextView tvCollectionAccountValue,
      TextView tvEstimatedRepaymentDateValue,
      TextView tvReasonsBorrowingValue,
      TextView tvRemarkValue,
      TextView tvState) {
    // This must come first; the observed-field count comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.tvAmountValue = tvAmountValue;
    this.tvApplicantValue = tvApplicantValue;
    this.tvCollectionAccountValue = tvCollectionAccountValue;
    this.tvEstimatedRepaymentDateValue = tvEstimatedRepaymentDateValue;
    this.tvReasonsBorrowingValue = tvReasonsBorrowingValue;
    this.tvRemarkValue = tvRemarkValue;
    this.tvState = tvState;
  }

  /**
   * Accepts null; the subclass stores it and marks it for the next bind pass.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityLoanBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil, so callers need none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityLoanBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; either way the binding for the
    // new view tree is returned.
    return ViewDataBinding.<ActivityLoanBillDetailsBinding>inflateInternal(inflater, R.layout.activity_loan_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityLoanBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller adds the returned root
    // view itself.
    return ViewDataBinding.<ActivityLoanBillDetailsBinding>inflateInternal(inflater, R.layout.activity_loan_bill_details, null, false, component);
  }

  @NonNull
  public static ActivityLoanBillDetailsBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bound and inflated instances behave alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityLoanBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id given to bind, so view should come from this layout.
    return (ActivityLoanBillDetailsBinding)bind(component, view, R.layout.activity_loan_bill_details);
  }
}
