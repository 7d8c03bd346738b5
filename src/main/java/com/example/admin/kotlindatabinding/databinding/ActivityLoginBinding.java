/*
 * Declares the login screen binding, which has three parts: public final fields for the eight
 * views with ids, a bindable login click listener whose setter a subclass implements, and static
 * factories that inflate or bind the activity_login layout. The inflate and bind overloads without
 * a component pass the default component from DataBindingUtil on to the overloads that take one.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.LoginClick;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLien;

  @Bindable
  protected LoginClick mOnListener;

  /**
   * The subclass finds the views and passes them in. The fields are set once here and never
   * change.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etPassword, EditText etPhone, ImageView imageLogo, ImageView ivLogin, RelativeLayout rlCode, TextView tvName, View viewLien) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imageLogo = imageLogo;
    this.ivLogin = ivLogin;
    this.rlCode = rlCode;
    this.tvName = tvName;
    this.viewLien = viewLien;
  }

  public abstract void setOnListener(@Nullable LoginClick onListener);

  @Nullable
  public LoginClick getOnListener() {
    return mOnListener;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login under root, attaching only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the new layout comes back detached for the caller to add.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view as activity_login and casts it to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
