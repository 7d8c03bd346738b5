package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAddCurrentListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvVoice;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityAddCurrentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent,
      ViewTitleBinding includeTitle,
      LinearLayout llSearchLayout,
      RecyclerView recyclerView,
      ImageView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.recyclerView = recyclerView;
    this.tvVoice = tvVoice;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityAddCurrentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCurrentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCurrentListBinding>inflateInternal(inflater, R.layout.activity_add_current_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCurrentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCurrentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCurrentListBinding>inflateInternal(inflater, R.layout.activity_add_current_list, null, false, component);
  }

  @NonNull
  public static ActivityAddCurrentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCurrentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCurrentListBinding)bind(component, view, R.layout.activity_add_current_list);
  }
}
