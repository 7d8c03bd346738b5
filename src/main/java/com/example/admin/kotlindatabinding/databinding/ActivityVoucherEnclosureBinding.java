/*
 * Declares the typed handle for activity_voucher_enclosure: an included title binding, a
 * RecyclerView and a TextView, plus one bindable IBaseFeatureView. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those end in inflateInternal or bind with R.layout.activity_voucher_enclosure. setFeatureView is
 * abstract, so the subclass stores the value and schedules the update.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityVoucherEnclosureBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the subclass pushes mFeatureView into it and runs its
   * bindings in the same pass as its own.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvUp;

  /**
   * Null until setFeatureView supplies a value; getFeatureView returns it as is.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The three references come already resolved from the subclass, and the final fields are
   * assigned once here.
   */
  protected ActivityVoucherEnclosureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RecyclerView recycler,
      TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recycler = recycler;
    this.tvUp = tvUp;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityVoucherEnclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherEnclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherEnclosureBinding>inflateInternal(inflater, R.layout.activity_voucher_enclosure, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, so the caller attaches the root
   * view.
   */
  @NonNull
  public static ActivityVoucherEnclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherEnclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherEnclosureBinding>inflateInternal(inflater, R.layout.activity_voucher_enclosure, null, false, component);
  }

  public static ActivityVoucherEnclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from R.layout.activity_voucher_enclosure.
   */
  @Deprecated
  public static ActivityVoucherEnclosureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoucherEnclosureBinding)bind(component, view, R.layout.activity_voucher_enclosure);
  }
}
