/*
 * Gives typed access to the views of the fragment_industrialwarehousingbusinesslist_ layout, along
 * with the static entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component first fetch
 * DataBindingUtil.getDefaultComponent() and pass it on. A concrete subclass finds the view
 * objects, and the protected constructor stores them once in public final fields, so each field
 * refers to the same view for the life of the binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.telvalia.filtertab.FilterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentIndustrialwarehousingbusinesslistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLBottom;

  @NonNull
  public final RelativeLayout LLFilter;

  @NonNull
  public final RelativeLayout LLTime;

  @NonNull
  public final RelativeLayout LLTimeEnd;

  /**
   * emptyView is declared as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * refreshViewContent is typed as SwipeRecyclerView here and in
   * FragmentIndustrialwarehousinglistBinding, but as a plain RecyclerView in the select-goods
   * bindings, so code shared between these screens cannot assume one type.
   */
  @NonNull
  public final SwipeRecyclerView refreshViewContent;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvConfirmPayment;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceiptRevoke;

  @NonNull
  public final TextView tvRevokePayment;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvToExamine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * The view arguments are in alphabetical order by field name, not in layout order, and the
   * subclass fills each one from a numbered slot. Swapping two parameters of the same type, such
   * as tvReceipt and tvReceiptRevoke, would still compile but would wire the wrong TextView to
   * each field.
   */
  protected FragmentIndustrialwarehousingbusinesslistBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLBottom, RelativeLayout LLFilter,
      RelativeLayout LLTime, RelativeLayout LLTimeEnd, View emptyView, FilterTabView ftbFilter,
      SmartRefreshLayout refreshLayout, SwipeRecyclerView refreshViewContent, RelativeLayout rlView,
      TextView tvConfirmPayment, TextView tvFilter, TextView tvReceipt, TextView tvReceiptRevoke,
      TextView tvRevokePayment, TextView tvTabName, TextView tvTabNameEnd, TextView tvToExamine,
      View viewLine1, View viewLine2, View viewLine3) {
    // super must run first. It records the component, the root view and _localFieldCount, which is
    // the number of observable fields the binding tracks; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLBottom = LLBottom;
    this.LLFilter = LLFilter;
    this.LLTime = LLTime;
    this.LLTimeEnd = LLTimeEnd;
    this.emptyView = emptyView;
    this.ftbFilter = ftbFilter;
    this.refreshLayout = refreshLayout;
    this.refreshViewContent = refreshViewContent;
    this.rlView = rlView;
    this.tvConfirmPayment = tvConfirmPayment;
    this.tvFilter = tvFilter;
    this.tvReceipt = tvReceipt;
    this.tvReceiptRevoke = tvReceiptRevoke;
    this.tvRevokePayment = tvRevokePayment;
    this.tvTabName = tvTabName;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvToExamine = tvToExamine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when it is false, root only supplies
   * layout parameters to the new tree.
   */
  @NonNull
  public static FragmentIndustrialwarehousingbusinesslistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_industrialwarehousingbusinesslist_, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentIndustrialwarehousingbusinesslistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument only fixes the static return type to this binding class; the
    // layout id is the only thing that selects what gets inflated.
    return ViewDataBinding.<FragmentIndustrialwarehousingbusinesslistBinding>inflateInternal(inflater, R.layout.fragment_industrialwarehousingbusinesslist_, root, attachToRoot, component);
  }

  /**
   * Takes no parent, so the new tree gets no parent layout parameters until the caller adds its
   * root to a container.
   */
  @NonNull
  public static FragmentIndustrialwarehousingbusinesslistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_industrialwarehousingbusinesslist_, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentIndustrialwarehousingbusinesslistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null, so attachToRoot has to be false; the result is always a detached tree.
    return ViewDataBinding.<FragmentIndustrialwarehousingbusinesslistBinding>inflateInternal(inflater, R.layout.fragment_industrialwarehousingbusinesslist_, null, false, component);
  }

  public static FragmentIndustrialwarehousingbusinesslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentIndustrialwarehousingbusinesslistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id; the layout's
    // binding then has this type.
    return (FragmentIndustrialwarehousingbusinesslistBinding)bind(component, view, R.layout.fragment_industrialwarehousingbusinesslist_);
  }
}
