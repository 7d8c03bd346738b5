/*
 * Gives typed, final references to the views of the activity_edit_dimission_application_form
 * layout, a nested binding for the included title layout, and one bindable variable, featureView.
 * Every static inflate and bind factory ends in a ViewDataBinding call that carries this layout's
 * id, so the object returned is the concrete subclass that the data binding runtime maps to the
 * layout. That subclass fills all fields once through the protected constructor and implements
 * setFeatureView. Callers then read the fields directly and can never reassign them.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * Abstract because the variable setter and the rebind logic live in the subclass; this class only
 * holds references and factories.
 */
public abstract class ActivityEditDimissionApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * A binding object rather than a View: the title layout's own views are reached through its
   * fields, and its rebinding is driven by the enclosing binding.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat rlDimissionType;

  @NonNull
  public final LinearLayoutCompat rlEndTime;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final EditText tvCompanyValue;

  @NonNull
  public final TextView tvDimissionRemark;

  @NonNull
  public final EditText tvDimissionRemarkValue;

  @NonNull
  public final TextView tvDimissionType;

  @NonNull
  public final TextView tvDimissionTypeValue;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartRemark;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vStartTimeState;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  protected ActivityEditDimissionApplicationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView recyclerView, LinearLayoutCompat rlDimissionType,
      LinearLayoutCompat rlEndTime, TextView tvCompany, EditText tvCompanyValue,
      TextView tvDimissionRemark, EditText tvDimissionRemarkValue, TextView tvDimissionType,
      TextView tvDimissionTypeValue, TextView tvEndTime, TextView tvEndTimeValue, TextView tvSave,
      TextView tvStartRemark, TextView tvStartTime, TextView tvStartTimeValue, TextView tvSubmit,
      View vStartTimeState) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 1,
    // which reserves one slot for includeTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.rlDimissionType = rlDimissionType;
    this.rlEndTime = rlEndTime;
    this.tvCompany = tvCompany;
    this.tvCompanyValue = tvCompanyValue;
    this.tvDimissionRemark = tvDimissionRemark;
    this.tvDimissionRemarkValue = tvDimissionRemarkValue;
    this.tvDimissionType = tvDimissionType;
    this.tvDimissionTypeValue = tvDimissionTypeValue;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvSave = tvSave;
    this.tvStartRemark = tvStartRemark;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvSubmit = tvSubmit;
    this.vStartTimeState = vStartTimeState;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns the last value given to setFeatureView, or null if none was given; reading it
    // schedules no rebind.
    return mFeatureView;
  }

  @NonNull
  public static ActivityEditDimissionApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDimissionApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by resource id; with attachToRoot true the new view tree is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityEditDimissionApplicationFormBinding>inflateInternal(inflater, R.layout.activity_edit_dimission_application_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDimissionApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDimissionApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityEditDimissionApplicationFormBinding>inflateInternal(inflater, R.layout.activity_edit_dimission_application_form, null, false, component);
  }

  public static ActivityEditDimissionApplicationFormBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDimissionApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the base bind call is given that layout id
    // to look it up.
    return (ActivityEditDimissionApplicationFormBinding)bind(component, view, R.layout.activity_edit_dimission_application_form);
  }
}
