/*
 * Holds typed references to the activity_purchase_invocie layout: an EditText, several
 * RelativeLayout rows with their TextViews, a SmartRefreshLayout, a SwipeRecyclerView, an empty
 * view and an included title layout. It also holds one bindable IBaseFeatureView for the subclass
 * to use. The constructor stores each view as given. The inflate and bind overloads create or
 * attach the binding, passing DataBindingUtil.getDefaultComponent() when no component is supplied.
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

public abstract class ActivityPurchaseInvocieBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  /**
   * This is the binding of an included layout, not a view; the title's own views are reached
   * through it.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout rLInvoicingStatus;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSupplier;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInvoicing;

  @NonNull
  public final TextView tvInvoicingStatus;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  /**
   * Current feature view, null until setBaseFeatureView is called and read back through
   * getBaseFeatureView.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Views arrive in the same order as the fields. The subclass must pass them in exactly this
   * order and with these types, because each one is stored without any check.
   */
  protected ActivityPurchaseInvocieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart, View emptyView,
      EditText etNumber, ViewTitleBinding includeTitle, LinearLayout llSearchLayout,
      RelativeLayout rLInvoicingStatus, SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlSupplier, LinearLayout rlView,
      TextView tvCancel, TextView tvInvoicing, TextView tvInvoicingStatus, TextView tvSupplier,
      TextView tvTabNameEnd, TextView tvTabNameStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.rLInvoicingStatus = rLInvoicingStatus;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSupplier = rlSupplier;
    this.rlView = rlView;
    this.tvCancel = tvCancel;
    this.tvInvoicing = tvInvoicing;
    this.tvInvoicingStatus = tvInvoicingStatus;
    this.tvSupplier = tvSupplier;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
  }

  /**
   * Abstract so that the subclass can store the value and schedule a rebind.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityPurchaseInvocieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityPurchaseInvocieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_purchase_invocie and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityPurchaseInvocieBinding>inflateInternal(inflater, R.layout.activity_purchase_invocie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseInvocieBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityPurchaseInvocieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view comes back detached.
    return ViewDataBinding.<ActivityPurchaseInvocieBinding>inflateInternal(inflater, R.layout.activity_purchase_invocie, null, false, component);
  }

  public static ActivityPurchaseInvocieBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ActivityPurchaseInvocieBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs the view to come from activity_purchase_invocie.
    return (ActivityPurchaseInvocieBinding)bind(component, view, R.layout.activity_purchase_invocie);
  }
}
