/*
 * Declares the typed handle for the activity_voucher layout. It holds nine final view references
 * supplied by a subclass constructor, two bindable variables (an IBaseFeatureView and a
 * VoucherClick handler), and static factories that inflate or bind the layout. The factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one, and those end in inflateInternal or bind with R.layout.activity_voucher. The setters
 * are abstract, so a subclass stores each value and schedules view updates, while the getters here
 * only read the protected fields.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.VoucherClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVoucherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLDistinguish;

  @NonNull
  public final LinearLayout LLManual;

  @NonNull
  public final LinearLayout LLPhotograph;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView iftvFeature;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshViewContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the abstract setBaseFeatureView and null until a value is supplied;
   * getBaseFeatureView returns it as is.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Null until setFeatureViewonc supplies a handler; getFeatureViewonc returns it as is.
   */
  @Bindable
  protected VoucherClick mFeatureViewonc;

  /**
   * Takes every view reference already resolved by the subclass, so each field is final and
   * assigned once here; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLDistinguish, LinearLayout LLManual, LinearLayout LLPhotograph,
      ImageView iftvBack, ImageView iftvFeature, SmartRefreshLayout refreshLayout,
      RecyclerView refreshViewContent, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLDistinguish = LLDistinguish;
    this.LLManual = LLManual;
    this.LLPhotograph = LLPhotograph;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.refreshLayout = refreshLayout;
    this.refreshViewContent = refreshViewContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  public abstract void setFeatureViewonc(@Nullable VoucherClick featureViewonc);

  @Nullable
  public VoucherClick getFeatureViewonc() {
    return mFeatureViewonc;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, root, attachToRoot, component);
  }

  /**
   * Inflates detached, because the overload it reaches passes a null root and attachToRoot false,
   * so the caller must add the returned binding's root view itself.
   */
  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below assumes the view came
   * from R.layout.activity_voucher.
   */
  public static ActivityVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoucherBinding)bind(component, view, R.layout.activity_voucher);
  }
}
