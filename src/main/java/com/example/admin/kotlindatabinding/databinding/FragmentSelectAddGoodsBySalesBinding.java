/*
 * Exposes the views of the fragment_select_add_goods_by_sales layout in public final fields: an
 * EditText, a FilterTabView, a SmartRefreshLayout and a RecyclerView. The fields and factory
 * methods are shaped like FragmentSelectAddGoodsBinding, but this class is a separate type tied to
 * a different layout id, so the two cannot be cast to each other. The inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class FragmentSelectAddGoodsBySalesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshViewContent;

  /**
   * The subclass passes the views in this alphabetical order, and each is assigned to its final
   * field only once.
   */
  protected FragmentSelectAddGoodsBySalesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FilterTabView ftbFilter,
      SmartRefreshLayout refreshLayout, RecyclerView refreshViewContent) {
    // ViewDataBinding must be initialized with the component, the root and the field count before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ftbFilter = ftbFilter;
    this.refreshLayout = refreshLayout;
    this.refreshViewContent = refreshViewContent;
  }

  @NonNull
  public static FragmentSelectAddGoodsBySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_add_goods_by_sales, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectAddGoodsBySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the inflated tree; the type argument only narrows the return type.
    return ViewDataBinding.<FragmentSelectAddGoodsBySalesBinding>inflateInternal(inflater, R.layout.fragment_select_add_goods_by_sales, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAddGoodsBySalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_add_goods_by_sales, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectAddGoodsBySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so this call never attaches the result.
    return ViewDataBinding.<FragmentSelectAddGoodsBySalesBinding>inflateInternal(inflater, R.layout.fragment_select_add_goods_by_sales, null, false, component);
  }

  public static FragmentSelectAddGoodsBySalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectAddGoodsBySalesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout id; a view from
    // fragment_select_add_goods would map to the other binding type.
    return (FragmentSelectAddGoodsBySalesBinding)bind(component, view, R.layout.fragment_select_add_goods_by_sales);
  }
}
