/*
 * Declares the typed view handles for the activity_add_cement_grade_details layout and the static
 * factories that create them. Callers either inflate the layout through one of the inflate
 * overloads or attach to a tree that already exists through bind. Both paths go through
 * ViewDataBinding with this layout's resource id and return the concrete subclass. The featureView
 * variable is declared here, but setting it is left to the subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAddCementGradeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLyout;

  @NonNull
  public final EditText edName;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The binding of an included layout, not a plain view. It has its own dirty state, which the
   * concrete subclass tracks.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass passes in views it has already found and cast. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ActivityAddCementGradeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, EditText edName,
      LayoutBackTitleFeatureBinding includeTitle, TextView tvCancel, TextView tvName,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.edName = edName;
    this.includeTitle = includeTitle;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  /**
   * Abstract so that the subclass can set its dirty flag and request a rebind after storing the
   * value.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityAddCementGradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCementGradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCementGradeDetailsBinding>inflateInternal(inflater, R.layout.activity_add_cement_grade_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to the hierarchy itself.
   */
  @NonNull
  public static ActivityAddCementGradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCementGradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCementGradeDetailsBinding>inflateInternal(inflater, R.layout.activity_add_cement_grade_details, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_add_cement_grade_details. The cast at the
   * end assumes the view came from that layout.
   */
  public static ActivityAddCementGradeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddCementGradeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddCementGradeDetailsBinding)bind(component, view, R.layout.activity_add_cement_grade_details);
  }
}
