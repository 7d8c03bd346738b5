/*
 * Gives typed access to the views of activity_production_data: a search row with an EditText,
 * several RelativeLayout filter rows with their TextViews, a SmartRefreshLayout, a
 * SwipeRecyclerView, an empty-state view, summary TextViews and a nested title binding. It also
 * holds one bindable feature-view variable. Instances come from inflate, which builds the layout,
 * or from bind, which attaches to a view tree already built from it. Every view field is final and
 * fixed in the constructor. Only mBaseFeatureView changes later, through the abstract
 * setBaseFeatureView.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityProductionDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeStart;

  @NonNull
  public final View barLine;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  /**
   * A nested binding for the title layout, not a View; its variables and rebinding are driven
   * through this binding.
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
  public final RelativeLayout rLSite;

  /**
   * This class only holds the list and refresh containers; it sets no adapter or listener on them.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvGeneratePurchaseReceiptDoc;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvPouringMethod;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTotal;

  /**
   * Read by getBaseFeatureView; storing it and scheduling a rebind are left to the concrete
   * setter.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Arguments are assigned by position, so a caller that swaps two views of the same type, such as
   * two TextViews, would bind the wrong fields with no compile error.
   */
  protected ActivityProductionDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLTimeStart, View barLine, View emptyView, EditText etNumber,
      ViewTitleBinding includeTitle, LinearLayout llSearchLayout, RelativeLayout rLLicenseNumber,
      RelativeLayout rLPouringMethod, RelativeLayout rLSite, SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlView, TextView tvGeneratePurchaseReceiptDoc,
      TextView tvLicenseNumber, TextView tvPouringMethod, TextView tvSite, TextView tvTabNameEnd,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeStart = LLTimeStart;
    this.barLine = barLine;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.rLLicenseNumber = rLLicenseNumber;
    this.rLPouringMethod = rLPouringMethod;
    this.rLSite = rLSite;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlView = rlView;
    this.tvGeneratePurchaseReceiptDoc = tvGeneratePurchaseReceiptDoc;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvPouringMethod = tvPouringMethod;
    this.tvSite = tvSite;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTotal = tvTotal;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityProductionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, or none when it is null.
    return ViewDataBinding.<ActivityProductionDataBinding>inflateInternal(inflater, R.layout.activity_production_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityProductionDataBinding>inflateInternal(inflater, R.layout.activity_production_data, null, false, component);
  }

  public static ActivityProductionDataBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component parameter do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductionDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductionDataBinding)bind(component, view, R.layout.activity_production_data);
  }
}
