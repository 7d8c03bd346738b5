/*
 * Holds final references to every view of the regularization-form technological-details layout,
 * plus one bindable variable, mFeatureView, that is read back through getFeatureView. Every
 * inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_regularization_application_form_technological_details, and the overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins. The
 * protected constructor only stores the views it receives, so a subclass must find them in the
 * inflated hierarchy before it calls super. Because setFeatureView is abstract, a subclass decides
 * how a new value marks the binding for a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityRegularizationApplicationFormTechnologicalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * Typed as the included layout's own binding, not as a View, so its variables can be set and its
   * rebinds driven through this field.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final LinearLayout llReimbursementView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSignTitle;

  @NonNull
  public final RelativeLayout rlSignView;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final RecyclerView rvSignView;

  @NonNull
  public final TextView tvApplicantValue;

  @NonNull
  public final TextView tvBtn0;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvCommpanySuggestion;

  @NonNull
  public final TextView tvNullEnclosure;

  @NonNull
  public final TextView tvRegularDate;

  @NonNull
  public final TextView tvRoleValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvWorkContent;

  @NonNull
  public final ImageView vReimbursementState;

  @NonNull
  public final ImageView vSignState;

  @NonNull
  public final View viewLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The _localFieldCount argument goes straight to ViewDataBinding. Each view argument is stored
   * unchanged in the final field of the same name, and these fields cannot be reassigned after
   * this point.
   */
  protected ActivityRegularizationApplicationFormTechnologicalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLyout,
      LayoutBackTitleFeatureBinding includeTitle,
      LinearLayout llReimbursementView,
      RecyclerView recyclerView,
      RelativeLayout rlSignTitle,
      RelativeLayout rlSignView,
      LinearLayout rlView,
      RecyclerView rvSignView,
      TextView tvApplicantValue,
      TextView tvBtn0,
      TextView tvBtn1,
      TextView tvBtn2,
      TextView tvCommpanySuggestion,
      TextView tvNullEnclosure,
      TextView tvRegularDate,
      TextView tvRoleValue,
      TextView tvState,
      TextView tvTimeValue,
      TextView tvWorkContent,
      ImageView vReimbursementState,
      ImageView vSignState,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.llReimbursementView = llReimbursementView;
    this.recyclerView = recyclerView;
    this.rlSignTitle = rlSignTitle;
    this.rlSignView = rlSignView;
    this.rlView = rlView;
    this.rvSignView = rvSignView;
    this.tvApplicantValue = tvApplicantValue;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvCommpanySuggestion = tvCommpanySuggestion;
    this.tvNullEnclosure = tvNullEnclosure;
    this.tvRegularDate = tvRegularDate;
    this.tvRoleValue = tvRoleValue;
    this.tvState = tvState;
    this.tvTimeValue = tvTimeValue;
    this.tvWorkContent = tvWorkContent;
    this.vReimbursementState = vReimbursementState;
    this.vSignState = vSignState;
    this.viewLine = viewLine;
  }

  /**
   * A subclass implements this to store the value, flag the change and schedule a rebind. Nothing
   * in this class applies the value to a view.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns the last value stored in the field, so it gives null before any setter call or after
    // setFeatureView(null).
    return mFeatureView;
  }

  @NonNull
  public static ActivityRegularizationApplicationFormTechnologicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one. With attachToRoot true,
    // LayoutInflater adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityRegularizationApplicationFormTechnologicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always inflates this one fixed layout resource and returns its binding as
    // this type, whatever the caller passes for root.
    return ViewDataBinding.<ActivityRegularizationApplicationFormTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_regularization_application_form_technological_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegularizationApplicationFormTechnologicalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the deprecated overload it calls inflates with root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityRegularizationApplicationFormTechnologicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegularizationApplicationFormTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_regularization_application_form_technological_details, null, false, component);
  }

  @NonNull
  public static ActivityRegularizationApplicationFormTechnologicalDetailsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityRegularizationApplicationFormTechnologicalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout resource.
    return (ActivityRegularizationApplicationFormTechnologicalDetailsBinding)bind(component, view, R.layout.activity_regularization_application_form_technological_details);
  }
}
