package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvalia.filtertab.FilterTabView;

public abstract class FragmentSelectInventorylistBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshViewContent;

  @NonNull
  public final RelativeLayout rlFilter;

  protected FragmentSelectInventorylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      FilterTabView ftbFilter,
      SmartRefreshLayout refreshLayout,
      RecyclerView refreshViewContent,
      RelativeLayout rlFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ftbFilter = ftbFilter;
    this.refreshLayout = refreshLayout;
    this.refreshViewContent = refreshViewContent;
    this.rlFilter = rlFilter;
  }

  @NonNull
  public static FragmentSelectInventorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectInventorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectInventorylistBinding>inflateInternal(inflater, R.layout.fragment_select_inventorylist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectInventorylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectInventorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectInventorylistBinding>inflateInternal(inflater, R.layout.fragment_select_inventorylist, null, false, component);
  }

  @NonNull
  public static FragmentSelectInventorylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectInventorylistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectInventorylistBinding)bind(component, view, R.layout.fragment_select_inventorylist);
  }
}
