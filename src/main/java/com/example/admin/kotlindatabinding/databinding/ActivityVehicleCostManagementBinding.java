/*
 * Declares the typed view holder for the activity_vehicle_cost_management layout. It holds one
 * final field per view with an id, the included title binding, and a bindable IBaseFeatureView.
 * Every static inflate and bind overload ends in a ViewDataBinding call, which builds the concrete
 * subclass and passes the found views to the protected constructor. The variable setter is
 * abstract, so the subclass can flag it dirty and schedule a rebind. The getter here only returns
 * the last stored value.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public abstract class ActivityVehicleCostManagementBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  @NonNull
  public final View barLine;

  @NonNull
  public final Button btnGenerateVoucher;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  /**
   * Binding of the included title layout rather than a plain View. The subclass registers it as a
   * contained binding and pushes mBaseFeatureView into it on each rebind that needs it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout rLLicenseNumber;

  @NonNull
  public final RelativeLayout rLPouringMethod;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * In the subclass this is the layout root, taken from binding slot 0.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvGeneratePurchaseReceiptDoc;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvPouringMethod;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  /**
   * Null until setBaseFeatureView is called; getBaseFeatureView then returns null.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 1, for includeTitle. The views arrive already cast, so this constructor only stores them.
   */
  protected ActivityVehicleCostManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart, View barLine,
      Button btnGenerateVoucher, View emptyView, EditText etNumber, ViewTitleBinding includeTitle,
      LinearLayout llSearchLayout, RelativeLayout rLLicenseNumber, RelativeLayout rLPouringMethod,
      SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlView,
      TextView tvGeneratePurchaseReceiptDoc, TextView tvLicenseNumber, TextView tvPouringMethod,
      TextView tvTabNameEnd, TextView tvTabNameStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.barLine = barLine;
    this.btnGenerateVoucher = btnGenerateVoucher;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.rLLicenseNumber = rLLicenseNumber;
    this.rLPouringMethod = rLPouringMethod;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlView = rlView;
    this.tvGeneratePurchaseReceiptDoc = tvGeneratePurchaseReceiptDoc;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvPouringMethod = tvPouringMethod;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Null is accepted and is
   * passed on to the title include as null.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityVehicleCostManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleCostManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<ActivityVehicleCostManagementBinding>inflateInternal(inflater, R.layout.activity_vehicle_cost_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleCostManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleCostManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. Parent layout params are therefore not
    // applied, and the caller must add the root view itself.
    return ViewDataBinding.<ActivityVehicleCostManagementBinding>inflateInternal(inflater, R.layout.activity_vehicle_cost_management, null, false, component);
  }

  public static ActivityVehicleCostManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleCostManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the lookup builds the binding for this layout; the view must be
    // the root of that layout for the cast to hold.
    return (ActivityVehicleCostManagementBinding)bind(component, view, R.layout.activity_vehicle_cost_management);
  }
}
