/*
 * Holds an EditText, an ImageView and two TextViews of R.layout.view_search_title, plus one
 * bindable IBaseFeatureView variable that the subclass turns into title text and click handling.
 * The constructor fills the view fields; the variable is set later through setBaseFeatureView,
 * whose body lives in the subclass, and read back through getBaseFeatureView. Inflate and bind
 * overloads without a component forward to deprecated twins with DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ViewSearchTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView iftvBack;

  @NonNull
  public final TextView iftvFeature;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass setter can write it; it stays null until a value is set.
   */
  @Bindable
  protected IBaseFeatureView mBaseFeatureView;

  protected ViewSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, ImageView iftvBack, TextView iftvFeature, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract because storing the value must also mark the binding dirty and request a rebind,
   * which the subclass does.
   */
  public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

  /**
   * Returns whatever was last set, or null.
   */
  @Nullable
  public IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ViewSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the root view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding; the type argument only fixes the return type.
    return ViewDataBinding.<ViewSearchTitleBinding>inflateInternal(inflater, R.layout.view_search_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchTitleBinding>inflateInternal(inflater, R.layout.view_search_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_search_title.
   */
  public static ViewSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSearchTitleBinding)bind(component, view, R.layout.view_search_title);
  }
}
