/*
 * Holds typed references to every view with an id in the purchase-requisition details layout, plus
 * one nested binding for the included title bar and one bindable feature-view variable. The four
 * static inflate overloads and two bind overloads all end in ViewDataBinding's inflateInternal or
 * bind with the same layout resource. They pass DataBindingUtil's default component unless a
 * caller supplies one. Views are fixed at construction, and only the feature view changes
 * afterward. Its setter is abstract, so storing it, marking it dirty and pushing it into the title
 * binding are all left to the concrete subclass.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityPurchaseRequisitionTechnologicalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * Not a View but the binding of the included title layout, so the title's own views and
   * variables are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutOrderNumber;

  @NonNull
  public final LinearLayout llReimbursementView;

  @NonNull
  public final RelativeLayout rlApplicant;

  @NonNull
  public final LinearLayoutCompat rlBuyer;

  @NonNull
  public final RelativeLayout rlCollectionAccount;

  @NonNull
  public final RelativeLayout rlGoodsView;

  @NonNull
  public final RelativeLayout rlSignView;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final RecyclerView rvGoodsView;

  @NonNull
  public final RecyclerView rvOrderNumber;

  @NonNull
  public final RecyclerView rvSignView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicantValue;

  @NonNull
  public final TextView tvBtn0;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvBuyerValue;

  @NonNull
  public final TextView tvDocumentNo;

  @NonNull
  public final TextView tvDocumentNoValue;

  @NonNull
  public final TextView tvLevelValue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final TextView tvResidueQuantity;

  @NonNull
  public final TextView tvResidueQuantityValue;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvSupplierNameValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountValue;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvTotalQuantityValue;

  @NonNull
  public final ImageView vGoodsState;

  @NonNull
  public final ImageView vReimbursementState;

  @NonNull
  public final ImageView vSignState;

  @NonNull
  public final View viewLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Receives every view already located and cast by the subclass, and _localFieldCount tells the
   * base class how many observable fields to track. Argument order must match the field list
   * exactly: most parameters share the type TextView or RelativeLayout, so a swapped pair would
   * still compile and bind the wrong view.
   */
  protected ActivityPurchaseRequisitionTechnologicalDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      RelativeLayout layoutAddress, LinearLayout layoutOrderNumber, LinearLayout llReimbursementView,
      RelativeLayout rlApplicant, LinearLayoutCompat rlBuyer, RelativeLayout rlCollectionAccount,
      RelativeLayout rlGoodsView, RelativeLayout rlSignView, RelativeLayout rlTime,
      LinearLayout rlView, RecyclerView rvFj, RecyclerView rvGoodsView,
      RecyclerView rvOrderNumber, RecyclerView rvSignView, TextView tvAddress,
      TextView tvAddressValue, TextView tvApplicant, TextView tvApplicantValue, TextView tvBtn0,
      TextView tvBtn1, TextView tvBtn2, TextView tvBtn3, TextView tvBuyer, TextView tvBuyerValue,
      TextView tvDocumentNo, TextView tvDocumentNoValue, TextView tvLevelValue, TextView tvRemark,
      TextView tvRemarkValue, TextView tvResidueQuantity, TextView tvResidueQuantityValue,
      TextView tvRight, TextView tvState, TextView tvSupplierName, TextView tvSupplierNameValue,
      TextView tvTime, TextView tvTimeValue, TextView tvTotalAmount, TextView tvTotalAmountValue,
      TextView tvTotalQuantity, TextView tvTotalQuantityValue, ImageView vGoodsState,
      ImageView vReimbursementState, ImageView vSignState, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.layoutAddress = layoutAddress;
    this.layoutOrderNumber = layoutOrderNumber;
    this.llReimbursementView = llReimbursementView;
    this.rlApplicant = rlApplicant;
    this.rlBuyer = rlBuyer;
    this.rlCollectionAccount = rlCollectionAccount;
    this.rlGoodsView = rlGoodsView;
    this.rlSignView = rlSignView;
    this.rlTime = rlTime;
    this.rlView = rlView;
    this.rvFj = rvFj;
    this.rvGoodsView = rvGoodsView;
    this.rvOrderNumber = rvOrderNumber;
    this.rvSignView = rvSignView;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvBuyer = tvBuyer;
    this.tvBuyerValue = tvBuyerValue;
    this.tvDocumentNo = tvDocumentNo;
    this.tvDocumentNoValue = tvDocumentNoValue;
    this.tvLevelValue = tvLevelValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvResidueQuantity = tvResidueQuantity;
    this.tvResidueQuantityValue = tvResidueQuantityValue;
    this.tvRight = tvRight;
    this.tvState = tvState;
    this.tvSupplierName = tvSupplierName;
    this.tvSupplierNameValue = tvSupplierNameValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvTotalQuantityValue = tvTotalQuantityValue;
    this.vGoodsState = vGoodsState;
    this.vReimbursementState = vReimbursementState;
    this.vSignState = vSignState;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the concrete binding can both store the value and schedule a rebind; assigning
   * mFeatureView directly would skip the rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityPurchaseRequisitionTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseRequisitionTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or at the no-parent variant below, always with the same layout
    // resource; inflateInternal does the inflation and returns the binding created for that
    // layout.
    return ViewDataBinding.<ActivityPurchaseRequisitionTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_purchase_requisition_technological_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseRequisitionTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseRequisitionTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, the same as calling the three-argument inflate with no parent.
    return ViewDataBinding.<ActivityPurchaseRequisitionTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_purchase_requisition_technological_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPurchaseRequisitionTechnologicalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseRequisitionTechnologicalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or builds the binding for the given layout resource. The cast assumes
    // that binding is this type, so view must be the root of this same layout.
    return (ActivityPurchaseRequisitionTechnologicalDetailsBinding)bind(component, view, R.layout.activity_purchase_requisition_technological_details);
  }
}
