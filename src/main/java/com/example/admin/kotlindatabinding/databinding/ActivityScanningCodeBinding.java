/*
 * Declares the typed binding for the activity_scanning_code layout: eight non-null view references
 * and a bindable baseFeatureView whose setter a subclass supplies. The static inflate overloads
 * create the layout and its binding in one step, while bind attaches a binding to a view that is
 * already inflated. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import me.devilsen.czxing.view.ScanView;

public abstract class ActivityScanningCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edCode;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final LinearLayout lyMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScanView scanView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked; each view
   * argument is stored as passed, so a subclass must keep this parameter order.
   */
  protected ActivityScanningCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCode, ImageView imgConfirm, ImageView imgSwitch, LinearLayout lyMenu,
      RecyclerView recyclerView, ScanView scanView, TextView tvComplete, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.imgConfirm = imgConfirm;
    this.imgSwitch = imgSwitch;
    this.lyMenu = lyMenu;
    this.recyclerView = recyclerView;
    this.scanView = scanView;
    this.tvComplete = tvComplete;
    this.tvTip = tvTip;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityScanningCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params and, only when attachToParent is true, receives the inflated
    // root.
    return ViewDataBinding.<ActivityScanningCodeBinding>inflateInternal(inflater, R.layout.activity_scanning_code, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityScanningCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityScanningCodeBinding>inflateInternal(inflater, R.layout.activity_scanning_code, null, false, component);
  }

  public static ActivityScanningCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanningCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view; the cast assumes the view was inflated
    // from activity_scanning_code.
    return (ActivityScanningCodeBinding)bind(component, view, R.layout.activity_scanning_code);
  }
}
