/*
 * Declares the binding for the record child details layout: an included title-bar binding, a
 * record list and a content text view, plus a bindable feature-view variable. The static inflate
 * and bind factories route through the library with this layout's resource id and use the default
 * component when none is passed. The subclass fills the fields and implements setFeatureView.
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

public abstract class ActivityPurchaseOrderRecordChildDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title layout rather than a plain view; the subclass keeps it
   * in step with this binding's variable and lifecycle.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvContent;

  /**
   * Set through setFeatureView; it starts null and getFeatureView reads it back unchanged.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Stores references the subclass has already cast; _localFieldCount counts observable fields,
   * which in the subclass is the included binding.
   */
  protected ActivityPurchaseOrderRecordChildDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RecyclerView rvRecord,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvRecord = rvRecord;
    this.tvContent = tvContent;
  }

  /**
   * The subclass implementation also sets a dirty flag, notifies listeners and requests a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Default-component overload; attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static ActivityPurchaseOrderRecordChildDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_purchase_order_record_child_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPurchaseOrderRecordChildDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by resource id and builds the matching binding; component may be null.
    return ViewDataBinding.<ActivityPurchaseOrderRecordChildDetailsBinding>inflateInternal(inflater, R.layout.activity_purchase_order_record_child_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseOrderRecordChildDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_purchase_order_record_child_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPurchaseOrderRecordChildDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same without a parent: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityPurchaseOrderRecordChildDetailsBinding>inflateInternal(inflater, R.layout.activity_purchase_order_record_child_details, null, false, component);
  }

  public static ActivityPurchaseOrderRecordChildDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPurchaseOrderRecordChildDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general result to this type.
    return (ActivityPurchaseOrderRecordChildDetailsBinding)bind(component, view, R.layout.activity_purchase_order_record_child_details);
  }
}
