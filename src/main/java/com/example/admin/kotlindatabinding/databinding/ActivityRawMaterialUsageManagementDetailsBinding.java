/*
 * Gives typed references to the views of the raw-material usage management details layout: the
 * included title binding, a RecyclerView and six TextViews, plus one bindable feature-view
 * variable. The inflate and bind factories all target
 * activity_raw_material_usage_management_details. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones. setFeatureView is left
 * to a concrete subclass, and getFeatureView returns whatever that subclass last stored.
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

public abstract class ActivityRawMaterialUsageManagementDetailsBinding extends ViewDataBinding {
  /**
   * A binding rather than a View because the title comes from an included layout; its views are
   * reached through this object.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvConcreteGrade;

  @NonNull
  public final TextView tvOutName;

  @NonNull
  public final TextView tvProportioningNo;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityValue;

  @NonNull
  public final TextView tvShippingDate;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Copies the view references a subclass resolved from the inflated layout. Parameters are
   * assigned by position and nothing is checked, so adjacent TextViews passed in the wrong order
   * would still compile.
   */
  protected ActivityRawMaterialUsageManagementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView rvView,
      TextView tvConcreteGrade,
      TextView tvOutName,
      TextView tvProportioningNo,
      TextView tvQuantity,
      TextView tvQuantityValue,
      TextView tvShippingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvView = rvView;
    this.tvConcreteGrade = tvConcreteGrade;
    this.tvOutName = tvOutName;
    this.tvProportioningNo = tvProportioningNo;
    this.tvQuantity = tvQuantity;
    this.tvQuantityValue = tvQuantityValue;
    this.tvShippingDate = tvShippingDate;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind; null is
   * accepted.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * attachToRoot decides whether the new root view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityRawMaterialUsageManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityRawMaterialUsageManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRawMaterialUsageManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_raw_material_usage_management_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityRawMaterialUsageManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityRawMaterialUsageManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRawMaterialUsageManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_raw_material_usage_management_details, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityRawMaterialUsageManagementDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityRawMaterialUsageManagementDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, and the cast relies on view having come from this
    // layout.
    return (ActivityRawMaterialUsageManagementDetailsBinding)bind(component, view, R.layout.activity_raw_material_usage_management_details);
  }
}
