/*
 * Holds the views and variable for the activity_photoshop_history layout. Public final fields
 * reference its views with ids, including a SmartRefreshLayout around a RecyclerView and a
 * RadioGroup with two RadioButtons, and are set once in the constructor. The single bindable
 * variable is a Summary_List_Click, whose setter is abstract and left to the implementation.
 * Static inflate and bind methods build or attach an instance through ViewDataBinding for
 * R.layout.activity_photoshop_history, using DataBindingUtil's default component when none is
 * passed.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Summary_List_Click;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPhotoshopHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RlTips;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshViewContent;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataMsg;

  @NonNull
  public final LinearLayout tvKemu;

  @Bindable
  protected Summary_List_Click mSummaryOnClick;

  protected ActivityPhotoshopHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout RlTips, ImageView ivMsg, RadioButton rbNo,
      RadioButton rbYes, SmartRefreshLayout refreshLayout, RecyclerView refreshViewContent,
      RadioGroup rgStatus, TextView tvData, TextView tvDataMsg, LinearLayout tvKemu) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTips = RlTips;
    this.ivMsg = ivMsg;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.refreshLayout = refreshLayout;
    this.refreshViewContent = refreshViewContent;
    this.rgStatus = rgStatus;
    this.tvData = tvData;
    this.tvDataMsg = tvDataMsg;
    this.tvKemu = tvKemu;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setSummaryOnClick(@Nullable Summary_List_Click SummaryOnClick);

  @Nullable
  public Summary_List_Click getSummaryOnClick() {
    return mSummaryOnClick;
  }

  @NonNull
  public static ActivityPhotoshopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoshopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoshopHistoryBinding>inflateInternal(inflater, R.layout.activity_photoshop_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoshopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoshopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller adds the root view
    // itself.
    return ViewDataBinding.<ActivityPhotoshopHistoryBinding>inflateInternal(inflater, R.layout.activity_photoshop_history, null, false, component);
  }

  @NonNull
  public static ActivityPhotoshopHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoshopHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated activity_photoshop_history layout.
    return (ActivityPhotoshopHistoryBinding)bind(component, view, R.layout.activity_photoshop_history);
  }
}
