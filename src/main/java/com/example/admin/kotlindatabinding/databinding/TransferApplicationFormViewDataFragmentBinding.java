/*
 * Holds each view of R.layout.transfer_application_form_view_data_fragment in a public final
 * field, among them a SmartRefreshLayout and a SwipeRecyclerView, and offers static ways to
 * inflate the layout or wrap a view already inflated from it. The protected constructor is the
 * only place the fields are set, so a subclass must locate the views first. Overloads without a
 * component forward to their deprecated twins with DataBindingUtil's default component, and those
 * twins pass the layout id to ViewDataBinding.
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

public abstract class TransferApplicationFormViewDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout llStatusView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  /**
   * Views are stored in argument order; several RelativeLayout and TextView arguments sit side by
   * side, so swapping two of them still compiles but fills the wrong field.
   */
  protected TransferApplicationFormViewDataFragmentBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static TransferApplicationFormViewDataFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the returned root view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferApplicationFormViewDataFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects the binding; the type argument only fixes the static return type.
    return ViewDataBinding.<TransferApplicationFormViewDataFragmentBinding>inflateInternal(inflater, R.layout.transfer_application_form_view_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TransferApplicationFormViewDataFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferApplicationFormViewDataFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false, as the one-argument inflate uses.
    return ViewDataBinding.<TransferApplicationFormViewDataFragmentBinding>inflateInternal(inflater, R.layout.transfer_application_form_view_data_fragment, null, false, component);
  }

  public static TransferApplicationFormViewDataFragmentBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferApplicationFormViewDataFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding that bind returns for this layout id.
    return (TransferApplicationFormViewDataFragmentBinding)bind(component, view, R.layout.transfer_application_form_view_data_fragment);
  }
}
