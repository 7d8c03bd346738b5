/*
 * Abstract binding for the core_layout_back_title_feature layout. It holds the back icon, the
 * feature icon and the title text view, plus one bindable IBaseFeatureView variable. Callers get
 * an instance through inflate or bind, which look up the concrete subclass for this layout id.
 * That subclass stores the variable, wires clicks to it and fills the title.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class CoreLayoutBackTitleFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass's setBaseFeatureView. Null is allowed, and the subclass checks
   * for null before calling into the view.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected CoreLayoutBackTitleFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iftvBack, ImageView iftvFeature, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.tvTitle = tvTitle;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static CoreLayoutBackTitleFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoreLayoutBackTitleFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoreLayoutBackTitleFeatureBinding>inflateInternal(inflater, R.layout.core_layout_back_title_feature, root, attachToRoot, component);
  }

  @NonNull
  public static CoreLayoutBackTitleFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoreLayoutBackTitleFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<CoreLayoutBackTitleFeatureBinding>inflateInternal(inflater, R.layout.core_layout_back_title_feature, null, false, component);
  }

  public static CoreLayoutBackTitleFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoreLayoutBackTitleFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast holds because the lookup is keyed
    // on this layout id.
    return (CoreLayoutBackTitleFeatureBinding)bind(component, view, R.layout.core_layout_back_title_feature);
  }
}
