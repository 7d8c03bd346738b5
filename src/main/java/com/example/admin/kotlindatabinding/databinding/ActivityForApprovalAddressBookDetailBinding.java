package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityForApprovalAddressBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPositionName;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityForApprovalAddressBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackTitleFeatureBinding includeTitle,
      ImageView ivCall,
      ImageView ivSex,
      ImageView ivUserAvatar,
      TextView tvDeptName,
      TextView tvFullName,
      TextView tvPhone,
      TextView tvPositionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivCall = ivCall;
    this.ivSex = ivSex;
    this.ivUserAvatar = ivUserAvatar;
    this.tvDeptName = tvDeptName;
    this.tvFullName = tvFullName;
    this.tvPhone = tvPhone;
    this.tvPositionName = tvPositionName;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityForApprovalAddressBookDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityForApprovalAddressBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForApprovalAddressBookDetailBinding>inflateInternal(inflater, R.layout.activity_for_approval_address_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForApprovalAddressBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityForApprovalAddressBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForApprovalAddressBookDetailBinding>inflateInternal(inflater, R.layout.activity_for_approval_address_book_detail, null, false, component);
  }

  @NonNull
  public static ActivityForApprovalAddressBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityForApprovalAddressBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForApprovalAddressBookDetailBinding)bind(component, view, R.layout.activity_for_approval_address_book_detail);
  }
}
