/*
 * Declares the typed view handles and the one bindable variable for the activity_storage_details
 * layout. It also holds static factories that inflate that layout or attach to a view tree that is
 * already inflated. Each factory ends in the data binding library's inflateInternal or bind, which
 * build the concrete subclass. The subclass constructor fills the final view fields.
 * setFeatureView is left abstract here; the subclass stores the variable and schedules a rebind.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * Callers work with this abstract type, while the concrete class returned by inflateInternal or
 * bind keeps the dirty-flag state and the binding steps.
 */
public abstract class ActivityStorageDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor, so these references stay
   * fixed for the life of the binding.
   */
  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCoding;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSummaryMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvWarehouseMsg;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final View vType;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments arrive in the same order as the fields and are stored without checks.
   */
  protected ActivityStorageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iftvBack,
      RecyclerView recyclerView,
      RelativeLayout rlType,
      RecyclerView rvFj,
      TextView tvCenterTitle,
      TextView tvCoding,
      TextView tvManager,
      TextView tvNumber,
      TextView tvPrincipal,
      TextView tvSalesman,
      TextView tvState,
      TextView tvSum,
      TextView tvSummaryMessage,
      TextView tvTime,
      TextView tvTitle,
      TextView tvTypeName,
      TextView tvUnitName,
      TextView tvWarehouseMsg,
      TextView tvWord,
      View vType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftvBack = iftvBack;
    this.recyclerView = recyclerView;
    this.rlType = rlType;
    this.rvFj = rvFj;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCoding = tvCoding;
    this.tvManager = tvManager;
    this.tvNumber = tvNumber;
    this.tvPrincipal = tvPrincipal;
    this.tvSalesman = tvSalesman;
    this.tvState = tvState;
    this.tvSum = tvSum;
    this.tvSummaryMessage = tvSummaryMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.tvUnitName = tvUnitName;
    this.tvWarehouseMsg = tvWarehouseMsg;
    this.tvWord = tvWord;
    this.vType = vType;
  }

  /**
   * The subclass also marks the variable dirty and requests a rebind, so assigning mFeatureView
   * directly would skip both steps.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * getRoot() to a parent itself; with true the inflated view is added to root at once.
   */
  @NonNull
  public static ActivityStorageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityStorageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal build a binding for exactly this layout. component may
    // be null when no default DataBindingComponent is set.
    return ViewDataBinding.<ActivityStorageDetailsBinding>inflateInternal(inflater, R.layout.activity_storage_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityStorageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityStorageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStorageDetailsBinding>inflateInternal(inflater, R.layout.activity_storage_details, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from activity_storage_details by other
   * means.
   */
  @NonNull
  public static ActivityStorageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityStorageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id argument
    // selects which binding class is built for the view.
    return (ActivityStorageDetailsBinding)bind(component, view, R.layout.activity_storage_details);
  }
}
