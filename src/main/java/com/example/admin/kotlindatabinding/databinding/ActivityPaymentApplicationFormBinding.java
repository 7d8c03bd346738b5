/*
 * Declares the views and two variables of the payment application form layout as an abstract
 * ViewDataBinding: a CustomViewPager, an included title binding, two RelativeLayouts with
 * TextViews and Views, and variables of type AddBillPage and IBaseFeatureView. A subclass supplies
 * the views through the protected constructor and implements both setters. The static inflate and
 * bind variants reach the library with this layout's id and either the default or a given
 * component.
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

public abstract class ActivityPaymentApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager ViewPagerLayout;

  /**
   * A nested binding for the included title, not a view.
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

  @Bindable
  protected AddBillPage mViewonclik;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Views are stored as passed, so callers must keep this parameter order; the two
   * RelativeLayouts, two TextViews and two Views share types, so a swap would not fail at runtime.
   */
  protected ActivityPaymentApplicationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomViewPager ViewPagerLayout, ViewTitleBinding includeTitle,
      RelativeLayout llInitiateSubmission, LinearLayout llTabLayout, RelativeLayout llViewData,
      TextView tvInitiateSubmission, TextView tvViewData, View vInitiateSubmission, View vViewData) {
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

  @Nullable
  public AddBillPage getViewonclik() {
    return mViewonclik;
  }

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Either variable may be set to null.
   */
  public abstract void setViewonclik(@Nullable AddBillPage viewonclik);

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView);

  @NonNull
  public static ActivityPaymentApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentApplicationFormBinding>inflateInternal(inflater, R.layout.activity_payment_application_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so LayoutInflater applies no layout parameters to the inflated
    // root.
    return ViewDataBinding.<ActivityPaymentApplicationFormBinding>inflateInternal(inflater, R.layout.activity_payment_application_form, null, false, component);
  }

  public static ActivityPaymentApplicationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout's id to the library and casts the binding it returns.
    return (ActivityPaymentApplicationFormBinding)bind(component, view, R.layout.activity_payment_application_form);
  }
}
