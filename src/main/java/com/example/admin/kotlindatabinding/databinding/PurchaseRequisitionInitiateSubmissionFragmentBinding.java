/*
 * Typed view holder for the purchase_requisition_initiate_submission_fragment layout: each public
 * final field references one view with an id in that layout, and the static inflate and bind
 * factories return a concrete instance that the data binding runtime creates for that layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated Object-typed twins, which call ViewDataBinding.inflateInternal or bind with the
 * layout id. The Impl subclass in this document looks up every view and passes it into the
 * protected constructor, after which the fields cannot change, so callers read views through them
 * instead of searching the tree.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

/**
 * Adds no binding variables, only view references, so all rebinding behaviour is left to
 * ViewDataBinding and the Impl.
 */
public abstract class PurchaseRequisitionInitiateSubmissionFragmentBinding extends ViewDataBinding {
  /**
   * Fields are in name order, not in the slot order the Impl maps them from: this one comes from
   * bindings[29], and rlOrderDate comes from bindings[1].
   */
  @NonNull
  public final android.widget.LinearLayout LLyout;

  @NonNull
  public final android.widget.ImageView ivAddDetailed;

  /**
   * Both this field and rvFj are RecyclerViews, filled from slots 24 and 18, so swapping their
   * arguments in the Impl's constructor call would still compile.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rlApplicant;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rlBuyer;

  @NonNull
  public final android.widget.RelativeLayout rlDeliveryDate;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rlLevel;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rlOrderDate;

  @NonNull
  public final android.widget.RelativeLayout rlShowPurchaseItem;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rlSupplier;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFj;

  @NonNull
  public final android.widget.TextView tvApplicant;

  @NonNull
  public final android.widget.TextView tvApplicantValue;

  @NonNull
  public final android.widget.TextView tvBuyer;

  @NonNull
  public final android.widget.TextView tvBuyerValue;

  @NonNull
  public final android.widget.TextView tvDeliveryDate;

  @NonNull
  public final android.widget.TextView tvDeliveryDateValue;

  @NonNull
  public final android.widget.TextView tvLevelValue;

  @NonNull
  public final android.widget.TextView tvOrderDate;

  @NonNull
  public final android.widget.TextView tvOrderDateValue;

  @NonNull
  public final android.widget.TextView tvRemark;

  /**
   * An EditText rather than a TextView like the other tv fields; the Impl casts slot 28 to
   * EditText, so the view with id tv_remark_value must be one.
   */
  @NonNull
  public final android.widget.EditText tvRemarkValue;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvSelectPurchaseItem;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvSum;

  @NonNull
  public final android.widget.TextView tvSupplier;

  @NonNull
  public final android.widget.TextView tvSupplierValue;

  @NonNull
  public final android.widget.TextView tvTxt;

  @NonNull
  public final android.widget.ImageView vDetailedState;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View vLine;

  /**
   * The Impl calls this with each view already cast. Many neighbouring parameters share a type, so
   * the argument order must follow this list exactly, or views land in the wrong fields without a
   * compile error.
   */
  protected PurchaseRequisitionInitiateSubmissionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout LLyout,
      android.widget.ImageView ivAddDetailed,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.LinearLayoutCompat rlApplicant,
      androidx.appcompat.widget.LinearLayoutCompat rlBuyer,
      android.widget.RelativeLayout rlDeliveryDate,
      androidx.appcompat.widget.LinearLayoutCompat rlLevel,
      androidx.appcompat.widget.LinearLayoutCompat rlOrderDate,
      android.widget.RelativeLayout rlShowPurchaseItem,
      androidx.appcompat.widget.LinearLayoutCompat rlSupplier,
      androidx.recyclerview.widget.RecyclerView rvFj,
      android.widget.TextView tvApplicant,
      android.widget.TextView tvApplicantValue,
      android.widget.TextView tvBuyer,
      android.widget.TextView tvBuyerValue,
      android.widget.TextView tvDeliveryDate,
      android.widget.TextView tvDeliveryDateValue,
      android.widget.TextView tvLevelValue,
      android.widget.TextView tvOrderDate,
      android.widget.TextView tvOrderDateValue,
      android.widget.TextView tvRemark,
      android.widget.EditText tvRemarkValue,
      android.widget.TextView tvSave,
      android.widget.TextView tvSelectPurchaseItem,
      android.widget.TextView tvSubmit,
      android.widget.TextView tvSum,
      android.widget.TextView tvSupplier,
      android.widget.TextView tvSupplierValue,
      android.widget.TextView tvTxt,
      android.widget.ImageView vDetailedState,
      android.view.View vLine) {
    // Passes the component, the root and the observable-field count (0 from the Impl) to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.ivAddDetailed = ivAddDetailed;
    this.recyclerView = recyclerView;
    this.rlApplicant = rlApplicant;
    this.rlBuyer = rlBuyer;
    this.rlDeliveryDate = rlDeliveryDate;
    this.rlLevel = rlLevel;
    this.rlOrderDate = rlOrderDate;
    this.rlShowPurchaseItem = rlShowPurchaseItem;
    this.rlSupplier = rlSupplier;
    this.rvFj = rvFj;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvBuyer = tvBuyer;
    this.tvBuyerValue = tvBuyerValue;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryDateValue = tvDeliveryDateValue;
    this.tvLevelValue = tvLevelValue;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateValue = tvOrderDateValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvSave = tvSave;
    this.tvSelectPurchaseItem = tvSelectPurchaseItem;
    this.tvSubmit = tvSubmit;
    this.tvSum = tvSum;
    this.tvSupplier = tvSupplier;
    this.tvSupplierValue = tvSupplierValue;
    this.tvTxt = tvTxt;
    this.vDetailedState = vDetailedState;
    this.vLine = vLine;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static PurchaseRequisitionInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PurchaseRequisitionInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the runtime builds for it,
    // typed here by the explicit type argument.
    return ViewDataBinding.<PurchaseRequisitionInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.purchase_requisition_initiate_submission_fragment, root, attachToRoot, component);
  }

  /**
   * Delegates to the Object-component overload, which passes a null parent and attachToRoot false,
   * so the returned root is detached and gets no layout parameters from a parent.
   */
  @NonNull
  public static PurchaseRequisitionInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static PurchaseRequisitionInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchaseRequisitionInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.purchase_requisition_initiate_submission_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; view is expected
   * to be that layout's root.
   */
  @NonNull
  public static PurchaseRequisitionInitiateSubmissionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static PurchaseRequisitionInitiateSubmissionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the right binding class; its return type is the
    // base ViewDataBinding, hence the cast.
    return (PurchaseRequisitionInitiateSubmissionFragmentBinding)bind(component, view, R.layout.purchase_requisition_initiate_submission_fragment);
  }
}
