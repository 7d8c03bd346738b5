/*
 * Declares the typed handle for activity_voucher_list. It holds six final view references, among
 * them an EditText and a SmartRefreshLayout with its RecyclerView, plus one bindable
 * IBaseFeatureView. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those end in
 * inflateInternal or bind with R.layout.activity_voucher_list. setBaseFeatureView is abstract, and
 * the getter only returns the field that the subclass's setter writes.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVoucherListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView iftvBack;

  /**
   * Typed as a TextView here, unlike the ImageView of the same name in ActivityVoucherBinding, so
   * code shared between the two screens cannot treat the two as one type.
   */
  @NonNull
  public final TextView iftvFeature;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshViewContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setBaseFeatureView supplies a value.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The six references come already resolved from the subclass, and the final fields are assigned
   * once here.
   */
  protected ActivityVoucherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView iftvBack, TextView iftvFeature, SmartRefreshLayout refreshLayout,
      RecyclerView refreshViewContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.refreshLayout = refreshLayout;
    this.refreshViewContent = refreshViewContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherListBinding>inflateInternal(inflater, R.layout.activity_voucher_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, so the caller attaches the root
   * view.
   */
  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherListBinding>inflateInternal(inflater, R.layout.activity_voucher_list, null, false, component);
  }

  public static ActivityVoucherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from R.layout.activity_voucher_list.
   */
  @Deprecated
  public static ActivityVoucherListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoucherListBinding)bind(component, view, R.layout.activity_voucher_list);
  }
}
