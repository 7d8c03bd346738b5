/*
 * Abstract binding for activity_expense_type_more_select_people. It exposes that layout's views
 * (two LinearLayouts, a plain View, an ImageView, two RecyclerViews and five TextViews) plus the
 * included title as a nested ViewTitleBinding and one bindable IBaseFeatureView. Instances come
 * from inflate or bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to ViewDataBinding, which constructs the
 * concrete binding for R.layout.activity_expense_type_more_select_people. The subclass implements
 * setBaseFeatureView so it can record the change and schedule a rebind.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityExpenseTypeMoreSelectPeopleBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView iftvBack;

  /**
   * A nested binding rather than a view: the included title layout, whose own variable the
   * subclass feeds from mBaseFeatureView.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llFylx;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvOrganizationalStructure;

  @NonNull
  public final TextView tvCheckedCount;

  @NonNull
  public final TextView tvCheckedTxt;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written through the subclass's setBaseFeatureView. The subclass's click handling reads it at
   * click time, so replacing it changes which object receives clicks without rebinding any
   * listener.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The subclass passes 1 for _localFieldCount and resolves and casts every view before calling;
   * this constructor only stores them.
   */
  protected ActivityExpenseTypeMoreSelectPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, View emptyView, ImageView iftvBack,
      ViewTitleBinding includeTitle, LinearLayout llFylx, RecyclerView recyclerView,
      RecyclerView rvOrganizationalStructure, TextView tvCheckedCount, TextView tvCheckedTxt,
      TextView tvCommit, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.emptyView = emptyView;
    this.iftvBack = iftvBack;
    this.includeTitle = includeTitle;
    this.llFylx = llFylx;
    this.recyclerView = recyclerView;
    this.rvOrganizationalStructure = rvOrganizationalStructure;
    this.tvCheckedCount = tvCheckedCount;
    this.tvCheckedTxt = tvCheckedTxt;
    this.tvCommit = tvCommit;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityExpenseTypeMoreSelectPeopleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseTypeMoreSelectPeopleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated tree to root.
    return ViewDataBinding.<ActivityExpenseTypeMoreSelectPeopleBinding>inflateInternal(inflater, R.layout.activity_expense_type_more_select_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseTypeMoreSelectPeopleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseTypeMoreSelectPeopleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and must be placed by the
    // caller.
    return ViewDataBinding.<ActivityExpenseTypeMoreSelectPeopleBinding>inflateInternal(inflater, R.layout.activity_expense_type_more_select_people, null, false, component);
  }

  public static ActivityExpenseTypeMoreSelectPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseTypeMoreSelectPeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_expense_type_more_select_people.
    return (ActivityExpenseTypeMoreSelectPeopleBinding)bind(component, view, R.layout.activity_expense_type_more_select_people);
  }
}
