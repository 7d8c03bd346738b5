/*
 * Declares four typed view handles and the bindable feature-view variable for the layout
 * activity_customr_purchase_details, with static inflate and bind entry points that all pass that
 * layout id to ViewDataBinding. The concrete subclass fills the handles through the protected
 * constructor and implements the setter. Deprecated overloads take the component as Object; the
 * plain ones use the default from DataBindingUtil.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Callers use this type; the subclass supplies the dirty-flag handling behind setBaseFeatureView.
 */
public abstract class ActivityCustomrPurchaseDetailsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so each handle refers to the same view for the binding's
   * lifetime.
   */
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Written directly by the subclass setter; may stay null until a caller sets it.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The subclass passes a local field count of 0: nothing in this layout is observed as a field.
   */
  protected ActivityCustomrPurchaseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llType, RecyclerView recyclerView, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * The subclass records the value, marks it dirty and schedules a rebind that hands it to the
   * title include.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityCustomrPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomrPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityCustomrPurchaseDetailsBinding>inflateInternal(inflater, R.layout.activity_customr_purchase_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomrPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomrPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachToRoot inflate the tree detached from any parent.
    return ViewDataBinding.<ActivityCustomrPurchaseDetailsBinding>inflateInternal(inflater, R.layout.activity_customr_purchase_details, null, false, component);
  }

  public static ActivityCustomrPurchaseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomrPurchaseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast for this layout id.
    return (ActivityCustomrPurchaseDetailsBinding)bind(component, view, R.layout.activity_customr_purchase_details);
  }
}
