package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityNewAddAddressChoiceListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RlAddress;

  @NonNull
  public final EditText edAddressDetails;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edNo;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvPost;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityNewAddAddressChoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RlAddress,
      EditText edAddressDetails,
      EditText edName,
      EditText edNo,
      EditText edPhone,
      LayoutBackTitleFeatureBinding includeTitle,
      TextView tvDismiss,
      TextView tvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlAddress = RlAddress;
    this.edAddressDetails = edAddressDetails;
    this.edName = edName;
    this.edNo = edNo;
    this.edPhone = edPhone;
    this.includeTitle = includeTitle;
    this.tvDismiss = tvDismiss;
    this.tvPost = tvPost;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityNewAddAddressChoiceListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityNewAddAddressChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddAddressChoiceListBinding>inflateInternal(inflater, R.layout.activity_new_add_address_choice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddAddressChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityNewAddAddressChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddAddressChoiceListBinding>inflateInternal(inflater, R.layout.activity_new_add_address_choice_list, null, false, component);
  }

  @NonNull
  public static ActivityNewAddAddressChoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityNewAddAddressChoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewAddAddressChoiceListBinding)bind(component, view, R.layout.activity_new_add_address_choice_list);
  }
}
