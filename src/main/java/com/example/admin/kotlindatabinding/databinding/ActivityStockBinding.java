/*
 * Exposes typed references to the views of the activity_stock layout: a title include and a set of
 * TextViews, with a bindable IBaseFeatureView variable. Static factories either inflate the layout
 * or bind to a view already inflated from it. Both routes go through the data binding library,
 * which builds a concrete subclass and passes the views into the protected constructor in
 * parameter order. How a new feature view reaches the views is left to the subclass through the
 * abstract setter, while the getter returns the stored field.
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

public abstract class ActivityStockBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout, not a plain view, so that layout's variables
   * and rebinds are handled through it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final TextView tvDocumentStayIssued;

  @NonNull
  public final TextView tvIconStockInOrder;

  @NonNull
  public final TextView tvIconStockInOrderNumber;

  @NonNull
  public final TextView tvIconSummary;

  @NonNull
  public final TextView tvIconSummaryNumber;

  @NonNull
  public final TextView tvInventoryAdjustmentSheet;

  @NonNull
  public final TextView tvInventorySheet;

  @NonNull
  public final TextView tvInventorySheetRecord;

  @NonNull
  public final TextView tvPaymentOrder;

  @NonNull
  public final TextView tvReceiptOrder;

  @NonNull
  public final TextView tvStayWarehousedDoc;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The constructor only stores references: each TextView comes straight from the layout and is
   * kept in a final field, with no text or listeners set here.
   */
  protected ActivityStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBinding includeTitle, TextView tvDocumentStayIssued, TextView tvIconStockInOrder,
      TextView tvIconStockInOrderNumber, TextView tvIconSummary, TextView tvIconSummaryNumber,
      TextView tvInventoryAdjustmentSheet, TextView tvInventorySheet,
      TextView tvInventorySheetRecord, TextView tvPaymentOrder, TextView tvReceiptOrder,
      TextView tvStayWarehousedDoc) {
    // _localFieldCount tells the base class how many observed fields, such as an included binding,
    // the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tvDocumentStayIssued = tvDocumentStayIssued;
    this.tvIconStockInOrder = tvIconStockInOrder;
    this.tvIconStockInOrderNumber = tvIconStockInOrderNumber;
    this.tvIconSummary = tvIconSummary;
    this.tvIconSummaryNumber = tvIconSummaryNumber;
    this.tvInventoryAdjustmentSheet = tvInventoryAdjustmentSheet;
    this.tvInventorySheet = tvInventorySheet;
    this.tvInventorySheetRecord = tvInventorySheetRecord;
    this.tvPaymentOrder = tvPaymentOrder;
    this.tvReceiptOrder = tvReceiptOrder;
    this.tvStayWarehousedDoc = tvStayWarehousedDoc;
  }

  /**
   * Abstract, so storing the value, marking it dirty and rebinding are up to the subclass.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, so binding adapters registered on it are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<ActivityStockBinding>inflateInternal(inflater, R.layout.activity_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view gets no container layout parameters.
    return ViewDataBinding.<ActivityStockBinding>inflateInternal(inflater, R.layout.activity_stock, null, false, component);
  }

  public static ActivityStockBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding by this layout id, so the view passed in must be the root of
    // activity_stock.
    return (ActivityStockBinding)bind(component, view, R.layout.activity_stock);
  }
}
