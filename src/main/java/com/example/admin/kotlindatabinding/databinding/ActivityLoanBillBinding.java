/*
 * Holds typed references to the views of the loan-bill layout, namely a CustomViewPager, an
 * included ViewTitleBinding and the tab views, plus two bindable variables: an AddBillPage and a
 * feature view. The static inflate and bind overloads without a component use DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_loan_bill. The constructor fixes every view in a final field. Both setters are
 * abstract and left to a subclass, and the getters only return the protected fields that subclass
 * writes.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.common.view.CustomViewPager;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage;

@SuppressWarnings("deprecation")
public abstract class ActivityLoanBillBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager ViewPagerLayout;

  /**
   * Binding of the included title layout; its type is ViewTitleBinding, unlike the
   * LayoutBackTitleFeatureBinding used by the leave-application and line-path bindings.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout llInitiateSubmission;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final RelativeLayout llViewData;

  @NonNull
  public final TextView tvInitiateSubmission;

  @NonNull
  public final TextView tvViewData;

  @NonNull
  public final View vInitiateSubmission;

  @NonNull
  public final View vViewData;

  /**
   * Bindable variable holding an AddBillPage, null until the subclass setter stores one.
   */
  @Bindable
  protected AddBillPage mViewonclik;

  /**
   * Second bindable variable, independent of mViewonclik, with its own abstract setter and getter.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The view parameters arrive in this fixed order and must match the order of the subclass's
   * call.
   */
  protected ActivityLoanBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager ViewPagerLayout, ViewTitleBinding includeTitle,
      RelativeLayout llInitiateSubmission, LinearLayout llTabLayout, RelativeLayout llViewData,
      TextView tvInitiateSubmission, TextView tvViewData, View vInitiateSubmission,
      View vViewData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewPagerLayout = ViewPagerLayout;
    this.includeTitle = includeTitle;
    this.llInitiateSubmission = llInitiateSubmission;
    this.llTabLayout = llTabLayout;
    this.llViewData = llViewData;
    this.tvInitiateSubmission = tvInitiateSubmission;
    this.tvViewData = tvViewData;
    this.vInitiateSubmission = vInitiateSubmission;
    this.vViewData = vViewData;
  }

  /**
   * Abstract; the concrete binding decides how a new value is stored and rebound.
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
  public static ActivityLoanBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanBillBinding>inflateInternal(inflater, R.layout.activity_loan_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanBillBinding>inflateInternal(inflater, R.layout.activity_loan_bill, null, false, component);
  }

  public static ActivityLoanBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoanBillBinding)bind(component, view, R.layout.activity_loan_bill);
  }
}
