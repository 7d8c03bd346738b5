/*
 * Abstract data-binding class for the activity_shopping_cart layout. It holds one final field for
 * each view the layout gives an id, plus two bindable variables, a feature view and a
 * shopping-cart click handler. Callers get an instance from one of the inflate or bind factories,
 * which all route to the ViewDataBinding helpers with this layout's resource id, and then set the
 * two variables through setters that ActivityShoppingCartBindingImpl implements. The getters only
 * return the protected fields those setters write.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ShoppingCartClick;
import com.telvalia.filtertab.FilterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LList;

  @NonNull
  public final LinearLayout LMain;

  @NonNull
  public final LinearLayout LZ;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final TextView iftvFeature;

  @NonNull
  public final FrameLayout ivMig;

  @NonNull
  public final LinearLayout llShopping;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshViewContent;

  @NonNull
  public final RecyclerView refreshViewTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvShopping;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setBaseFeatureView in the subclass; it stays null until that setter is called, and
   * the getter then returns null.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  @Bindable
  protected ShoppingCartClick mShoppingCart;

  /**
   * The view references arrive already resolved and cast by the subclass, which passes 0 as
   * _localFieldCount because neither variable is observed field by field.
   */
  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LList, LinearLayout LMain, LinearLayout LZ, EditText etContent,
      FilterTabView ftbFilter, ImageView iftvBack, TextView iftvFeature, FrameLayout ivMig,
      LinearLayout llShopping, SmartRefreshLayout refreshLayout,
      RecyclerView refreshViewContent, RecyclerView refreshViewTitle, RelativeLayout rlTitle,
      TextView tvAdd, TextView tvShopping, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LList = LList;
    this.LMain = LMain;
    this.LZ = LZ;
    this.etContent = etContent;
    this.ftbFilter = ftbFilter;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.ivMig = ivMig;
    this.llShopping = llShopping;
    this.refreshLayout = refreshLayout;
    this.refreshViewContent = refreshViewContent;
    this.refreshViewTitle = refreshViewTitle;
    this.rlTitle = rlTitle;
    this.tvAdd = tvAdd;
    this.tvShopping = tvShopping;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can store the value and also mark its part of the layout for
   * rebinding.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  public abstract void setShoppingCart(@Nullable ShoppingCartClick shoppingCart);

  @Nullable
  public ShoppingCartClick getShoppingCart() {
    return mShoppingCart;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the process-wide DataBindingComponent from DataBindingUtil instead of making the
    // caller supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, tying the generic inflateInternal call to
    // R.layout.activity_shopping_cart.
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so this overload is the same as inflate(inflater, null, false)
    // with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
  }

  /**
   * The view should be the root of an activity_shopping_cart layout, since the cast in the other
   * overload assumes that layout's binding.
   */
  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
  }
}
