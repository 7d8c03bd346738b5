/*
 * Holds the single recycler view of the activity_select_collect_account layout and a bindable
 * IBaseFeatureView. The subclass supplies the view through the protected constructor and
 * implements setBaseFeatureView to write mBaseFeatureView, which the getter reads back and may
 * return as null. The overloads without a component fall back on DataBindingUtil's default
 * component before reaching ViewDataBinding with this layout's id.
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

public abstract class ActivitySelectCollectAccountBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the subclass keeps the included header binding private.
   */
  @NonNull
  public final RecyclerView recyclerAccount;

  /**
   * The subclass forwards this into the included header binding on each pass after it changes.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivitySelectCollectAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerAccount) {
    // The subclass passes 0, so no field is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerAccount = recyclerAccount;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySelectCollectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCollectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCollectAccountBinding>inflateInternal(inflater, R.layout.activity_select_collect_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCollectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCollectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the new root unattached.
    return ViewDataBinding.<ActivitySelectCollectAccountBinding>inflateInternal(inflater, R.layout.activity_select_collect_account, null, false, component);
  }

  public static ActivitySelectCollectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCollectAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ActivitySelectCollectAccountBinding)bind(component, view, R.layout.activity_select_collect_account);
  }
}
