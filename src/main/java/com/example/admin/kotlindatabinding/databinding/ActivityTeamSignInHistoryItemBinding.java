/*
 * Gives typed access to the views of the team sign-in history layout and holds its one bindable
 * variable, a feature view. Callers get an instance through inflate, which builds the layout from
 * R.layout.activity_team_sign_in_history_item, or through bind, which wraps a view already
 * inflated from it. Both routes use the default binding component when none is passed. The
 * constructor receives every view already looked up, so the public fields stay fixed for the
 * binding's life. A concrete subclass supplies setFeatureView and decides how the variable reaches
 * the views.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that only the subclass decides how a new feature view is pushed into the layout;
 * this class keeps the views and the stored value.
 */
public abstract class ActivityTeamSignInHistoryItemBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, exposed so its own variables can be reached through this
   * object.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  @NonNull
  public final View myEmptyView;

  /**
   * Map widget from the layout; it is handed over as is, so any lifecycle calls it needs are left
   * to the caller.
   */
  @NonNull
  public final MapView myMap;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RecyclerView rvMyHistory;

  @NonNull
  public final TextView tvHistoryList;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvMyMonth;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final CircleImageView userHead;

  /**
   * Last value given to setFeatureView, returned unchanged by getFeatureView.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Each view arrives already cast, so no field needs a lookup later; _localFieldCount goes to the
   * base class, which sizes its tracking of observed fields by it.
   */
  protected ActivityTeamSignInHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBackTitleFeatureBinding includeTitle, View myEmptyView,
      MapView myMap, RelativeLayout rlInfo, RecyclerView rvMyHistory, TextView tvHistoryList,
      TextView tvLog, TextView tvMyMonth, TextView tvNum, TextView tvUsername,
      CircleImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.myEmptyView = myEmptyView;
    this.myMap = myMap;
    this.rlInfo = rlInfo;
    this.rvMyHistory = rvMyHistory;
    this.tvHistoryList = tvHistoryList;
    this.tvLog = tvLog;
    this.tvMyMonth = tvMyMonth;
    this.tvNum = tvNum;
    this.tvUsername = tvUsername;
    this.userHead = userHead;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * With attachToRoot true the new layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityTeamSignInHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the binding component; the shorter inflate overloads end here with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ActivityTeamSignInHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamSignInHistoryItemBinding>inflateInternal(inflater, R.layout.activity_team_sign_in_history_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityTeamSignInHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamSignInHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamSignInHistoryItemBinding>inflateInternal(inflater, R.layout.activity_team_sign_in_history_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityTeamSignInHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamSignInHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type, tying the view to this layout resource.
    return (ActivityTeamSignInHistoryItemBinding)bind(component, view, R.layout.activity_team_sign_in_history_item);
  }
}
