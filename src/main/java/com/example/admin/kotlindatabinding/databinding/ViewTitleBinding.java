/*
 * Holds two ImageViews, a LinearLayout and two TextViews of R.layout.view_title in public final
 * fields, plus one bindable IBaseFeatureView variable whose setter a subclass must supply. The
 * constructor fills the views; the variable is written through setBaseFeatureView and read through
 * getBaseFeatureView. Inflate and bind overloads without a component forward to deprecated twins
 * with DataBindingUtil's default component, and those twins pass the layout id to ViewDataBinding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ViewTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView ivAddLog;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setBaseFeatureView runs; protected so the subclass setter can write it.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Stores the views in argument order; the two ImageView arguments can be swapped without a type
   * error.
   */
  protected ViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iftvBack, ImageView ivAddLog, LinearLayout layoutTitle, TextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftvBack = iftvBack;
    this.ivAddLog = ivAddLog;
    this.layoutTitle = layoutTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides how a new value is marked for rebinding.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  /**
   * Returns the last value set, or null.
   */
  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false leaves adding the root view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding; the type argument only fixes the return type.
    return ViewDataBinding.<ViewTitleBinding>inflateInternal(inflater, R.layout.view_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTitleBinding>inflateInternal(inflater, R.layout.view_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_title, using the default component.
   */
  public static ViewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTitleBinding)bind(component, view, R.layout.view_title);
  }
}
