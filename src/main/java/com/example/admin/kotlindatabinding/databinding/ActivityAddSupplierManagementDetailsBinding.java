/*
 * Declares the typed handle for the activity_add_supplier_management_details layout. It holds a
 * public final field for each exposed view, the nested title binding, and a bindable feature-view
 * variable. The static inflate and bind methods create or attach to that layout through
 * ViewDataBinding. The concrete subclass supplies the constructor arguments and the setFeatureView
 * logic, and getFeatureView returns whatever that setter last stored.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * Abstract, so view lookup and change tracking live in the subclass; this type fixes only the
 * field set and the factory methods.
 */
public abstract class ActivityAddSupplierManagementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlBackF;

  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final RelativeLayout RlAddress;

  @NonNull
  public final RelativeLayout RlBuyerPeople;

  @NonNull
  public final RelativeLayout RlCountriesRegions;

  @NonNull
  public final LinearLayoutCompat RlTypeName;

  @NonNull
  public final TextView edAddress;

  @NonNull
  public final EditText edBankAccount;

  @NonNull
  public final TextView edCountriesRegions;

  @NonNull
  public final EditText edDepositBank;

  @NonNull
  public final EditText edDetailedAddress;

  @NonNull
  public final EditText edEmil;

  @NonNull
  public final EditText edName;

  @NonNull
  public final TextView edNo;

  @NonNull
  public final EditText edPeople;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edSummary;

  @NonNull
  public final EditText edTel;

  /**
   * This is the binding object of the nested title layout, not a plain view. The subclass forwards
   * the feature view into it and rebinds it along with this binding.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvBuyerPeople;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountriesRegions;

  @NonNull
  public final TextView tvDepositBank;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvEmil;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Backing field for the bindable variable: set by setFeatureView in the subclass, and read by
   * getFeatureView and the subclass's executeBindings.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Stores each view exactly as passed. Callers must keep this parameter order, because many
   * parameters share the type TextView or EditText, so two transposed arguments would compile and
   * silently swap fields. _localFieldCount tells the base class how many observable slots to
   * track.
   */
  protected ActivityAddSupplierManagementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FlBackF, LinearLayout LLyout, RelativeLayout RlAddress,
      RelativeLayout RlBuyerPeople, RelativeLayout RlCountriesRegions,
      LinearLayoutCompat RlTypeName, TextView edAddress, EditText edBankAccount,
      TextView edCountriesRegions, EditText edDepositBank, EditText edDetailedAddress,
      EditText edEmil, EditText edName, TextView edNo, EditText edPeople, EditText edPhone,
      EditText edSummary, EditText edTel, LayoutBackTitleFeatureBinding includeTitle,
      TextView tvAddress, TextView tvBankAccount, TextView tvBuyer, TextView tvBuyerPeople,
      TextView tvCancel, TextView tvCountriesRegions, TextView tvDepositBank,
      TextView tvDetailedAddress, TextView tvEmil, TextView tvName, TextView tvNo, TextView tvPeople,
      TextView tvPhone, TextView tvSave, TextView tvSummary, TextView tvTel, TextView tvType,
      TextView tvTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlBackF = FlBackF;
    this.LLyout = LLyout;
    this.RlAddress = RlAddress;
    this.RlBuyerPeople = RlBuyerPeople;
    this.RlCountriesRegions = RlCountriesRegions;
    this.RlTypeName = RlTypeName;
    this.edAddress = edAddress;
    this.edBankAccount = edBankAccount;
    this.edCountriesRegions = edCountriesRegions;
    this.edDepositBank = edDepositBank;
    this.edDetailedAddress = edDetailedAddress;
    this.edEmil = edEmil;
    this.edName = edName;
    this.edNo = edNo;
    this.edPeople = edPeople;
    this.edPhone = edPhone;
    this.edSummary = edSummary;
    this.edTel = edTel;
    this.includeTitle = includeTitle;
    this.tvAddress = tvAddress;
    this.tvBankAccount = tvBankAccount;
    this.tvBuyer = tvBuyer;
    this.tvBuyerPeople = tvBuyerPeople;
    this.tvCancel = tvCancel;
    this.tvCountriesRegions = tvCountriesRegions;
    this.tvDepositBank = tvDepositBank;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvEmil = tvEmil;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPeople = tvPeople;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvSummary = tvSummary;
    this.tvTel = tvTel;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
  }

  /**
   * The implementation stores the value, sets a dirty bit, notifies variable id 4 and requests a
   * rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  /**
   * Returns the value setFeatureView last stored, or null if it has never been called.
   */
  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Uses the default binding component from DataBindingUtil and no parent, so the returned root is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityAddSupplierManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout parameters are applied
   * and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityAddSupplierManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddSupplierManagementDetailsBinding>inflateInternal(inflater, com.example.admin.kotlindatabinding.R.layout.activity_add_supplier_management_details, null, false, bindingComponent);
  }

  /**
   * Use this form when a parent is available, so the root's layout parameters resolve against it;
   * attachToRoot true also adds the root to that parent.
   */
  @NonNull
  public static ActivityAddSupplierManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both four-argument forms end here, passing the same layout resource to inflateInternal as the
   * two-argument form does.
   */
  @NonNull
  @Deprecated
  public static ActivityAddSupplierManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddSupplierManagementDetailsBinding>inflateInternal(inflater, com.example.admin.kotlindatabinding.R.layout.activity_add_supplier_management_details, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; binds it using the default component.
   */
  @NonNull
  public static ActivityAddSupplierManagementDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSupplierManagementDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed to bind tells the base class which binding to build for the view, and
    // the result is cast to this type.
    return (ActivityAddSupplierManagementDetailsBinding)bind(bindingComponent, view, com.example.admin.kotlindatabinding.R.layout.activity_add_supplier_management_details);
  }
}
