/*
 * Declares the typed view fields of the material-goods selection layout and the static entry
 * points that inflate or bind it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent(). It then delegates to the matching Object-component
 * overload. That overload calls inflateInternal or bind with
 * R.layout.activity_select_material_goods. The constructor only stores the views it receives.
 * setBaseFeatureView is left to a subclass, which decides how mBaseFeatureView reaches the views.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public abstract class ActivitySelectMaterialGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  /**
   * This is typed as a plain View, so any view class in the layout fits here.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  /**
   * This is the child binding of an included title layout, not a view.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  /**
   * This is SwipeRecyclerView from the com.yanzhenjie library rather than the plain androidx
   * RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The views arrive in this parameter order and are stored unchanged. _localFieldCount tells the
   * superclass how many observable slots the subclass tracks.
   */
  protected ActivitySelectMaterialGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn1,
      Button btn2,
      Button btn3,
      Button btn4,
      View emptyView,
      EditText etNumber,
      ViewTitleBinding includeTitle,
      SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tvCancel,
      TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySelectMaterialGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectMaterialGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivitySelectMaterialGoodsBinding>inflateInternal(inflater, R.layout.activity_select_material_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMaterialGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectMaterialGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with attachToRoot false leaves the new view detached.
    return ViewDataBinding.<ActivitySelectMaterialGoodsBinding>inflateInternal(inflater, R.layout.activity_select_material_goods, null, false, component);
  }

  @NonNull
  public static ActivitySelectMaterialGoodsBinding bind(@NonNull View view) {
    // This binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectMaterialGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view. The result is cast to this
    // type.
    return (ActivitySelectMaterialGoodsBinding)bind(component, view, R.layout.activity_select_material_goods);
  }
}
