/*
 * Declares the binding type for the activity_shopping_message layout. It exposes the included
 * back-title binding, a RecyclerView and a TextView, and holds one bindable IBaseFeatureView whose
 * setter a concrete subclass supplies. The static inflate overloads funnel into inflateInternal
 * with R.layout.activity_shopping_message. The bind overloads wrap an existing view of that
 * layout, and the overloads without a component use the app-wide default.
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

public abstract class ActivityShoppingMessageBinding extends ViewDataBinding {
  /**
   * Binding of the included back-title layout rather than a plain view; the concrete subclass
   * forwards the feature view into it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDisable;

  /**
   * Last value given to setBaseFeatureView, or null before any call.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Takes the child views in the order the concrete subclass casts them out of its binding array.
   */
  protected ActivityShoppingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RecyclerView recyclerView, TextView tvDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.tvDisable = tvDisable;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityShoppingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityShoppingMessageBinding>inflateInternal(inflater, R.layout.activity_shopping_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root itself.
    return ViewDataBinding.<ActivityShoppingMessageBinding>inflateInternal(inflater, R.layout.activity_shopping_message, null, false, component);
  }

  public static ActivityShoppingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_shopping_message layout; the
    // result is cast to this type.
    return (ActivityShoppingMessageBinding)bind(component, view, R.layout.activity_shopping_message);
  }
}
