/*
 * Holds typed references to the views of the activity_outsourcing_document_details layout and one
 * bindable IBaseFeatureView, and offers static inflate and bind entry points that return an
 * instance. The class is abstract: the inflate and bind calls go through ViewDataBinding, which
 * builds a concrete subclass that locates the layout's views, passes them to the constructor and
 * implements setFeatureView. Callers either inflate the layout through this class or bind a view
 * already inflated from it, then hand it an IBaseFeatureView. The getter only reads back what the
 * setter stored.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityOutsourcingDocumentDetailsBinding extends ViewDataBinding {
  /**
   * Binding object of the included title layout rather than a View; the header's own views and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final TextView tvActualPayable;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvOutsourcingExpenses;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPersonChargeValue;

  @NonNull
  public final TextView tvProcessingOrderNoValue;

  @NonNull
  public final TextView tvProcessingWorkshop;

  @NonNull
  public final TextView tvQualifiedQuantity;

  @NonNull
  public final TextView tvRemarksName;

  @NonNull
  public final TextView tvSpecificationModel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubcontractingDeduction;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvUnitMeasurement;

  @NonNull
  public final TextView tvUnpaidAmount;

  @NonNull
  public final TextView tvUnqualifiedNumber;

  @NonNull
  public final TextView tvWorkingHours;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Receives the located views in a fixed parameter order and stores each in its final field;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityOutsourcingDocumentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackTitleFeatureBinding includeTitle,
      TextView tvActualPayable,
      TextView tvFreight,
      TextView tvOutsourcingExpenses,
      TextView tvPaid,
      TextView tvPersonChargeValue,
      TextView tvProcessingOrderNoValue,
      TextView tvProcessingWorkshop,
      TextView tvQualifiedQuantity,
      TextView tvRemarksName,
      TextView tvSpecificationModel,
      TextView tvStatus,
      TextView tvSubcontractingDeduction,
      TextView tvTime,
      TextView tvTitle,
      TextView tvTradeName,
      TextView tvUnitMeasurement,
      TextView tvUnpaidAmount,
      TextView tvUnqualifiedNumber,
      TextView tvWorkingHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tvActualPayable = tvActualPayable;
    this.tvFreight = tvFreight;
    this.tvOutsourcingExpenses = tvOutsourcingExpenses;
    this.tvPaid = tvPaid;
    this.tvPersonChargeValue = tvPersonChargeValue;
    this.tvProcessingOrderNoValue = tvProcessingOrderNoValue;
    this.tvProcessingWorkshop = tvProcessingWorkshop;
    this.tvQualifiedQuantity = tvQualifiedQuantity;
    this.tvRemarksName = tvRemarksName;
    this.tvSpecificationModel = tvSpecificationModel;
    this.tvStatus = tvStatus;
    this.tvSubcontractingDeduction = tvSubcontractingDeduction;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTradeName = tvTradeName;
    this.tvUnitMeasurement = tvUnitMeasurement;
    this.tvUnpaidAmount = tvUnpaidAmount;
    this.tvUnqualifiedNumber = tvUnqualifiedNumber;
    this.tvWorkingHours = tvWorkingHours;
  }

  /**
   * The concrete implementation stores the value, marks it dirty and schedules a rebind instead of
   * updating any view at once.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  /**
   * Returns the stored field only, with no rebind or lookup.
   */
  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Uses the default DataBindingComponent, so any binding adapters registered through
   * DataBindingUtil.setDefaultComponent apply.
   */
  @NonNull
  public static ActivityOutsourcingDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityOutsourcingDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and binds the resulting view; root may be null, and then no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityOutsourcingDocumentDetailsBinding>inflateInternal(inflater, R.layout.activity_outsourcing_document_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutsourcingDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, like the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityOutsourcingDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view is detached and the
    // caller must add it to a window or parent.
    return ViewDataBinding.<ActivityOutsourcingDocumentDetailsBinding>inflateInternal(inflater, R.layout.activity_outsourcing_document_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing is inflated here.
   */
  @NonNull
  public static ActivityOutsourcingDocumentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityOutsourcingDocumentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityOutsourcingDocumentDetailsBinding)bind(component, view, R.layout.activity_outsourcing_document_details);
  }
}
