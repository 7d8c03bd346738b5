/*
 * Declares the typed binding for the activity_customer_statement_details layout. It holds final
 * references to that layout's views, the nested title binding, and a bindable featureView. Callers
 * get an instance through inflate, which builds the views from
 * R.layout.activity_customer_statement_details, or through bind, which wraps a view tree already
 * inflated from that layout. Both paths return a concrete subclass whose constructor fills every
 * field once. After that, setFeatureView is the only shown way to change bound state.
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

public abstract class ActivityCustomerStatementDetailsBinding extends ViewDataBinding {
  /**
   * Binding for the included title layout rather than a plain view, so it carries its own
   * variables and pending work.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInvoiceCatg;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvReceivableAmount;

  @NonNull
  public final TextView tvReceivableBlance;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final TextView tvSalesAmount;

  @NonNull
  public final TextView tvTime;

  /**
   * Backing field for featureView; only the subclass's setFeatureView writes it and getFeatureView
   * reads it, so it is null until set.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Parameters after _localFieldCount follow the fields' alphabetical order. Eight of them are
   * TextViews, so swapping two still compiles but wires a field to the wrong view.
   */
  protected ActivityCustomerStatementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView recyclerView, TextView tvInvoiceCatg, TextView tvOrderNumber,
      TextView tvReceivableAmount, TextView tvReceivableBlance, TextView tvRefundAmount,
      TextView tvReturnAmount, TextView tvSalesAmount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.tvInvoiceCatg = tvInvoiceCatg;
    this.tvOrderNumber = tvOrderNumber;
    this.tvReceivableAmount = tvReceivableAmount;
    this.tvReceivableBlance = tvReceivableBlance;
    this.tvRefundAmount = tvRefundAmount;
    this.tvReturnAmount = tvReturnAmount;
    this.tvSalesAmount = tvSalesAmount;
    this.tvTime = tvTime;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true the new views are added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCustomerStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerStatementDetailsBinding>inflateInternal(inflater, R.layout.activity_customer_statement_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCustomerStatementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerStatementDetailsBinding>inflateInternal(inflater, R.layout.activity_customer_statement_details, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout, again using the default component.
   */
  public static ActivityCustomerStatementDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerStatementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerStatementDetailsBinding)bind(component, view, R.layout.activity_customer_statement_details);
  }
}
