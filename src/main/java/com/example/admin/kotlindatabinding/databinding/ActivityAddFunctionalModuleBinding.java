/*
 * Declares the abstract binding for the activity_add_functional_module layout. It holds references
 * to an empty-state view, a number field, a SwipeRecyclerView, a SmartRefreshLayout and the
 * binding of an included title layout. Instances come from the inflate overloads or bind, which
 * all resolve through the ViewDataBinding helpers with this layout's resource id. One bindable
 * variable, the base feature view, is read by getBaseFeatureView and written by the abstract
 * setter. The subclass passes that variable on to the included title binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityAddFunctionalModuleBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  /**
   * Holds the binding of the included view_title layout rather than a plain view. The subclass
   * registers it as a contained binding and forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by setBaseFeatureView and copied into includeTitle during a binding pass; it may be
   * null.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Stores the references only. The subclass passes 1 for _localFieldCount because its single
   * observed field is includeTitle.
   */
  protected ActivityAddFunctionalModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, EditText etNumber, ViewTitleBinding includeTitle,
      SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    // Returns the stored variable without triggering a rebind; it stays null until the setter has
    // run.
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityAddFunctionalModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other versions of this method when you have a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddFunctionalModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityAddFunctionalModuleBinding>inflateInternal(inflater, R.layout.activity_add_functional_module, null, false, component);
  }

  @NonNull
  public static ActivityAddFunctionalModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other versions of this method when you have a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddFunctionalModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFunctionalModuleBinding>inflateInternal(inflater, R.layout.activity_add_functional_module, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFunctionalModuleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other versions of this method when you have a DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddFunctionalModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddFunctionalModuleBinding)bind(component, view, R.layout.activity_add_functional_module);
  }
}
