/*
 * Holds typed references to the views of the activity_weighing_data layout as public final fields,
 * plus one bindable feature-view variable. The constructor assigns each reference exactly as
 * handed in, so the subclass decides which inflated view goes into which field, and the fields
 * never change afterwards. Every inflate and bind overload resolves through the data binding
 * library with the activity_weighing_data layout id, and the overloads without a component pass
 * the library's default one. setBaseFeatureView is abstract; the subclass stores the value in
 * mBaseFeatureView, which getBaseFeatureView returns.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class ActivityWeighingDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  /**
   * Typed as a plain View, so only base View operations such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View barLine;

  /**
   * Also a plain View; showing or hiding it is left to the code holding the binding.
   */
  @NonNull
  public final View emptyView;

  /**
   * An EditText, so typed text is read from this field.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView ivAddLog;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout rLLicenseNumber;

  /**
   * Typed as the external SwipeRecyclerView rather than a plain RecyclerView, so its extra list
   * API is reachable directly from the binding.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Typed as the external SmartRefreshLayout, so refresh listeners and refresh state are set on
   * this field without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlForwardingUnit;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvForwardingUnit;

  @NonNull
  public final TextView tvGeneratePurchaseReceiptDoc;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Bindable and null until the subclass setter stores a value; the subclass click handlers read
   * it when a click arrives.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass watches; every
   * other argument is a view reference stored as given.
   */
  protected ActivityWeighingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart, View barLine, View emptyView,
      EditText etNumber, ImageView iftvBack, ImageView ivAddLog, LinearLayout llSearchLayout,
      RelativeLayout rLLicenseNumber, SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlForwardingUnit, RelativeLayout rlView,
      TextView tvForwardingUnit, TextView tvGeneratePurchaseReceiptDoc, TextView tvLicenseNumber,
      TextView tvSave, TextView tvTabNameEnd, TextView tvTabNameStart, TextView tvTitle,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.barLine = barLine;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.iftvBack = iftvBack;
    this.ivAddLog = ivAddLog;
    this.llSearchLayout = llSearchLayout;
    this.rLLicenseNumber = rLLicenseNumber;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlForwardingUnit = rlForwardingUnit;
    this.rlView = rlView;
    this.tvForwardingUnit = tvForwardingUnit;
    this.tvGeneratePurchaseReceiptDoc = tvGeneratePurchaseReceiptDoc;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvSave = tvSave;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * The subclass implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityWeighingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeighingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_weighing_data, attaches it to root only when attachToRoot is true, and
    // returns the registered binding.
    return ViewDataBinding.<ActivityWeighingDataBinding>inflateInternal(inflater, R.layout.activity_weighing_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeighingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeighingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached from any parent.
    return ViewDataBinding.<ActivityWeighingDataBinding>inflateInternal(inflater, R.layout.activity_weighing_data, null, false, component);
  }

  public static ActivityWeighingDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeighingDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view coming from this layout.
    return (ActivityWeighingDataBinding)bind(component, view, R.layout.activity_weighing_data);
  }
}
