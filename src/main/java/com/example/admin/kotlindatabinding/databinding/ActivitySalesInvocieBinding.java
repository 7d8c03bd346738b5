/*
 * Exposes the activity_sales_invocie layout as typed fields. These cover the search input and
 * layout, the start and end time rows, the customer and invoicing-status rows, a refreshable swipe
 * list with an empty view, and two action texts. The included view_title layout is exposed as a
 * nested ViewTitleBinding. The class holds one bindable IBaseFeatureView, written through an
 * abstract setter that the subclass implements to schedule a rebind. The static inflate and bind
 * methods all end in ViewDataBinding helpers keyed by R.layout.activity_sales_invocie.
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

public abstract class ActivitySalesInvocieBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  /**
   * Typed as a plain View, so only the generic View methods are available on it without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  /**
   * Binding of the included view_title layout rather than a view; its own views and variables are
   * reached through it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout rLInvoicingStatus;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCustomer;

  /**
   * Typed as LinearLayout; the implementation passes the layout's root view into this field.
   */
  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvInvoicing;

  @NonNull
  public final TextView tvInvoicingStatus;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  /**
   * Null until setBaseFeatureView runs; the implementation writes it and the getter reads it
   * without locking.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Views arrive by position, so two swapped arguments of the same type would compile and still
   * bind the wrong views.
   */
  protected ActivitySalesInvocieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart, View emptyView, EditText etNumber,
      ViewTitleBinding includeTitle, LinearLayout llSearchLayout, RelativeLayout rLInvoicingStatus,
      SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlCustomer,
      LinearLayout rlView, TextView tvCancel, TextView tvCustomer, TextView tvInvoicing,
      TextView tvInvoicingStatus, TextView tvTabNameEnd, TextView tvTabNameStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.rLInvoicingStatus = rLInvoicingStatus;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlCustomer = rlCustomer;
    this.rlView = rlView;
    this.tvCancel = tvCancel;
    this.tvCustomer = tvCustomer;
    this.tvInvoicing = tvInvoicing;
    this.tvInvoicingStatus = tvInvoicingStatus;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; the next pass hands
   * it to the included title binding.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    // Returns the value last given to the setter, or null if the setter has never run.
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySalesInvocieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalesInvocieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, and
    // the caller adds getRoot() itself.
    return ViewDataBinding.<ActivitySalesInvocieBinding>inflateInternal(inflater, R.layout.activity_sales_invocie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesInvocieBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalesInvocieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root carries no parent-derived layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivitySalesInvocieBinding>inflateInternal(inflater, R.layout.activity_sales_invocie, null, false, component);
  }

  public static ActivitySalesInvocieBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be the root of an inflated
    // activity_sales_invocie tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesInvocieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the helper returns a binding for this layout, which depends on the
    // view passed in.
    return (ActivitySalesInvocieBinding)bind(component, view, R.layout.activity_sales_invocie);
  }
}
