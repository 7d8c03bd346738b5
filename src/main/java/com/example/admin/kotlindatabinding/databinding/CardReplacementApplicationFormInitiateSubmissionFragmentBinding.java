/*
 * Declares typed view handles for the card replacement submission form layout, plus the static
 * entry points that inflate the layout or attach to an existing view. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their component-taking twins.
 * Those twins call inflateInternal with the
 * card_replacement_application_form_initiate_submission_fragment layout id. bind works the same
 * way through ViewDataBinding.bind and casts the result. The fields are set once, in the protected
 * constructor, which a subclass calls with the views it has mapped out of the inflated tree.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;

public abstract class CardReplacementApplicationFormInitiateSubmissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivOn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat rlCardReplacementTime;

  @NonNull
  public final LinearLayoutCompat rlWorkingCondition;

  @NonNull
  public final TextView tvCardReplacementTimeValue;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOn;

  /**
   * This is the only EditText among these handles, so it is the one whose text can be typed and
   * read back; the other text handles are TextView.
   */
  @NonNull
  public final EditText tvReasonsCardReplacementValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Held as a plain View, so callers get only View methods, such as visibility, without a cast.
   */
  @NonNull
  public final View vWorkingCondition;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views. Swapping
   * two of the same type, for example ivOff and ivOn, or tvSave and tvSubmit, would still compile
   * but would wire each field to the other's view.
   */
  protected CardReplacementApplicationFormInitiateSubmissionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOff,
      ImageView ivOn,
      RecyclerView recyclerView,
      LinearLayoutCompat rlCardReplacementTime,
      LinearLayoutCompat rlWorkingCondition,
      TextView tvCardReplacementTimeValue,
      TextView tvOff,
      TextView tvOn,
      EditText tvReasonsCardReplacementValue,
      TextView tvSave,
      TextView tvSubmit,
      View vWorkingCondition) {
    // _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOff = ivOff;
    this.ivOn = ivOn;
    this.recyclerView = recyclerView;
    this.rlCardReplacementTime = rlCardReplacementTime;
    this.rlWorkingCondition = rlWorkingCondition;
    this.tvCardReplacementTimeValue = tvCardReplacementTimeValue;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
    this.tvReasonsCardReplacementValue = tvReasonsCardReplacementValue;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.vWorkingCondition = vWorkingCondition;
  }

  @NonNull
  public static CardReplacementApplicationFormInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static CardReplacementApplicationFormInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, a non-null
    // root only supplies layout params.
    return ViewDataBinding.<CardReplacementApplicationFormInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.card_replacement_application_form_initiate_submission_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CardReplacementApplicationFormInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #inflate(LayoutInflater)}
   * without worrying about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static CardReplacementApplicationFormInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no container layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<CardReplacementApplicationFormInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.card_replacement_application_form_initiate_submission_fragment, null, false, component);
  }

  @NonNull
  public static CardReplacementApplicationFormInitiateSubmissionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps can call {@link #bind(View)} without worrying
   * about the type of the parameter.
   */
  @Deprecated
  @NonNull
  public static CardReplacementApplicationFormInitiateSubmissionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's tree coming from this layout, because the binding returned is
    // chosen by the layout id passed here.
    return (CardReplacementApplicationFormInitiateSubmissionFragmentBinding)bind(component, view, R.layout.card_replacement_application_form_initiate_submission_fragment);
  }
}
