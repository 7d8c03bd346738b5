/*
 * Binds the activity_card_replacement_application_form layout. It exposes a title include as a
 * nested ViewTitleBinding, a CustomViewPager, two tab areas with their labels and marker views,
 * and two bindable variables: an AddBillPage and an IBaseFeatureView. The static inflate and bind
 * methods mirror those of the other binding class in this package, all passing this layout's
 * resource id. A concrete subclass supplies the views and implements both setters.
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

public abstract class ActivityCardReplacementApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager ViewPagerLayout;

  /**
   * A binding of its own rather than a view; the Impl forwards invalidation, the lifecycle owner
   * and the feature view into it.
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
   * The Impl's click listeners read this field at click time, so while it is null clicks on the
   * two tab areas do nothing.
   */
  @Bindable
  protected AddBillPage mViewonclik;

  /**
   * The Impl passes this value on to includeTitle during executeBindings.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Arguments are stored by position, so callers must keep this order. The Impl passes a local
   * field count of 1, because it watches includeTitle as local field 0.
   */
  protected ActivityCardReplacementApplicationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomViewPager ViewPagerLayout, ViewTitleBinding includeTitle,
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
   * The Impl stores the value, sets a dirty bit, notifies property id 14 and requests a rebind.
   */
  public abstract void setViewonclik(@Nullable AddBillPage Viewonclik);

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
  public static ActivityCardReplacementApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardReplacementApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityCardReplacementApplicationFormBinding>inflateInternal(inflater, R.layout.activity_card_replacement_application_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardReplacementApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardReplacementApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityCardReplacementApplicationFormBinding>inflateInternal(inflater, R.layout.activity_card_replacement_application_form, null, false, component);
  }

  public static ActivityCardReplacementApplicationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardReplacementApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding from the base bind to this type; the view is
    // expected to come from this layout.
    return (ActivityCardReplacementApplicationFormBinding)bind(component, view, R.layout.activity_card_replacement_application_form);
  }
}
