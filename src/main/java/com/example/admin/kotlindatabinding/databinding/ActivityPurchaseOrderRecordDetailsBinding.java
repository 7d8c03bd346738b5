/*
 * Declares the binding for the record details layout: an included title-bar binding, a record list
 * and a bindable feature-view variable. All inflate and bind factories resolve through the library
 * with this layout's resource id and use the default component when none is given. The subclass
 * fills the fields and supplies setFeatureView.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityPurchaseOrderRecordDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title layout; the subclass keeps it in step with this
   * binding.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Starts null, is assigned only through the subclass's setFeatureView and is returned as-is by
   * getFeatureView.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Only stores the references the subclass has already cast.
   */
  protected ActivityPurchaseOrderRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvRecord = rvRecord;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Default-component overload; attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static ActivityPurchaseOrderRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_purchase_order_record_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPurchaseOrderRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and builds the matching binding; component may be null.
    return ViewDataBinding.<ActivityPurchaseOrderRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_purchase_order_record_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseOrderRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_purchase_order_record_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPurchaseOrderRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityPurchaseOrderRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_purchase_order_record_details, null, false, component);
  }

  public static ActivityPurchaseOrderRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPurchaseOrderRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general binding to this type.
    return (ActivityPurchaseOrderRecordDetailsBinding)bind(component, view, R.layout.activity_purchase_order_record_details);
  }
}
