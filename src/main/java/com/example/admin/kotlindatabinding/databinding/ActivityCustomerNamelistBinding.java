/*
 * Declares the typed binding for activity_customer_namelist. It exposes the search field, back and
 * feature controls, the add image, the list, the date text and the title as final view fields. It
 * holds two bindable variables, a feature view and a customer name list click handler, each with
 * an abstract setter and a plain getter. The static inflate and bind overloads all use this one
 * layout id, and the overloads without a component argument pass the default component.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.CustomerNameListClick;

public abstract class ActivityCustomerNamelistBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final TextView iftvFeature;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by setBaseFeatureView. In the layout it supplies the title and handles the back and
   * feature clicks.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Click handler variable for the list screen. It may be null, in which case clicks that use it
   * do nothing.
   */
  @Bindable
  protected CustomerNameListClick mCustomernamelist;

  protected ActivityCustomerNamelistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edContent, ImageView iftvBack, TextView iftvFeature,
      ImageView imgAdd, RecyclerView refreshView, TextView tvData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.imgAdd = imgAdd;
    this.refreshView = refreshView;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations record the value and schedule a rebind. The title text updates on the next
   * binding pass.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  /**
   * Setting this schedules a rebind, but the listener reads the current value when clicked.
   */
  public abstract void setCustomernamelist(@Nullable CustomerNameListClick customernamelist);

  @Nullable
  public CustomerNameListClick getCustomernamelist() {
    return mCustomernamelist;
  }

  @NonNull
  public static ActivityCustomerNamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerNamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id. The returned binding is whatever class is registered for it.
    return ViewDataBinding.<ActivityCustomerNamelistBinding>inflateInternal(inflater, R.layout.activity_customer_namelist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerNamelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerNamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view, so nothing is attached.
    return ViewDataBinding.<ActivityCustomerNamelistBinding>inflateInternal(inflater, R.layout.activity_customer_namelist, null, false, component);
  }

  @NonNull
  public static ActivityCustomerNamelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerNamelistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view. The cast relies on the view being tagged with this layout.
    return (ActivityCustomerNamelistBinding)bind(component, view, R.layout.activity_customer_namelist);
  }
}
