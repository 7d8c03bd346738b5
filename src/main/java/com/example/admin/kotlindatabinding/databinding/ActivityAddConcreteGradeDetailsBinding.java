package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityAddConcreteGradeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edNo;

  @NonNull
  public final EditText edNo2;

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
  public final TextView tvSave;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  protected ActivityAddConcreteGradeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edNo,
      EditText edNo2,
      LayoutBackTitleFeatureBinding includeTitle,
      RadioButton radioNo,
      RadioButton radioYes,
      RadioGroup rgStatus,
      TextView tvCancel,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edNo = edNo;
    this.edNo2 = edNo2;
    this.includeTitle = includeTitle;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.rgStatus = rgStatus;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityAddConcreteGradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddConcreteGradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddConcreteGradeDetailsBinding>inflateInternal(inflater, R.layout.activity_add_concrete_grade_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddConcreteGradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddConcreteGradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddConcreteGradeDetailsBinding>inflateInternal(inflater, R.layout.activity_add_concrete_grade_details, null, false, component);
  }

  @NonNull
  public static ActivityAddConcreteGradeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddConcreteGradeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddConcreteGradeDetailsBinding)bind(component, view, R.layout.activity_add_concrete_grade_details);
  }
}
