/*
 * Abstract binding for the custom_document_initiate_submission_fragment layout. It exposes seven
 * of the layout's views as public final fields and has no binding variables. Every inflate and
 * bind factory passes the layout id to ViewDataBinding, which returns the concrete subclass that
 * finds the views and hands them to the constructor here.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public abstract class CustomDocumentInitiateSubmissionFragmentBinding extends ViewDataBinding {
  /**
   * Field names follow the layout's view ids as they stand, so LLyout is the view with id LLyout.
   */
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final LinearLayout llView;

  /**
   * Declared as LinearLayoutCompat, so the layout must use that class for this id or the cast in
   * the subclass fails.
   */
  @NonNull
  public final LinearLayoutCompat rlApplicant;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicantValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The view arguments arrive already resolved from the layout. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected CustomDocumentInitiateSubmissionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, LinearLayout llView,
      LinearLayoutCompat rlApplicant, TextView tvApplicant, TextView tvApplicantValue,
      TextView tvSave, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.llView = llView;
    this.rlApplicant = rlApplicant;
    this.tvApplicant = tvApplicant;
    this.tvApplicantValue = tvApplicantValue;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static CustomDocumentInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. attachToRoot decides whether the inflated root is added to
    // root here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDocumentInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDocumentInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.custom_document_initiate_submission_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDocumentInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDocumentInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller is responsible for adding the returned root view.
    return ViewDataBinding.<CustomDocumentInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.custom_document_initiate_submission_fragment, null, false, component);
  }

  public static CustomDocumentInitiateSubmissionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDocumentInitiateSubmissionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses views already inflated from this layout instead of inflating new ones.
    return (CustomDocumentInitiateSubmissionFragmentBinding)bind(component, view, R.layout.custom_document_initiate_submission_fragment);
  }
}
