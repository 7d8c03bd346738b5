/*
 * Exposes each view of the activity_bill_lading_details layout as a typed final field: a
 * RecyclerView, a RelativeLayout, a run of TextViews, a plain divider View and an included
 * LayoutBackTitleFeatureBinding. It also holds one bindable value, featureView, whose setter is
 * abstract. The static inflate and bind methods build instances by handing this layout's resource
 * id and either DataBindingUtil's default component or a caller-supplied one to ViewDataBinding.
 * Callers then set the feature view; getFeatureView returns the stored field.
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

public abstract class ActivityBillLadingDetailsBinding extends ViewDataBinding {
  /**
   * This is a nested binding object of the same LayoutBackTitleFeatureBinding type used by the
   * attendance rules layout, not a plain view.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlReviewer;

  @NonNull
  public final TextView tvAccounting;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillNumber;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvExaminarName;

  @NonNull
  public final TextView tvExaminarTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumberUnit;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Each view arrives already located in the inflated tree, matched by parameter position.
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields.
   */
  protected ActivityBillLadingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RecyclerView recyclerView,
      RelativeLayout rlReviewer, TextView tvAccounting, TextView tvBillAmount, TextView tvBillNumber,
      TextView tvCode, TextView tvExaminarName, TextView tvExaminarTime, TextView tvNumber,
      TextView tvNumber2, TextView tvNumberUnit, TextView tvPeople, TextView tvRemark,
      TextView tvRemarkValue, TextView tvState, TextView tvSupplierName, TextView tvTime,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.rlReviewer = rlReviewer;
    this.tvAccounting = tvAccounting;
    this.tvBillAmount = tvBillAmount;
    this.tvBillNumber = tvBillNumber;
    this.tvCode = tvCode;
    this.tvExaminarName = tvExaminarName;
    this.tvExaminarTime = tvExaminarTime;
    this.tvNumber = tvNumber;
    this.tvNumber2 = tvNumber2;
    this.tvNumberUnit = tvNumberUnit;
    this.tvPeople = tvPeople;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvState = tvState;
    this.tvSupplierName = tvSupplierName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Abstract here, so the behaviour on set, including on null, is defined by the implementing
   * class.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless the app installs one.
   */
  @NonNull
  public static ActivityBillLadingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bill_lading_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBillLadingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_bill_lading_details and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityBillLadingDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_lading_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ActivityBillLadingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bill_lading_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBillLadingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillLadingDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_lading_details, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_bill_lading_details tree.
   */
  public static ActivityBillLadingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBillLadingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by layout id and returns the base type, hence the
    // cast to this class.
    return (ActivityBillLadingDetailsBinding)bind(component, view, R.layout.activity_bill_lading_details);
  }
}
