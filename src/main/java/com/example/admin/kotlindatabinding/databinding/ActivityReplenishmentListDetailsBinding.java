/*
 * Declares typed handles for the replenishment details layout and the static entry points that
 * inflate or bind that layout. The handles are final and are filled once through the constructor,
 * which a concrete subclass calls with views it has found in the inflated tree. The one bindable
 * variable, the feature view, is held here, but its setter is abstract, so storing it and
 * scheduling a rebind belong to the subclass. Each inflate or bind overload without a component
 * argument supplies DataBindingUtil's default component and routes to the deprecated overload that
 * takes an Object component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityReplenishmentListDetailsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This is the binding of the included title layout, not a plain view, so its variables and
   * rebinds are driven through that binding object.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  /**
   * Nothing in this class sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFakeDeliveryMaterialsTitle;

  @NonNull
  public final RelativeLayout rlRemarks;

  @NonNull
  public final RelativeLayout rlSh;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvProcessingOrderNo;

  @NonNull
  public final TextView tvProcessingOrderNoValue;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksValue;

  @NonNull
  public final TextView tvReturnedBy;

  @NonNull
  public final TextView tvReturnedByValue;

  @NonNull
  public final TextView tvReturnedMaterialQuantity;

  /**
   * This is a separate view from tvReturnedMaterialQuantity, and each one is set on its own.
   */
  @NonNull
  public final TextView tvReturnedMaterialQuantity2;

  @NonNull
  public final TextView tvReturnedMaterialQuantityValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSumAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarehousing;

  @NonNull
  public final TextView tvWarehousingType;

  @NonNull
  public final TextView tvWarehousingTypeName;

  @NonNull
  public final TextView tvWarehousingValue;

  /**
   * These three are typed as plain View, not TextView, so only generic View calls apply to them.
   */
  @NonNull
  public final View vFakeDeliveryMaterialsLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPListLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; every other
   * argument is stored unchanged, with no null check, so the caller must supply each view.
   */
  protected ActivityReplenishmentListDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RecyclerView recyclerView,
      RelativeLayout rlFakeDeliveryMaterialsTitle, RelativeLayout rlRemarks, RelativeLayout rlSh,
      TextView tvAmount, TextView tvDocumentType, TextView tvProcessingOrderNo,
      TextView tvProcessingOrderNoValue, TextView tvRemarks, TextView tvRemarksValue,
      TextView tvReturnedBy, TextView tvReturnedByValue, TextView tvReturnedMaterialQuantity,
      TextView tvReturnedMaterialQuantity2, TextView tvReturnedMaterialQuantityValue,
      TextView tvStatus, TextView tvSumAmount, TextView tvTime, TextView tvTitle,
      TextView tvWarehousing, TextView tvWarehousingType, TextView tvWarehousingTypeName,
      TextView tvWarehousingValue, View vFakeDeliveryMaterialsLine, View vLine, View vPListLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.rlFakeDeliveryMaterialsTitle = rlFakeDeliveryMaterialsTitle;
    this.rlRemarks = rlRemarks;
    this.rlSh = rlSh;
    this.tvAmount = tvAmount;
    this.tvDocumentType = tvDocumentType;
    this.tvProcessingOrderNo = tvProcessingOrderNo;
    this.tvProcessingOrderNoValue = tvProcessingOrderNoValue;
    this.tvRemarks = tvRemarks;
    this.tvRemarksValue = tvRemarksValue;
    this.tvReturnedBy = tvReturnedBy;
    this.tvReturnedByValue = tvReturnedByValue;
    this.tvReturnedMaterialQuantity = tvReturnedMaterialQuantity;
    this.tvReturnedMaterialQuantity2 = tvReturnedMaterialQuantity2;
    this.tvReturnedMaterialQuantityValue = tvReturnedMaterialQuantityValue;
    this.tvStatus = tvStatus;
    this.tvSumAmount = tvSumAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWarehousing = tvWarehousing;
    this.tvWarehousingType = tvWarehousingType;
    this.tvWarehousingTypeName = tvWarehousingTypeName;
    this.tvWarehousingValue = tvWarehousingValue;
    this.vFakeDeliveryMaterialsLine = vFakeDeliveryMaterialsLine;
    this.vLine = vLine;
    this.vPListLine = vPListLine;
  }

  /**
   * Abstract so that the subclass can store the value and mark its own dirty bit before it
   * requests a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns the last value stored, or null if nothing has been set yet.
    return mFeatureView;
  }

  @NonNull
  public static ActivityReplenishmentListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, LayoutInflater uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object, otherwise
   * behavior is the same as {@link ActivityReplenishmentListDetailsBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityReplenishmentListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the details layout and builds its binding, passing the component
    // along unchanged.
    return ViewDataBinding.<ActivityReplenishmentListDetailsBinding>inflateInternal(inflater, com.example.admin.kotlindatabinding.R.layout.activity_replenishment_list_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplenishmentListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is inflated detached and takes no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object, otherwise
   * behavior is the same as {@link ActivityReplenishmentListDetailsBinding#inflate(LayoutInflater)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityReplenishmentListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is not attached anywhere.
    return ViewDataBinding.<ActivityReplenishmentListDetailsBinding>inflateInternal(inflater, com.example.admin.kotlindatabinding.R.layout.activity_replenishment_list_details, null, false, component);
  }

  @NonNull
  public static ActivityReplenishmentListDetailsBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object, otherwise
   * behavior is the same as {@link ActivityReplenishmentListDetailsBinding#bind(View)}
   * @deprecated use {@link DataBindingUtil#bind(View, androidx.databinding.DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityReplenishmentListDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is looked up with this layout's id, and its result is cast to this
    // type.
    return (ActivityReplenishmentListDetailsBinding)bind(component, view, com.example.admin.kotlindatabinding.R.layout.activity_replenishment_list_details);
  }
}
