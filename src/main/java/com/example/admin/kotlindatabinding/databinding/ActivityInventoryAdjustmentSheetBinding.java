/*
 * Abstract binding for the activity_inventory_adjustment_sheet layout. It holds final references
 * to fourteen of its views, among them a SmartRefreshLayout and a SwipeRecyclerView, plus the
 * included title layout's binding and one bindable IBaseFeatureView variable. Instances come from
 * the static inflate and bind factories, which pass the layout id to ViewDataBinding and cast the
 * result. The concrete subclass supplies the setter and wires the views.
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

public abstract class ActivityInventoryAdjustmentSheetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLStock;

  @NonNull
  public final RelativeLayout LLTime;

  @NonNull
  public final View emptyView;

  /**
   * This is the binding of the included view_title layout, not a raw view; the subclass passes
   * baseFeatureView on to it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout llStatusView;

  @NonNull
  public final RelativeLayout llWhouseView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvDeApproval;

  @NonNull
  public final TextView tvDocumentDate;

  @NonNull
  public final TextView tvDocumentNo;

  @NonNull
  public final TextView tvToExamine;

  @NonNull
  public final TextView tvWhouse;

  @NonNull
  public final View viewLine;

  /**
   * Null until set; the subclass hands it to includeTitle on the next rebind.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Only the subclass calls this, with views already looked up from the inflated layout.
   * _localFieldCount is the number of observed local fields it tracks; the subclass passes 1, for
   * includeTitle.
   */
  protected ActivityInventoryAdjustmentSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LLStock, RelativeLayout LLTime, View emptyView,
      ViewTitleBinding includeTitle, RelativeLayout llStatusView, RelativeLayout llWhouseView,
      SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvAuditStatus,
      TextView tvDeApproval, TextView tvDocumentDate, TextView tvDocumentNo, TextView tvToExamine,
      TextView tvWhouse, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLStock = LLStock;
    this.LLTime = LLTime;
    this.emptyView = emptyView;
    this.includeTitle = includeTitle;
    this.llStatusView = llStatusView;
    this.llWhouseView = llWhouseView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAuditStatus = tvAuditStatus;
    this.tvDeApproval = tvDeApproval;
    this.tvDocumentDate = tvDocumentDate;
    this.tvDocumentNo = tvDocumentNo;
    this.tvToExamine = tvToExamine;
    this.tvWhouse = tvWhouse;
    this.viewLine = viewLine;
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind, so writing mBaseFeatureView
   * directly would skip that step.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is not attached to any
   * view tree.
   */
  @NonNull
  public static ActivityInventoryAdjustmentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInventoryAdjustmentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end here or in the next method; inflateInternal inflates the layout and
   * returns its binding, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityInventoryAdjustmentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryAdjustmentSheetBinding>inflateInternal(inflater, R.layout.activity_inventory_adjustment_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryAdjustmentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent-supplied layout params apply to the
    // root.
    return ViewDataBinding.<ActivityInventoryAdjustmentSheetBinding>inflateInternal(inflater, R.layout.activity_inventory_adjustment_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_inventory_adjustment_sheet instead of inflating a
   * new one.
   */
  public static ActivityInventoryAdjustmentSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryAdjustmentSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityInventoryAdjustmentSheetBinding)bind(component, view, R.layout.activity_inventory_adjustment_sheet);
  }
}
