/*
 * Holds typed references to the views of the activity_inventory_adjustment_sheet_details layout,
 * including the binding of an included title layout, plus one bindable IBaseFeatureView variable.
 * Static inflate and bind factories create or wrap the layout through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given. The protected constructor
 * fixes the views. The feature view changes only through the abstract setter, and
 * ActivityInventoryAdjustmentSheetDetailsBindingImpl also hands it on to the title include when it
 * binds.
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

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityInventoryAdjustmentSheetDetailsBinding extends ViewDataBinding {
  /**
   * A binding object, not a view: the included title layout's own views and variables are reached
   * through it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlReviewer;

  @NonNull
  public final TextView tvCoding;

  @NonNull
  public final TextView tvExaminarName;

  @NonNull
  public final TextView tvExaminarTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSummaryMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  /**
   * Declared as a plain View, so it offers only generic View operations unless it is cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Backing field written by the subclass setter and returned as-is by getFeatureView.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Arguments arrive in the order the subclass reads its bindings array and are stored without
   * checks; _localFieldCount is 1 from the subclass, reserving one observable field for
   * includeTitle.
   */
  protected ActivityInventoryAdjustmentSheetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView recyclerView,
      RelativeLayout rlReviewer,
      TextView tvCoding,
      TextView tvExaminarName,
      TextView tvExaminarTime,
      TextView tvNumber,
      TextView tvState,
      TextView tvSum,
      TextView tvSummaryMessage,
      TextView tvTime,
      TextView tvTitle,
      TextView tvWord,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.rlReviewer = rlReviewer;
    this.tvCoding = tvCoding;
    this.tvExaminarName = tvExaminarName;
    this.tvExaminarTime = tvExaminarTime;
    this.tvNumber = tvNumber;
    this.tvState = tvState;
    this.tvSum = tvSum;
    this.tvSummaryMessage = tvSummaryMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
    this.viewLine = viewLine;
  }

  /**
   * The subclass also marks the value so that the next bind passes it to includeTitle.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityInventoryAdjustmentSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityInventoryAdjustmentSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters, and a null root gives neither.
    return ViewDataBinding.<ActivityInventoryAdjustmentSheetDetailsBinding>inflateInternal(inflater, R.layout.activity_inventory_adjustment_sheet_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryAdjustmentSheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryAdjustmentSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryAdjustmentSheetDetailsBinding>inflateInternal(inflater, R.layout.activity_inventory_adjustment_sheet_details, null, false, component);
  }

  @NonNull
  public static ActivityInventoryAdjustmentSheetDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_inventory_adjustment_sheet_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryAdjustmentSheetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed result of ViewDataBinding.bind back to this class; the layout id
    // selects which binding is built.
    return (ActivityInventoryAdjustmentSheetDetailsBinding)bind(component, view, R.layout.activity_inventory_adjustment_sheet_details);
  }
}
