package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityNewAddCurrentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RlStock;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edNo;

  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final TextView tvBtnSave;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final View viewStock;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityNewAddCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RlStock,
      EditText edName,
      EditText edNo,
      LayoutBackTitleFeatureBinding includeTitle,
      TextView tvBtnSave,
      TextView tvDismiss,
      View viewStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlStock = RlStock;
    this.edName = edName;
    this.edNo = edNo;
    this.includeTitle = includeTitle;
    this.tvBtnSave = tvBtnSave;
    this.tvDismiss = tvDismiss;
    this.viewStock = viewStock;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityNewAddCurrentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityNewAddCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddCurrentBinding>inflateInternal(inflater, R.layout.activity_new_add_current, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityNewAddCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddCurrentBinding>inflateInternal(inflater, R.layout.activity_new_add_current, null, false, component);
  }

  @NonNull
  public static ActivityNewAddCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityNewAddCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewAddCurrentBinding)bind(component, view, R.layout.activity_new_add_current);
  }
}
