/*
 * Holds typed references to the views of the payment application list layout. It also provides
 * static factories that inflate that layout or bind a view already inflated from it. Each factory
 * resolves through `ViewDataBinding` helpers keyed by
 * `R.layout.payment_application_form_view_data_fragment`, and those helpers create the concrete
 * subclass that fills the fields. The default-component overloads forward to the deprecated
 * overloads, which take an explicit component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The fields are final and set once by the protected constructor. The concrete binding supplies
 * them in parameter order.
 */
public abstract class PaymentApplicationFormViewDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  /**
   * Typed only as `View`, so any view type may carry this id in the layout without failing the
   * cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout llStatusView;

  /**
   * A `SwipeRecyclerView` from an outside library, not the plain `RecyclerView`. Code using this
   * field gets that library's API.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * A `SmartRefreshLayout` from an outside library. The list in `recyclerView` is a separate
   * field, so refresh handling and list handling are set up on each field independently.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  /**
   * The concrete class passes views by position, so the parameter order here must match its cast
   * list exactly.
   */
  protected PaymentApplicationFormViewDataFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart, View emptyView,
      EditText etNumber, LinearLayout llSearchLayout, RelativeLayout llStatusView,
      SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvAuditStatus,
      TextView tvTabNameEnd, TextView tvTabNameStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.llSearchLayout = llSearchLayout;
    this.llStatusView = llStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAuditStatus = tvAuditStatus;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
  }

  /**
   * When `attachToRoot` is true, the inflated tree is added to `root`. When it is false, `root`
   * only provides layout parameters.
   */
  @NonNull
  public static PaymentApplicationFormViewDataFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes a per-call binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static PaymentApplicationFormViewDataFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentApplicationFormViewDataFragmentBinding>inflateInternal(inflater, R.layout.payment_application_form_view_data_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static PaymentApplicationFormViewDataFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentApplicationFormViewDataFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaymentApplicationFormViewDataFragmentBinding>inflateInternal(inflater, R.layout.payment_application_form_view_data_fragment, null, false, component);
  }

  public static PaymentApplicationFormViewDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentApplicationFormViewDataFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that `ViewDataBinding.bind` finds for this layout id being of
    // this type.
    return (PaymentApplicationFormViewDataFragmentBinding) bind(component, view, R.layout.payment_application_form_view_data_fragment);
  }
}
