/*
 * Gives typed access to the views of the purchase record search layout and to one bindable
 * IBaseFeatureView variable. The static inflate overloads build a new view tree from
 * R.layout.activity_purchase_record_search, and bind wraps a view that already holds that layout.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the component forms. A concrete subclass supplies setBaseFeatureView and must store the value in
 * mBaseFeatureView for the getter to see it.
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

public abstract class ActivityPurchaseRecordSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvScanCode;

  @NonNull
  public final LinearLayout LLConditionalSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFlag1;

  @NonNull
  public final TextView tvFlag2;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots the base class tracks, and each view argument is kept in its field as passed.
   */
  protected ActivityPurchaseRecordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView IvScanCode, LinearLayout LLConditionalSearch, EditText edSearch, RecyclerView recyclerView, TextView tvCancel, TextView tvFlag1, TextView tvFlag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvScanCode = IvScanCode;
    this.LLConditionalSearch = LLConditionalSearch;
    this.edSearch = edSearch;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvFlag1 = tvFlag1;
    this.tvFlag2 = tvFlag2;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    // Returns the value last stored by the subclass setter, or null until one is set.
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityPurchaseRecordSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseRecordSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, so the caller gets back this binding type rather
    // than a bare View.
    return ViewDataBinding.<ActivityPurchaseRecordSearchBinding>inflateInternal(inflater, R.layout.activity_purchase_record_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseRecordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseRecordSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and its layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityPurchaseRecordSearchBinding>inflateInternal(inflater, R.layout.activity_purchase_record_search, null, false, component);
  }

  public static ActivityPurchaseRecordSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseRecordSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding tied to this layout id for an existing view, and the cast holds
    // only if view is the root of that same layout.
    return (ActivityPurchaseRecordSearchBinding)bind(component, view, R.layout.activity_purchase_record_search);
  }
}
