/*
 * Exposes the views of the activity_add_sign_in layout as typed final fields, plus the binding of
 * its included title layout. It offers static factories that either inflate the layout or wrap a
 * view that already holds it. Factories without a component argument delegate, through the default
 * DataBindingUtil component, to overloads that ask ViewDataBinding to build the concrete binding.
 * The feature view is the single bindable value; the subclass provides its setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * The constructor is protected, so code outside the package obtains instances only through the
 * static factories.
 */
public abstract class ActivityAddSignInBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, from the slot that the subclass
   * maps for that view's id.
   */
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final EditText etRemarks;

  /**
   * A nested binding for the included title layout rather than a view; it holds its own variables
   * and pending flags.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final TextView tvInterviewee;

  @NonNull
  public final TextView tvIntervieweeValue;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSignInAddress;

  @NonNull
  public final TextView tvSignInAddressValue;

  @NonNull
  public final TextView tvSignInTime;

  @NonNull
  public final TextView tvSignInTimeValue;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount counts the observable fields; the subclass passes 1, for includeTitle.
   */
  protected ActivityAddSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLyout, EditText etRemarks, LayoutBackTitleFeatureBinding includeTitle,
      RelativeLayout rlRemark, RecyclerView rvAnnex, TextView tvAnnex, TextView tvInterviewee,
      TextView tvIntervieweeValue, TextView tvRed, TextView tvRemark, TextView tvSignInAddress,
      TextView tvSignInAddressValue, TextView tvSignInTime, TextView tvSignInTimeValue,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.etRemarks = etRemarks;
    this.includeTitle = includeTitle;
    this.rlRemark = rlRemark;
    this.rvAnnex = rvAnnex;
    this.tvAnnex = tvAnnex;
    this.tvInterviewee = tvInterviewee;
    this.tvIntervieweeValue = tvIntervieweeValue;
    this.tvRed = tvRed;
    this.tvRemark = tvRemark;
    this.tvSignInAddress = tvSignInAddress;
    this.tvSignInAddressValue = tvSignInAddressValue;
    this.tvSignInTime = tvSignInTime;
    this.tvSignInTimeValue = tvSignInTimeValue;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Abstract so that the subclass also records the change as pending and requests a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns null until a feature view is set.
    return mFeatureView;
  }

  @NonNull
  public static ActivityAddSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id through ViewDataBinding and returns its binding, using the
    // component for binding adapters.
    return ViewDataBinding.<ActivityAddSignInBinding>inflateInternal(inflater, R.layout.activity_add_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSignInBinding>inflateInternal(inflater, R.layout.activity_add_sign_in, null, false, component);
  }

  public static ActivityAddSignInBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding type that the inherited bind returns.
    return (ActivityAddSignInBinding)bind(component, view, R.layout.activity_add_sign_in);
  }
}
