/*
 * Declares the binding type for the multi-person inventory layout. It holds a RecyclerView and
 * seven TextViews, all fixed at construction, plus a bindable IBaseFeatureView slot filled by a
 * concrete subclass. Every inflate overload reaches inflateInternal with the same layout resource,
 * and bind wraps an existing view inflated from that layout. The overloads without a component
 * argument use DataBindingUtil's default component.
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

public abstract class ActivityMulitPersonInvertroyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInventoryProgrammeSelect;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShoppingScan;

  @NonNull
  public final TextView tvShoppingSelect;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarehouseSelect;

  /**
   * Backing field for getBaseFeatureView. The subclass setter writes it and schedules the rebind
   * that hands it to the title include.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The eight view arguments arrive in a fixed order from the mapped bindings array, and the
   * subclass constructor must cast them in that same order. _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected ActivityMulitPersonInvertroyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvInventoryProgrammeSelect, TextView tvNumber, TextView tvSave, TextView tvShoppingScan, TextView tvShoppingSelect, TextView tvTime, TextView tvWarehouseSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvInventoryProgrammeSelect = tvInventoryProgrammeSelect;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvShoppingScan = tvShoppingScan;
    this.tvShoppingSelect = tvShoppingSelect;
    this.tvTime = tvTime;
    this.tvWarehouseSelect = tvWarehouseSelect;
  }

  /**
   * Implementations record the value and request a rebind. A null value is accepted.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityMulitPersonInvertroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMulitPersonInvertroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root is not
    // added to it.
    return ViewDataBinding.<ActivityMulitPersonInvertroyBinding>inflateInternal(inflater, R.layout.activity_mulit_person_invertroy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMulitPersonInvertroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMulitPersonInvertroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ActivityMulitPersonInvertroyBinding>inflateInternal(inflater, R.layout.activity_mulit_person_invertroy, null, false, component);
  }

  public static ActivityMulitPersonInvertroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMulitPersonInvertroyBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of this layout. bind returns the binding already stored
    // on it or creates one.
    return (ActivityMulitPersonInvertroyBinding)bind(component, view, R.layout.activity_mulit_person_invertroy);
  }
}
