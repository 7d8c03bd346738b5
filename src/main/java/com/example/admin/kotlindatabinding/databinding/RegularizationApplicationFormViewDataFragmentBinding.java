/*
 * Holds typed references to the views of the regularization_application_form_view_data_fragment
 * layout, including a SmartRefreshLayout and a SwipeRecyclerView. It offers static inflate and
 * bind entry points that return this abstract type. It declares no bindable variable, so it only
 * exposes views. A concrete subclass passes the views it has looked up to the protected
 * constructor, which stores them once in the final fields.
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

public abstract class RegularizationApplicationFormViewDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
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
   * Typed as SwipeRecyclerView, so the subclass's cast of its slot succeeds only if the layout
   * declares that class for this view.
   */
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
   * Each view argument is stored in the field of the same name. Several arguments share a type,
   * such as the three RelativeLayouts and three TextViews, so swapping two of them compiles
   * without error.
   */
  protected RegularizationApplicationFormViewDataFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart,
      View emptyView, EditText etNumber, LinearLayout llSearchLayout, RelativeLayout llStatusView,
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
  public static RegularizationApplicationFormViewDataFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, true) inflates the layout and attaches its root to
    // container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegularizationApplicationFormViewDataFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns it typed as this binding, with the
    // component passed through unchanged.
    return ViewDataBinding.<RegularizationApplicationFormViewDataFragmentBinding>inflateInternal(inflater, R.layout.regularization_application_form_view_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegularizationApplicationFormViewDataFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegularizationApplicationFormViewDataFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here means the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<RegularizationApplicationFormViewDataFragmentBinding>inflateInternal(inflater, R.layout.regularization_application_form_view_data_fragment, null, false, component);
  }

  public static RegularizationApplicationFormViewDataFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegularizationApplicationFormViewDataFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast relies on the view coming
    // from this layout.
    return (RegularizationApplicationFormViewDataFragmentBinding)bind(component, view, R.layout.regularization_application_form_view_data_fragment);
  }
}
