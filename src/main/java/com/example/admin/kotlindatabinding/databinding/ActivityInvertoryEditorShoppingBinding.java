/*
 * Declares the view fields and factories for the inventory editor shopping layout, with a
 * feature-view property whose setter a subclass provides. inflate and bind resolve
 * activity_invertory_editor_shopping and return the concrete binding, and the constructor stores
 * each view reference as it is passed.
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

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityInvertoryEditorShoppingBinding extends ViewDataBinding {
  /**
   * edRemarks and tvNumber are EditText, so both accept input, unlike the TextView fields.
   */
  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final ImageView imgShoping;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordCount;

  /**
   * getBaseFeatureView returns this field; setBaseFeatureView is abstract, so storing into it is
   * left to the implementing class.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * Arguments are matched by position, so a caller that swaps two views of the same type would
   * still compile and fill the wrong fields.
   */
  protected ActivityInvertoryEditorShoppingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edRemarks, ImageView iftvBack, ImageView imgShoping,
      TextView tvBarCode, TextView tvDelete, TextView tvName, TextView tvNo, EditText tvNumber,
      TextView tvSave, TextView tvStock, TextView tvTitle, TextView tvWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRemarks = edRemarks;
    this.iftvBack = iftvBack;
    this.imgShoping = imgShoping;
    this.tvBarCode = tvBarCode;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
    this.tvWordCount = tvWordCount;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityInvertoryEditorShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvertoryEditorShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root as it is inflated; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityInvertoryEditorShoppingBinding>inflateInternal(inflater, R.layout.activity_invertory_editor_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvertoryEditorShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvertoryEditorShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters from a parent until
    // the caller adds it.
    return ViewDataBinding.<ActivityInvertoryEditorShoppingBinding>inflateInternal(inflater, R.layout.activity_invertory_editor_shopping, null, false, component);
  }

  public static ActivityInvertoryEditorShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvertoryEditorShoppingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is activity_invertory_editor_shopping.
    return (ActivityInvertoryEditorShoppingBinding)bind(component, view, R.layout.activity_invertory_editor_shopping);
  }
}
