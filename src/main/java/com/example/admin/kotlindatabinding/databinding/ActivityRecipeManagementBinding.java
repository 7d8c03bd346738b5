/*
 * Declares the typed view references and the bindable feature-view variable for the
 * recipe-management layout, plus static ways to create or attach the binding. Each inflate or bind
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and calls the
 * deprecated overload. That overload goes to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_recipe_management, and the result is cast to this type. The concrete subclass
 * fills every final field through the protected constructor and implements setBaseFeatureView,
 * which is the only abstract member.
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

public abstract class ActivityRecipeManagementBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etNumber2;

  /**
   * A nested binding for the included title layout, not a plain view. The subclass forwards the
   * feature view to it on each binding pass.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View viewLine;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments are
   * stored in order, so the subclass must pass each slot's view in the position of the matching
   * parameter.
   */
  protected ActivityRecipeManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, EditText etNumber, EditText etNumber2,
      ViewTitleBinding includeTitle, LinearLayout llBottomLayout, SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlView, TextView tvCancel, TextView tvEdit,
      TextView tvSelect, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.etNumber2 = etNumber2;
    this.includeTitle = includeTitle;
    this.llBottomLayout = llBottomLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlView = rlView;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvSelect = tvSelect;
    this.viewLine = viewLine;
  }

  /**
   * In ActivityRecipeManagementBindingImpl, this stores the value, sets a dirty bit, notifies
   * listeners and requests a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityRecipeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Nullable
  @Deprecated
  public static ActivityRecipeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The returned binding is typed as this class.
    return ViewDataBinding.<ActivityRecipeManagementBinding>inflateInternal(inflater, R.layout.activity_recipe_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Nullable
  @Deprecated
  public static ActivityRecipeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the new view is not added to any parent and
    // the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityRecipeManagementBinding>inflateInternal(inflater, R.layout.activity_recipe_management, null, false, component);
  }

  @NonNull
  public static ActivityRecipeManagementBinding bind(@NonNull View view) {
    // Binds an already inflated view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Nullable
  @Deprecated
  public static ActivityRecipeManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view of the activity_recipe_management layout and casts it to
    // this type.
    return (ActivityRecipeManagementBinding)bind(component, view, R.layout.activity_recipe_management);
  }
}
