/*
 * Typed view holder for the fragment_select_add_goods layout: a search EditText, a FilterTabView,
 * a SmartRefreshLayout and a plain RecyclerView. The static inflate and bind overloads fall back
 * to DataBindingUtil.getDefaultComponent() when no component is given. They then reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The subclass
 * supplies the four views to the protected constructor, which fixes them in final fields.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.telvalia.filtertab.FilterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSelectAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Unlike the warehousing bindings, this field is a plain RecyclerView, not a SwipeRecyclerView.
   */
  @NonNull
  public final RecyclerView refreshViewContent;

  /**
   * The four views arrive in alphabetical field order and are each stored exactly once.
   */
  protected FragmentSelectAddGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FilterTabView ftbFilter,
      SmartRefreshLayout refreshLayout, RecyclerView refreshViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ftbFilter = ftbFilter;
    this.refreshLayout = refreshLayout;
    this.refreshViewContent = refreshViewContent;
  }

  @NonNull
  public static FragmentSelectAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_add_goods, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectAddGoodsBinding>inflateInternal(inflater, R.layout.fragment_select_add_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_add_goods, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with attach false means the result is never attached by this call.
    return ViewDataBinding.<FragmentSelectAddGoodsBinding>inflateInternal(inflater, R.layout.fragment_select_add_goods, null, false, component);
  }

  public static FragmentSelectAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout id.
    return (FragmentSelectAddGoodsBinding)bind(component, view, R.layout.fragment_select_add_goods);
  }
}
