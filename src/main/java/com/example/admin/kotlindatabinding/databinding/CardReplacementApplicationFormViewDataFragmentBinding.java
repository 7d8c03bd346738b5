/*
 * Declares typed handles for the ten views with ids in the card replacement view-data layout,
 * among them a SwipeRecyclerView and a SmartRefreshLayout from those libraries. It also declares
 * static methods that inflate this layout or bind an existing view. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent(). It then delegates to the overload that
 * calls inflateInternal with R.layout.card_replacement_application_form_view_data_fragment. The
 * protected constructor is the only place the final fields are set, so a subclass must resolve all
 * ten views before calling it.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class CardReplacementApplicationFormViewDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  /**
   * Typed only as View, so whatever view class the layout uses under this id fits the handle.
   */
  @NonNull
  public final View emptyView;

  /**
   * An EditText, so callers can both set and read its text.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final RelativeLayout llStatusView;

  /**
   * A SwipeRecyclerView from the com.yanzhenjie library, not the androidx RecyclerView used by the
   * submission form binding.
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
   * Arguments are positional and must match the order of the subclass's super call. The three
   * RelativeLayouts and the three TextViews each share a type, so a swap among them would compile
   * silently.
   */
  protected CardReplacementApplicationFormViewDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLTimeEnd,
      RelativeLayout LLTimeStart,
      View emptyView,
      EditText etNumber,
      RelativeLayout llStatusView,
      SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tvAuditStatus,
      TextView tvTabNameEnd,
      TextView tvTabNameStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.llStatusView = llStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAuditStatus = tvAuditStatus;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
  }

  @NonNull
  public static CardReplacementApplicationFormViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static CardReplacementApplicationFormViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; when it is false, root is used only
    // for layout params.
    return ViewDataBinding.<CardReplacementApplicationFormViewDataFragmentBinding>inflateInternal(inflater, R.layout.card_replacement_application_form_view_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CardReplacementApplicationFormViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static CardReplacementApplicationFormViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params.
    return ViewDataBinding.<CardReplacementApplicationFormViewDataFragmentBinding>inflateInternal(inflater, R.layout.card_replacement_application_form_view_data_fragment, null, false, component);
  }

  @NonNull
  public static CardReplacementApplicationFormViewDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static CardReplacementApplicationFormViewDataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (CardReplacementApplicationFormViewDataFragmentBinding)bind(component, view, R.layout.card_replacement_application_form_view_data_fragment);
  }
}
