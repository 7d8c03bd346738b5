/*
 * Declares the typed handle for the acceptance-certificate layout: public final references to its
 * fourteen bound views, one of them the nested title binding, plus the bindable feature-view
 * variable. Each inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout's id, and those calls build the concrete subclass. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The setter is abstract so the subclass can mark its
 * dirty flags and schedule a rebind, while the getter only returns the protected field.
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

public abstract class ActivityAcceptanceCertificateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLTimeEnd;

  @NonNull
  public final RelativeLayout LLTimeStart;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  /**
   * This is the binding of the included view_title layout, not a view; its root view sits inside
   * this layout.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout llStatusView;

  /**
   * A RecyclerView subclass from the yanzhenjie recyclerview library.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  /**
   * The pull-to-refresh container from the scwang SmartRefreshLayout library.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The subclass fills this from slot 0, the layout's root view.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvDeApproval;

  @NonNull
  public final TextView tvTabNameEnd;

  @NonNull
  public final TextView tvTabNameStart;

  @NonNull
  public final TextView tvToExamine;

  /**
   * Protected so that the subclass setter can write it directly before scheduling a rebind.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The subclass passes views already cast from its mapped array; this constructor only stores
   * them and performs no lookup.
   */
  protected ActivityAcceptanceCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LLTimeEnd, RelativeLayout LLTimeStart, View emptyView,
      EditText etNumber, ViewTitleBinding includeTitle, LinearLayout llSearchLayout,
      RelativeLayout llStatusView, com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      RelativeLayout rlView, TextView tvDeApproval, TextView tvTabNameEnd, TextView tvTabNameStart,
      TextView tvToExamine) {
    // _localFieldCount is how many objects the binding observes; the subclass passes 1 for
    // includeTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTimeEnd = LLTimeEnd;
    this.LLTimeStart = LLTimeStart;
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.llStatusView = llStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlView = rlView;
    this.tvDeApproval = tvDeApproval;
    this.tvTabNameEnd = tvTabNameEnd;
    this.tvTabNameStart = tvTabNameStart;
    this.tvToExamine = tvToExamine;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    // Returns whatever was last passed to the setter, or null before any call.
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityAcceptanceCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAcceptanceCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAcceptanceCertificateBinding>inflateInternal(inflater, R.layout.activity_acceptance_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcceptanceCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAcceptanceCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached, and no parent layout
    // parameters are applied to it.
    return ViewDataBinding.<ActivityAcceptanceCertificateBinding>inflateInternal(inflater, R.layout.activity_acceptance_certificate, null, false, component);
  }

  @NonNull
  public static ActivityAcceptanceCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAcceptanceCertificateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id choosing this binding class for the view.
    return (ActivityAcceptanceCertificateBinding)bind(component, view, R.layout.activity_acceptance_certificate);
  }
}
