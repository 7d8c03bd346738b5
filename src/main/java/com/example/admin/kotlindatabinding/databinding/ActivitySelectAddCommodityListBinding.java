/*
 * Typed access to the views of the activity_select_add_commodity_list layout: an included title
 * binding, a tab strip and a custom view pager, plus one bindable IBaseFeatureView variable. Every
 * static inflate and bind method ends in ViewDataBinding, which inflates or wraps the layout and
 * returns a concrete subclass. That subclass fills these final fields through the protected
 * constructor. It also implements setBaseFeatureView to write mBaseFeatureView, which
 * getBaseFeatureView only reads back.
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

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.common.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySelectAddCommodityListBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included title layout rather than a View; the subclass
   * forwards the feature view into it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Written only by the subclass setter and null until one is set, so getBaseFeatureView may
   * return null.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivitySelectAddCommodityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewTitleBinding includeTitle, TabLayout tabLayout,
      CustomViewPager viewpager) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the included title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySelectAddCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default binding component from DataBindingUtil and inflates under root,
    // attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAddCommodityListBinding>inflateInternal(inflater, R.layout.activity_select_add_commodity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAddCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root comes back unattached.
    return ViewDataBinding.<ActivitySelectAddCommodityListBinding>inflateInternal(inflater, R.layout.activity_select_add_commodity_list, null, false, component);
  }

  public static ActivitySelectAddCommodityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddCommodityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivitySelectAddCommodityListBinding)bind(component, view, R.layout.activity_select_add_commodity_list);
  }
}
