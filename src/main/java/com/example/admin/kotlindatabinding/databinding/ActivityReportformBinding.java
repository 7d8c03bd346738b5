/*
 * Binds the activity_reportform layout to a typed object whose only exposed view is a
 * ReportFormScrollerViewpager. The inflate methods build a new view tree from the layout, and the
 * bind methods wrap a tree that is already inflated. Each overload ends in a ViewDataBinding
 * helper keyed by R.layout.activity_reportform, and the concrete subclass locates the views.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.ReportFormScrollerViewpager;

public abstract class ActivityReportformBinding extends ViewDataBinding {
  @NonNull
  public final ReportFormScrollerViewpager viewpager;

  /**
   * Subclasses pass in the views they located; _localFieldCount is handed to ViewDataBinding as
   * the number of observable fields the subclass tracks.
   */
  protected ActivityReportformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReportFormScrollerViewpager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityReportformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so it gives the same result as the four-argument
    // overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters and the caller must add getRoot() itself.
    return ViewDataBinding.<ActivityReportformBinding>inflateInternal(inflater, R.layout.activity_reportform, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityReportformBinding>inflateInternal(inflater, R.layout.activity_reportform, null, false, component);
  }

  public static ActivityReportformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportformBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_reportform tree, or the cast to this type can fail.
    return (ActivityReportformBinding)bind(component, view, R.layout.activity_reportform);
  }
}
