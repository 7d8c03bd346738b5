/*
 * Declares the binding for the activity_offset_loan_option_box layout: final references to its
 * views, an included title binding, and the bindable baseFeatureView variable, whose setter a
 * subclass provides. The static inflate and bind methods build or attach a binding for that
 * layout. The overloads without a component fill in DataBindingUtil's default component, then hand
 * the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOffsetLoanOptionBoxBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckedTxt;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSumAmountValue;

  /**
   * Protected so the implementing subclass can store the variable; it is null until
   * setBaseFeatureView runs.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Arguments are positional and follow field-name order. Four of them are TextViews, so a caller
   * that swaps them still compiles but wires the wrong views.
   */
  protected ActivityOffsetLoanOptionBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView,
      EditText etNumber,
      LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tvCancel,
      TextView tvCheckedTxt,
      TextView tvCommit,
      TextView tvSumAmountValue) {
    // ViewDataBinding sizes its observed-field slots from the local field count passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvCheckedTxt = tvCheckedTxt;
    this.tvCommit = tvCommit;
    this.tvSumAmountValue = tvSumAmountValue;
  }

  /**
   * Supplied by the concrete binding. The getter below returns whatever it last stored, or null.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityOffsetLoanOptionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityOffsetLoanOptionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; the binding is returned either way.
    return ViewDataBinding.<ActivityOffsetLoanOptionBoxBinding>inflateInternal(inflater, R.layout.activity_offset_loan_option_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffsetLoanOptionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityOffsetLoanOptionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view wherever it
    // needs it.
    return ViewDataBinding.<ActivityOffsetLoanOptionBoxBinding>inflateInternal(inflater, R.layout.activity_offset_loan_option_box, null, false, component);
  }

  @NonNull
  public static ActivityOffsetLoanOptionBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityOffsetLoanOptionBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the lookup returned a
    // binding for this layout id.
    return (ActivityOffsetLoanOptionBoxBinding)bind(component, view, R.layout.activity_offset_loan_option_box);
  }
}
