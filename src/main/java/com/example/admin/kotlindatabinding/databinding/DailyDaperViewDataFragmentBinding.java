/*
 * Abstract binding for the daily_daper_view_data_fragment layout, exposing sixteen views. These
 * are a search box, four tab rows, three tab labels, a read-status label, three plain Views named
 * for tabs, the refresh container, the swipe list and an empty placeholder. It declares no binding
 * variables. Every inflate and bind factory hands this layout's id to ViewDataBinding, which
 * supplies the concrete subclass that finds the views and calls the constructor.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class DailyDaperViewDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout llTabAll;

  @NonNull
  public final RelativeLayout llTabDrafts;

  @NonNull
  public final RelativeLayout llTabMySend;

  /**
   * llTabRead is the only tab row without a matching v-prefixed View, and its text field is
   * tvReadStatus.
   */
  @NonNull
  public final RelativeLayout llTabRead;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabDrafts;

  @NonNull
  public final TextView tvTabMySend;

  /**
   * These three are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vTabAll;

  @NonNull
  public final View vTabDrafts;

  @NonNull
  public final View vTabMySend;

  /**
   * Parameters follow field-name order. The concrete subclass must pass each view in this exact
   * position, because several share a type and a swap would not fail a cast.
   */
  protected DailyDaperViewDataFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, EditText etNumber, LinearLayout llSearchLayout,
      RelativeLayout llTabAll, RelativeLayout llTabDrafts, RelativeLayout llTabMySend,
      RelativeLayout llTabRead, SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvReadStatus, TextView tvTabAll, TextView tvTabDrafts, TextView tvTabMySend,
      View vTabAll, View vTabDrafts, View vTabMySend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etNumber = etNumber;
    this.llSearchLayout = llSearchLayout;
    this.llTabAll = llTabAll;
    this.llTabDrafts = llTabDrafts;
    this.llTabMySend = llTabMySend;
    this.llTabRead = llTabRead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvReadStatus = tvReadStatus;
    this.tvTabAll = tvTabAll;
    this.tvTabDrafts = tvTabDrafts;
    this.tvTabMySend = tvTabMySend;
    this.vTabAll = vTabAll;
    this.vTabDrafts = vTabDrafts;
    this.vTabMySend = vTabMySend;
  }

  @NonNull
  public static DailyDaperViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params and becomes the parent only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyDaperViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyDaperViewDataFragmentBinding>inflateInternal(inflater, R.layout.daily_daper_view_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DailyDaperViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyDaperViewDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view.
    return ViewDataBinding.<DailyDaperViewDataFragmentBinding>inflateInternal(inflater, R.layout.daily_daper_view_data_fragment, null, false, component);
  }

  public static DailyDaperViewDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyDaperViewDataFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views already inflated from this layout instead of creating new ones.
    return (DailyDaperViewDataFragmentBinding)bind(component, view, R.layout.daily_daper_view_data_fragment);
  }
}
