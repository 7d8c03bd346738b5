/*
 * Gives typed access to the views of the activity_select_product_option_box layout, with several
 * lists, a refresh container, a number input and count and action texts, together with one
 * bindable IBaseFeatureView variable. Instances come from the static inflate and bind methods.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate; the
 * component overloads pass this layout's id to ViewDataBinding. The constructor just keeps the
 * references; a subclass maps them out of the layout and wires the variable into listeners and the
 * included title.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectProductOptionBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView iftvBack;

  /**
   * Binding of the included title layout rather than a view; it receives the same variable as this
   * binding.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Refresh container from an external library; only the reference is kept here, with no behaviour
   * attached.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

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

  @NonNull
  public final TextView tvWarehousing;

  /**
   * Variable the subclass sets through setBaseFeatureView and reads in click handlers and when
   * binding the title; null is allowed.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Argument order must match the subclass's casts exactly; swapping two views of the same type,
   * such as the RecyclerView or TextView parameters, compiles but binds the wrong view.
   */
  protected ActivitySelectProductOptionBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, EditText etNumber, ImageView iftvBack,
      ViewTitleBinding includeTitle, RecyclerView recyclerView, RecyclerView recyclerView2,
      SmartRefreshLayout refreshLayout, RecyclerView rvOrganizationalStructure,
      TextView tvCheckedCount, TextView tvCheckedTxt, TextView tvCommit, TextView tvSave,
      TextView tvTitle, TextView tvWarehousing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.etNumber = etNumber;
    this.iftvBack = iftvBack;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.rvOrganizationalStructure = rvOrganizationalStructure;
    this.tvCheckedCount = tvCheckedCount;
    this.tvCheckedTxt = tvCheckedTxt;
    this.tvCommit = tvCommit;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWarehousing = tvWarehousing;
  }

  /**
   * The shown implementation marks bit 0x2 and requests a rebind after storing the value.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Uses the default component; with attachToRoot false the inflated view is only sized against
   * root, not added to it.
   */
  @NonNull
  public static ActivitySelectProductOptionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves R.layout.activity_select_product_option_box through ViewDataBinding, which decides
   * the concrete binding class.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectProductOptionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectProductOptionBoxBinding>inflateInternal(inflater, R.layout.activity_select_product_option_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectProductOptionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is detached and the caller must
   * place it.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectProductOptionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectProductOptionBoxBinding>inflateInternal(inflater, R.layout.activity_select_product_option_box, null, false, component);
  }

  @NonNull
  public static ActivitySelectProductOptionBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the base bind returns for this layout id to this binding type.
   */
  @Deprecated
  public static ActivitySelectProductOptionBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectProductOptionBoxBinding)bind(component, view, R.layout.activity_select_product_option_box);
  }
}
