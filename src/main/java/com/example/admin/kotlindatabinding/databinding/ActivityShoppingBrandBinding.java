/*
 * Exposes the RecyclerView of the activity_shopping_brand layout and one bindable IBaseFeatureView
 * variable. The static inflate and bind factories resolve the concrete subclass through
 * ViewDataBinding by layout id. The subclass implements the setter and forwards the variable to an
 * included title layout.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityShoppingBrandBinding extends ViewDataBinding {
  /**
   * Read by getBaseFeatureView and written only through the subclass setter.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  @NonNull
  public final RecyclerView refreshView;

  /**
   * The included title binding is not a field here; only the subclass keeps it.
   */
  protected ActivityShoppingBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
  }
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityShoppingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; passes the shopping brand layout id on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library inflater; with attachToRoot true, the
    // layout is added to root.
    return ViewDataBinding.<ActivityShoppingBrandBinding>inflateInternal(inflater, R.layout.activity_shopping_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingBrandBinding>inflateInternal(inflater, R.layout.activity_shopping_brand, null, false, component);
  }

  @NonNull
  public static ActivityShoppingBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by layout id and casts it to this type.
    return (ActivityShoppingBrandBinding)bind(component, view, R.layout.activity_shopping_brand);
  }
}
