/*
 * Declares the typed view references and the nullable IBaseFeatureView variable for the
 * activity_in_warehousing_details layout, plus static factories that inflate that layout or bind
 * an existing view to it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which takes the component as
 * Object. That twin hands the layout id to ViewDataBinding.inflateInternal or bind. A concrete
 * subclass such as ActivityInWarehousingDetailsBindingImpl supplies the views to the constructor
 * and implements setBaseFeatureView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityInWarehousingDetailsBinding extends ViewDataBinding {
  /**
   * View fields are final and set once by the constructor, from values the subclass casts out of
   * its binding array; the included title layout has no field here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBillData;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBusinessType;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvReverseAudit;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvToExamine;

  /**
   * Written by the subclass's setBaseFeatureView and read back by getBaseFeatureView; null until a
   * value is set.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ActivityInWarehousingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvBillData, TextView tvBillNo, TextView tvBusinessType, TextView tvEditor, TextView tvReverseAudit, TextView tvSupplier, TextView tvToExamine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvBillData = tvBillData;
    this.tvBillNo = tvBillNo;
    this.tvBusinessType = tvBusinessType;
    this.tvEditor = tvEditor;
    this.tvReverseAudit = tvReverseAudit;
    this.tvSupplier = tvSupplier;
    this.tvToExamine = tvToExamine;
  }

  /**
   * In ActivityInWarehousingDetailsBindingImpl this stores the value, marks it dirty, notifies
   * property id 2 and requests a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityInWarehousingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are passed through unchanged, so with attachToRoot false the inflated
   * view is not added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityInWarehousingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInWarehousingDetailsBinding>inflateInternal(inflater, R.layout.activity_in_warehousing_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInWarehousingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInWarehousingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityInWarehousingDetailsBinding>inflateInternal(inflater, R.layout.activity_in_warehousing_details, null, false, component);
  }

  public static ActivityInWarehousingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInWarehousingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding type for the given layout id, so the result is cast to
    // this class.
    return (ActivityInWarehousingDetailsBinding)bind(component, view, R.layout.activity_in_warehousing_details);
  }
}
