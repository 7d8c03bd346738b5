/*
 * Declares the typed handle for the activity_sign_in_people layout. It holds a text input, a
 * nested title binding, two RecyclerViews and three TextViews, each set once by the constructor.
 * One bindable variable, mFeatureView, is written through the abstract setFeatureView and read by
 * getFeatureView. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_sign_in_people, using the default component when none is passed.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivitySignInPeopleBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  /**
   * This is a nested binding, not a view. The subclass passes the feature view into it and
   * executes it within its own pass.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOrganizationalStructure;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectMsg;

  /**
   * Stays null until setFeatureView runs. The value is passed to includeTitle as it is, null
   * included.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * _localFieldCount goes to the base class. The subclass passes 1, so the nested title binding
   * can be observed.
   */
  protected ActivitySignInPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edContent, LayoutBackTitleFeatureBinding includeTitle,
      RecyclerView rvList, RecyclerView rvOrganizationalStructure, TextView tvCommit,
      TextView tvSelect, TextView tvSelectMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.includeTitle = includeTitle;
    this.rvList = rvList;
    this.rvOrganizationalStructure = rvOrganizationalStructure;
    this.tvCommit = tvCommit;
    this.tvSelect = tvSelect;
    this.tvSelectMsg = tvSelectMsg;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView FeatureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static ActivitySignInPeopleBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInPeopleBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInPeopleBinding>inflateInternal(inflater, R.layout.activity_sign_in_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ActivitySignInPeopleBinding>inflateInternal(inflater, R.layout.activity_sign_in_people, null, false, component);
  }

  public static ActivitySignInPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from activity_sign_in_people.
    return (ActivitySignInPeopleBinding)bind(component, view, R.layout.activity_sign_in_people);
  }
}
