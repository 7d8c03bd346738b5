package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityEnclosureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout TlType;

  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlQj;

  @NonNull
  public final TextView tvQj;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUp;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  protected ActivityEnclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout TlType,
      LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView recycler,
      RelativeLayout rlQj,
      TextView tvQj,
      TextView tvType,
      TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TlType = TlType;
    this.includeTitle = includeTitle;
    this.recycler = recycler;
    this.rlQj = rlQj;
    this.tvQj = tvQj;
    this.tvType = tvType;
    this.tvUp = tvUp;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityEnclosureBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityEnclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnclosureBinding>inflateInternal(inflater, R.layout.activity_enclosure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityEnclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnclosureBinding>inflateInternal(inflater, R.layout.activity_enclosure, null, false, component);
  }

  @NonNull
  public static ActivityEnclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityEnclosureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnclosureBinding)bind(component, view, R.layout.activity_enclosure);
  }
}
