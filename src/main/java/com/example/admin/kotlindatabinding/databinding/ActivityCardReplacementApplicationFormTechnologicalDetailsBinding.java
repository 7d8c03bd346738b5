/*
 * Gives typed access to each view with an ID in the card-replacement details layout, plus the
 * nested title binding and one bindable variable, the feature view. Callers first get an instance
 * through one of the static inflate or bind factories; each ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource ID, which yields the
 * concrete subclass. After that, setFeatureView stores the variable and schedules a rebind. The
 * views are then read straight from the public final fields.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityCardReplacementApplicationFormTechnologicalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  /**
   * Holds the binding object of the included back-title layout, not a View; the concrete subclass
   * observes it and forwards the feature view to it, so its views are reached through this
   * binding's own fields.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final LinearLayout llReimbursementView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlApplicant;

  @NonNull
  public final RelativeLayout rlSignTitle;

  @NonNull
  public final RelativeLayout rlSignView;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final RecyclerView rvSignView;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicantValue;

  @NonNull
  public final TextView tvBtn0;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvCardReplacementTime;

  @NonNull
  public final TextView tvCardReplacementTimeValue;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvReasonsForCardReplacement;

  @NonNull
  public final TextView tvReasonsForCardReplacementValue;

  @NonNull
  public final TextView tvRecyclerview;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTypeOfWork;

  @NonNull
  public final TextView tvTypeOfWorkValue;

  @NonNull
  public final ImageView vReimbursementState;

  @NonNull
  public final ImageView vSignState;

  @NonNull
  public final View viewLine;

  /**
   * Backing store for the one bindable variable; only the abstract setter writes it, so it stays
   * null until setFeatureView is called.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Receives every view already looked up and cast by the concrete subclass and stores each in the
   * field of the same name; arguments are positional, so a wrong order puts a view of a matching
   * type into the wrong field.
   */
  protected ActivityCardReplacementApplicationFormTechnologicalDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout LLyout, LayoutBackTitleFeatureBinding includeTitle,
      LinearLayout llReimbursementView, RecyclerView recyclerView, RelativeLayout rlApplicant,
      RelativeLayout rlSignTitle, RelativeLayout rlSignView, RelativeLayout rlTime, LinearLayout rlView,
      RecyclerView rvSignView, TextView tvApplicant, TextView tvApplicantValue, TextView tvBtn0,
      TextView tvBtn1, TextView tvBtn2, TextView tvCardReplacementTime, TextView tvCardReplacementTimeValue,
      TextView tvCode, TextView tvReasonsForCardReplacement, TextView tvReasonsForCardReplacementValue,
      TextView tvRecyclerview, TextView tvRemark, TextView tvRemarkValue, TextView tvState, TextView tvTime,
      TextView tvTimeValue, TextView tvTypeOfWork, TextView tvTypeOfWorkValue, ImageView vReimbursementState,
      ImageView vSignState, View viewLine) {
    // The base class needs the binding component, the root view and how many observable fields the
    // subclass watches before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.includeTitle = includeTitle;
    this.llReimbursementView = llReimbursementView;
    this.recyclerView = recyclerView;
    this.rlApplicant = rlApplicant;
    this.rlSignTitle = rlSignTitle;
    this.rlSignView = rlSignView;
    this.rlTime = rlTime;
    this.rlView = rlView;
    this.rvSignView = rvSignView;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvCardReplacementTime = tvCardReplacementTime;
    this.tvCardReplacementTimeValue = tvCardReplacementTimeValue;
    this.tvCode = tvCode;
    this.tvReasonsForCardReplacement = tvReasonsForCardReplacement;
    this.tvReasonsForCardReplacementValue = tvReasonsForCardReplacementValue;
    this.tvRecyclerview = tvRecyclerview;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTypeOfWork = tvTypeOfWork;
    this.tvTypeOfWorkValue = tvTypeOfWorkValue;
    this.vReimbursementState = vReimbursementState;
    this.vSignState = vSignState;
    this.viewLine = viewLine;
  }

  /**
   * The concrete subclass stores the value, marks it dirty and requests a rebind, so the included
   * title picks it up on the next binding pass.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  /**
   * Returns whatever was last set, or null before the first setFeatureView call.
   */
  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Uses the default binding component; with attachToRoot false the given root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityCardReplacementApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the two-argument form, passing this layout's
   * resource ID so inflateInternal returns the matching binding subclass.
   */
  @NonNull
  @Deprecated
  public static ActivityCardReplacementApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityCardReplacementApplicationFormTechnologicalDetailsBinding)ViewDataBinding.<ActivityCardReplacementApplicationFormTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_card_replacement__application_form_technological_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ActivityCardReplacementApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated root is never attached and has no parent
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityCardReplacementApplicationFormTechnologicalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCardReplacementApplicationFormTechnologicalDetailsBinding)ViewDataBinding.<ActivityCardReplacementApplicationFormTechnologicalDetailsBinding>inflateInternal(inflater, R.layout.activity_card_replacement__application_form_technological_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the view must be that layout's root,
   * and the result is not marked non-null.
   */
  public static ActivityCardReplacementApplicationFormTechnologicalDetailsBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardReplacementApplicationFormTechnologicalDetailsBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout ID passed here lets the library check the view and build the right subclass for
    // it.
    return (ActivityCardReplacementApplicationFormTechnologicalDetailsBinding)bind(component, view, R.layout.activity_card_replacement__application_form_technological_details);
  }
}
