/*
 * Declares the abstract binding for the activity_workshophistory layout. It holds final references
 * to that layout's views, a SmartRefreshLayout and a nested LayoutBackTitleFeatureBinding for an
 * included title, plus one bindable feature view whose setter a subclass supplies. Its inflate and
 * bind overloads work like the workshop data binding's: they use
 * DataBindingUtil.getDefaultComponent() when no component is given and always inflate or bind
 * activity_workshophistory.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWorkshophistoryBinding extends ViewDataBinding {
  /**
   * includeTitle is a binding object, not a view, so the views of the included layout are reached
   * through it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshViewContent;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyend;

  @NonNull
  public final TextView tvQc;

  @NonNull
  public final TextView tvQm;

  @NonNull
  public final View viewLine;

  /**
   * Null until setFeatureView stores a value; getFeatureView only reads it.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Takes the ViewDataBinding arguments, then the ten references in field order, and stores each
   * one once.
   */
  protected ActivityWorkshophistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle,
      SmartRefreshLayout refreshLayout, RecyclerView refreshViewContent, TextView tvAbstract,
      TextView tvData, TextView tvMoney, TextView tvMoneyend, TextView tvQc, TextView tvQm,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.refreshLayout = refreshLayout;
    this.refreshViewContent = refreshViewContent;
    this.tvAbstract = tvAbstract;
    this.tvData = tvData;
    this.tvMoney = tvMoney;
    this.tvMoneyend = tvMoneyend;
    this.tvQc = tvQc;
    this.tvQm = tvQm;
    this.viewLine = viewLine;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * With attachToRoot false, adding the root view to root is left to the caller.
   */
  @NonNull
  public static ActivityWorkshophistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWorkshophistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkshophistoryBinding>inflateInternal(inflater, R.layout.activity_workshophistory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkshophistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWorkshophistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityWorkshophistoryBinding>inflateInternal(inflater, R.layout.activity_workshophistory, null, false, component);
  }

  public static ActivityWorkshophistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWorkshophistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityWorkshophistoryBinding)bind(component, view, R.layout.activity_workshophistory);
  }
}
