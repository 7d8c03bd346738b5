/*
 * Declares the typed binding for activity_common_scanning_code. It exposes the scan view and two
 * RelativeLayouts as final fields and holds a bindable feature-view variable. The static inflate
 * and bind methods all resolve to inflateInternal or bind with this layout id. The overloads
 * without a component argument pass the default component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

import me.devilsen.czxing.view.ScanView;

public abstract class ActivityCommonScanningCodeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ryEndScan;

  @NonNull
  public final RelativeLayout ryManualInput;

  @NonNull
  public final ScanView scanView;

  /**
   * Holds the value last given to setBaseFeatureView. Subclasses write it and getBaseFeatureView
   * returns it.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityCommonScanningCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout ryEndScan, RelativeLayout ryManualInput,
      ScanView scanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryEndScan = ryEndScan;
    this.ryManualInput = ryManualInput;
    this.scanView = scanView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Nothing changes on screen
   * until the bindings execute.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityCommonScanningCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonScanningCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout id. The unchecked generic call yields whatever binding class is
    // registered for that layout.
    return ViewDataBinding.<ActivityCommonScanningCodeBinding>inflateInternal(inflater, R.layout.activity_common_scanning_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonScanningCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonScanningCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityCommonScanningCodeBinding>inflateInternal(inflater, R.layout.activity_common_scanning_code, null, false, component);
  }

  @NonNull
  public static ActivityCommonScanningCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonScanningCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast assumes the view's tag matches
    // activity_common_scanning_code.
    return (ActivityCommonScanningCodeBinding)bind(component, view, R.layout.activity_common_scanning_code);
  }
}
