/*
 * Declares the binding API for the activity_daily_paper layout. Nine view references become final
 * fields set once in the constructor. Two bindable variables, a feature view and a click handler,
 * have getters here, while their setters are left abstract for a subclass that also triggers
 * rebinding. Static inflate and bind methods route to ViewDataBinding with either the default
 * component from DataBindingUtil or an explicit one.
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

/**
 * Callers reach views through these public final fields, assigned exactly once in the constructor.
 */
public abstract class ActivityDailyPaperBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager ViewPagerLayout;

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
   * Both variable fields are protected, and only the abstract setters write them. The getters
   * return whatever was last set, or null before any set.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  @Bindable
  protected AddBillPage mViewonclik;

  /**
   * Views must arrive in exactly this parameter order. _localFieldCount goes to ViewDataBinding to
   * size its table of observed fields.
   */
  protected ActivityDailyPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setBaseFeatureView(IBaseFeatureView baseFeatureView);

  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  public abstract void setViewonclik(AddBillPage viewonclik);

  public AddBillPage getViewonclik() {
    return mViewonclik;
  }

  @NonNull
  public static ActivityDailyPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout params from the XML
    // are not resolved against a container.
    return ViewDataBinding.<ActivityDailyPaperBinding>inflateInternal(inflater, R.layout.activity_daily_paper, null, false, component);
  }

  @NonNull
  public static ActivityDailyPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parent-aware overload below but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<ActivityDailyPaperBinding>inflateInternal(inflater, R.layout.activity_daily_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyPaperBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_daily_paper layout. The result of ViewDataBinding's
    // bind is cast to this type.
    return (ActivityDailyPaperBinding)bind(component, view, R.layout.activity_daily_paper);
  }
}
