/*
 * Gives callers the binding for the layout_refresh_pull layout: inflate builds the view tree and
 * its binding in one step, while bind wraps a root already inflated from that layout. Both pass
 * the app-wide default binding component, and the class declares no view fields, so the binding
 * exposes only its root.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public abstract class LayoutRefreshPullBinding extends ViewDataBinding {
  protected LayoutRefreshPullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRefreshPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutRefreshPullBinding>inflateInternal(inflater, R.layout.layout_refresh_pull, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRefreshPullBinding bind(@NonNull View view) {
    return (LayoutRefreshPullBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_refresh_pull);
  }
}
