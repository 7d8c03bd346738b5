/*
 * Gives typed access to the template layout's two RecyclerView widgets and holds two bindable
 * variables: a feature view and a TemplateClick handler. inflate builds
 * R.layout.activity_template, and bind wraps a view already inflated from it. Both use the default
 * component when none is given. The subclass decides how each variable reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.TemplateClick;

public abstract class ActivityTemplateBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, like refreshViewTitle; the two lists come from separate slots of
   * the layout.
   */
  @NonNull
  public final RecyclerView refreshViewContent;

  @NonNull
  public final RecyclerView refreshViewTitle;

  /**
   * Last value given to setFeatureView.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Click handler stored by setFeatureViewonc and returned unchanged by getFeatureViewonc.
   */
  @Bindable
  protected TemplateClick mFeatureViewonc;

  protected ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView refreshViewContent, RecyclerView refreshViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshViewContent = refreshViewContent;
    this.refreshViewTitle = refreshViewTitle;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Abstract so the subclass decides whether a new handler triggers a rebind.
   */
  public abstract void setFeatureViewonc(@Nullable TemplateClick featureViewonc);

  @Nullable
  public TemplateClick getFeatureViewonc() {
    return mFeatureViewonc;
  }

  /**
   * Root supplies layout parameters; the layout is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the component; the overloads without one end here with the default.
   */
  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_template, using the default component.
   */
  public static ActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (ActivityTemplateBinding)bind(component, view, R.layout.activity_template);
  }
}
