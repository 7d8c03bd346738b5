/*
 * Declares the typed handle for the activity_sign_in layout. It holds nine public final view
 * references, each set once by the constructor, and two bindable variables. Static factories
 * either inflate the layout or attach to an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_sign_in, and uses the default
 * component when none is passed. The setters are abstract so the concrete subclass can mark dirty
 * bits and request a rebind. The getters return the protected fields, which stay null until a
 * setter runs.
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

public abstract class ActivitySignInBinding extends ViewDataBinding {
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
   * The subclass reads this at click time for the initiate-submission and view-data areas, and
   * skips the call while it is null.
   */
  @Bindable
  protected AddBillPage mViewonclik;

  /**
   * The subclass reads this at click time for the back image and the save text, so while it is
   * null those clicks do nothing.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The int is the number of observable local fields the base class tracks; the concrete subclass
   * passes 0, because nothing in this layout is observed.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewonclik(@Nullable AddBillPage viewonclik);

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
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() in place
    // of an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated root detached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's tree was inflated from activity_sign_in, since bind
    // resolves the binding by that layout id.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
