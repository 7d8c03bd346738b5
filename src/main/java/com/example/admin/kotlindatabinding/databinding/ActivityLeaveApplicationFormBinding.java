/*
 * Declares the typed binding for the leave application form layout. It holds a view pager, an
 * included title binding, two clickable rows with their labels and indicator views, and two
 * bindable variables. Callers get an instance from inflate or bind, which name the layout resource
 * and return an instance of a subclass. That subclass implements the two abstract setters, so
 * setting a variable also marks it dirty and schedules a rebind. The getters return the stored
 * fields, so they reflect the last value a setter was given.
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

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.common.view.CustomViewPager;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage;

public abstract class ActivityLeaveApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager ViewPagerLayout;

  /**
   * This is a binding, not a View, so the title's views and variables are reached through it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RelativeLayout llInitiateSubmission;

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
   * Protected so the subclass can read it in its bind pass and write it in its setter.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The subclass reads this at click time, when one of the two rows is tapped.
   */
  @Bindable
  protected AddBillPage mViewonclik;

  protected ActivityLeaveApplicationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager ViewPagerLayout,
      LayoutBackTitleFeatureBinding includeTitle,
      RelativeLayout llInitiateSubmission,
      RelativeLayout llViewData,
      TextView tvInitiateSubmission,
      TextView tvViewData,
      View vInitiateSubmission,
      View vViewData) {
    // Java requires this call first; the superclass gets the number of observed local fields that
    // the subclass passes in.
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewPagerLayout = ViewPagerLayout;
    this.includeTitle = includeTitle;
    this.llInitiateSubmission = llInitiateSubmission;
    this.llViewData = llViewData;
    this.tvInitiateSubmission = tvInitiateSubmission;
    this.tvViewData = tvViewData;
    this.vInitiateSubmission = vInitiateSubmission;
    this.vViewData = vViewData;
  }

  /**
   * Accepts null; the implementation stores the value and requests a rebind instead of touching
   * views at once.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  public abstract void setViewonclik(@Nullable AddBillPage viewonclik);

  @Nullable
  public AddBillPage getViewonclik() {
    return mViewonclik;
  }

  @NonNull
  public static ActivityLeaveApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityLeaveApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<ActivityLeaveApplicationFormBinding>inflateInternal(inflater, R.layout.activity_leave_application_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityLeaveApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, so its root's
    // layout_ attributes are not resolved against a parent.
    return ViewDataBinding.<ActivityLeaveApplicationFormBinding>inflateInternal(inflater, R.layout.activity_leave_application_form, null, false, component);
  }

  @NonNull
  public static ActivityLeaveApplicationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityLeaveApplicationFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind being given this layout's id, so view should be the root inflated
    // from that layout.
    return (ActivityLeaveApplicationFormBinding)bind(component, view, R.layout.activity_leave_application_form);
  }
}
