/*
 * Declares the typed view references for the daily paper submission form: the edit fields, icons,
 * rows, divider lines, the two lists, and the save and submit buttons. The protected constructor
 * receives every view already resolved by the subclass, which reads each one from its mapped slot.
 * The static inflate and bind methods are the entry points. Each one passes the layout id
 * R.layout.daily_paper_initiate_submission_fragment to ViewDataBinding, which builds the concrete
 * binding. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;

public abstract class DailyPaperInitiateSubmissionFragmentBinding extends ViewDataBinding {
    /**
     * Filled from slot 36 of the mapped array; the ordering of the fields here does not follow the
     * slot order.
     */
    @NonNull
    public final LinearLayout LLyout;
    @NonNull
    public final EditText etFinishWork;
    @NonNull
    public final EditText etNeedCoordinateWork;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etTomorrowPlan;
    @NonNull
    public final EditText etUnfinishedWork;
    @NonNull
    public final ImageView ivAnnex;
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
    @NonNull
    public final RelativeLayout rlAnnex;
    /**
     * Unlike the other rl* rows, this one is a LinearLayoutCompat, so code that handles the rows
     * alike cannot cast it to RelativeLayout.
     */
    @NonNull
    public final LinearLayoutCompat rlFinishWork;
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
     * Unlike the four text sections, which end in an EditText, the annex and sent-person rows each
     * hold a RecyclerView.
     */
    @NonNull
    public final RecyclerView rvAnnex;
    @NonNull
    public final RecyclerView rvSentPerson;
    @NonNull
    public final TextView tvAnnex;
    @NonNull
    public final TextView tvFinishWork;
    @NonNull
    public final TextView tvNeedCoordinateWork;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSentPerson;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTomorrowPlan;
    @NonNull
    public final TextView tvUnfinishedWork;
    @NonNull
    public final View vAnnexLine;
    @NonNull
    public final View vFinishWorkLine;
    @NonNull
    public final View vNeedCoordinateWorkLine;
    @NonNull
    public final View vRemarkLine;
    /**
     * Despite the missing Line suffix, this comes from the v_sent_person id in the same position
     * as the other divider views.
     */
    @NonNull
    public final View vSentPerson;
    @NonNull
    public final View vTomorrowPlanLine;
    @NonNull
    public final View vUnfinishedWorkLine;
  /**
   * Parameters are positional: DailyPaperInitiateSubmissionFragmentBindingImpl passes its views in
   * exactly this order. Adding, removing or reordering one means changing that super call too, or
   * views land in the wrong fields or fail to cast.
   */
  protected DailyPaperInitiateSubmissionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLyout, EditText etFinishWork,
      EditText etNeedCoordinateWork, EditText etRemark, EditText etTomorrowPlan,
      EditText etUnfinishedWork, ImageView ivAnnex, ImageView ivFinishWork,
      ImageView ivNeedCoordinateWork, ImageView ivRemark, ImageView ivSentPerson,
      ImageView ivTomorrowPlan, ImageView ivUnfinishedWork, RelativeLayout rlAnnex,
      LinearLayoutCompat rlFinishWork, RelativeLayout rlNeedCoordinateWork, RelativeLayout rlRemark,
      RelativeLayout rlSentPerson, RelativeLayout rlTomorrowPlan, RelativeLayout rlUnfinishedWork,
      RecyclerView rvAnnex, RecyclerView rvSentPerson, TextView tvAnnex, TextView tvFinishWork,
      TextView tvNeedCoordinateWork, TextView tvRemark, TextView tvSave, TextView tvSentPerson,
      TextView tvSubmit, TextView tvTomorrowPlan, TextView tvUnfinishedWork, View vAnnexLine,
      View vFinishWorkLine, View vNeedCoordinateWorkLine, View vRemarkLine, View vSentPerson,
      View vTomorrowPlanLine, View vUnfinishedWorkLine) {
    // The superclass must be set up first; it keeps the component, the root and the number of
    // observed fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLyout = LLyout;
    this.etFinishWork = etFinishWork;
    this.etNeedCoordinateWork = etNeedCoordinateWork;
    this.etRemark = etRemark;
    this.etTomorrowPlan = etTomorrowPlan;
    this.etUnfinishedWork = etUnfinishedWork;
    this.ivAnnex = ivAnnex;
    this.ivFinishWork = ivFinishWork;
    this.ivNeedCoordinateWork = ivNeedCoordinateWork;
    this.ivRemark = ivRemark;
    this.ivSentPerson = ivSentPerson;
    this.ivTomorrowPlan = ivTomorrowPlan;
    this.ivUnfinishedWork = ivUnfinishedWork;
    this.rlAnnex = rlAnnex;
    this.rlFinishWork = rlFinishWork;
    this.rlNeedCoordinateWork = rlNeedCoordinateWork;
    this.rlRemark = rlRemark;
    this.rlSentPerson = rlSentPerson;
    this.rlTomorrowPlan = rlTomorrowPlan;
    this.rlUnfinishedWork = rlUnfinishedWork;
    this.rvAnnex = rvAnnex;
    this.rvSentPerson = rvSentPerson;
    this.tvAnnex = tvAnnex;
    this.tvFinishWork = tvFinishWork;
    this.tvNeedCoordinateWork = tvNeedCoordinateWork;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvSentPerson = tvSentPerson;
    this.tvSubmit = tvSubmit;
    this.tvTomorrowPlan = tvTomorrowPlan;
    this.tvUnfinishedWork = tvUnfinishedWork;
    this.vAnnexLine = vAnnexLine;
    this.vFinishWorkLine = vFinishWorkLine;
    this.vNeedCoordinateWorkLine = vNeedCoordinateWorkLine;
    this.vRemarkLine = vRemarkLine;
    this.vSentPerson = vSentPerson;
    this.vTomorrowPlanLine = vTomorrowPlanLine;
    this.vUnfinishedWorkLine = vUnfinishedWorkLine;
  }

  /**
   * Inflates the layout with a parent and uses the default binding component.
   */
  @NonNull
  public static DailyPaperInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyPaperInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<DailyPaperInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.daily_paper_initiate_submission_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DailyPaperInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates the layout without a parent and uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyPaperInitiateSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned view is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<DailyPaperInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.daily_paper_initiate_submission_fragment, null, false, component);
  }

  /**
   * Builds a binding over a view that already exists rather than inflating a new one.
   */
  public static DailyPaperInitiateSubmissionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyPaperInitiateSubmissionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the view is
    // expected to be the root of this same layout.
    return (DailyPaperInitiateSubmissionFragmentBinding)bind(component, view, R.layout.daily_paper_initiate_submission_fragment);
  }
}
