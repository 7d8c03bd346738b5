/*
 * Declares the typed handle for a form layout: one final field per view that code needs, the
 * bindable feature view, and static factories that inflate the layout or attach to a view already
 * inflated from it. A concrete subclass fills the fields through the protected constructor and
 * implements setFeatureView; getFeatureView only reads the protected field that setter writes. The
 * factories without a component argument use DataBindingUtil's default component, and all of them
 * pass the same layout resource id.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class ActivityEditCardReplacementApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * Binding of the included title layout, not a view; the concrete subclass forwards the feature
   * view to it.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivOn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlApplicant;

  @NonNull
  public final LinearLayoutCompat rlCardReplacementTime;

  @NonNull
  public final LinearLayoutCompat rlWorkingCondition;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicantValue;

  @NonNull
  public final TextView tvCardReplacementTime;

  @NonNull
  public final TextView tvCardReplacementTimeValue;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOn;

  /**
   * An EditText despite the tv prefix, so the user can type into it.
   */
  @NonNull
  public final EditText tvReasonsCardReplacementValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWorkingCondition;

  @NonNull
  public final View vWorkingCondition;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The order of the
   * view parameters must match the order in which the subclass passes views from its slot array.
   */
  protected ActivityEditCardReplacementApplicationFormBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout,
      LayoutBackTitleFeatureBinding includeTitle, ImageView ivOff, ImageView ivOn,
      RecyclerView recyclerView, RelativeLayout rlApplicant,
      LinearLayoutCompat rlCardReplacementTime, LinearLayoutCompat rlWorkingCondition,
      TextView tvApplicant, TextView tvApplicantValue, TextView tvCardReplacementTime,
      TextView tvCardReplacementTimeValue, TextView tvOff, TextView tvOn,
      EditText tvReasonsCardReplacementValue, TextView tvSave, TextView tvSubmit,
      TextView tvWorkingCondition, View vWorkingCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.ivOff = ivOff;
    this.ivOn = ivOn;
    this.recyclerView = recyclerView;
    this.rlApplicant = rlApplicant;
    this.rlCardReplacementTime = rlCardReplacementTime;
    this.rlWorkingCondition = rlWorkingCondition;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvCardReplacementTime = tvCardReplacementTime;
    this.tvCardReplacementTimeValue = tvCardReplacementTimeValue;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
    this.tvReasonsCardReplacementValue = tvReasonsCardReplacementValue;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvWorkingCondition = tvWorkingCondition;
    this.vWorkingCondition = vWorkingCondition;
  }

  /**
   * Implemented by the subclass, which also marks the value dirty and schedules a rebind.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivityEditCardReplacementApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCardReplacementApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the result is
    // typed as this class by the generic type argument.
    return ViewDataBinding.<ActivityEditCardReplacementApplicationFormBinding>inflateInternal(inflater, R.layout.activity_edit_card_replacement_application_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCardReplacementApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCardReplacementApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEditCardReplacementApplicationFormBinding>inflateInternal(inflater, R.layout.activity_edit_card_replacement_application_form, null, false, component);
  }

  @NonNull
  public static ActivityEditCardReplacementApplicationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCardReplacementApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the layout id tells the library which
    // binding to create for it.
    return (ActivityEditCardReplacementApplicationFormBinding)bind(component, view, R.layout.activity_edit_card_replacement_application_form);
  }
}
