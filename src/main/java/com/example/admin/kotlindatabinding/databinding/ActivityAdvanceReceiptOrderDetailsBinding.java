/*
 * Declares the abstract binding type for the activity_advance_receipt_order_details layout: final
 * references to an included title binding, a RecyclerView, twenty-two TextViews and one plain
 * View, plus the bindable feature view. A subclass fills every reference from its slot array and
 * implements setFeatureView. The static inflate and bind methods all resolve to that layout, and
 * the short forms pass DataBindingUtil's default component to the deprecated forms.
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

public abstract class ActivityAdvanceReceiptOrderDetailsBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 in the subclass and registered there as local field 0, so a field-0 change
   * in it rebinds this screen.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  /**
   * Filled from slot 2; the only list view in this type.
   */
  @NonNull
  public final RecyclerView rvFj;

  /**
   * The TextView fields that follow are filled from slots 3 to 24 in this declaration order, which
   * matches the alphabetical order of their ids.
   */
  @NonNull
  public final TextView tvAbstractMessage;

  @NonNull
  public final TextView tvBankOfDepositValue;

  /**
   * Each TextView is filled once by the constructor and never reassigned, being final.
   */
  @NonNull
  public final TextView tvCashierCategory;

  @NonNull
  public final TextView tvCashierCategoryValue;

  @NonNull
  public final TextView tvCashierTemplate;

  @NonNull
  public final TextView tvCashierTemplateValue;

  @NonNull
  public final TextView tvPaySum;

  @NonNull
  public final TextView tvPayeeAbstract;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvReceiptAccountValue;

  @NonNull
  public final TextView tvReceiptWayValue;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvReviewerTime;

  @NonNull
  public final TextView tvReviewerTimeTxt;

  @NonNull
  public final TextView tvSettlementAccountValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWrittenOff;

  /**
   * Filled from slot 25 and typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View vPayeeLine;

  /**
   * Written through the subclass's setFeatureView and read by getFeatureView; the subclass
   * forwards it to includeTitle during each binding pass where its bit or the full-refresh bit is
   * set.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The subclass passes bindings[1] through bindings[25] in exactly this parameter order, so this
   * list and the subclass's casts must change together or views land in the wrong fields.
   */
  protected ActivityAdvanceReceiptOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView rvFj,
      TextView tvAbstractMessage,
      TextView tvBankOfDepositValue,
      TextView tvCashierCategory,
      TextView tvCashierCategoryValue,
      TextView tvCashierTemplate,
      TextView tvCashierTemplateValue,
      TextView tvPaySum,
      TextView tvPayeeAbstract,
      TextView tvPayeeName,
      TextView tvReceiptAccountValue,
      TextView tvReceiptWayValue,
      TextView tvReturnMoney,
      TextView tvReviewerTime,
      TextView tvReviewerTimeTxt,
      TextView tvSettlementAccountValue,
      TextView tvState,
      TextView tvSum,
      TextView tvSupplierName,
      TextView tvTime,
      TextView tvTitle,
      TextView tvWord,
      TextView tvWrittenOff,
      View vPayeeLine) {
    // The local field count comes from the subclass, which passes 1 for the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvFj = rvFj;
    this.tvAbstractMessage = tvAbstractMessage;
    this.tvBankOfDepositValue = tvBankOfDepositValue;
    this.tvCashierCategory = tvCashierCategory;
    this.tvCashierCategoryValue = tvCashierCategoryValue;
    this.tvCashierTemplate = tvCashierTemplate;
    this.tvCashierTemplateValue = tvCashierTemplateValue;
    this.tvPaySum = tvPaySum;
    this.tvPayeeAbstract = tvPayeeAbstract;
    this.tvPayeeName = tvPayeeName;
    this.tvReceiptAccountValue = tvReceiptAccountValue;
    this.tvReceiptWayValue = tvReceiptWayValue;
    this.tvReturnMoney = tvReturnMoney;
    this.tvReviewerTime = tvReviewerTime;
    this.tvReviewerTimeTxt = tvReviewerTimeTxt;
    this.tvSettlementAccountValue = tvSettlementAccountValue;
    this.tvState = tvState;
    this.tvSum = tvSum;
    this.tvSupplierName = tvSupplierName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
    this.tvWrittenOff = tvWrittenOff;
    this.vPayeeLine = vPayeeLine;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  /**
   * Returns the last value set, which may be null before any set.
   */
  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static ActivityAdvanceReceiptOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAdvanceReceiptOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument form, always with this layout id.
    return ViewDataBinding.<ActivityAdvanceReceiptOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_advance_receipt_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by delegating with the default component.
   */
  @NonNull
  public static ActivityAdvanceReceiptOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAdvanceReceiptOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityAdvanceReceiptOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_advance_receipt_order_details, null, false, component);
  }

  /**
   * Binds an already inflated view through the default component.
   */
  @NonNull
  public static ActivityAdvanceReceiptOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAdvanceReceiptOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_advance_receipt_order_details.
    return (ActivityAdvanceReceiptOrderDetailsBinding)bind(component, view, R.layout.activity_advance_receipt_order_details);
  }
}
