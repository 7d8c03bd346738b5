/*
 * Holds typed references to the views of the replenishment list layout: a SmartRefreshLayout
 * around a SwipeRecyclerView, several RelativeLayout rows with their labels, an empty view and an
 * included title binding. Static inflate and bind factories tie instances to
 * activity_replenishment_list. The overloads without a component pass DataBindingUtil's default
 * component on. The constructor only stores the views it receives. A subclass implements
 * setBaseFeatureView and writes mBaseFeatureView, the only bindable value.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityReplenishmentListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View emptyView;

  /**
   * A ViewTitleBinding, a different binding type from the LayoutBackTitleFeatureBinding used by
   * the reimbursement details binding.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout rLProcessingProcedure;

  /**
   * A SwipeRecyclerView, not the androidx RecyclerView, held next to refreshLayout, a
   * SmartRefreshLayout.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDocumentType;

  @NonNull
  public final TextView tvDeApproval;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvProcessingProcedure;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  @NonNull
  public final TextView tvToExamine;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityReplenishmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart, View emptyView,
      ViewTitleBinding includeTitle, LinearLayout llSearchLayout,
      RelativeLayout rLProcessingProcedure, SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlDocumentType, TextView tvDeApproval,
      TextView tvDocumentType, TextView tvProcessingProcedure, TextView tvTabNameEnd,
      TextView tvTabNameStart, TextView tvToExamine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.emptyView = emptyView;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.rLProcessingProcedure = rLProcessingProcedure;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlDocumentType = rlDocumentType;
    this.tvDeApproval = tvDeApproval;
    this.tvDocumentType = tvDocumentType;
    this.tvProcessingProcedure = tvProcessingProcedure;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
    this.tvToExamine = tvToExamine;
  }

  /**
   * The subclass decides how the value is stored and what it triggers. Null is permitted by the
   * annotation.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityReplenishmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReplenishmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The path that ties this class to activity_replenishment_list. The component is passed on
    // untyped, as Object.
    return ViewDataBinding.<ActivityReplenishmentListBinding>inflateInternal(inflater, R.layout.activity_replenishment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplenishmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReplenishmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root set to null and attachToRoot set to false.
    return ViewDataBinding.<ActivityReplenishmentListBinding>inflateInternal(inflater, R.layout.activity_replenishment_list, null, false, component);
  }

  public static ActivityReplenishmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityReplenishmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view came from activity_replenishment_list. Otherwise bind finds
    // no binding of this type.
    return (ActivityReplenishmentListBinding)bind(component, view, R.layout.activity_replenishment_list);
  }
}
