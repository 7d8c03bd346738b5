/*
 * Declares the abstract binding type for the activity_address layout: final references to a
 * RelativeLayout, a TextView and the included title binding, plus the bindable feature view. A
 * subclass supplies setFeatureView and the binding passes. Every static inflate and bind method
 * ends at the activity_address layout, and the short forms fill in DataBindingUtil's default
 * component.
 */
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

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RlAddress;

  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final TextView tvReceivingGoodsAddress;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Called by the subclass with views already cast from its slot array, in this parameter order.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout RlAddress, LayoutBackTitleFeatureBinding includeTitle, TextView tvReceivingGoodsAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlAddress = RlAddress;
    this.includeTitle = includeTitle;
    this.tvReceivingGoodsAddress = tvReceivingGoodsAddress;
  }

  /**
   * The subclass stores the value in mFeatureView and schedules a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_address; the cast
    // holds only for views from that layout.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
