/*
 * Holds typed references to the views of the activity_industry_storage_product_details layout plus
 * one bindable IBaseFeatureView variable, and offers static factories that either inflate that
 * layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The protected
 * constructor sets the view fields once, so the set of views never changes for the life of the
 * binding. Only the feature view can change, through the abstract setter that
 * ActivityIndustryStorageProductDetailsBindingImpl implements.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityIndustryStorageProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final TextView tvAddressMsg;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCustomerTypeName;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProductMsg;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSum;

  /**
   * Unlike the other tv-prefixed fields this one is an EditText, so callers can read and change
   * its text as editable input.
   */
  @NonNull
  public final EditText tvSummaryMsg;

  @NonNull
  public final TextView tvSummaryTv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWorkshopMsg;

  /**
   * Backing field for the bindable featureView property; the subclass setter writes it, and
   * getFeatureView reads it back without starting any rebind.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Parameters must follow the order in which the subclass reads its bindings array, and each is
   * stored as given with no null check; _localFieldCount tells the base class how many observable
   * fields the subclass tracks, and the Impl passes 0.
   */
  protected ActivityIndustryStorageProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iftvBack,
      RecyclerView recyclerView,
      RecyclerView rvFj,
      TextView tvAddressMsg,
      TextView tvCenterTitle,
      TextView tvCode,
      TextView tvCustomerTypeName,
      TextView tvDepartment,
      TextView tvNumber,
      TextView tvProductMsg,
      TextView tvState,
      TextView tvSum,
      EditText tvSummaryMsg,
      TextView tvSummaryTv,
      TextView tvTime,
      TextView tvTitle,
      TextView tvTypeName,
      TextView tvUnitName,
      TextView tvWord,
      TextView tvWorkshopMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftvBack = iftvBack;
    this.recyclerView = recyclerView;
    this.rvFj = rvFj;
    this.tvAddressMsg = tvAddressMsg;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCode = tvCode;
    this.tvCustomerTypeName = tvCustomerTypeName;
    this.tvDepartment = tvDepartment;
    this.tvNumber = tvNumber;
    this.tvProductMsg = tvProductMsg;
    this.tvState = tvState;
    this.tvSum = tvSum;
    this.tvSummaryMsg = tvSummaryMsg;
    this.tvSummaryTv = tvSummaryTv;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.tvUnitName = tvUnitName;
    this.tvWord = tvWord;
    this.tvWorkshopMsg = tvWorkshopMsg;
  }

  /**
   * The subclass stores the value, flags it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityIndustryStorageProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityIndustryStorageProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters, and a null root gives neither.
    return ViewDataBinding.<ActivityIndustryStorageProductDetailsBinding>inflateInternal(inflater, R.layout.activity_industry_storage_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndustryStorageProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityIndustryStorageProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIndustryStorageProductDetailsBinding>inflateInternal(inflater, R.layout.activity_industry_storage_product_details, null, false, component);
  }

  @NonNull
  public static ActivityIndustryStorageProductDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_industry_storage_product_details layout
    // for a binding of this type to come back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityIndustryStorageProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back; the layout id
    // selects which binding class is built for the view.
    return (ActivityIndustryStorageProductDetailsBinding)bind(component, view, R.layout.activity_industry_storage_product_details);
  }
}
