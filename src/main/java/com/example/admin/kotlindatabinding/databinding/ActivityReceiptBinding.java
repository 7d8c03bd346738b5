/*
 * Gives typed references to the views of the receipt layout and one bindable feature-view
 * variable. These views include input fields, three lists, row containers and many labels. The
 * class also provides static factories for the activity_receipt layout. Factories without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or bind with that layout id. Storing the variable is left to the abstract
 * setBaseFeatureView, and getBaseFeatureView reads the stored field back.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityReceiptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLWhxAmount;

  @NonNull
  public final EditText edDiscount;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final LinearLayout llReceivables;

  @NonNull
  public final LinearLayout lyThisTime;

  /**
   * recyclerView and recyclerview below differ only in letter case but hold different views,
   * filled from the ids recycler_view and recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewIncome;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvBtnSave;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvReceivables;

  @NonNull
  public final TextView tvReceivablesData;

  @NonNull
  public final TextView tvReceivablesMessage;

  @NonNull
  public final TextView tvReceivablesPeople;

  @NonNull
  public final TextView tvReceivablesTitle;

  @NonNull
  public final TextView tvReceivablesType;

  @NonNull
  public final TextView tvReceivablesTypeTile;

  @NonNull
  public final TextView tvThisTime;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWhxAmount;

  @NonNull
  public final TextView tvWordCount;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The 23 views are assigned by position, so a subclass must pass them in exactly this order.
   * Many neighbours share a type, so a swapped pair of TextViews compiles but wires the wrong
   * label to the field.
   */
  protected ActivityReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout LLWhxAmount, EditText edDiscount, EditText edRemarks, LinearLayout llReceivables, LinearLayout lyThisTime, RecyclerView recyclerView, RecyclerView recyclerViewIncome, RecyclerView recyclerview, TextView tvAddAccount, TextView tvBtnSave, TextView tvCustomer, TextView tvCustomerTitle, TextView tvReceivables, TextView tvReceivablesData, TextView tvReceivablesMessage, TextView tvReceivablesPeople, TextView tvReceivablesTitle, TextView tvReceivablesType, TextView tvReceivablesTypeTile, TextView tvThisTime, TextView tvTotalMoney, TextView tvWhxAmount, TextView tvWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLWhxAmount = LLWhxAmount;
    this.edDiscount = edDiscount;
    this.edRemarks = edRemarks;
    this.llReceivables = llReceivables;
    this.lyThisTime = lyThisTime;
    this.recyclerView = recyclerView;
    this.recyclerViewIncome = recyclerViewIncome;
    this.recyclerview = recyclerview;
    this.tvAddAccount = tvAddAccount;
    this.tvBtnSave = tvBtnSave;
    this.tvCustomer = tvCustomer;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvReceivables = tvReceivables;
    this.tvReceivablesData = tvReceivablesData;
    this.tvReceivablesMessage = tvReceivablesMessage;
    this.tvReceivablesPeople = tvReceivablesPeople;
    this.tvReceivablesTitle = tvReceivablesTitle;
    this.tvReceivablesType = tvReceivablesType;
    this.tvReceivablesTypeTile = tvReceivablesTypeTile;
    this.tvThisTime = tvThisTime;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWhxAmount = tvWhxAmount;
    this.tvWordCount = tvWordCount;
  }

  /**
   * Abstract so the concrete binding can store the value, flag it dirty and schedule a rebind;
   * null is accepted.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the root view is
   * added to it.
   */
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptBinding>inflateInternal(inflater, R.layout.activity_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptBinding>inflateInternal(inflater, R.layout.activity_receipt, null, false, component);
  }

  /**
   * Attaches to a view already inflated from the activity_receipt layout, using the default
   * component.
   */
  public static ActivityReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast relies on view having been inflated from
    // activity_receipt.
    return (ActivityReceiptBinding)bind(component, view, R.layout.activity_receipt);
  }
}
