/*
 * Declares the binding type for the multi-person inventory result layout. It holds a RecyclerView
 * and two TextViews fixed at construction, plus a bindable IBaseFeatureView that a concrete
 * subclass sets. The inflate overloads all resolve to inflateInternal with the same layout
 * resource, and bind wraps an already inflated view. The overloads without a component argument
 * pass DataBindingUtil's default component.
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

public abstract class ActivityMulitPersonInvertoryResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvOffered;

  /**
   * Only the subclass setter writes this field, and that setter also requests a rebind;
   * getBaseFeatureView just returns it.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The views come already cast from the bindings array, and _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ActivityMulitPersonInvertoryResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvComplete, TextView tvOffered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvComplete = tvComplete;
    this.tvOffered = tvOffered;
  }

  /**
   * Subclasses store the value, mark it dirty and schedule a rebind. Null is allowed.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityMulitPersonInvertoryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMulitPersonInvertoryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the new root detached, and root is used only for layout params.
    return ViewDataBinding.<ActivityMulitPersonInvertoryResultBinding>inflateInternal(inflater, R.layout.activity_mulit_person_invertory_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMulitPersonInvertoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMulitPersonInvertoryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's layout params are not resolved against one.
    return ViewDataBinding.<ActivityMulitPersonInvertoryResultBinding>inflateInternal(inflater, R.layout.activity_mulit_person_invertory_result, null, false, component);
  }

  public static ActivityMulitPersonInvertoryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMulitPersonInvertoryResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of this layout. bind reuses a binding already
    // stored on the view or creates one.
    return (ActivityMulitPersonInvertoryResultBinding)bind(component, view, R.layout.activity_mulit_person_invertory_result);
  }
}
