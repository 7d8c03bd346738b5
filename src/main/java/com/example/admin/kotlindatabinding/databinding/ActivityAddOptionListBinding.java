/*
 * Gives typed access to the views of the activity_add_option_list layout and holds one bindable
 * IBaseFeatureView variable. The static inflate overloads build the view tree from that layout,
 * and the bind overloads wrap a view already inflated from it. Both return this abstract type, and
 * a concrete subclass hands every view to the constructor. The variable can be read here, but only
 * the subclass's setter stores it, so the subclass decides how a new value leads to a rebind.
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

/**
 * Every view field is public, final and assigned once in the constructor, so a caller can keep
 * these references for as long as the binding lives.
 */
public abstract class ActivityAddOptionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView ivAddLog;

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

  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored in the field
   * of the same name, so the order of arguments must match the parameter list.
   */
  protected ActivityAddOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLyout, EditText edContent, ImageView iftvBack, ImageView ivAddLog,
      LinearLayout llSearchLayout, RecyclerView recyclerView, TextView tvCancel, TextView tvSave,
      TextView tvSubmit, TextView tvTitle, ImageView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.edContent = edContent;
    this.iftvBack = iftvBack;
    this.ivAddLog = ivAddLog;
    this.llSearchLayout = llSearchLayout;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvVoice = tvVoice;
  }

  /**
   * Abstract, so the subclass can record the change and schedule a rebind as well as storing the
   * value.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityAddOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_option_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<ActivityAddOptionListBinding>inflateInternal(inflater, R.layout.activity_add_option_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_option_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<ActivityAddOptionListBinding>inflateInternal(inflater, R.layout.activity_add_option_list, null, false, component);
  }

  public static ActivityAddOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddOptionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast holds only when view was
    // inflated from activity_add_option_list.
    return (ActivityAddOptionListBinding)bind(component, view, R.layout.activity_add_option_list);
  }
}
