/*
 * Declares the typed binding for the activity_receivable layout: final fields for ten views in the
 * layout and an observable IBaseFeatureView property whose setter a subclass supplies. Callers get
 * an instance through the static inflate overloads, which inflate the layout, or through bind,
 * which attaches to an already inflated view. Each overload without a component argument forwards
 * DataBindingUtil's default component to its deprecated counterpart.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvalia.filtertab.FilterTabView;

public abstract class ActivityReceivableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLSpecies;

  @NonNull
  public final RelativeLayout RlList;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final LinearLayout lyTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMoney;

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * A subclass hands in every view reference already found in the inflated tree; each is stored
   * once in a final field, so the fields never change for the life of the binding.
   */
  protected ActivityReceivableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLSpecies,
      RelativeLayout RlList,
      CheckBox checkbox,
      EditText etContent,
      FilterTabView ftbFilter,
      LinearLayout lyTotal,
      RecyclerView recyclerView,
      SmartRefreshLayout refresh,
      TextView tvAmount,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLSpecies = LLSpecies;
    this.RlList = RlList;
    this.checkbox = checkbox;
    this.etContent = etContent;
    this.ftbFilter = ftbFilter;
    this.lyTotal = lyTotal;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvAmount = tvAmount;
    this.tvMoney = tvMoney;
  }

  /**
   * Abstract here; the getter below only reads mBaseFeatureView, so storing the value and any
   * rebind are up to the subclass.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityReceivableBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityReceivableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, naming R.layout.activity_receivable so the base class builds
    // the binding for that layout.
    return ViewDataBinding.<ActivityReceivableBinding>inflateInternal(inflater, R.layout.activity_receivable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceivableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityReceivableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to any view group.
    return ViewDataBinding.<ActivityReceivableBinding>inflateInternal(inflater, R.layout.activity_receivable, null, false, component);
  }

  @NonNull
  public static ActivityReceivableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityReceivableBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding for this view and layout id; the cast narrows it to this
    // type.
    return (ActivityReceivableBinding)bind(component, view, R.layout.activity_receivable);
  }
}
