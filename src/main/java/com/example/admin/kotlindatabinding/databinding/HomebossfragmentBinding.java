/*
 * Declares the views and the one variable of the homebossfragment layout: the RecyclerView
 * refreshView and a HomeBossOnClick kept in mType. The getter reads mType directly, while setType
 * is abstract so the subclass can also mark its dirty flag and schedule a rebind. The static
 * inflate and bind factories all end in ViewDataBinding with R.layout.homebossfragment. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.onClinkView.HomeBossOnClick;

/**
 * Binding for homebossfragment: a title that opens the company list, and the list.
 */
public abstract class HomebossfragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView refreshView;

  @Bindable
  protected HomeBossOnClick mType;

  protected HomebossfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
  }

  public abstract void setType(@Nullable HomeBossOnClick type);

  @Nullable
  public HomeBossOnClick getType() {
    // Returns null until setType is called with a value.
    return mType;
  }

  @NonNull
  public static HomebossfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomebossfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomebossfragmentBinding>inflateInternal(inflater, R.layout.homebossfragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomebossfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomebossfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached.
    return ViewDataBinding.<HomebossfragmentBinding>inflateInternal(inflater, R.layout.homebossfragment, null, false, component);
  }

  @NonNull
  public static HomebossfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomebossfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a homebossfragment layout for the cast to hold.
    return (HomebossfragmentBinding)bind(component, view, R.layout.homebossfragment);
  }
}
