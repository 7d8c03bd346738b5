/*
 * Declares the binding type for the activity_processing_order layout. It holds final references to
 * the layout's views that have ids, plus the included title binding and one bindable
 * IBaseFeatureView variable whose setter is left to a subclass. The inflate overloads build a
 * fresh view tree from R.layout.activity_processing_order through ViewDataBinding.inflateInternal,
 * while the bind overloads wrap a view tree that already exists. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Every view field is set once in the
 * constructor, so it can be read as soon as inflate or bind returns.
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

public abstract class ActivityProcessingOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  /**
   * A child binding for an included layout rather than a view; its views and variables are reached
   * through it, and the subclass pushes this binding's variable into it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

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
  public final TextView tvDeApproval;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  @NonNull
  public final TextView tvToExamine;

  /**
   * Backing field of the bindable variable; it stays null until the subclass setter stores a
   * value, and getBaseFeatureView returns it as is.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityProcessingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart, View emptyView, EditText etNumber,
      ViewTitleBinding includeTitle, LinearLayout llSearchLayout, RelativeLayout llStatusView,
      SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvAuditStatus,
      TextView tvDeApproval, TextView tvTabNameEnd, TextView tvTabNameStart, TextView tvToExamine) {
    // The superclass is set up first, with _localFieldCount being how many observable fields the
    // subclass tracks; each view is then stored exactly as passed, so argument order must match
    // the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.llStatusView = llStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAuditStatus = tvAuditStatus;
    this.tvDeApproval = tvDeApproval;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
    this.tvToExamine = tvToExamine;
  }

  /**
   * Implementations store the value in mBaseFeatureView and schedule a rebind so the value reaches
   * the views.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityProcessingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree comes
    // back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProcessingOrderBinding>inflateInternal(inflater, R.layout.activity_processing_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProcessingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a parentless tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<ActivityProcessingOrderBinding>inflateInternal(inflater, R.layout.activity_processing_order, null, false, component);
  }

  public static ActivityProcessingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcessingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the activity_processing_order layout id and cast, so the view
    // must be the root of that layout.
    return (ActivityProcessingOrderBinding)bind(component, view, R.layout.activity_processing_order);
  }
}
