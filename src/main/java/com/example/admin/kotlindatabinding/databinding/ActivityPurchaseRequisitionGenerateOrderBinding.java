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

public abstract class ActivityPurchaseRequisitionGenerateOrderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvAddItem;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  protected ActivityPurchaseRequisitionGenerateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView rvRecord,
      TextView tvAddItem,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvRecord = rvRecord;
    this.tvAddItem = tvAddItem;
    this.tvSave = tvSave;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityPurchaseRequisitionGenerateOrderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPurchaseRequisitionGenerateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseRequisitionGenerateOrderBinding>inflateInternal(inflater, R.layout.activity_purchase_requisition_generate_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseRequisitionGenerateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityPurchaseRequisitionGenerateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseRequisitionGenerateOrderBinding>inflateInternal(inflater, R.layout.activity_purchase_requisition_generate_order, null, false, component);
  }

  @NonNull
  public static ActivityPurchaseRequisitionGenerateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityPurchaseRequisitionGenerateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPurchaseRequisitionGenerateOrderBinding)bind(component, view, R.layout.activity_purchase_requisition_generate_order);
  }
}
