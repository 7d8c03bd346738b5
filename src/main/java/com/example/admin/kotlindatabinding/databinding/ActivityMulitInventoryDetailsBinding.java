/*
 * Exposes the views of activity_mulit_inventory_details (a menu row, a RecyclerView and six
 * TextViews) as final fields, plus a bindable mBaseFeatureView whose setter a subclass supplies.
 * Static inflate and bind overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to the overload that passes this layout's id
 * to ViewDataBinding.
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

public abstract class ActivityMulitInventoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyMenu;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStoreHouseName;

  /**
   * Null until the subclass setter runs; getBaseFeatureView returns it unchanged.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Six parameters are TextViews, so the order must match the subclass's casts; a swapped argument
   * compiles but puts the wrong view in a field.
   */
  protected ActivityMulitInventoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lyMenu, RecyclerView recyclerView, TextView tvDate,
      TextView tvEditor, TextView tvNo, TextView tvPlan, TextView tvSize, TextView tvStoreHouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyMenu = lyMenu;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvEditor = tvEditor;
    this.tvNo = tvNo;
    this.tvPlan = tvPlan;
    this.tvSize = tvSize;
    this.tvStoreHouseName = tvStoreHouseName;
  }

  /**
   * ActivityMulitInventoryDetailsBindingImpl stores the value, sets dirty bit 0x1 and requests a
   * rebind; null is accepted.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityMulitInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mulit_inventory_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMulitInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mulit_inventory_details through DataBindingUtil
    // with the given root, attach flag and component.
    return ViewDataBinding.<ActivityMulitInventoryDetailsBinding>inflateInternal(inflater, R.layout.activity_mulit_inventory_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMulitInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mulit_inventory_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMulitInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is detached.
    return ViewDataBinding.<ActivityMulitInventoryDetailsBinding>inflateInternal(inflater, R.layout.activity_mulit_inventory_details, null, false, component);
  }

  public static ActivityMulitInventoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMulitInventoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_mulit_inventory_details.
    return (ActivityMulitInventoryDetailsBinding)bind(component, view, R.layout.activity_mulit_inventory_details);
  }
}
