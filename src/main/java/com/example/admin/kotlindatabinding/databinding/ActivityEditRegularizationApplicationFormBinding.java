/*
 * Declares the typed view fields and the feature-view variable for the
 * activity_edit_regularization_application_form layout, and offers static factories that inflate
 * or bind it. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The concrete subclass supplies the field values through the protected constructor and implements
 * setFeatureView.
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

public abstract class ActivityEditRegularizationApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final EditText editCompanySuggestion;

  @NonNull
  public final EditText editWorkContent;

  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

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
   * Receives views already mapped from the layout; _localFieldCount tells the base class how many
   * observed fields to track, and the subclass passes 1.
   */
  protected ActivityEditRegularizationApplicationFormBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout, EditText editCompanySuggestion,
      EditText editWorkContent, LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView recyclerView, LinearLayoutCompat rlEndTime, TextView tvEndTime,
      TextView tvEndTimeValue, TextView tvRole, TextView tvRoleValue, TextView tvSave,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.editCompanySuggestion = editCompanySuggestion;
    this.editWorkContent = editWorkContent;
    this.includeTitle = includeTitle;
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
   * Abstract so that the subclass can set its dirty flag and schedule a rebind as well as storing
   * the value.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Delegates with the default component held by DataBindingUtil.
   */
  @NonNull
  public static ActivityEditRegularizationApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRegularizationApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding built for it.
    return ViewDataBinding.<ActivityEditRegularizationApplicationFormBinding>inflateInternal(inflater, R.layout.activity_edit_regularization_application_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRegularizationApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new views receive no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRegularizationApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRegularizationApplicationFormBinding>inflateInternal(inflater, R.layout.activity_edit_regularization_application_form, null, false, component);
  }

  /**
   * Builds a binding for a view that was already inflated from this layout, instead of inflating a
   * new one.
   */
  public static ActivityEditRegularizationApplicationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRegularizationApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding class to create for view.
    return (ActivityEditRegularizationApplicationFormBinding)bind(component, view, R.layout.activity_edit_regularization_application_form);
  }
}
