/*
 * Holds typed references to the views of the line-path layout, including a LinePathView and an
 * included title binding, plus one bindable feature-view variable. The static inflate and bind
 * overloads without a component use DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_line_path_view.
 * The constructor fixes each view in a final field; the setter is abstract and the getter reads
 * the protected field.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.LinePathView;

@SuppressWarnings("deprecation")
public abstract class ActivityLinePathViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * Binding of the included title layout, so the title's views and variables are reached through
   * it rather than as a plain view.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final LinePathView pathView;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * View arguments are taken in this fixed order, and a subclass must pass them in the same order.
   */
  protected ActivityLinePathViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle, LinePathView pathView,
      LinearLayout rlView, TextView tvBtn1, TextView tvBtn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.pathView = pathView;
    this.rlView = rlView;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityLinePathViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinePathViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinePathViewBinding>inflateInternal(inflater, R.layout.activity_line_path_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinePathViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinePathViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLinePathViewBinding>inflateInternal(inflater, R.layout.activity_line_path_view, null, false, component);
  }

  public static ActivityLinePathViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinePathViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLinePathViewBinding)bind(component, view, R.layout.activity_line_path_view);
  }
}
