/*
 * Declares the typed binding for the activity_daily_daper_details layout. It holds final
 * references to the layout's views, the nested title binding, and a bindable featureView. Most
 * views come in groups sharing a name suffix: Annex, FinishWork, NeedCoordinateWork, Remark,
 * SentPerson, TomorrowPlan and UnfinishedWork. Each group has at least a RelativeLayout, an
 * ImageView, a TextView and a plain View. The class only exposes these views and sets no content
 * on them. inflate builds the tree from R.layout.activity_daily_daper_details and bind wraps an
 * existing one; both yield a concrete subclass whose constructor assigns every field exactly once.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityDailyDaperDetailsBinding extends ViewDataBinding {
  /**
   * The only EditText here; any text typed into it stays in the view and is not mirrored into a
   * bindable field.
   */
  @NonNull
  public final EditText etCommentData;

  /**
   * Nested binding for the included title layout, typed as LayoutBackTitleFeatureBinding rather
   * than a plain view.
   */
  @NonNull
  public final LayoutBackTitleFeatureBinding includeTitle;

  /**
   * Eight ImageViews. All except ivCommentState share a suffix with one of the RelativeLayouts
   * below.
   */
  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final ImageView ivCommentState;

  @NonNull
  public final ImageView ivFinishWork;

  @NonNull
  public final ImageView ivNeedCoordinateWork;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivSentPerson;

  @NonNull
  public final ImageView ivTomorrowPlan;

  @NonNull
  public final ImageView ivUnfinishedWork;

  /**
   * Three LinearLayouts whose names do not follow the suffix groups used by the RelativeLayouts.
   */
  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout llCommentView;

  @NonNull
  public final LinearLayout llDailyDaper;

  /**
   * Eight RelativeLayouts: one per suffix group plus rlComment.
   */
  @NonNull
  public final RelativeLayout rlAnnex;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlFinishWork;

  @NonNull
  public final RelativeLayout rlNeedCoordinateWork;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlSentPerson;

  @NonNull
  public final RelativeLayout rlTomorrowPlan;

  @NonNull
  public final RelativeLayout rlUnfinishedWork;

  /**
   * RecyclerViews for the Annex, Comment and SentPerson groups. This class sets no adapter or
   * layout manager, so the caller must attach them.
   */
  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvSentPerson;

  /**
   * Eighteen TextViews. Several groups pair a plain view with a matching Data view, such as
   * tvRemark and tvRemarkData, so keep the pairs straight when filling text.
   */
  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentSubmit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetailAfter;

  @NonNull
  public final TextView tvDetailBefore;

  @NonNull
  public final TextView tvFinishWork;

  @NonNull
  public final TextView tvFinishWorkData;

  @NonNull
  public final TextView tvNeedCoordinateWork;

  @NonNull
  public final TextView tvNeedCoordinateWorkData;

  @NonNull
  public final TextView tvNullEnclosure;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkData;

  @NonNull
  public final TextView tvSentPerson;

  @NonNull
  public final TextView tvTomorrowPlan;

  @NonNull
  public final TextView tvTomorrowPlanData;

  @NonNull
  public final TextView tvUnfinishedWork;

  @NonNull
  public final TextView tvUnfinishedWorkData;

  /**
   * Seven plain View references; every name ends in Line except vSentPerson.
   */
  @NonNull
  public final View vAnnexLine;

  @NonNull
  public final View vFinishWorkLine;

  @NonNull
  public final View vNeedCoordinateWorkLine;

  @NonNull
  public final View vRemarkLine;

  /**
   * A plain View, distinct from the TextView tvSentPerson and the RecyclerView rvSentPerson that
   * share its suffix.
   */
  @NonNull
  public final View vSentPerson;

  @NonNull
  public final View vTomorrowPlanLine;

  @NonNull
  public final View vUnfinishedWorkLine;

  /**
   * Backing field for featureView; it is null until the subclass's setFeatureView stores a value,
   * and getFeatureView returns it as is.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Parameters after _localFieldCount follow the fields' alphabetical order. With eighteen
   * TextViews, eight ImageViews, eight RelativeLayouts and seven Views sharing types, a swapped
   * pair still compiles but binds a field to the wrong view.
   */
  protected ActivityDailyDaperDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCommentData, LayoutBackTitleFeatureBinding includeTitle,
      ImageView ivAnnex, ImageView ivCommentState, ImageView ivFinishWork,
      ImageView ivNeedCoordinateWork, ImageView ivRemark, ImageView ivSentPerson,
      ImageView ivTomorrowPlan, ImageView ivUnfinishedWork, LinearLayout layoutComment,
      LinearLayout llCommentView, LinearLayout llDailyDaper, RelativeLayout rlAnnex,
      RelativeLayout rlComment, RelativeLayout rlFinishWork,
      RelativeLayout rlNeedCoordinateWork, RelativeLayout rlRemark, RelativeLayout rlSentPerson,
      RelativeLayout rlTomorrowPlan, RelativeLayout rlUnfinishedWork, RecyclerView rvAnnex,
      RecyclerView rvComment, RecyclerView rvSentPerson, TextView tvAnnex, TextView tvComment,
      TextView tvCommentSubmit, TextView tvCount, TextView tvDetailAfter, TextView tvDetailBefore,
      TextView tvFinishWork, TextView tvFinishWorkData, TextView tvNeedCoordinateWork,
      TextView tvNeedCoordinateWorkData, TextView tvNullEnclosure, TextView tvRemark,
      TextView tvRemarkData, TextView tvSentPerson, TextView tvTomorrowPlan,
      TextView tvTomorrowPlanData, TextView tvUnfinishedWork, TextView tvUnfinishedWorkData,
      View vAnnexLine, View vFinishWorkLine, View vNeedCoordinateWorkLine, View vRemarkLine,
      View vSentPerson, View vTomorrowPlanLine, View vUnfinishedWorkLine) {
    // _localFieldCount tells the base class how many observed fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommentData = etCommentData;
    this.includeTitle = includeTitle;
    this.ivAnnex = ivAnnex;
    this.ivCommentState = ivCommentState;
    this.ivFinishWork = ivFinishWork;
    this.ivNeedCoordinateWork = ivNeedCoordinateWork;
    this.ivRemark = ivRemark;
    this.ivSentPerson = ivSentPerson;
    this.ivTomorrowPlan = ivTomorrowPlan;
    this.ivUnfinishedWork = ivUnfinishedWork;
    this.layoutComment = layoutComment;
    this.llCommentView = llCommentView;
    this.llDailyDaper = llDailyDaper;
    this.rlAnnex = rlAnnex;
    this.rlComment = rlComment;
    this.rlFinishWork = rlFinishWork;
    this.rlNeedCoordinateWork = rlNeedCoordinateWork;
    this.rlRemark = rlRemark;
    this.rlSentPerson = rlSentPerson;
    this.rlTomorrowPlan = rlTomorrowPlan;
    this.rlUnfinishedWork = rlUnfinishedWork;
    this.rvAnnex = rvAnnex;
    this.rvComment = rvComment;
    this.rvSentPerson = rvSentPerson;
    this.tvAnnex = tvAnnex;
    this.tvComment = tvComment;
    this.tvCommentSubmit = tvCommentSubmit;
    this.tvCount = tvCount;
    this.tvDetailAfter = tvDetailAfter;
    this.tvDetailBefore = tvDetailBefore;
    this.tvFinishWork = tvFinishWork;
    this.tvFinishWorkData = tvFinishWorkData;
    this.tvNeedCoordinateWork = tvNeedCoordinateWork;
    this.tvNeedCoordinateWorkData = tvNeedCoordinateWorkData;
    this.tvNullEnclosure = tvNullEnclosure;
    this.tvRemark = tvRemark;
    this.tvRemarkData = tvRemarkData;
    this.tvSentPerson = tvSentPerson;
    this.tvTomorrowPlan = tvTomorrowPlan;
    this.tvTomorrowPlanData = tvTomorrowPlanData;
    this.tvUnfinishedWork = tvUnfinishedWork;
    this.tvUnfinishedWorkData = tvUnfinishedWorkData;
    this.vAnnexLine = vAnnexLine;
    this.vFinishWorkLine = vFinishWorkLine;
    this.vNeedCoordinateWorkLine = vNeedCoordinateWorkLine;
    this.vRemarkLine = vRemarkLine;
    this.vSentPerson = vSentPerson;
    this.vTomorrowPlanLine = vTomorrowPlanLine;
    this.vUnfinishedWorkLine = vUnfinishedWorkLine;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mFeatureView for
   * getFeatureView to return.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Uses the default binding component. With attachToRoot true the views are added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDailyDaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the three-argument inflate delegates here
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityDailyDaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyDaperDetailsBinding>inflateInternal(inflater, R.layout.activity_daily_daper_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityDailyDaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; it passes a null root and false to
   * inflateInternal, so nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ActivityDailyDaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyDaperDetailsBinding>inflateInternal(inflater, R.layout.activity_daily_daper_details, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout, using the default component.
   */
  public static ActivityDailyDaperDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyDaperDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding; it expects a view
    // inflated from activity_daily_daper_details.
    return (ActivityDailyDaperDetailsBinding)bind(component, view, R.layout.activity_daily_daper_details);
  }
}
