/*
 * Gives typed access to the views of the leave_application_form_initiate_submission_fragment
 * layout through 30 public final fields, one per view. Callers get an instance from the static
 * inflate or bind methods. Each of these passes this layout's id to ViewDataBinding and returns
 * the binding the library builds for it. A subclass locates the views and hands them to the
 * protected constructor, which stores each one once. Because the fields are final, a reference
 * read from them stays the same for the life of the binding object.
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

/**
 * Abstract, so only a subclass that supplies the located views can create it; callers hold this
 * type and reach views through its fields.
 */
public abstract class LeaveApplicationFormInitiateSubmissionFragmentBinding extends ViewDataBinding {

    /**
     * Every field below is final and set only in the constructor, so none of them can be swapped
     * after construction.
     */
    @NonNull
    public final LinearLayout LLyout;

    @NonNull
    public final ImageView ivEndAfternoon;

    @NonNull
    public final ImageView ivEndMorning;

    @NonNull
    public final ImageView ivStartAfternoon;

    @NonNull
    public final ImageView ivStartMorning;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayoutCompat rlEndTime;

    @NonNull
    public final RelativeLayout rlEndTimeState;

    @NonNull
    public final LinearLayoutCompat rlLeaveType;

    @NonNull
    public final LinearLayoutCompat rlStartTime;

    @NonNull
    public final RelativeLayout rlStartTimeState;

    @NonNull
    public final TextView tvEndAfternoon;

    @NonNull
    public final TextView tvEndMorning;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvEndTimeState;

    @NonNull
    public final TextView tvEndTimeValue;

    @NonNull
    public final TextView tvHours;

    /**
     * An EditText rather than a TextView, so text can be typed into it; the subclass must cast the
     * matching view to EditText.
     */
    @NonNull
    public final EditText tvHoursValue;

    @NonNull
    public final TextView tvLeaveType;

    @NonNull
    public final TextView tvLeaveTypeValue;

    /**
     * Also an EditText, so it accepts typed input, unlike the TextView fields around it.
     */
    @NonNull
    public final EditText tvReasonsLeaveValue;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvStartAfternoon;

    @NonNull
    public final TextView tvStartMorning;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvStartTimeState;

    @NonNull
    public final TextView tvStartTimeValue;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final View vEndTimeState;

    @NonNull
    public final View vStartTimeState;

    /**
     * Views arrive already found, in this exact parameter order; _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass watches.
     */
    protected LeaveApplicationFormInitiateSubmissionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout LLyout, ImageView ivEndAfternoon, ImageView ivEndMorning, ImageView ivStartAfternoon,
        ImageView ivStartMorning, RecyclerView recyclerView, LinearLayoutCompat rlEndTime,
        RelativeLayout rlEndTimeState, LinearLayoutCompat rlLeaveType, LinearLayoutCompat rlStartTime,
        RelativeLayout rlStartTimeState, TextView tvEndAfternoon, TextView tvEndMorning, TextView tvEndTime,
        TextView tvEndTimeState, TextView tvEndTimeValue, TextView tvHours, EditText tvHoursValue,
        TextView tvLeaveType, TextView tvLeaveTypeValue, EditText tvReasonsLeaveValue, TextView tvSave,
        TextView tvStartAfternoon, TextView tvStartMorning, TextView tvStartTime, TextView tvStartTimeState,
        TextView tvStartTimeValue, TextView tvSubmit, View vEndTimeState, View vStartTimeState) {
        // super must run first so ViewDataBinding records the component and root before any view
        // field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.LLyout = LLyout;
        this.ivEndAfternoon = ivEndAfternoon;
        this.ivEndMorning = ivEndMorning;
        this.ivStartAfternoon = ivStartAfternoon;
        this.ivStartMorning = ivStartMorning;
        this.recyclerView = recyclerView;
        this.rlEndTime = rlEndTime;
        this.rlEndTimeState = rlEndTimeState;
        this.rlLeaveType = rlLeaveType;
        this.rlStartTime = rlStartTime;
        this.rlStartTimeState = rlStartTimeState;
        this.tvEndAfternoon = tvEndAfternoon;
        this.tvEndMorning = tvEndMorning;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeState = tvEndTimeState;
        this.tvEndTimeValue = tvEndTimeValue;
        this.tvHours = tvHours;
        this.tvHoursValue = tvHoursValue;
        this.tvLeaveType = tvLeaveType;
        this.tvLeaveTypeValue = tvLeaveTypeValue;
        this.tvReasonsLeaveValue = tvReasonsLeaveValue;
        this.tvSave = tvSave;
        this.tvStartAfternoon = tvStartAfternoon;
        this.tvStartMorning = tvStartMorning;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeState = tvStartTimeState;
        this.tvStartTimeValue = tvStartTimeValue;
        this.tvSubmit = tvSubmit;
        this.vEndTimeState = vEndTimeState;
        this.vStartTimeState = vStartTimeState;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
     * set.
     */
    @NonNull
    public static LeaveApplicationFormInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @Deprecated
    @NonNull
    public static LeaveApplicationFormInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding built for it, typed
        // as this class.
        return ViewDataBinding.<LeaveApplicationFormInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.leave_application_form_initiate_submission_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets its layout parameters only once the caller
     * adds it somewhere.
     */
    @NonNull
    public static LeaveApplicationFormInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LeaveApplicationFormInitiateSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false means the new view tree is not attached to any container here.
        return ViewDataBinding.<LeaveApplicationFormInitiateSubmissionFragmentBinding>inflateInternal(inflater, R.layout.leave_application_form_initiate_submission_fragment, null, false, component);
    }

    /**
     * The view should be the root of a tree inflated from this layout, because the layout id
     * passed on decides which binding is built over it.
     */
    @NonNull
    public static LeaveApplicationFormInitiateSubmissionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LeaveApplicationFormInitiateSubmissionFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type.
        return (LeaveApplicationFormInitiateSubmissionFragmentBinding)bind(component, view, R.layout.leave_application_form_initiate_submission_fragment);
    }
}
