/*
 * Exposes the activity_sales_invoicing_record layout as typed fields. These cover the search
 * input, the start and end time rows, the customer row, a filter row, and a refreshable swipe list
 * with an empty view. The included view_title layout is exposed as a nested ViewTitleBinding. The
 * class holds one bindable IBaseFeatureView, written through an abstract setter the subclass
 * implements and read through a plain getter. The static inflate and bind methods all finish in
 * ViewDataBinding helpers keyed by R.layout.activity_sales_invoicing_record.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySalesInvoicingRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLFilter;

  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  /**
   * A plain View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  /**
   * Binding of the included view_title layout; its views and its own variables are reached through
   * this object.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCustomer;

  /**
   * Typed as LinearLayout; the implementation fills it with the layout's root view.
   */
  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  /**
   * Stays null until the setter runs; the getter returns it with no lock.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Each view is matched by position, so two swapped arguments of the same type would compile and
   * still bind the wrong views.
   */
  protected ActivitySalesInvoicingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LLFilter, RelativeLayout LLTimeEnd,
      RelativeLayout LLTimeStart, View emptyView, EditText etNumber, ViewTitleBinding includeTitle,
      LinearLayout llSearchLayout, SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlCustomer, LinearLayout rlView, TextView tvCustomer, TextView tvTabNameEnd,
      TextView tvTabNameStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLFilter = LLFilter;
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlCustomer = rlCustomer;
    this.rlView = rlView;
    this.tvCustomer = tvCustomer;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind; the title
   * binding receives it on the next pass.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    // Last value given to the setter, or null if the setter has never been called.
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySalesInvoicingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalesInvoicingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only shapes the layout
    // parameters and getRoot() must be added by the caller.
    return ViewDataBinding.<ActivitySalesInvoicingRecordBinding>inflateInternal(inflater, R.layout.activity_sales_invoicing_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesInvoicingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalesInvoicingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no parent-derived layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ActivitySalesInvoicingRecordBinding>inflateInternal(inflater, R.layout.activity_sales_invoicing_record, null, false, component);
  }

  public static ActivitySalesInvoicingRecordBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_sales_invoicing_record tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesInvoicingRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper returning a binding for this layout, which depends on the view
    // passed in.
    return (ActivitySalesInvoicingRecordBinding)bind(component, view, R.layout.activity_sales_invoicing_record);
  }
}
