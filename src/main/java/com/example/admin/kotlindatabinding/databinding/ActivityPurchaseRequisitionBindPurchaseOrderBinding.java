/*
 * Holds typed references to the views of the purchase-order screen layout, plus one bindable
 * IBaseFeatureView value. Callers get an instance through the static inflate or bind methods,
 * which give this layout's resource id to ViewDataBinding and receive the concrete subclass back.
 * The constructor only stores the view references it is handed. The subclass implements
 * setBaseFeatureView, and getBaseFeatureView reads the protected field that setter fills.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityPurchaseRequisitionBindPurchaseOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * A nested binding object for the included title layout, not a View; the subclass forwards the
   * feature view and the lifecycle owner to it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPurchaseOrder;

  @NonNull
  public final TextView tvPurchaseOrder;

  @NonNull
  public final TextView tvPurchaseOrderValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvSupplierNameValue;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameValue;

  /**
   * Backing value of the bindable property; protected so the subclass setter can store into it,
   * and null until that setter has run.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityPurchaseRequisitionBindPurchaseOrderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout, ViewTitleBinding includeTitle,
      RecyclerView recyclerView, RelativeLayout rlPurchaseOrder, TextView tvPurchaseOrder,
      TextView tvPurchaseOrderValue, TextView tvSave, TextView tvSubmit, TextView tvSupplierName,
      TextView tvSupplierNameValue, TextView tvUserName, TextView tvUserNameValue) {
    // _localFieldCount tells the base class how many observable children it tracks; the subclass
    // passes 1, for the included title.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.rlPurchaseOrder = rlPurchaseOrder;
    this.tvPurchaseOrder = tvPurchaseOrder;
    this.tvPurchaseOrderValue = tvPurchaseOrderValue;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvSupplierName = tvSupplierName;
    this.tvSupplierNameValue = tvSupplierNameValue;
    this.tvUserName = tvUserName;
    this.tvUserNameValue = tvUserNameValue;
  }

  /**
   * The subclass implementation stores the value, marks it dirty, notifies listeners and schedules
   * a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityPurchaseRequisitionBindPurchaseOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so ordinary callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseRequisitionBindPurchaseOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource under root, attaching it only when
    // attachToRoot is true, and returns the binding typed to this class.
    return ViewDataBinding.<ActivityPurchaseRequisitionBindPurchaseOrderBinding>inflateInternal(inflater, com.example.admin.kotlindatabinding.R.layout.activity_purchase_requisition_bind_purchase_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseRequisitionBindPurchaseOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseRequisitionBindPurchaseOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityPurchaseRequisitionBindPurchaseOrderBinding>inflateInternal(inflater, com.example.admin.kotlindatabinding.R.layout.activity_purchase_requisition_bind_purchase_order, null, false, component);
  }

  public static ActivityPurchaseRequisitionBindPurchaseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseRequisitionBindPurchaseOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating; the layout resource id tells the
    // base class which binding to build, and the result is cast to this type.
    return (ActivityPurchaseRequisitionBindPurchaseOrderBinding)bind(component, view, com.example.admin.kotlindatabinding.R.layout.activity_purchase_requisition_bind_purchase_order);
  }
}
