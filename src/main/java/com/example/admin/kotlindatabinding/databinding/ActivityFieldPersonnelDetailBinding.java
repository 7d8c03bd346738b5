/*
 * Abstract binding for activity_field_personnel_detail. It stores the layout's ImageView,
 * RecyclerView and four TextViews and one bindable IBaseFeatureView. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts, which ask ViewDataBinding to build the concrete binding for
 * R.layout.activity_field_personnel_detail. setBaseFeatureView is abstract so the subclass can
 * record the change and schedule a rebind.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityFieldPersonnelDetailBinding extends ViewDataBinding {

  /**
   * iftvBack and tvSave are the two views the shown subclass wires to click handlers; the other
   * views here are only stored and exposed to callers.
   */
  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * The shown subclass never copies this into a view; it reads the field when a click arrives, so
   * changing it needs no listener reset.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  /**
   * The shown subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityFieldPersonnelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iftvBack, RecyclerView recyclerView, TextView tvSave,
      TextView tvTitle, TextView tvUserName, TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftvBack = iftvBack;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvWorkTime = tvWorkTime;
  }

  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityFieldPersonnelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFieldPersonnelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated tree to root.
    return ViewDataBinding.<ActivityFieldPersonnelDetailBinding>inflateInternal(inflater, R.layout.activity_field_personnel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFieldPersonnelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFieldPersonnelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view must be placed by the caller.
    return ViewDataBinding.<ActivityFieldPersonnelDetailBinding>inflateInternal(inflater, R.layout.activity_field_personnel_detail, null, false, component);
  }

  public static ActivityFieldPersonnelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFieldPersonnelDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_field_personnel_detail.
    return (ActivityFieldPersonnelDetailBinding)bind(component, view, R.layout.activity_field_personnel_detail);
  }
}
