/*
 * Gives typed access to the views of the activity_add_supplier layout, which are mostly EditText
 * inputs plus a few LinearLayout containers and TextViews. It also holds one bindable
 * IBaseFeatureView. Its inflate and bind overloads all resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_add_supplier, while a subclass supplies
 * setBaseFeatureView and the rebind cycle. It follows the same pattern as
 * ActivityAddStorageEdtailsBinding, differing in layout, fields and the variable's name.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * Abstract, so instances come from the data binding library through inflate or bind, not from
 * direct construction.
 */
public abstract class ActivityAddSupplierBinding extends ViewDataBinding {
  public final EditText edAddress;

  public final EditText edAdvance;

  public final EditText edBankOpenName;

  public final EditText edBankOpneNumber;

  public final EditText edContacts;

  public final EditText edCustomerName;

  public final EditText edIdentifierNumber;

  public final EditText edLandLineNumber;

  public final EditText edPhone;

  public final EditText edQqNumber;

  public final EditText edRemarks;

  public final EditText edStartAnswerPayment;

  public final LinearLayout lyInvoiceDetails;

  public final LinearLayout lyOtherContacts;

  public final LinearLayout lyOtherContactsDetails;

  public final LinearLayout lyShowHideInvoice;

  public final TextView tvBtnSave;

  /**
   * Typed as EditText, unlike the other tv fields, so its text is editable. It is still usable
   * anywhere a TextView is expected, because EditText extends TextView.
   */
  public final EditText tvCustomerGrade;

  public final TextView tvCustomerName;

  public final TextView tvCustomerType;

  public final TextView tvIsDownUp;

  public final TextView tvOtherContacts;

  public final TextView tvRegion;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Stores the views it is handed by position. A subclass must pass them in exactly this parameter
   * order; because most of them share the EditText type, a swapped pair would compile yet bind the
   * wrong view.
   */
  protected ActivityAddSupplierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edAddress, EditText edAdvance, EditText edBankOpenName,
      EditText edBankOpneNumber, EditText edContacts, EditText edCustomerName,
      EditText edIdentifierNumber, EditText edLandLineNumber, EditText edPhone, EditText edQqNumber,
      EditText edRemarks, EditText edStartAnswerPayment, LinearLayout lyInvoiceDetails,
      LinearLayout lyOtherContacts, LinearLayout lyOtherContactsDetails,
      LinearLayout lyShowHideInvoice, TextView tvBtnSave, EditText tvCustomerGrade,
      TextView tvCustomerName, TextView tvCustomerType, TextView tvIsDownUp,
      TextView tvOtherContacts, TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edAddress = edAddress;
    this.edAdvance = edAdvance;
    this.edBankOpenName = edBankOpenName;
    this.edBankOpneNumber = edBankOpneNumber;
    this.edContacts = edContacts;
    this.edCustomerName = edCustomerName;
    this.edIdentifierNumber = edIdentifierNumber;
    this.edLandLineNumber = edLandLineNumber;
    this.edPhone = edPhone;
    this.edQqNumber = edQqNumber;
    this.edRemarks = edRemarks;
    this.edStartAnswerPayment = edStartAnswerPayment;
    this.lyInvoiceDetails = lyInvoiceDetails;
    this.lyOtherContacts = lyOtherContacts;
    this.lyOtherContactsDetails = lyOtherContactsDetails;
    this.lyShowHideInvoice = lyShowHideInvoice;
    this.tvBtnSave = tvBtnSave;
    this.tvCustomerGrade = tvCustomerGrade;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerType = tvCustomerType;
    this.tvIsDownUp = tvIsDownUp;
    this.tvOtherContacts = tvOtherContacts;
    this.tvRegion = tvRegion;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  /**
   * Returns null until a value has been set.
   */
  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated root is
   * added to the given parent.
   */
  @NonNull
  public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_supplier and returns the binding built for
    // it, typed as this class.
    return ViewDataBinding.<ActivityAddSupplierBinding>inflateInternal(inflater, R.layout.activity_add_supplier, root, attachToRoot, component);
  }

  /**
   * Without a parent: the component overload passes null and false, so the root comes back
   * unattached.
   */
  @NonNull
  public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSupplierBinding>inflateInternal(inflater, R.layout.activity_add_supplier, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ActivityAddSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_add_supplier.
    return (ActivityAddSupplierBinding)bind(component, view, R.layout.activity_add_supplier);
  }
}
