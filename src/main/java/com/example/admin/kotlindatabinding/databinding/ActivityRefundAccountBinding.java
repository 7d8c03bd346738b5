/*
 * Declares the typed binding for the refund-account layout. It exposes an image view, the included
 * title binding and a swipe recycler view as final fields, and holds one bindable feature-view
 * variable. Every static factory routes to ViewDataBinding.inflateInternal or bind with the
 * activity_refund_account layout id, so the concrete subclass does the view lookup. Callers then
 * set the feature view, and a subclass must implement that setter to push it into the views.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityRefundAccountBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ViewTitleBinding layoutTitle;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Read by getBaseFeatureView and written through the abstract setter, so the implementation can
   * mark it dirty and schedule a rebind.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityRefundAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, ViewTitleBinding layoutTitle, SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityRefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout params, and the view
    // is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityRefundAccountBinding>inflateInternal(inflater, R.layout.activity_refund_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityRefundAccountBinding>inflateInternal(inflater, R.layout.activity_refund_account, null, false, component);
  }

  public static ActivityRefundAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_refund_account layout, since bind
    // resolves the binding class from that layout id.
    return (ActivityRefundAccountBinding)bind(component, view, R.layout.activity_refund_account);
  }
}
