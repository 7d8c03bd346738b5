/*
 * Declares the typed view fields and the bindable feature-view variable for one activity layout,
 * with factories that inflate or bind R.layout.activity_commercial_mixed_vehicles. The overloads
 * without a component pass DataBindingUtil's default component, and a subclass supplies
 * setBaseFeatureView.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Exposes four views: an empty-state view, the number input, the title include and the list.
 */
public abstract class ActivityCommercialMixedVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Set through the subclass's setter and returned by getBaseFeatureView.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Stores the views as given. _localFieldCount goes to ViewDataBinding to size its table of
   * observed fields.
   */
  protected ActivityCommercialMixedVehiclesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, EditText etNumber, ViewTitleBinding includeTitle,
      SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass is expected to store the value and pass it on to includeTitle.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityCommercialMixedVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommercialMixedVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The cast relies on the layout mapping to a
    // subclass of this type.
    return (ActivityCommercialMixedVehiclesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_commercial_mixed_vehicles, null, false, component);
  }

  @NonNull
  public static ActivityCommercialMixedVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommercialMixedVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return (ActivityCommercialMixedVehiclesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_commercial_mixed_vehicles, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommercialMixedVehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommercialMixedVehiclesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects the binding class to build.
    return (ActivityCommercialMixedVehiclesBinding)bind(component, view, R.layout.activity_commercial_mixed_vehicles);
  }
}
