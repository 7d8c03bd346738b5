/*
 * Declares the typed view fields and the bindable base feature view for the activity_receipt_order
 * layout, plus static factories that inflate that layout or bind an existing view to it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.activity_receipt_order. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills every field through the
 * protected constructor and implements setBaseFeatureView.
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

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract, so a subclass supplies setBaseFeatureView and the rebind logic. Every view field here
 * is final and written only by the constructor.
 */
public abstract class ActivityReceiptOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLFilter;

  @NonNull
  public final RelativeLayout LLTime;

  @NonNull
  public final View emptyView;

  /**
   * The included layout is held as a binding object rather than a view, so its own views are
   * reached through it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout llCorrespondentUnit;

  @NonNull
  public final RelativeLayout llReceiptNum;

  /**
   * The list and refresh container types come from external libraries rather than the platform.
   * This class configures neither of them.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCorrespondentUnit;

  @NonNull
  public final TextView tvDeApproval;

  @NonNull
  public final TextView tvReceiptNum;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvToExamine;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Parameters are sorted by name in character-code order, so LLFilter and LLTime come before
   * emptyView. The subclass's super call must pass views in this same order.
   */
  protected ActivityReceiptOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLFilter, RelativeLayout LLTime, View emptyView, ViewTitleBinding includeTitle,
      RelativeLayout llCorrespondentUnit, RelativeLayout llReceiptNum,
      SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvCorrespondentUnit, TextView tvDeApproval, TextView tvReceiptNum,
      TextView tvTabName, TextView tvToExamine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLFilter = LLFilter;
    this.LLTime = LLTime;
    this.emptyView = emptyView;
    this.includeTitle = includeTitle;
    this.llCorrespondentUnit = llCorrespondentUnit;
    this.llReceiptNum = llReceiptNum;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCorrespondentUnit = tvCorrespondentUnit;
    this.tvDeApproval = tvDeApproval;
    this.tvReceiptNum = tvReceiptNum;
    this.tvTabName = tvTabName;
    this.tvToExamine = tvToExamine;
  }

  /**
   * The shown implementation stores the value, sets its dirty bit, notifies property id 2 and
   * requests a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    // Returns the stored field directly without triggering any binding.
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as an untyped Object, which may be null. The layout id fixes which
    // binding is produced.
    return ViewDataBinding.<ActivityReceiptOrderBinding>inflateInternal(inflater, R.layout.activity_receipt_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityReceiptOrderBinding>inflateInternal(inflater, R.layout.activity_receipt_order, null, false, component);
  }

  public static ActivityReceiptOrderBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind, keyed by the activity_receipt_order layout id, is cast to this type.
    return (ActivityReceiptOrderBinding)bind(component, view, R.layout.activity_receipt_order);
  }
}
