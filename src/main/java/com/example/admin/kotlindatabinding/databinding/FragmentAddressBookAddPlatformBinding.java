package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;

public abstract class FragmentAddressBookAddPlatformBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDept;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final RecyclerView recyclerRole;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserName;

  protected FragmentAddressBookAddPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDept,
      LinearLayout layoutUser,
      RecyclerView recyclerRole,
      TextView tvDept,
      TextView tvName,
      TextView tvPhone,
      TextView tvSubmit,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDept = layoutDept;
    this.layoutUser = layoutUser;
    this.recyclerRole = recyclerRole;
    this.tvDept = tvDept;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentAddressBookAddPlatformBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentAddressBookAddPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookAddPlatformBinding>inflateInternal(inflater, R.layout.fragment_address_book_add_platform, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookAddPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentAddressBookAddPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookAddPlatformBinding>inflateInternal(inflater, R.layout.fragment_address_book_add_platform, null, false, component);
  }

  @NonNull
  public static FragmentAddressBookAddPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentAddressBookAddPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressBookAddPlatformBinding)bind(component, view, R.layout.fragment_address_book_add_platform);
  }
}
