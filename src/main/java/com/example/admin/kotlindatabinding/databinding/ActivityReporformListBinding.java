package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * Exposes the include and the recycler from activity_reporform_list, plus the bindable
 * featureView. The Impl subclass fills them.
 */
public abstract class ActivityReporformListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Returned by getFeatureView. It is null until a value is set.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The parameter order here must match the order of the casts the subclass passes.
   */
  protected ActivityReporformListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recycler = recycler;
  }

  /**
   * Abstract so the subclass also flags the change and requests a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityReporformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object, otherwise
   * behavior is the same as {@link ActivityReporformListBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityReporformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reporform_list. root and attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityReporformListBinding>inflateInternal(inflater, com.example.admin.kotlindatabinding.R.layout.activity_reporform_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReporformListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object, otherwise
   * behavior is the same as {@link ActivityReporformListBinding#inflate(LayoutInflater)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityReporformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the root's layout_ attributes are not resolved against
    // a parent.
    return ViewDataBinding.<ActivityReporformListBinding>inflateInternal(inflater, com.example.admin.kotlindatabinding.R.layout.activity_reporform_list, null, false, component);
  }

  @NonNull
  public static ActivityReporformListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object, otherwise
   * behavior is the same as {@link ActivityReporformListBinding#bind(View)}
   * @deprecated use {@link DataBindingUtil#bind(View, androidx.databinding.DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityReporformListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_reporform_list.
    return (ActivityReporformListBinding)bind(component, view, com.example.admin.kotlindatabinding.R.layout.activity_reporform_list);
  }
}
