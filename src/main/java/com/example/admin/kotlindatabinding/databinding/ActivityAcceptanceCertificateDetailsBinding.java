/*
 * Holds typed references to the views of the acceptance-certificate details layout, plus the
 * feature-view variable bound into it, so callers use fields instead of looking views up by id.
 * Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.activity_acceptance_certificate_details. Because the class is abstract, each factory
 * returns a subclass, and that subclass supplies setFeatureView. View fields are final and set
 * once in the constructor, so the view set is fixed for the life of the binding. Only mFeatureView
 * changes, and it is read back through getFeatureView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAcceptanceCertificateDetailsBinding extends ViewDataBinding {
  /**
   * Held as the included header's own binding rather than as a plain View, so its views and
   * variables are reached through it; the concrete subclass forwards the feature view into it on
   * each binding pass.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompletedQuantity;

  @NonNull
  public final TextView tvPersonCharge;

  @NonNull
  public final TextView tvPersonChargeValue;

  @NonNull
  public final TextView tvProcessingOrderNo;

  @NonNull
  public final TextView tvProcessingOrderNoValue;

  @NonNull
  public final TextView tvProcessingProcedure;

  @NonNull
  public final TextView tvProcessingProcedureValue;

  @NonNull
  public final TextView tvQualifiedQuantity;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksName;

  @NonNull
  public final TextView tvSpecificationModel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTxt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvUnitMeasurement;

  @NonNull
  public final TextView tvUnqualifiedNumber;

  @NonNull
  public final TextView tvWarehousingType;

  @NonNull
  public final TextView tvWarehousingTypeName;

  @NonNull
  public final View vLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount goes to ViewDataBinding
   * to size its table of observed fields. Each reference is stored once and never reassigned.
   */
  protected ActivityAcceptanceCertificateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RecyclerView recyclerView,
      TextView tvCompletedQuantity, TextView tvPersonCharge, TextView tvPersonChargeValue,
      TextView tvProcessingOrderNo, TextView tvProcessingOrderNoValue,
      TextView tvProcessingProcedure, TextView tvProcessingProcedureValue,
      TextView tvQualifiedQuantity, TextView tvRemarks, TextView tvRemarksName,
      TextView tvSpecificationModel, TextView tvStatus, TextView tvTime, TextView tvTimeTxt,
      TextView tvTitle, TextView tvTradeName, TextView tvUnitMeasurement,
      TextView tvUnqualifiedNumber, TextView tvWarehousingType, TextView tvWarehousingTypeName,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.tvCompletedQuantity = tvCompletedQuantity;
    this.tvPersonCharge = tvPersonCharge;
    this.tvPersonChargeValue = tvPersonChargeValue;
    this.tvProcessingOrderNo = tvProcessingOrderNo;
    this.tvProcessingOrderNoValue = tvProcessingOrderNoValue;
    this.tvProcessingProcedure = tvProcessingProcedure;
    this.tvProcessingProcedureValue = tvProcessingProcedureValue;
    this.tvQualifiedQuantity = tvQualifiedQuantity;
    this.tvRemarks = tvRemarks;
    this.tvRemarksName = tvRemarksName;
    this.tvSpecificationModel = tvSpecificationModel;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeTxt = tvTimeTxt;
    this.tvTitle = tvTitle;
    this.tvTradeName = tvTradeName;
    this.tvUnitMeasurement = tvUnitMeasurement;
    this.tvUnqualifiedNumber = tvUnqualifiedNumber;
    this.tvWarehousingType = tvWarehousingType;
    this.tvWarehousingTypeName = tvWarehousingTypeName;
    this.vLine = vLine;
  }

  /**
   * Abstract so that the implementation can also mark which bindings are stale and schedule a
   * rebind, not just store the value.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityAcceptanceCertificateDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_acceptance_certificate_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAcceptanceCertificateDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding for it in one step.
    return ViewDataBinding.<ActivityAcceptanceCertificateDetailsBinding>inflateInternal(inflater, R.layout.activity_acceptance_certificate_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityAcceptanceCertificateDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_acceptance_certificate_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAcceptanceCertificateDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAcceptanceCertificateDetailsBinding>inflateInternal(inflater, R.layout.activity_acceptance_certificate_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of
   * activity_acceptance_certificate_details, since the lookup is keyed on that layout id.
   */
  public static ActivityAcceptanceCertificateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAcceptanceCertificateDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is created for this layout's id, whose binding class
    // extends this type.
    return (ActivityAcceptanceCertificateDetailsBinding)bind(component, view, R.layout.activity_acceptance_certificate_details);
  }
}
