/*
 * Gives typed access to the views of activity_inventory_shopping_cat: seven final view references
 * and a bindable IBaseFeatureView, filled in by a subclass through the protected constructor. Each
 * static inflate and bind overload takes a component or substitutes
 * DataBindingUtil.getDefaultComponent(). Each one ends in a ViewDataBinding call keyed by the
 * layout id, so the object returned is the subclass for that layout.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telvalia.filtertab.FilterTabView;

public abstract class ActivityInventoryShoppingCatBinding extends ViewDataBinding {
  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgShoppingCat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  /**
   * Holds whatever the subclass setter stores; the getter returns it unchanged, null included.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Arguments must arrive in the order a subclass lists its mapped views; the two ImageViews and
   * the three TextViews share types, so the compiler would not catch a swap.
   */
  protected ActivityInventoryShoppingCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterTabView ftbFilter, ImageView imgAdd, ImageView imgShoppingCat, RecyclerView recyclerView,
      TextView tvNumber, TextView tvSave, TextView tvTip) {
    // The superclass is set up before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftbFilter = ftbFilter;
    this.imgAdd = imgAdd;
    this.imgShoppingCat = imgShoppingCat;
    this.recyclerView = recyclerView;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityInventoryShoppingCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryShoppingCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; the layout id selects the runtime class.
    return ViewDataBinding.<ActivityInventoryShoppingCatBinding>inflateInternal(inflater, R.layout.activity_inventory_shopping_cat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryShoppingCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryShoppingCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container.
    return ViewDataBinding.<ActivityInventoryShoppingCatBinding>inflateInternal(inflater, R.layout.activity_inventory_shopping_cat, null, false, component);
  }

  public static ActivityInventoryShoppingCatBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryShoppingCatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_inventory_shopping_cat.
    return (ActivityInventoryShoppingCatBinding)bind(component, view, R.layout.activity_inventory_shopping_cat);
  }
}
