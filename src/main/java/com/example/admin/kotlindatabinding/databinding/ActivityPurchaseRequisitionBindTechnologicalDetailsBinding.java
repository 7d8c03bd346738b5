/*
 * Holds typed references to the views of the technological-details layout, plus one bindable
 * IBaseFeatureView value. The views are two RecyclerViews, TextViews named in pairs with a
 * matching Value field, three tvBtn TextViews, two ImageViews and one plain View. Static inflate
 * and bind methods give the layout resource to ViewDataBinding and receive the concrete subclass
 * back. That subclass passes every view into the constructor in a fixed parameter order. It also
 * implements setFeatureView, and getFeatureView reads the shared protected field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityPurchaseRequisitionBindTechnologicalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * The title binding here is a LayoutBackTitleFeatureBinding, unlike the purchase-order screen;
   * the subclass still pushes the feature view into it through setBaseFeatureView.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  /**
   * Declared as a LinearLayout; code touching it must use that type.
   */
  @NonNull
  public final LinearLayout llReimbursementView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlApplicant;

  @NonNull
  public final RelativeLayout rlBookName;

  @NonNull
  public final RelativeLayout rlCollectionAccount;

  @NonNull
  public final RelativeLayout rlSignView;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Declared as a LinearLayout even though the other rl-prefixed fields are RelativeLayouts, so
   * casts must follow the declared type, not the prefix.
   */
  @NonNull
  public final LinearLayout rlView;

  /**
   * The second RecyclerView; like recyclerView it receives no adapter or layout manager in this
   * class.
   */
  @NonNull
  public final RecyclerView rvSignView;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicantValue;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookNameValue;

  /**
   * tvBtn0, tvBtn1 and tvBtn2 are plain TextViews; this class attaches no click handling, so
   * callers must wire it.
   */
  @NonNull
  public final TextView tvBtn0;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvDocumentNo;

  @NonNull
  public final TextView tvDocumentNoValue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkValue;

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

  /**
   * vReimbursementState and vSignState are typed as ImageView, so image setters can be called on
   * them without a cast.
   */
  @NonNull
  public final ImageView vReimbursementState;

  @NonNull
  public final ImageView vSignState;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Backing value of the bindable featureView property; null until the subclass setter has run.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  protected ActivityPurchaseRequisitionBindTechnologicalDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout,
      LayoutBackTitleFeatureBinding includeTitle, LinearLayout llReimbursementView,
      RecyclerView recyclerView, RelativeLayout rlApplicant, RelativeLayout rlBookName,
      RelativeLayout rlCollectionAccount, RelativeLayout rlSignView, RelativeLayout rlTime,
      LinearLayout rlView, RecyclerView rvSignView, TextView tvApplicant,
      TextView tvApplicantValue, TextView tvBookName, TextView tvBookNameValue, TextView tvBtn0,
      TextView tvBtn1, TextView tvBtn2, TextView tvDocumentNo, TextView tvDocumentNoValue,
      TextView tvRemark, TextView tvRemarkValue, TextView tvState, TextView tvSupplierName,
      TextView tvSupplierNameValue, TextView tvTime, TextView tvTimeValue, TextView tvTotalAmount,
      TextView tvTotalAmountValue, TextView tvTotalQuantity, TextView tvTotalQuantityValue,
      ImageView vReimbursementState, ImageView vSignState, View viewLine) {
    // _localFieldCount is the number of observable children the base class tracks; the subclass
    // passes 1, for includeTitle.
    super(_bindingComponent, _root, _localFieldCount);
    // Every argument is stored as given; the subclass has already chosen which mapped slot each
    // parameter receives.
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.llReimbursementView = llReimbursementView;
    this.recyclerView = recyclerView;
    this.rlApplicant = rlApplicant;
    this.rlBookName = rlBookName;
    this.rlCollectionAccount = rlCollectionAccount;
    this.rlSignView = rlSignView;
    this.rlTime = rlTime;
    this.rlView = rlView;
    this.rvSignView = rvSignView;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvBookName = tvBookName;
    this.tvBookNameValue = tvBookNameValue;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvDocumentNo = tvDocumentNo;
    this.tvDocumentNoValue = tvDocumentNoValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvState = tvState;
    this.tvSupplierName = tvSupplierName;
    this.tvSupplierNameValue = tvSupplierNameValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvTotalQuantityValue = tvTotalQuantityValue;
    this.vReimbursementState = vReimbursementState;
    this.vSignState = vSignState;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies listeners and schedules a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns the last value given to setFeatureView, or null if it was never called.
    return mFeatureView;
  }

  @NonNull
  public static ActivityPurchaseRequisitionBindTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseRequisitionBindTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this screen's fixed layout resource under root, attaching it only when attachToRoot
    // is true, and returns the binding typed to this class.
    return ViewDataBinding.<ActivityPurchaseRequisitionBindTechnologicalDetailsBinding>inflateInternal(inflater, com.example.admin.kotlindatabinding.R.layout.activity_purchase_requisition_bind_technological_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseRequisitionBindTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseRequisitionBindTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach mean no parent layout params are applied, and the caller must
    // add the root view itself.
    return ViewDataBinding.<ActivityPurchaseRequisitionBindTechnologicalDetailsBinding>inflateInternal(inflater, com.example.admin.kotlindatabinding.R.layout.activity_purchase_requisition_bind_technological_details, null, false, component);
  }

  public static ActivityPurchaseRequisitionBindTechnologicalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseRequisitionBindTechnologicalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that is already inflated, chosen by this layout's resource id,
    // and casts it to this type.
    return (ActivityPurchaseRequisitionBindTechnologicalDetailsBinding)bind(component, view, com.example.admin.kotlindatabinding.R.layout.activity_purchase_requisition_bind_technological_details);
  }
}
