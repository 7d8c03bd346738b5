/*
 * Declares a binding type for layout R.layout.activity_select_people: typed view fields, the
 * included title binding, one bindable variable baseFeatureView, and static factories.
 * ActivitySelectPeopleBindingImpl passes the resolved views to the protected constructor and
 * implements the setter. Every factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, and the default component is used unless one is passed.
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

public abstract class ActivitySelectPeopleBinding extends ViewDataBinding {
  /**
   * Filled from the view under R.id.LLyout.
   */
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView iftvBack;

  /**
   * A child binding for the title include, not a view; rebinding this binding pushes
   * baseFeatureView into it.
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
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvVoice;

  /**
   * Set only through setBaseFeatureView, and null until then; the click handlers and rebinds read
   * it.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Stores each argument unchanged; _localFieldCount is the number of fields the subclass
   * observes.
   */
  protected ActivitySelectPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLyout, EditText edContent, ImageView iftvBack, ViewTitleBinding includeTitle,
      LinearLayout llSearchLayout, RecyclerView recyclerView, TextView tvCancel, TextView tvSave,
      TextView tvSubmit, TextView tvTitle, ImageView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.edContent = edContent;
    this.iftvBack = iftvBack;
    this.includeTitle = includeTitle;
    this.llSearchLayout = llSearchLayout;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvVoice = tvVoice;
  }

  /**
   * The subclass marks the value dirty and requests a rebind, so the views pick it up on the next
   * pass.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    // Null until a view has been set.
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivitySelectPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching only if attachToRoot is true, and
    // returns it as this type.
    return ViewDataBinding.<ActivitySelectPeopleBinding>inflateInternal(inflater, R.layout.activity_select_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent: the delegate passes a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the binding from a fresh inflation that is not attached to any parent.
    return ViewDataBinding.<ActivitySelectPeopleBinding>inflateInternal(inflater, R.layout.activity_select_people, null, false, component);
  }

  public static ActivitySelectPeopleBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Bound against this layout id, and the result is cast to this type.
    return (ActivitySelectPeopleBinding)bind(component, view, R.layout.activity_select_people);
  }
}
