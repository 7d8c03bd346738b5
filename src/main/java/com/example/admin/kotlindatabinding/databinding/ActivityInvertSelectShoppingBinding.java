/*
 * Gives typed access to the views of activity_invert_select_shopping: five final view references
 * and a bindable IBaseFeatureView. A subclass fills them in once through the protected
 * constructor. The inflate and bind overloads either take a component or fall back to
 * DataBindingUtil.getDefaultComponent(). Each passes R.layout.activity_invert_select_shopping to
 * ViewDataBinding, which picks the concrete binding.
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
import com.telvalia.filtertab.FilterTabView;

public abstract class ActivityInvertSelectShoppingBinding extends ViewDataBinding {
  @NonNull
  public final FilterTabView ftbFilter;

  /**
   * Typed as LinearLayout, so its layout methods are available without a cast.
   */
  @NonNull
  public final LinearLayout lyShoppingCart;

  /**
   * recyclerViewDetails and recyclerViewMenu are separate fields; nothing in this class links
   * their contents.
   */
  @NonNull
  public final RecyclerView recyclerViewDetails;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final TextView tvNumber;

  /**
   * Stored by the subclass setter and returned unchanged by getBaseFeatureView.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The two RecyclerView parameters share a type, so swapping them compiles but binds each field
   * to the other list.
   */
  protected ActivityInvertSelectShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterTabView ftbFilter, LinearLayout lyShoppingCart, RecyclerView recyclerViewDetails, RecyclerView recyclerViewMenu, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftbFilter = ftbFilter;
    this.lyShoppingCart = lyShoppingCart;
    this.recyclerViewDetails = recyclerViewDetails;
    this.recyclerViewMenu = recyclerViewMenu;
    this.tvNumber = tvNumber;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityInvertSelectShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvertSelectShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; the layout id chooses the runtime class.
    return ViewDataBinding.<ActivityInvertSelectShoppingBinding>inflateInternal(inflater, R.layout.activity_invert_select_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvertSelectShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvertSelectShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<ActivityInvertSelectShoppingBinding>inflateInternal(inflater, R.layout.activity_invert_select_shopping, null, false, component);
  }

  public static ActivityInvertSelectShoppingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvertSelectShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_invert_select_shopping.
    return (ActivityInvertSelectShoppingBinding)bind(component, view, R.layout.activity_invert_select_shopping);
  }
}
