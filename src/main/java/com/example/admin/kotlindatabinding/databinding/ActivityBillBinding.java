/*
 * Gives typed access to the bill layout's image view and to two independent binding variables: a
 * feature view and a Bill_Click handler. Each variable is read through a getter and written only
 * through an abstract setter that the concrete subclass implements. The inflate and bind overloads
 * mirror the other bindings: the default-component versions delegate to the deprecated
 * Object-component versions, which pass R.layout.activity_bill to ViewDataBinding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Bill_Click;

/**
 * Binding for activity_bill: the title bar, an image to tap that picks the bill picture, and the picture (tv_bitmap).
 */
public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvBitmap;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Separate from mFeatureView; both start null and can be set in any order, or one without the
   * other.
   */
  @Bindable
  protected Bill_Click mFeatureViewonc;

  /**
   * Only this one view is kept as a field, so any other content of the layout cannot be reached
   * through a field of this class.
   */
  protected ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvBitmap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBitmap = tvBitmap;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * As with setFeatureView, the subclass implementation both stores the value and triggers a
   * rebind.
   */
  public abstract void setFeatureViewonc(@Nullable Bill_Click featureViewonc);

  @Nullable
  public Bill_Click getFeatureViewonc() {
    return mFeatureViewonc;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false here, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, null, false, component);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a tree inflated from activity_bill for the cast to
    // hold.
    return (ActivityBillBinding)bind(component, view, R.layout.activity_bill);
  }
}
