package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityForApprovalAddressBookAddDeptBinding extends ViewDataBinding {
  @NonNull
  public final TextView editDeptName;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final LinearLayout layoutDeptParent;

  @NonNull
  public final LinearLayout layoutDeptType;

  @NonNull
  public final TextView tvDeptParent;

  @NonNull
  public final TextView tvDeptType;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityForApprovalAddressBookAddDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editDeptName,
      ImageView imgDelete,
      LayoutBackTitleFeatureBinding includeTitle,
      LinearLayout layoutDeptParent,
      LinearLayout layoutDeptType,
      TextView tvDeptParent,
      TextView tvDeptType,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editDeptName = editDeptName;
    this.imgDelete = imgDelete;
    this.includeTitle = includeTitle;
    this.layoutDeptParent = layoutDeptParent;
    this.layoutDeptType = layoutDeptType;
    this.tvDeptParent = tvDeptParent;
    this.tvDeptType = tvDeptType;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityForApprovalAddressBookAddDeptBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityForApprovalAddressBookAddDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForApprovalAddressBookAddDeptBinding>inflateInternal(inflater, R.layout.activity_for_approval_address_book_add_dept, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForApprovalAddressBookAddDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityForApprovalAddressBookAddDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForApprovalAddressBookAddDeptBinding>inflateInternal(inflater, R.layout.activity_for_approval_address_book_add_dept, null, false, component);
  }

  @NonNull
  public static ActivityForApprovalAddressBookAddDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityForApprovalAddressBookAddDeptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForApprovalAddressBookAddDeptBinding)bind(component, view, R.layout.activity_for_approval_address_book_add_dept);
  }
}
