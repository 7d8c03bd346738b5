package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityForApprovalAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final SwipeRecyclerView recyclerBook;

  @NonNull
  public final SwipeRecyclerView recyclerDept;

  @NonNull
  public final RecyclerView recyclerParent;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityForApprovalAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent,
      LayoutBackTitleFeatureBinding includeTitle,
      SwipeRecyclerView recyclerBook,
      SwipeRecyclerView recyclerDept,
      RecyclerView recyclerParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.includeTitle = includeTitle;
    this.recyclerBook = recyclerBook;
    this.recyclerDept = recyclerDept;
    this.recyclerParent = recyclerParent;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityForApprovalAddressBookBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityForApprovalAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForApprovalAddressBookBinding>inflateInternal(inflater, R.layout.activity_for_approval_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForApprovalAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityForApprovalAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForApprovalAddressBookBinding>inflateInternal(inflater, R.layout.activity_for_approval_address_book, null, false, component);
  }

  @NonNull
  public static ActivityForApprovalAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityForApprovalAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForApprovalAddressBookBinding)bind(component, view, R.layout.activity_for_approval_address_book);
  }
}
