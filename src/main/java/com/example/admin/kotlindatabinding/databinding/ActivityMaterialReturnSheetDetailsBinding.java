/*
 * Declares the view fields for the material return sheet details layout, plus the static factories
 * that create such a binding or attach it to a view. Each inflate and bind overload that takes no
 * component fetches DataBindingUtil's default component. It then delegates to its deprecated
 * Object-typed twin, which calls into ViewDataBinding with the layout id
 * activity_material_return_sheet_details. The fields are final and set once in the constructor, so
 * they always refer to the views found when the binding was made.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;

/**
 * The class is abstract so that a concrete subclass supplies the binding logic, while this type
 * fixes the public fields that callers use.
 */
public abstract class ActivityMaterialReturnSheetDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvProcessingOrderNoValue;

  @NonNull
  public final TextView tvRemarksValue;

  @NonNull
  public final TextView tvReturnedByValue;

  @NonNull
  public final TextView tvReturnedMaterialQuantity;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarehousingTypeName;

  @NonNull
  public final TextView tvWarehousingValue;

  /**
   * Subclasses pass views already cast from the binding array. _localFieldCount tells
   * ViewDataBinding how many observable local fields to track.
   */
  protected ActivityMaterialReturnSheetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvAmount,
      TextView tvDocumentType,
      TextView tvProcessingOrderNoValue,
      TextView tvRemarksValue,
      TextView tvReturnedByValue,
      TextView tvReturnedMaterialQuantity,
      TextView tvStatus,
      TextView tvTime,
      TextView tvTitle,
      TextView tvWarehousingTypeName,
      TextView tvWarehousingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvDocumentType = tvDocumentType;
    this.tvProcessingOrderNoValue = tvProcessingOrderNoValue;
    this.tvRemarksValue = tvRemarksValue;
    this.tvReturnedByValue = tvReturnedByValue;
    this.tvReturnedMaterialQuantity = tvReturnedMaterialQuantity;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWarehousingTypeName = tvWarehousingTypeName;
    this.tvWarehousingValue = tvWarehousingValue;
  }

  @NonNull
  public static ActivityMaterialReturnSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used as the parent for layout parameters. When root is null the view is not
    // attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityMaterialReturnSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding tied to
    // its root view.
    return ViewDataBinding.<ActivityMaterialReturnSheetDetailsBinding>inflateInternal(inflater, R.layout.activity_material_return_sheet_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialReturnSheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityMaterialReturnSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached to any view
    // group.
    return ViewDataBinding.<ActivityMaterialReturnSheetDetailsBinding>inflateInternal(inflater, R.layout.activity_material_return_sheet_details, null, false, component);
  }

  @NonNull
  public static ActivityMaterialReturnSheetDetailsBinding bind(@NonNull View view) {
    // view is expected to be the root of an activity_material_return_sheet_details layout. The
    // default component is looked up here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityMaterialReturnSheetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id, so the cast narrows
    // it to this type.
    return (ActivityMaterialReturnSheetDetailsBinding)bind(component, view, R.layout.activity_material_return_sheet_details);
  }
}
