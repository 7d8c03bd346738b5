/*
 * Holds typed references to the views of the activity_select_people_more layout, plus one bindable
 * IBaseFeatureView variable, and creates instances either by inflating that layout or by binding a
 * view already inflated from it. Each inflate or bind overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That
 * overload hands this layout's id to ViewDataBinding. The constructor only stores the views it is
 * given; a concrete subclass decides which view fills which parameter and how the variable reaches
 * the views.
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

public abstract class ActivitySelectPeopleMoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView iftvBack;

  /**
   * Nested binding for the included title layout, not a plain view; the subclass passes the
   * variable on to it and rebinds it along with this binding.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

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
   * Bindable variable the subclass writes in setBaseFeatureView; it may be null, and click
   * handlers must check for that before calling it.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Parameters arrive in the order the subclass casts them out of its mapped view array;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivitySelectPeopleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, ImageView iftvBack, ViewTitleBinding includeTitle,
      LinearLayout llSearchLayout, RecyclerView recyclerView, TextView tvCancel, TextView tvCommit,
      TextView tvSave, TextView tvTitle, ImageView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.iftvBack = iftvBack;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvVoice = tvVoice;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySelectPeopleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root, and root may be null; the layout
   * id is fixed, so the result always matches this class's fields.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectPeopleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPeopleMoreBinding>inflateInternal(inflater, R.layout.activity_select_people_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPeopleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectPeopleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPeopleMoreBinding>inflateInternal(inflater, R.layout.activity_select_people_more, null, false, component);
  }

  @NonNull
  public static ActivitySelectPeopleMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind call for this layout id to this binding type.
   */
  @Deprecated
  public static ActivitySelectPeopleMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectPeopleMoreBinding)bind(component, view, R.layout.activity_select_people_more);
  }
}
