/*
 * Holds typed references to the views of the payment order list layout, plus one bindable
 * base-feature-view variable. The static inflate and bind factories pass this layout's resource id
 * to the ViewDataBinding base class, which builds the concrete subclass; that subclass hands each
 * located view into the protected constructor and implements setBaseFeatureView. The list is a
 * SwipeRecyclerView next to a SmartRefreshLayout, and the title is an included layout reached
 * through its own nested binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityPaymentOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLFilter;

  @NonNull
  public final RelativeLayout LLTime;

  @NonNull
  public final View emptyView;

  /**
   * A nested ViewTitleBinding for the included title layout rather than a plain view; its views
   * are reached through it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llCorrespondentUnit;

  @NonNull
  public final RelativeLayout llPaymentNum;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCorrespondentUnit;

  @NonNull
  public final TextView tvDeApproval;

  @NonNull
  public final TextView tvPaymentNum;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvToExamine;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Stores views the subclass has already located; argument order must match the parameters
   * exactly, since several neighbouring ones share a type and a swap would still compile.
   */
  protected ActivityPaymentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLFilter, RelativeLayout LLTime, View emptyView,
      ViewTitleBinding includeTitle, LinearLayout llBottom, RelativeLayout llCorrespondentUnit,
      RelativeLayout llPaymentNum, SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvCorrespondentUnit, TextView tvDeApproval,
      TextView tvPaymentNum, TextView tvTabName, TextView tvToExamine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLFilter = LLFilter;
    this.LLTime = LLTime;
    this.emptyView = emptyView;
    this.includeTitle = includeTitle;
    this.llBottom = llBottom;
    this.llCorrespondentUnit = llCorrespondentUnit;
    this.llPaymentNum = llPaymentNum;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCorrespondentUnit = tvCorrespondentUnit;
    this.tvDeApproval = tvDeApproval;
    this.tvPaymentNum = tvPaymentNum;
    this.tvTabName = tvTabName;
    this.tvToExamine = tvToExamine;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind, not only store the
   * value.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentOrderBinding>inflateInternal(inflater, R.layout.activity_payment_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentOrderBinding>inflateInternal(inflater, R.layout.activity_payment_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below depends on
   * that.
   */
  public static ActivityPaymentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentOrderBinding)bind(component, view, R.layout.activity_payment_order);
  }
}
