/*
 * Declares the typed handle for the concrete billboard layout: public final references to its
 * views and its included title binding, plus one bindable IBaseFeatureView. A subclass supplies
 * the setter and the binding logic. The static inflate and bind factories turn a layout inflater,
 * or a view already inflated from this layout, into an instance through ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil's default component and defer to the
 * deprecated forms that do the work.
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

public abstract class ActivityCommericalConcreteBillboardMoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView iftvBack;

  /**
   * Binding of the included title layout, so the title's views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvVoice;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Stores the views mapped by the subclass. _localFieldCount tells the base class how many
   * observed fields, such as the included binding, it must track.
   */
  protected ActivityCommericalConcreteBillboardMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edContent, ImageView iftvBack, ViewTitleBinding includeTitle,
      LinearLayout llSearchLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvSave, TextView tvTitle, ImageView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.iftvBack = iftvBack;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvVoice = tvVoice;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  /**
   * Returns whatever the setter last stored, which is null before any set.
   */
  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Inflates with the default component. When root is null the inflated tree is not attached,
   * whatever attachToRoot says.
   */
  @NonNull
  public static ActivityCommericalConcreteBillboardMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommericalConcreteBillboardMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_commerical_concrete_billboard_more and returns
    // the binding created for it, typed as this class.
    return ViewDataBinding.<ActivityCommericalConcreteBillboardMoreBinding>inflateInternal(inflater, R.layout.activity_commerical_concrete_billboard_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommericalConcreteBillboardMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommericalConcreteBillboardMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any container.
    return ViewDataBinding.<ActivityCommericalConcreteBillboardMoreBinding>inflateInternal(inflater, R.layout.activity_commerical_concrete_billboard_more, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityCommericalConcreteBillboardMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommericalConcreteBillboardMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class knows which binding to create for view.
    return (ActivityCommericalConcreteBillboardMoreBinding)bind(component, view, R.layout.activity_commerical_concrete_billboard_more);
  }
}
