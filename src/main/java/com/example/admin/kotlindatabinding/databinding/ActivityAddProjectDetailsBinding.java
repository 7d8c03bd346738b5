/*
 * Holds typed references to every view with an id in the add-project-details layout, plus the
 * nested binding for the included title bar, as final public fields filled once by the
 * constructor. The static inflate and bind methods hand layout
 * R.layout.activity_add_project_details to ViewDataBinding and cast the result to this type. The
 * one layout variable, featureView, is read through getFeatureView, while writing it is left to
 * the subclass.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAddProjectDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edNo;

  /**
   * A binding for the included title-bar layout rather than a plain view; that layout's own views
   * and variables are reached through it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive in this
   * fixed parameter order, so adding a view needs a matching parameter here and in the caller.
   */
  protected ActivityAddProjectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, EditText edName, EditText edNo,
      LayoutBackTitleFeatureBinding includeTitle, RadioButton radioNo, RadioButton radioYes,
      RadioGroup rgStatus, TextView tvCancel, TextView tvName, TextView tvNo, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.edName = edName;
    this.edNo = edNo;
    this.includeTitle = includeTitle;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.rgStatus = rgStatus;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvSave = tvSave;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Uses the default binding component, which is null unless one was set through DataBindingUtil.
   */
  @NonNull
  public static ActivityAddProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root view is
   * not yet added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityAddProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProjectDetailsBinding>inflateInternal(inflater, R.layout.activity_add_project_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProjectDetailsBinding>inflateInternal(inflater, R.layout.activity_add_project_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityAddProjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProjectDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddProjectDetailsBinding)bind(component, view, R.layout.activity_add_project_details);
  }
}
