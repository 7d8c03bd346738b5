/*
 * Holds two bindable variables for activity_subject_search, along with the static factories for
 * that layout. It exposes no view fields, so callers reach views only through getRoot().
 * setFeatureView and setFeatureViewonc are left to the subclass, which stores each value, marks it
 * dirty and schedules a rebind. The getters return whatever was last set, or null.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Subject_Search_Click;

/**
 * Binding for activity_subject_search: the title bar and the search field that calls manual().
 */
public abstract class ActivitySubjectSearchBinding extends ViewDataBinding {
  /**
   * The subclass forwards this value to the included title bar binding during a rebind.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Handler that the subclass reads when the click arrives; while it is null, clicks do nothing.
   */
  @Bindable
  protected Subject_Search_Click mFeatureViewonc;

  /**
   * Takes only the base-class arguments, since no views are stored at this level.
   */
  protected ActivitySubjectSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  public abstract void setFeatureViewonc(@Nullable Subject_Search_Click featureViewonc);

  @Nullable
  public Subject_Search_Click getFeatureViewonc() {
    return mFeatureViewonc;
  }

  @NonNull
  public static ActivitySubjectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, which is what the non-deprecated overload passes when no default
   * component is set.
   */
  @NonNull
  @Deprecated
  public static ActivitySubjectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectSearchBinding>inflateInternal(inflater, R.layout.activity_subject_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectSearchBinding>inflateInternal(inflater, R.layout.activity_subject_search, null, false, component);
  }

  @NonNull
  public static ActivitySubjectSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id selects
    // which binding class is built.
    return (ActivitySubjectSearchBinding)bind(component, view, R.layout.activity_subject_search);
  }
}
