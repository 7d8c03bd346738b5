/*
 * Abstract binding for the activity_summary_list layout, holding final references to a
 * RecyclerView and two TextViews plus two @Bindable variables whose setters a subclass must
 * supply. Callers obtain an instance only through the static inflate and bind methods. Each one
 * resolves R.layout.activity_summary_list through ViewDataBinding and returns whichever concrete
 * subclass the data-binding runtime maps to that layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Summary_List_Click;

/**
 * Binding for activity_summary_list: the title bar, the period (tvData, tapped to pick one), its date range and the list.
 */
public abstract class ActivitySummaryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataMsg;

  /**
   * Read by getFeatureView. The subclass setter assigns it, sets a dirty bit and schedules a
   * rebind, so assign it through setFeatureView rather than directly.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Read by the subclass only when tvData is tapped. While it is null, taps do nothing.
   */
  @Bindable
  protected Summary_List_Click mSummaryOnClick;

  /**
   * The subclass passes views it has already resolved from its slot array. _localFieldCount is the
   * number of observed fields it tracks, and the shown implementation passes zero.
   */
  protected ActivitySummaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView refreshView,
      TextView tvData,
      TextView tvDataMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.tvData = tvData;
    this.tvDataMsg = tvDataMsg;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  public abstract void setSummaryOnClick(@Nullable Summary_List_Click summaryOnClick);

  @Nullable
  public Summary_List_Click getSummaryOnClick() {
    return mSummaryOnClick;
  }

  @NonNull
  public static ActivitySummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app has registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. The result is typed as this
    // class, so the layout must map to a subclass of it.
    return ViewDataBinding.<ActivitySummaryListBinding>inflateInternal(inflater, R.layout.activity_summary_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivitySummaryListBinding>inflateInternal(inflater, R.layout.activity_summary_list, null, false, component);
  }

  @NonNull
  public static ActivitySummaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_summary_list layout.
    return (ActivitySummaryListBinding)bind(component, view, R.layout.activity_summary_list);
  }
}
