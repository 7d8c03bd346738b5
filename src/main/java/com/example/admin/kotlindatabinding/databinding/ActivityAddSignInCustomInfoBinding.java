/*
 * Gives typed access to the views of the activity_add_sign_in_custom_info layout and to one
 * bindable variable, an IBaseFeatureView. Callers get an instance from one of the inflate
 * overloads or from bind on a view already inflated from that layout. Both paths end in a
 * ViewDataBinding helper that is given this layout's id. The view fields are final and set once by
 * the constructor. The feature view lives in mBaseFeatureView, where the subclass's
 * setBaseFeatureView writes it and getBaseFeatureView reads it back.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAddSignInCustomInfoBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A binding object for the included title layout rather than a plain view, so it carries its own
   * variables and its own pending-bind state.
   */
  @NonNull
  public final com.example.admin.kotlindatabinding.databinding.ViewTitleBinding includeTitle;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutHead;
  @NonNull
  public final android.widget.RelativeLayout llAddCustom;
  @NonNull
  public final android.widget.LinearLayout llAddCustomView;
  @NonNull
  public final android.widget.RelativeLayout llBindAccount;
  @NonNull
  public final android.widget.LinearLayout llBindAccountView;
  @NonNull
  public final android.widget.LinearLayout llTabLayout;
  @NonNull
  public final android.widget.LinearLayout llView;
  @NonNull
  public final android.widget.RadioButton radioNo;
  @NonNull
  public final android.widget.RadioButton radioYes;
  @NonNull
  public final android.widget.RadioGroup rgStatus;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rlBindAccount;
  @NonNull
  public final android.widget.TextView tvAddCustom;
  @NonNull
  public final android.widget.TextView tvBindAccount;
  @NonNull
  public final android.widget.TextView tvBingAccount;
  @NonNull
  public final android.widget.TextView tvBingAccountValue;
  @NonNull
  public final android.widget.TextView tvCustomerName;
  /**
   * Typed as EditText despite the tv prefix, so it takes user input; tvRemarkValue below is the
   * same.
   */
  @NonNull
  public final android.widget.EditText tvCustomerNameValue;
  @NonNull
  public final android.widget.TextView tvHeadNameValue;
  @NonNull
  public final android.widget.TextView tvRemark;
  @NonNull
  public final android.widget.EditText tvRemarkValue;
  @NonNull
  public final android.widget.TextView tvStatus;
  @NonNull
  public final android.widget.TextView tvSubmit;
  @NonNull
  public final android.view.View vAddCustom;
  @NonNull
  public final android.view.View vBindAccount;
  @Bindable
  protected com.example.admin.kotlindatabinding.common.base.IBaseFeatureView mBaseFeatureView;

  /**
   * Takes the view references already cast by the subclass and stores each in its final field.
   * _localFieldCount tells the base class how many observed fields to track, and the subclass
   * passes 1 for the included title.
   */
  protected ActivityAddSignInCustomInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewTitleBinding includeTitle,
      LinearLayoutCompat layoutHead, RelativeLayout llAddCustom, LinearLayout llAddCustomView,
      RelativeLayout llBindAccount, LinearLayout llBindAccountView, LinearLayout llTabLayout,
      LinearLayout llView, RadioButton radioNo, RadioButton radioYes, RadioGroup rgStatus,
      LinearLayoutCompat rlBindAccount, TextView tvAddCustom, TextView tvBindAccount,
      TextView tvBingAccount, TextView tvBingAccountValue, TextView tvCustomerName,
      EditText tvCustomerNameValue, TextView tvHeadNameValue, TextView tvRemark,
      EditText tvRemarkValue, TextView tvStatus, TextView tvSubmit, View vAddCustom,
      View vBindAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.layoutHead = layoutHead;
    this.llAddCustom = llAddCustom;
    this.llAddCustomView = llAddCustomView;
    this.llBindAccount = llBindAccount;
    this.llBindAccountView = llBindAccountView;
    this.llTabLayout = llTabLayout;
    this.llView = llView;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.rgStatus = rgStatus;
    this.rlBindAccount = rlBindAccount;
    this.tvAddCustom = tvAddCustom;
    this.tvBindAccount = tvBindAccount;
    this.tvBingAccount = tvBingAccount;
    this.tvBingAccountValue = tvBingAccountValue;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameValue = tvCustomerNameValue;
    this.tvHeadNameValue = tvHeadNameValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.vAddCustom = vAddCustom;
    this.vBindAccount = vBindAccount;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and scheduling a rebind
   * that passes it on to includeTitle.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    // Returns null until a feature view has been set.
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityAddSignInCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component held by DataBindingUtil as the default, which may be null, and forwards
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSignInCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true, then returns
    // the binding built over the inflated views.
    return ViewDataBinding.<ActivityAddSignInCustomInfoBinding>inflateInternal(inflater, R.layout.activity_add_sign_in_custom_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSignInCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSignInCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSignInCustomInfoBinding>inflateInternal(inflater, R.layout.activity_add_sign_in_custom_info, null, false, component);
  }

  public static ActivityAddSignInCustomInfoBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSignInCustomInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper looks the binding up by this layout's id and returns a general
    // ViewDataBinding, hence the cast.
    return (ActivityAddSignInCustomInfoBinding)bind(component, view, R.layout.activity_add_sign_in_custom_info);
  }
}
