/*
 * Exposes the views of the activity_product_data layout as typed fields and holds one bindable
 * feature-view variable. Callers get an instance from inflate, which builds the views from the
 * layout, or from bind, which attaches to a view tree already built from it. Both paths return the
 * concrete binding class. The view fields are fixed in the constructor, while the feature view is
 * read through getFeatureView and changed only through the abstract setFeatureView.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityProductDataBinding extends ViewDataBinding {
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * A nested binding for an included layout rather than a plain View, so it carries its own
   * variables and its own pending bindings.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView refreshViewContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataMsg;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the view arguments
   * arrive already cast by the caller and are assigned by position.
   */
  protected ActivityProductDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackTitleFeatureBinding includeTitle, RecyclerView refreshViewContent, TextView tvData,
      TextView tvDataMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.refreshViewContent = refreshViewContent;
    this.tvData = tvData;
    this.tvDataMsg = tvDataMsg;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityProductDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDataBinding>inflateInternal(inflater, R.layout.activity_product_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated on its own, and the caller
    // must add the returned root view to a parent.
    return ViewDataBinding.<ActivityProductDataBinding>inflateInternal(inflater, R.layout.activity_product_data, null, false, component);
  }

  public static ActivityProductDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductDataBinding)bind(component, view, R.layout.activity_product_data);
  }
}
