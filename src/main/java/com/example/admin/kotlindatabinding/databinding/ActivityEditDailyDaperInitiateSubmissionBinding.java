/*
 * Declares typed references to every view in the activity_edit_daily_daper_initiate_submission
 * layout, the included title-bar binding, and a bindable IBaseFeatureView. The static inflate and
 * bind overloads pass the layout id to ViewDataBinding, which builds or attaches the tree and
 * returns the concrete subclass. That subclass casts each mapped view and hands it to the
 * protected constructor in parameter order. It also implements setFeatureView, whose stored value
 * is what getFeatureView returns and what the subclass forwards to the title binding when it
 * executes bindings.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityEditDailyDaperInitiateSubmissionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout LLyout;

    /**
     * The five EditText handles receive no bound text from this binding; reading or setting their
     * contents is left to the code holding the binding.
     */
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

    /**
     * A nested binding rather than a View. It owns the title bar's own views and variables, and
     * the subclass forwards mFeatureView into it and flushes its pending bindings with this one.
     */
    @NonNull
    public final LayoutBackTitleFeatureBinding includeTitle;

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
     * Typed as LinearLayoutCompat, unlike the other rl rows, which are RelativeLayout. The
     * subclass cast must match the element in the layout, or construction fails with a
     * ClassCastException.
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
     * This binding sets no adapter or layout manager on rvAnnex or rvSentPerson, so both lists
     * stay empty until the caller supplies them.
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

    /**
     * This binding attaches no click handling to tvSave or tvSubmit; any listener has to be set
     * through these handles.
     */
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

    /**
     * The seven fields from here on are typed only as View, so any widget-specific call needs a
     * cast. vSentPerson is one of them and is a different view from rlSentPerson.
     */
    @NonNull
    public final View vAnnexLine;

    @NonNull
    public final View vFinishWorkLine;

    @NonNull
    public final View vNeedCoordinateWorkLine;

    @NonNull
    public final View vRemarkLine;

    @NonNull
    public final View vSentPerson;

    @NonNull
    public final View vTomorrowPlanLine;

    @NonNull
    public final View vUnfinishedWorkLine;

    /**
     * Read by the subclass when it executes bindings and passed unchanged, including null, into
     * includeTitle.
     */
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * The parameter order must match the subclass's cast order exactly. The subclass passes
     * _localFieldCount 1, covering includeTitle.
     */
    protected ActivityEditDailyDaperInitiateSubmissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout LLyout, EditText etFinishWork,
        EditText etNeedCoordinateWork, EditText etRemark, EditText etTomorrowPlan,
        EditText etUnfinishedWork, LayoutBackTitleFeatureBinding includeTitle, ImageView ivAnnex,
        ImageView ivFinishWork, ImageView ivNeedCoordinateWork, ImageView ivRemark,
        ImageView ivSentPerson, ImageView ivTomorrowPlan, ImageView ivUnfinishedWork,
        RelativeLayout rlAnnex, LinearLayoutCompat rlFinishWork, RelativeLayout rlNeedCoordinateWork,
        RelativeLayout rlRemark, RelativeLayout rlSentPerson, RelativeLayout rlTomorrowPlan,
        RelativeLayout rlUnfinishedWork, RecyclerView rvAnnex, RecyclerView rvSentPerson,
        TextView tvAnnex, TextView tvFinishWork, TextView tvNeedCoordinateWork, TextView tvRemark,
        TextView tvSave, TextView tvSentPerson, TextView tvSubmit, TextView tvTomorrowPlan,
        TextView tvUnfinishedWork, View vAnnexLine, View vFinishWorkLine,
        View vNeedCoordinateWorkLine, View vRemarkLine, View vSentPerson, View vTomorrowPlanLine,
        View vUnfinishedWorkLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLyout = LLyout;
        this.etFinishWork = etFinishWork;
        this.etNeedCoordinateWork = etNeedCoordinateWork;
        this.etRemark = etRemark;
        this.etTomorrowPlan = etTomorrowPlan;
        this.etUnfinishedWork = etUnfinishedWork;
        this.includeTitle = includeTitle;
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
     * The subclass implementation also sets a dirty bit, notifies listeners and requests a rebind;
     * assigning mFeatureView directly would skip all three.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    @NonNull
    public static ActivityEditDailyDaperInitiateSubmissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, then delegates to the overload that names the
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditDailyDaperInitiateSubmissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEditDailyDaperInitiateSubmissionBinding>inflateInternal(inflater, R.layout.activity_edit_daily_daper_initiate_submission, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditDailyDaperInitiateSubmissionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses the default component and inflates unattached, with root null and attachToRoot
        // false; the caller adds the returned root to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditDailyDaperInitiateSubmissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditDailyDaperInitiateSubmissionBinding>inflateInternal(inflater, R.layout.activity_edit_daily_daper_initiate_submission, null, false, component);
    }
    public static ActivityEditDailyDaperInitiateSubmissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditDailyDaperInitiateSubmissionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects a view tree inflated from
        // activity_edit_daily_daper_initiate_submission, the layout id passed here.
        return (ActivityEditDailyDaperInitiateSubmissionBinding)bind(component, view, R.layout.activity_edit_daily_daper_initiate_submission);
    }
}
