/*
 * Abstract binding for activity_supplier_statement that exposes final references to the layout's
 * views and one @Bindable IBaseFeatureView whose setter a subclass must supply. The title is not a
 * plain View but a nested LayoutBackTitleFeatureBinding, through which its inner views are
 * reached. Instances come only from the static inflate and bind methods. These resolve
 * R.layout.activity_supplier_statement through ViewDataBinding, fall back to DataBindingUtil's
 * default component when none is given, and return whichever concrete subclass the runtime maps to
 * that layout.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySupplierStatementBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  @NonNull
  public final View emptyView;

  /**
   * This is a binding object, and the subclass forwards mBaseFeatureView into it during each
   * qualifying pass.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container that the layout pairs with recyclerView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSupplier;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  /**
   * Assign it only through setBaseFeatureView. Writing the field directly sets no dirty bit, so
   * the title keeps its old value until some later pass forwards it.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Every view argument comes from the slot array that the subclass built with mapBindings.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivitySupplierStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLTimeEnd,
      RelativeLayout LLTimeStart,
      View emptyView,
      LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rlSupplier,
      TextView tvSupplier,
      TextView tvPaidAmount,
      TextView tvTabNameEnd,
      TextView tvTabNameStart) {
    // ViewDataBinding records the component, the root and the field count before the final view
    // fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.emptyView = emptyView;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSupplier = rlSupplier;
    this.tvSupplier = tvSupplier;
    this.tvPaidAmount = tvPaidAmount;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
  }

  /**
   * The implementation stores the value, ORs in its dirty bit and requests a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  /**
   * Returns the last value passed to the setter, or null if it has never been set.
   */
  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySupplierStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app has registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivitySupplierStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null there is no parent to attach to, so attachToRoot has no effect.
    return ViewDataBinding.<ActivitySupplierStatementBinding>inflateInternal(inflater, R.layout.activity_supplier_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplierStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivitySupplierStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container.
    return ViewDataBinding.<ActivitySupplierStatementBinding>inflateInternal(inflater, R.layout.activity_supplier_statement, null, false, component);
  }

  @NonNull
  public static ActivitySupplierStatementBinding bind(@NonNull View view) {
    // Uses the default component for binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivitySupplierStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_supplier_statement layout.
    return (ActivitySupplierStatementBinding)bind(component, view, R.layout.activity_supplier_statement);
  }
}
