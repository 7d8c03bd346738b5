/*
 * Holds the views of the other-warehousing editor layout and one bindable feature-view variable,
 * and provides static ways to get an instance. Each inflate or bind call without a component
 * argument fetches DataBindingUtil's default component and passes it to the matching deprecated
 * overload. That overload inflates or binds R.layout.activity_editor_other_warehousing through
 * ViewDataBinding. A concrete subclass fills the view fields through the protected constructor and
 * implements setBaseFeatureView, which writes the field that getBaseFeatureView reads.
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

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityEditorOtherWarehousingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtnSave;

  @NonNull
  public final TextView tvBusinessType;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvSelectShopping;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive already located by the
   * subclass, and because the fields are final they stay fixed for the life of the binding.
   */
  protected ActivityEditorOtherWarehousingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBtnSave, TextView tvBusinessType, TextView tvDepartment, TextView tvSelectShopping, TextView tvSupplier, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtnSave = tvBtnSave;
    this.tvBusinessType = tvBusinessType;
    this.tvDepartment = tvDepartment;
    this.tvSelectShopping = tvSelectShopping;
    this.tvSupplier = tvSupplier;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views at once.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityEditorOtherWarehousingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorOtherWarehousingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root, and
    // root may be null.
    return ViewDataBinding.<ActivityEditorOtherWarehousingBinding>inflateInternal(inflater, R.layout.activity_editor_other_warehousing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditorOtherWarehousingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorOtherWarehousingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached, without parent layout
    // params.
    return ViewDataBinding.<ActivityEditorOtherWarehousingBinding>inflateInternal(inflater, R.layout.activity_editor_other_warehousing, null, false, component);
  }

  public static ActivityEditorOtherWarehousingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorOtherWarehousingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The result is cast to this type, so the view must
    // come from this same layout.
    return (ActivityEditorOtherWarehousingBinding)bind(component, view, R.layout.activity_editor_other_warehousing);
  }
}
