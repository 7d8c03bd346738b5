/*
 * Declares typed view handles and two bindable variables for
 * R.layout.activity_transfer_application_form, leaving the setters to
 * ActivityTransferApplicationFormBindingImpl. Every view field is final and filled once through
 * the protected constructor, which receives views the subclass has already located. Each static
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding's bind with it. The default DataBindingComponent is used when
 * none is given.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.common.view.CustomViewPager;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage;

public abstract class ActivityTransferApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager ViewPagerLayout;

  /**
   * Nested binding for the included title layout; its variables and rebinding are driven by the
   * outer binding rather than set on a view.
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
   * Handler whose methods run when the two tab areas are tapped; the getter returns whatever was
   * last set, possibly null.
   */
  @Bindable
  protected AddBillPage mViewonclik;

  /**
   * Passed on to includeTitle during each rebind in which it changed.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityTransferApplicationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomViewPager ViewPagerLayout, ViewTitleBinding includeTitle,
      RelativeLayout llInitiateSubmission, LinearLayout llTabLayout, RelativeLayout llViewData,
      TextView tvInitiateSubmission, TextView tvViewData, View vInitiateSubmission,
      View vViewData) {
    // _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 1,
    // for includeTitle.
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
   * The Impl stores the value, sets its own dirty bit and calls requestRebind.
   */
  public abstract void setViewonclik(@Nullable AddBillPage Viewonclik);

  @Nullable
  public AddBillPage getViewonclik() {
    return mViewonclik;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityTransferApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a parent until it is added somewhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take the component as a plain Object; a null root with
    // attachToRoot false matches the one-argument form.
    return ViewDataBinding.<ActivityTransferApplicationFormBinding>inflateInternal(inflater, R.layout.activity_transfer_application_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransferApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferApplicationFormBinding>inflateInternal(inflater, R.layout.activity_transfer_application_form, null, false, component);
  }

  public static ActivityTransferApplicationFormBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, so the binding found for it is of this
    // type.
    return (ActivityTransferApplicationFormBinding)bind(component, view, R.layout.activity_transfer_application_form);
  }
}
