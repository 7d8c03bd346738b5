package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityForApprovalAddressBookSwitchDeptBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout layoutDept;

  @NonNull
  public final RecyclerView recyclerDept;

  @NonNull
  public final TextView tvDept;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityForApprovalAddressBookSwitchDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBinding includeTitle,
      LinearLayout layoutDept,
      RecyclerView recyclerDept,
      TextView tvDept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.layoutDept = layoutDept;
    this.recyclerDept = recyclerDept;
    this.tvDept = tvDept;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityForApprovalAddressBookSwitchDeptBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityForApprovalAddressBookSwitchDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForApprovalAddressBookSwitchDeptBinding>inflateInternal(inflater, R.layout.activity_for_approval_address_book_switch_dept, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForApprovalAddressBookSwitchDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityForApprovalAddressBookSwitchDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForApprovalAddressBookSwitchDeptBinding>inflateInternal(inflater, R.layout.activity_for_approval_address_book_switch_dept, null, false, component);
  }

  @NonNull
  public static ActivityForApprovalAddressBookSwitchDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityForApprovalAddressBookSwitchDeptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForApprovalAddressBookSwitchDeptBinding)bind(component, view, R.layout.activity_for_approval_address_book_switch_dept);
  }
}
