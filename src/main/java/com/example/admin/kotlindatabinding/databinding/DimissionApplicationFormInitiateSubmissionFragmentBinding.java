/*
 * Declares the view references for the dimission application submission form and one bindable
 * variable, mFeatureView, of type IBaseFeatureView. The protected constructor takes the views
 * already resolved by the subclass, whose setFeatureView implementation stores the variable. The
 * static inflate and bind methods pass
 * R.layout.dimission_application_form_initiate_submission_fragment to ViewDataBinding to build the
 * concrete binding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DimissionApplicationFormInitiateSubmissionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLyout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayoutCompat rlDimissionType;
    @NonNull
    public final LinearLayoutCompat rlEndTime;
    @NonNull
    public final TextView tvCompany;
    /**
     * Despite the tv prefix, this is an editable EditText; the same is true of
     * tvDimissionRemarkValue.
     */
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

  /**
   * Parameters are positional and must match the subclass's super call one for one; the variable
   * is not a parameter and starts out null.
   */
  protected DimissionApplicationFormInitiateSubmissionFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout, RecyclerView recyclerView,
      LinearLayoutCompat rlDimissionType, LinearLayoutCompat rlEndTime, TextView tvCompany,
      EditText tvCompanyValue, TextView tvDimissionRemark, EditText tvDimissionRemarkValue,
      TextView tvDimissionType, TextView tvDimissionTypeValue, TextView tvEndTime,
      TextView tvEndTimeValue, TextView tvSave, TextView tvStartRemark, TextView tvStartTime,
      TextView tvStartTimeValue, TextView tvSubmit, View vStartTimeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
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

  /**
   * Subclasses store the value and schedule a rebind so expressions that read it are refreshed.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    // Returns null until setFeatureView has been called.
    return mFeatureView;
  }

  @NonNull
  public static DimissionApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates the layout without a parent and uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DimissionApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached root view with no layout parameters from a parent.
    return ViewDataBinding.<DimissionApplicationFormInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.dimission_application_form_initiate_submission_fragment, null, false, component);
  }

  @NonNull
  public static DimissionApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with a parent and uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DimissionApplicationFormInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DimissionApplicationFormInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.dimission_application_form_initiate_submission_fragment, root, attachToRoot, component);
  }

  public static DimissionApplicationFormInitiateSubmissionFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DimissionApplicationFormInitiateSubmissionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the plain ViewDataBinding returned by the base bind; the view is expected to be the
    // root of this layout.
    return (DimissionApplicationFormInitiateSubmissionFragmentBinding)bind(component, view, R.layout.dimission_application_form_initiate_submission_fragment);
  }
}
