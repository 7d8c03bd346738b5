/*
 * Declares the views of the activity_select_emergency_degree layout, plus one bindable
 * IBaseFeatureView. The views are an edit text, image and text views, a linear layout, a recycler
 * view and an included title binding. A subclass resolves the views and passes them through the
 * protected constructor. It also implements setBaseFeatureView to update mBaseFeatureView. The
 * static inflate and bind methods resolve the layout through ViewDataBinding, filling in
 * DataBindingUtil's default component when none is given.
 */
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

public abstract class ActivitySelectEmergencyDegreeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView iftvBack;

  /**
   * A binding for an included layout, not a View; it exposes that layout's own fields.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvVoice;

  /**
   * Null until the subclass setter runs; getBaseFeatureView returns it as stored.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivitySelectEmergencyDegreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edContent, ImageView iftvBack, ViewTitleBinding includeTitle,
      LinearLayout llSearchLayout, RecyclerView recyclerView, TextView tvSave, TextView tvTitle,
      ImageView tvVoice) {
    // _localFieldCount sizes the base class's list of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.iftvBack = iftvBack;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvVoice = tvVoice;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySelectEmergencyDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectEmergencyDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectEmergencyDegreeBinding>inflateInternal(inflater, R.layout.activity_select_emergency_degree, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectEmergencyDegreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectEmergencyDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned without being attached.
    return ViewDataBinding.<ActivitySelectEmergencyDegreeBinding>inflateInternal(inflater, R.layout.activity_select_emergency_degree, null, false, component);
  }

  public static ActivitySelectEmergencyDegreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectEmergencyDegreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ActivitySelectEmergencyDegreeBinding)bind(component, view, R.layout.activity_select_emergency_degree);
  }
}
