/*
 * Declares the typed view handles and two bindable variables for the activity_for_approval_main
 * layout. A concrete subclass supplies the views through the protected constructor and implements
 * both setters. The views are a CustomViewPager, an EditText, an included title binding, four
 * RelativeLayouts, one LinearLayout, four TextViews and five plain views. The static inflate and
 * bind methods resolve this layout's resource through inflateInternal or the parent's bind, using
 * the default binding component when none is passed.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public abstract class ActivityForApprovalMainBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.example.admin.kotlindatabinding.common.view.CustomViewPager ViewPagerLayout;
  @NonNull
  public final EditText etNumber;
  /**
   * A binding for the included title layout rather than a View; the title's own views and
   * variables live on that binding.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;
  @NonNull
  public final RelativeLayout llIGotIt;
  @NonNull
  public final RelativeLayout llInitiated;
  @NonNull
  public final RelativeLayout llPending;
  @NonNull
  public final RelativeLayout llProcessed;
  @NonNull
  public final LinearLayout llTabLayout;
  @NonNull
  public final TextView tvIGotIt;
  @NonNull
  public final TextView tvInitiated;
  @NonNull
  public final TextView tvPending;
  @NonNull
  public final TextView tvProcessed;
  @NonNull
  public final android.view.View vIGotIt;
  @NonNull
  public final android.view.View vInitiated;
  @NonNull
  public final android.view.View vLine;
  @NonNull
  public final android.view.View vPending;
  @NonNull
  public final android.view.View vProcessed;
  /**
   * Holds the page object given through setViewonclik; getViewonclik returns it, or null before
   * any set.
   */
  @Bindable
  protected com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ForApprovalPage mViewonclik;
  /**
   * Second bindable variable; the setBaseFeatureView implementation stores it here.
   */
  @Bindable
  protected com.example.admin.kotlindatabinding.common.base.IBaseFeatureView mBaseFeatureView;

  /**
   * Parameters are positional: the subclass must pass views in exactly this order, because
   * swapping views of the same type would compile but bind the wrong widgets.
   */
  protected ActivityForApprovalMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.example.admin.kotlindatabinding.common.view.CustomViewPager ViewPagerLayout,
      EditText etNumber, com.example.admin.kotlindatabinding.databinding.ViewTitleBinding includeTitle,
      RelativeLayout llIGotIt, RelativeLayout llInitiated, RelativeLayout llPending,
      RelativeLayout llProcessed, LinearLayout llTabLayout, TextView tvIGotIt,
      TextView tvInitiated, TextView tvPending, TextView tvProcessed, android.view.View vIGotIt,
      android.view.View vInitiated, android.view.View vLine, android.view.View vPending,
      android.view.View vProcessed) {
    // Sets up the parent with the observed-field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewPagerLayout = ViewPagerLayout;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.llIGotIt = llIGotIt;
    this.llInitiated = llInitiated;
    this.llPending = llPending;
    this.llProcessed = llProcessed;
    this.llTabLayout = llTabLayout;
    this.tvIGotIt = tvIGotIt;
    this.tvInitiated = tvInitiated;
    this.tvPending = tvPending;
    this.tvProcessed = tvProcessed;
    this.vIGotIt = vIGotIt;
    this.vInitiated = vInitiated;
    this.vLine = vLine;
    this.vPending = vPending;
    this.vProcessed = vProcessed;
  }

  /**
   * Implemented by the concrete binding; this class only declares the setter and provides the
   * getter.
   */
  public abstract void setViewonclik(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ForApprovalPage Viewonclik);

  @Nullable
  public com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ForApprovalPage getViewonclik() {
    return mViewonclik;
  }

  public abstract void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView);

  @Nullable
  public com.example.admin.kotlindatabinding.common.base.IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityForApprovalMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, so the view has no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForApprovalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, adding the view to root is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForApprovalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_for_approval_main and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityForApprovalMainBinding>inflateInternal(inflater, R.layout.activity_for_approval_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForApprovalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForApprovalMainBinding>inflateInternal(inflater, R.layout.activity_for_approval_main, null, false, component);
  }

  public static ActivityForApprovalMainBinding bind(@NonNull android.view.View view) {
    // Wraps a view already inflated from activity_for_approval_main, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForApprovalMainBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    return (ActivityForApprovalMainBinding)bind(component, view, R.layout.activity_for_approval_main);
  }
}
