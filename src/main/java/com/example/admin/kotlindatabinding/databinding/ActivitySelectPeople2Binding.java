/*
 * Declares the typed view fields, the included title binding and one bindable variable for layout
 * R.layout.activity_select_people2, along with static factories that inflate or bind that layout.
 * ActivitySelectPeople2BindingImpl fills the fields through the protected constructor and
 * implements setBaseFeatureView. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout id, using the default component unless the caller supplies one.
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

public abstract class ActivitySelectPeople2Binding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView iftvBack;

  /**
   * This is a binding of the included title layout, not a view; it receives baseFeatureView when
   * this binding rebinds.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final ImageView ivAddCustomer;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvVoice;

  /**
   * Written by the subclass setter and read during rebinds and click handling; it stays null until
   * a view is set.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Every argument is stored as given; _localFieldCount tells the base class how many observed
   * fields the subclass tracks.
   */
  protected ActivitySelectPeople2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, ImageView iftvBack, ViewTitleBinding includeTitle, ImageView ivAddCustomer,
      LinearLayout llSearchLayout, RecyclerView recyclerView, TextView tvCancel, TextView tvCommit,
      TextView tvSave, TextView tvTitle, ImageView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.iftvBack = iftvBack;
    this.includeTitle = includeTitle;
    this.ivAddCustomer = ivAddCustomer;
    this.llSearchLayout = llSearchLayout;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvVoice = tvVoice;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, so the views
   * change on the next pass and not at once.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    // Returns null until setBaseFeatureView has been called.
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySelectPeople2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers don't need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPeople2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // result typed as this class.
    return ViewDataBinding.<ActivitySelectPeople2Binding>inflateInternal(inflater, R.layout.activity_select_people2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPeople2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the delegate passes a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPeople2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPeople2Binding>inflateInternal(inflater, R.layout.activity_select_people2, null, false, component);
  }

  public static ActivitySelectPeople2Binding bind(@NonNull View view) {
    // Binds a view of this layout that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPeople2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is tied to this layout id, and its result is cast to this type.
    return (ActivitySelectPeople2Binding)bind(component, view, R.layout.activity_select_people2);
  }
}
