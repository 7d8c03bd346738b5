/*
 * Exposes each view of the activity_bill_lading layout as a typed final field, among them a
 * SmartRefreshLayout, a SwipeRecyclerView and an included ViewTitleBinding. It also holds one
 * bindable value, baseFeatureView, whose setter is left to the implementing class. Instances come
 * from the static inflate and bind methods, which pass DataBindingUtil's default component or a
 * caller-supplied one to ViewDataBinding along with this layout's resource id. The caller then
 * sets the feature view through setBaseFeatureView; here the variable is named baseFeatureView,
 * not featureView.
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

public abstract class ActivityBillLadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLFilter;

  @NonNull
  public final RelativeLayout LLTime;

  @NonNull
  public final RelativeLayout LLTimeEnd;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View emptyView;

  /**
   * The included title here is a ViewTitleBinding. It also exposes setBaseFeatureView, which the
   * implementing class calls with this binding's value.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSupplier;

  @NonNull
  public final TextView tvDeApproval;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvToExamine;

  @NonNull
  public final View vLine;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Views arrive already located in the inflated tree, in this parameter order. _localFieldCount
   * tells ViewDataBinding how many local fields are observed.
   */
  protected ActivityBillLadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LLFilter, RelativeLayout LLTime,
      RelativeLayout LLTimeEnd, View emptyView, ViewTitleBinding includeTitle,
      LinearLayout llBottom, LinearLayout llSearchLayout, SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlSupplier, TextView tvDeApproval,
      TextView tvSupplier, TextView tvTabName, TextView tvTabNameEnd, TextView tvToExamine,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLFilter = LLFilter;
    this.LLTime = LLTime;
    this.LLTimeEnd = LLTimeEnd;
    this.emptyView = emptyView;
    this.includeTitle = includeTitle;
    this.llBottom = llBottom;
    this.llSearchLayout = llSearchLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSupplier = rlSupplier;
    this.tvDeApproval = tvDeApproval;
    this.tvSupplier = tvSupplier;
    this.tvTabName = tvTabName;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvToExamine = tvToExamine;
    this.vLine = vLine;
  }

  /**
   * Implemented to store the value, flag it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * The default component comes from DataBindingUtil and is null unless the app has installed one.
   */
  @NonNull
  public static ActivityBillLadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bill_lading, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBillLadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_bill_lading and returns its binding typed as this class.
    return ViewDataBinding.<ActivityBillLadingBinding>inflateInternal(inflater, R.layout.activity_bill_lading, root, attachToRoot, component);
  }

  /**
   * The result has no parent; the caller must attach the root view itself.
   */
  @NonNull
  public static ActivityBillLadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bill_lading, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBillLadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillLadingBinding>inflateInternal(inflater, R.layout.activity_bill_lading, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_bill_lading tree.
   */
  public static ActivityBillLadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBillLadingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast.
    return (ActivityBillLadingBinding)bind(component, view, R.layout.activity_bill_lading);
  }
}
