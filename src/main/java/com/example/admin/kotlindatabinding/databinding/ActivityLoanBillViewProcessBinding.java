/*
 * Exposes the title include and the RecyclerView of the activity_loan_bill_view_process layout,
 * plus two bindable variables, viewonclik and baseFeatureView, whose setters a concrete subclass
 * implements. The static inflate and bind factories follow the same route through ViewDataBinding
 * as the other bindings here.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage;

public abstract class ActivityLoanBillViewProcessBinding extends ViewDataBinding {
  /**
   * Nested binding of the included title layout, which carries its own variables.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvRecyclerview;

 /**
  * Backing fields for the two variables; each stays null until its setter runs, and the getters
  * return them unchanged.
  */
 @Bindable
   protected AddBillPage mViewonclik;

 @Bindable
   protected IBaseFeatureView mBaseFeatureView;

  protected ActivityLoanBillViewProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewTitleBinding includeTitle, RecyclerView rvRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvRecyclerview = rvRecyclerview;
  }

  /**
   * Abstract so that the subclass can mark the variable dirty and request a rebind when it
   * changes.
   */
  public abstract void setViewonclik(@Nullable AddBillPage viewonclik);

  @Nullable
  public AddBillPage getViewonclik() {
    return mViewonclik;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityLoanBillViewProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanBillViewProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityLoanBillViewProcessBinding>inflateInternal(inflater, R.layout.activity_loan_bill_view_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanBillViewProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanBillViewProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters and is left unattached.
    return ViewDataBinding.<ActivityLoanBillViewProcessBinding>inflateInternal(inflater, R.layout.activity_loan_bill_view_process, null, false, component);
  }

  public static ActivityLoanBillViewProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanBillViewProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type, and the cast relies on it being this one.
    return (ActivityLoanBillViewProcessBinding)bind(component, view, R.layout.activity_loan_bill_view_process);
  }
}
