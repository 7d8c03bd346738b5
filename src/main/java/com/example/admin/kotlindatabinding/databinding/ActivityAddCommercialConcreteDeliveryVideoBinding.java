/*
 * Declares the typed view handles for the activity_add_commercial_concrete_delivery_video layout,
 * including a nested binding for the included title and a RecyclerView, plus static factories to
 * create the binding. The inflate overloads inflate that layout, and bind attaches to a tree that
 * already exists. Both go through ViewDataBinding with this layout's resource id and return the
 * concrete subclass. The featureView variable is stored here, and the subclass implements setting
 * it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAddCommercialConcreteDeliveryVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvNextData;

  @NonNull
  public final ImageView IvProject;

  @NonNull
  public final LinearLayout LLyout;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The binding of an included layout, with its own pending state. It is not a plain view.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass finds and casts every view and passes it in. After this constructor returns, each
   * field refers to that view for the life of the binding.
   */
  protected ActivityAddCommercialConcreteDeliveryVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvNextData, ImageView IvProject, LinearLayout LLyout,
      LayoutBackTitleFeatureBinding includeTitle, RecyclerView recyclerView, TextView tvCancel,
      TextView tvData, TextView tvProjectName, TextView tvProjectValue, TextView tvSave,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvNextData = IvNextData;
    this.IvProject = IvProject;
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvData = tvData;
    this.tvProjectName = tvProjectName;
    this.tvProjectValue = tvProjectValue;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so that the subclass can record the change and schedule a rebind after storing the
   * value.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root is only used for
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityAddCommercialConcreteDeliveryVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCommercialConcreteDeliveryVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCommercialConcreteDeliveryVideoBinding>inflateInternal(inflater, R.layout.activity_add_commercial_concrete_delivery_video, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and does not attach. The returned root view still has to be added
   * to a hierarchy.
   */
  @NonNull
  public static ActivityAddCommercialConcreteDeliveryVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCommercialConcreteDeliveryVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated without a parent.
    return ViewDataBinding.<ActivityAddCommercialConcreteDeliveryVideoBinding>inflateInternal(inflater, R.layout.activity_add_commercial_concrete_delivery_video, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityAddCommercialConcreteDeliveryVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddCommercialConcreteDeliveryVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is activity_add_commercial_concrete_delivery_video. A
    // view from another layout does not produce this type.
    return (ActivityAddCommercialConcreteDeliveryVideoBinding)bind(component, view, R.layout.activity_add_commercial_concrete_delivery_video);
  }
}
