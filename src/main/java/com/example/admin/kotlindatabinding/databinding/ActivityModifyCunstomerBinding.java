/*
 * Exposes the views of the activity_modify_cunstomer layout as typed final fields and carries one
 * bindable variable, mBaseFeatureView, whose setter a subclass must supply. Callers get an
 * instance through the static inflate or bind factories. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to the sibling that passes
 * the layout id to ViewDataBinding. The constructor only stores the view references it receives,
 * so the subclass decides which inflated view lands in which field.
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
 * Abstract because the reaction to a new mBaseFeatureView lives in
 * ActivityModifyCunstomerBindingImpl; this type fixes only the public fields and the factory entry
 * points.
 */
public abstract class ActivityModifyCunstomerBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so holders of the binding can
   * read the fields but never swap a view for another.
   */
  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edAdvance;

  @NonNull
  public final EditText edBankOpenName;

  @NonNull
  public final EditText edBankOpneNumber;

  @NonNull
  public final EditText edContacts;

  @NonNull
  public final EditText edCustomerName;

  @NonNull
  public final EditText edCustomerNumber;

  @NonNull
  public final EditText edIdentifierNumber;

  @NonNull
  public final EditText edLandLineNumber;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edQqNumber;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final EditText etInitialReceivables;

  @NonNull
  public final LinearLayout lyInvoiceDetails;

  @NonNull
  public final LinearLayout lyMenu;

  @NonNull
  public final LinearLayout lyOtherContacts;

  @NonNull
  public final LinearLayout lyOtherContactsDetails;

  @NonNull
  public final LinearLayout lyShowHideInvoice;

  @NonNull
  public final TextView tvBtnDel;

  @NonNull
  public final TextView tvBtnSave;

  @NonNull
  public final TextView tvCustomerGrade;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNumber;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvIsDownUp;

  @NonNull
  public final TextView tvOtherContacts;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvWordCount;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
   * fields with it. Several parameters share a type (13 EditTexts, 5 LinearLayouts, 11 TextViews),
   * so a swapped argument would compile yet put the wrong widget in a field.
   */
  protected ActivityModifyCunstomerBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, EditText edAddress, EditText edAdvance,
                                           EditText edBankOpenName, EditText edBankOpneNumber, EditText edContacts,
                                           EditText edCustomerName, EditText edCustomerNumber, EditText edIdentifierNumber,
                                           EditText edLandLineNumber, EditText edPhone, EditText edQqNumber,
                                           EditText edRemarks, EditText etInitialReceivables, LinearLayout lyInvoiceDetails,
                                           LinearLayout lyMenu, LinearLayout lyOtherContacts, LinearLayout lyOtherContactsDetails,
                                           LinearLayout lyShowHideInvoice, TextView tvBtnDel, TextView tvBtnSave,
                                           TextView tvCustomerGrade, TextView tvCustomerName, TextView tvCustomerNumber,
                                           TextView tvCustomerType, TextView tvIsDownUp, TextView tvOtherContacts,
                                           TextView tvRegion, TextView tvSale, TextView tvWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are stored without null checks, so the @NonNull promise holds only if the caller
    // passes real views from the layout.
    this.edAddress = edAddress;
    this.edAdvance = edAdvance;
    this.edBankOpenName = edBankOpenName;
    this.edBankOpneNumber = edBankOpneNumber;
    this.edContacts = edContacts;
    this.edCustomerName = edCustomerName;
    this.edCustomerNumber = edCustomerNumber;
    this.edIdentifierNumber = edIdentifierNumber;
    this.edLandLineNumber = edLandLineNumber;
    this.edPhone = edPhone;
    this.edQqNumber = edQqNumber;
    this.edRemarks = edRemarks;
    this.etInitialReceivables = etInitialReceivables;
    this.lyInvoiceDetails = lyInvoiceDetails;
    this.lyMenu = lyMenu;
    this.lyOtherContacts = lyOtherContacts;
    this.lyOtherContactsDetails = lyOtherContactsDetails;
    this.lyShowHideInvoice = lyShowHideInvoice;
    this.tvBtnDel = tvBtnDel;
    this.tvBtnSave = tvBtnSave;
    this.tvCustomerGrade = tvCustomerGrade;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNumber = tvCustomerNumber;
    this.tvCustomerType = tvCustomerType;
    this.tvIsDownUp = tvIsDownUp;
    this.tvOtherContacts = tvOtherContacts;
    this.tvRegion = tvRegion;
    this.tvSale = tvSale;
    this.tvWordCount = tvWordCount;
  }

  /**
   * In ActivityModifyCunstomerBindingImpl this stores the value, marks it dirty and requests a
   * rebind; null is accepted and forwarded like any other value.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  /**
   * Returns whatever the last setBaseFeatureView stored, or null if it was never called.
   */
  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not yet added to it.
   */
  @NonNull
  public static ActivityModifyCunstomerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_modify_cunstomer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModifyCunstomerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_modify_cunstomer through DataBindingUtil with the
    // given component; the explicit type argument fixes the result type to this class.
    return ViewDataBinding.<ActivityModifyCunstomerBinding>inflateInternal(inflater, R.layout.activity_modify_cunstomer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyCunstomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_modify_cunstomer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModifyCunstomerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
    // Null root and attachToRoot false mean the returned root view has no parent yet.
    return ViewDataBinding.<ActivityModifyCunstomerBinding>inflateInternal(inflater, R.layout.activity_modify_cunstomer, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_modify_cunstomer instead of inflating a new one.
   */
  public static ActivityModifyCunstomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityModifyCunstomerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for this layout id on the view; the cast
    // assumes the view really came from this layout.
    return (ActivityModifyCunstomerBinding)bind(component, view, R.layout.activity_modify_cunstomer);
  }
}
