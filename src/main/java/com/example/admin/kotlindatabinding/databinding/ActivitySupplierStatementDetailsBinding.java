/*
 * Abstract binding for activity_supplier_statement_details that exposes the nested title binding,
 * a RecyclerView and eight TextViews as final fields, plus one @Bindable IBaseFeatureView named
 * featureView. A subclass supplies the setter that stores the variable and schedules a rebind. The
 * static inflate and bind methods resolve R.layout.activity_supplier_statement_details through
 * ViewDataBinding, use DataBindingUtil's default component when none is passed, and return the
 * concrete subclass the runtime maps to that layout.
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

public abstract class ActivitySupplierStatementDetailsBinding extends ViewDataBinding {
  /**
   * The included title's binding, through which its inner views are reached. The subclass passes
   * featureView into it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  /**
   * The list view; this class does not set an adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInvoiceCatg;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayableBlance;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPurchaseAmount;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass reads it at rebind time. Only setFeatureView also sets the dirty bit, so
   * assigning the field directly does not refresh the title by itself.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Each argument is an entry from the subclass's mapBindings slot array, passed in the declared
   * order. _localFieldCount sizes the base class's observed-field table.
   */
  protected ActivitySupplierStatementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView recyclerView,
      TextView tvInvoiceCatg,
      TextView tvOrderNumber,
      TextView tvPayableBlance,
      TextView tvPaymentAmount,
      TextView tvPurchaseAmount,
      TextView tvRefundAmount,
      TextView tvReturnAmount,
      TextView tvTime) {
    // The base class records the component, the root and the field count before the final fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.tvInvoiceCatg = tvInvoiceCatg;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayableBlance = tvPayableBlance;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPurchaseAmount = tvPurchaseAmount;
    this.tvRefundAmount = tvRefundAmount;
    this.tvReturnAmount = tvReturnAmount;
    this.tvTime = tvTime;
  }

  /**
   * The implementation stores the value, ORs in its bit, notifies listeners and requests a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  /**
   * Returns the last value set, or null before any call to setFeatureView.
   */
  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivitySupplierStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app has registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivitySupplierStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect because there is no parent.
    return ViewDataBinding.<ActivitySupplierStatementDetailsBinding>inflateInternal(inflater, R.layout.activity_supplier_statement_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplierStatementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivitySupplierStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not resolved against any container.
    return ViewDataBinding.<ActivitySupplierStatementDetailsBinding>inflateInternal(inflater, R.layout.activity_supplier_statement_details, null, false, component);
  }

  @NonNull
  public static ActivitySupplierStatementDetailsBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivitySupplierStatementDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_supplier_statement_details
    // layout.
    return (ActivitySupplierStatementDetailsBinding)bind(component, view, R.layout.activity_supplier_statement_details);
  }
}
