/*
 * Holds typed references to the views of the activity_punch_clock layout, plus two bindable
 * variables for the subclass to wire to those views: a click handler of type AddBillPage and an
 * IBaseFeatureView. The inflate methods create the layout and its binding in one step, and bind
 * attaches a binding to a view tree that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityPunchClockBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager ViewPagerLayout;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final RelativeLayout llInitiateSubmission;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final RelativeLayout llViewData;

  @NonNull
  public final TextView tvInitiateSubmission;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewData;

  /**
   * Current click handler, set only through the subclass setter and null until one is set.
   */
  @Bindable
  protected AddBillPage mViewonclik;

  /**
   * Current feature view, kept the same way as mViewonclik.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields watched,
   * and every view argument is stored as given in its public final field.
   */
  protected ActivityPunchClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager ViewPagerLayout, ImageView iftvBack, RelativeLayout llInitiateSubmission,
      LinearLayout llTabLayout, RelativeLayout llViewData, TextView tvInitiateSubmission,
      TextView tvSave, TextView tvTitle, TextView tvViewData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewPagerLayout = ViewPagerLayout;
    this.iftvBack = iftvBack;
    this.llInitiateSubmission = llInitiateSubmission;
    this.llTabLayout = llTabLayout;
    this.llViewData = llViewData;
    this.tvInitiateSubmission = tvInitiateSubmission;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvViewData = tvViewData;
  }

  /**
   * Abstract so that the subclass can store the value and also mark its bindings as needing a
   * rebind.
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
  public static ActivityPunchClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityPunchClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_punch_clock layout and returns its binding typed as
    // this class.
    return ViewDataBinding.<ActivityPunchClockBinding>inflateInternal(inflater, R.layout.activity_punch_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPunchClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityPunchClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view is detached, so the caller
    // must add it to a parent.
    return ViewDataBinding.<ActivityPunchClockBinding>inflateInternal(inflater, R.layout.activity_punch_clock, null, false, component);
  }

  public static ActivityPunchClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ActivityPunchClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from activity_punch_clock.
    return (ActivityPunchClockBinding)bind(component, view, R.layout.activity_punch_clock);
  }
}
