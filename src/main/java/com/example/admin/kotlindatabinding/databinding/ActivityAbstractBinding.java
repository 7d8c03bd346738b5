package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click;

/**
 * Typed handle for activity_abstract. It exposes seven views and two layout variables: the feature
 * view, which drives the title and the back and feature buttons, and the click handler.
 */
public abstract class ActivityAbstractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvAdd;

  @NonNull
  public final LinearLayout LLDiss;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final TextView iftvFeature;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  @Bindable
  protected Activity_abstrack_Click mClickSetBack;

  protected ActivityAbstractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvAdd, LinearLayout LLDiss, EditText edContent, ImageView iftvBack,
      TextView iftvFeature, RecyclerView refreshView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvAdd = IvAdd;
    this.LLDiss = LLDiss;
    this.edContent = edContent;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.refreshView = refreshView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations mark the value dirty and rebind the title on the next pass. Click handling
   * reads the stored value at click time.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    // Returns null until a feature view has been set.
    return mBaseFeatureView;
  }

  /**
   * Setting a new handler needs no view update, because the listeners look it up when a click
   * happens.
   */
  public abstract void setClickSetBack(@Nullable Activity_abstrack_Click clickSetBack);

  @Nullable
  public Activity_abstrack_Click getClickSetBack() {
    // Returns null until a handler is set. While it is null, the clicks routed to it do nothing.
    return mClickSetBack;
  }

  @NonNull
  public static ActivityAbstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component already holding any custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAbstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAbstractBinding>inflateInternal(inflater, R.layout.activity_abstract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbstractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAbstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so layout params from a parent are not applied.
    return ViewDataBinding.<ActivityAbstractBinding>inflateInternal(inflater, R.layout.activity_abstract, null, false, component);
  }

  @NonNull
  public static ActivityAbstractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAbstractBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_abstract layout.
    return (ActivityAbstractBinding)bind(component, view, R.layout.activity_abstract);
  }
}
