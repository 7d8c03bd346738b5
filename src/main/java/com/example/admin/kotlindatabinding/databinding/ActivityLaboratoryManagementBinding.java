/*
 * Declares the view fields and the bindable feature-view variable of the laboratory-management
 * layout, plus static factories that inflate or bind that layout. Each factory passes
 * R.layout.activity_laboratory_management to ViewDataBinding, which returns an instance of the
 * concrete subclass. That subclass receives the views through the constructor and implements
 * setBaseFeatureView along with the rebind logic.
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

public abstract class ActivityLaboratoryManagementBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  /**
   * This is the binding of the included title layout, not a plain view, so its state is rebound
   * through that object.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout ivDelete;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout llStatusView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  @NonNull
  public final TextView tvToExamine;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive
   * already cast and are stored as given.
   */
  protected ActivityLaboratoryManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart, View emptyView,
      EditText etNumber, ViewTitleBinding includeTitle, RelativeLayout ivDelete,
      LinearLayout llSearchLayout, RelativeLayout llStatusView, SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlView, TextView tvAuditStatus,
      TextView tvTabNameEnd, TextView tvTabNameStart, TextView tvToExamine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.ivDelete = ivDelete;
    this.llSearchLayout = llSearchLayout;
    this.llStatusView = llStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlView = rlView;
    this.tvAuditStatus = tvAuditStatus;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
    this.tvToExamine = tvToExamine;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind instead of updating views
   * at once.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityLaboratoryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaboratoryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityLaboratoryManagementBinding)ViewDataBinding.<ActivityLaboratoryManagementBinding>inflateInternal(inflater, R.layout.activity_laboratory_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaboratoryManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaboratoryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached from any view tree.
    return (ActivityLaboratoryManagementBinding)ViewDataBinding.<ActivityLaboratoryManagementBinding>inflateInternal(inflater, R.layout.activity_laboratory_management, null, false, component);
  }

  public static ActivityLaboratoryManagementBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaboratoryManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_laboratory_management for the cast to hold.
    return (ActivityLaboratoryManagementBinding)bind(component, view, R.layout.activity_laboratory_management);
  }
}
