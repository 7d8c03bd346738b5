/*
 * Declares the binding type for the person editor inventory layout: four TextView references fixed
 * at construction, plus a bindable IBaseFeatureView slot whose setter a concrete subclass
 * supplies. Every inflate overload ends in inflateInternal with the same layout resource, and bind
 * attaches to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityMulitPersonEditorInvertroyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInventoryProgrammeSelect;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShoppingSelect;

  @NonNull
  public final TextView tvTime;

  /**
   * Read by getBaseFeatureView. Only the subclass setter writes it, and that setter also marks the
   * bindings dirty.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected ActivityMulitPersonEditorInvertroyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvInventoryProgrammeSelect, TextView tvNumber, TextView tvShoppingSelect, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInventoryProgrammeSelect = tvInventoryProgrammeSelect;
    this.tvNumber = tvNumber;
    this.tvShoppingSelect = tvShoppingSelect;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityMulitPersonEditorInvertroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMulitPersonEditorInvertroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<ActivityMulitPersonEditorInvertroyBinding>inflateInternal(inflater, R.layout.activity_mulit_person_editor_invertroy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMulitPersonEditorInvertroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMulitPersonEditorInvertroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached and has no parent
    // to resolve layout params against.
    return ViewDataBinding.<ActivityMulitPersonEditorInvertroyBinding>inflateInternal(inflater, R.layout.activity_mulit_person_editor_invertroy, null, false, component);
  }

  public static ActivityMulitPersonEditorInvertroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMulitPersonEditorInvertroyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout. bind returns the binding already
    // stored on that view or creates one.
    return (ActivityMulitPersonEditorInvertroyBinding)bind(component, view, R.layout.activity_mulit_person_editor_invertroy);
  }
}
