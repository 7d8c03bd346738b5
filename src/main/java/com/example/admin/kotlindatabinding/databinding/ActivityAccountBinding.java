/*
 * A typed holder for the activity_account layout. It keeps final references to the add image, the
 * list and the refresh container, plus one bindable IBaseFeatureView variable whose setter a
 * subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout. The bind overloads wrap a view that is already inflated and cast the result to this
 * type.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * getBaseFeatureView returns this field, and it stays null until a subclass's setBaseFeatureView
   * stores a value.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAdd, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view comes back unattached and
    // gets no layout params from a parent.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is created, so the cast holds only for a view inflated
    // from activity_account.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
