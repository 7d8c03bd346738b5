/*
 * Holds typed references to the views of the
 * regularization_application_form_initiate_submission_fragment layout and one bindable
 * IBaseFeatureView variable. It also offers static inflate and bind entry points that return this
 * abstract type. A concrete subclass passes the views it has looked up to the protected
 * constructor, which stores them once in the public final fields. The variable is written only
 * through the abstract setFeatureView and read back through getFeatureView. The non-deprecated
 * inflate and bind overloads delegate to the deprecated ones, passing DataBindingUtil's default
 * component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class RegularizationApplicationFormInitiateSubmissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final EditText editCompanySuggestion;

  @NonNull
  public final EditText editWorkContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat rlEndTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each later argument is stored in the
   * field of the same name, so a subclass must pass the views in exactly this order.
   */
  protected RegularizationApplicationFormInitiateSubmissionFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout, EditText editCompanySuggestion,
      EditText editWorkContent, RecyclerView recyclerView, LinearLayoutCompat rlEndTime,
      TextView tvEndTime, TextView tvEndTimeValue, TextView tvRole, TextView tvRoleValue,
      TextView tvSave, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.editCompanySuggestion = editCompanySuggestion;
    this.editWorkContent = editWorkContent;
    this.recyclerView = recyclerView;
    this.rlEndTime = rlEndTime;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvRole = tvRole;
    this.tvRoleValue = tvRoleValue;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  /**
   * getFeatureView returns the new value only if the subclass implementation writes mFeatureView.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static RegularizationApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) gets layout params from container but leaves
    // attaching to the caller, and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegularizationApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource under the given parent, and the explicit type
    // argument makes it return this binding type directly.
    return ViewDataBinding.<RegularizationApplicationFormInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.regularization_application_form_initiate_submission_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegularizationApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to anything, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegularizationApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RegularizationApplicationFormInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.regularization_application_form_initiate_submission_fragment, null, false, component);
  }

  public static RegularizationApplicationFormInitiateSubmissionFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegularizationApplicationFormInitiateSubmissionFragmentBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to build for the view, and the cast relies on the
    // view having come from this same layout.
    return (RegularizationApplicationFormInitiateSubmissionFragmentBinding)bind(component, view, R.layout.regularization_application_form_initiate_submission_fragment);
  }
}
