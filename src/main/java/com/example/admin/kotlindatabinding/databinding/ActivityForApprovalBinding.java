/*
 * Declares the typed view handles and the single bindable variable for the activity_for_approval
 * layout; a concrete subclass supplies the views through the protected constructor. Each public
 * field is final and set once from the matching constructor argument, so callers read views
 * directly instead of looking them up by id. The static inflate methods resolve to inflateInternal
 * with this layout's resource, using the default binding component when none is given. The bind
 * methods wrap an already inflated view in the same way. Subclasses store the feature view in
 * mBaseFeatureView, and the getter reads it back.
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

import com.example.admin.kotlindatabinding.R;

public abstract class ActivityForApprovalBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View emptyView1;
  @NonNull
  public final ViewTitleBinding includeTitle;
  @NonNull
  public final RelativeLayout rlIGotIt;
  @NonNull
  public final RelativeLayout rlInitiated;
  @NonNull
  public final RelativeLayout rlOther;
  @NonNull
  public final RelativeLayout rlPending;
  @NonNull
  public final RelativeLayout rlProcessed;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommonlyUsed;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCustom;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNeedDealtWith;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOther;
  @NonNull
  public final TextView tvCommonlyUsedEditTxt;
  @NonNull
  public final TextView tvIGotItNum;
  @NonNull
  public final TextView tvInitiatedNum;
  @NonNull
  public final TextView tvMoreList;
  @NonNull
  public final TextView tvOther;
  @NonNull
  public final TextView tvPendingNum;
  @NonNull
  public final TextView tvProcessedNum;
  @NonNull
  public final android.view.View vB1;
  @NonNull
  public final android.view.View vB2;
  @NonNull
  public final android.view.View vB3;
  @NonNull
  public final android.view.View vB4;
  @NonNull
  public final android.view.View vLine;
  @NonNull
  public final android.view.View viewLine;
  /**
   * Marked bindable so changes can be announced through notifyPropertyChanged; the subclass writes
   * it in setBaseFeatureView.
   */
  @Bindable
  protected com.example.admin.kotlindatabinding.common.base.IBaseFeatureView mBaseFeatureView;

  /**
   * Argument order must match the positional casts in the subclass constructor; swapping two
   * arguments of the same type would compile but bind the wrong widgets.
   */
  protected ActivityForApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View emptyView1, com.example.admin.kotlindatabinding.databinding.ViewTitleBinding includeTitle
      , RelativeLayout rlIGotIt, RelativeLayout rlInitiated, RelativeLayout rlOther
      , RelativeLayout rlPending, RelativeLayout rlProcessed
      , androidx.recyclerview.widget.RecyclerView rvCommonlyUsed
      , androidx.recyclerview.widget.RecyclerView rvCustom
      , androidx.recyclerview.widget.RecyclerView rvNeedDealtWith
      , androidx.recyclerview.widget.RecyclerView rvOther, TextView tvCommonlyUsedEditTxt
      , TextView tvIGotItNum, TextView tvInitiatedNum, TextView tvMoreList
      , TextView tvOther, TextView tvPendingNum, TextView tvProcessedNum
      , android.view.View vB1, android.view.View vB2, android.view.View vB3
      , android.view.View vB4, android.view.View vLine, android.view.View viewLine
      ) {
    // _localFieldCount sizes the parent's table of observed fields; the concrete subclass passes
    // 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView1 = emptyView1;
    this.includeTitle = includeTitle;
    this.rlIGotIt = rlIGotIt;
    this.rlInitiated = rlInitiated;
    this.rlOther = rlOther;
    this.rlPending = rlPending;
    this.rlProcessed = rlProcessed;
    this.rvCommonlyUsed = rvCommonlyUsed;
    this.rvCustom = rvCustom;
    this.rvNeedDealtWith = rvNeedDealtWith;
    this.rvOther = rvOther;
    this.tvCommonlyUsedEditTxt = tvCommonlyUsedEditTxt;
    this.tvIGotItNum = tvIGotItNum;
    this.tvInitiatedNum = tvInitiatedNum;
    this.tvMoreList = tvMoreList;
    this.tvOther = tvOther;
    this.tvPendingNum = tvPendingNum;
    this.tvProcessedNum = tvProcessedNum;
    this.vB1 = vB1;
    this.vB2 = vB2;
    this.vB3 = vB3;
    this.vB4 = vB4;
    this.vLine = vLine;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind rather than updating
   * views at once.
   */
  public abstract void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView);

  @Nullable
  public com.example.admin.kotlindatabinding.common.base.IBaseFeatureView getBaseFeatureView() {
    return mBaseFeatureView;
  }

  @NonNull
  public static ActivityForApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, which gives an
    // inflate with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is not added to root and the caller must attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_for_approval and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<ActivityForApprovalBinding>inflateInternal(inflater, R.layout.activity_for_approval, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityForApprovalBinding>inflateInternal(inflater, R.layout.activity_for_approval, null, false, component);
  }

  public static ActivityForApprovalBinding bind(@NonNull android.view.View view) {
    // Wraps a view already inflated from activity_for_approval, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForApprovalBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast relies on the layout resource producing a binding of this type.
    return (ActivityForApprovalBinding)bind(component, view, R.layout.activity_for_approval);
  }
}
