/*
 * Implements the abstract leave-application form binding by locating its views once; it holds no
 * bound variables or expressions. The public constructor calls mapBindings, which walks the root
 * view tree and fills an array of 31 slots. Slot 0 is the root LinearLayout, and slots 1 to 30
 * hold the views whose ids sViewsWithIds maps to them. The private constructor casts each slot
 * into the matching superclass parameter. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and because there is nothing to bind, a rebind only
 * clears it.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class LeaveApplicationFormInitiateSubmissionFragmentBindingImpl extends LeaveApplicationFormInitiateSubmissionFragmentBinding  {

    /**
     * Null, so mapBindings builds no bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root. Each
        // index here must equal the bindings index cast for that field below; for example,
        // R.id.tv_save maps to 29, and bindings[29] becomes tvSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_leave_type, 1);
        sViewsWithIds.put(R.id.tv_leave_type, 2);
        sViewsWithIds.put(R.id.tv_leave_type_value, 3);
        sViewsWithIds.put(R.id.tv_reasons_leave_value, 4);
        sViewsWithIds.put(R.id.rl_start_time, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.tv_start_time_value, 7);
        sViewsWithIds.put(R.id.rl_start_time_state, 8);
        sViewsWithIds.put(R.id.tv_start_time_state, 9);
        sViewsWithIds.put(R.id.iv_start_morning, 10);
        sViewsWithIds.put(R.id.tv_start_morning, 11);
        sViewsWithIds.put(R.id.iv_start_afternoon, 12);
        sViewsWithIds.put(R.id.tv_start_afternoon, 13);
        sViewsWithIds.put(R.id.v_start_time_state, 14);
        sViewsWithIds.put(R.id.rl_end_time, 15);
        sViewsWithIds.put(R.id.tv_end_time, 16);
        sViewsWithIds.put(R.id.tv_end_time_value, 17);
        sViewsWithIds.put(R.id.rl_end_time_state, 18);
        sViewsWithIds.put(R.id.tv_end_time_state, 19);
        sViewsWithIds.put(R.id.iv_end_morning, 20);
        sViewsWithIds.put(R.id.tv_end_morning, 21);
        sViewsWithIds.put(R.id.iv_end_afternoon, 22);
        sViewsWithIds.put(R.id.tv_end_afternoon, 23);
        sViewsWithIds.put(R.id.v_end_time_state, 24);
        sViewsWithIds.put(R.id.tv_hours, 25);
        sViewsWithIds.put(R.id.tv_hours_value, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.LLyout, 28);
        sViewsWithIds.put(R.id.tv_save, 29);
        sViewsWithIds.put(R.id.tv_submit, 30);
    }
    /**
     * The root LinearLayout, kept privately because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LeaveApplicationFormInitiateSubmissionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length, one more than the highest index, 30, so every mapped slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private LeaveApplicationFormInitiateSubmissionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order; the 0 says no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag left from view mapping, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after super, leaving mDirtyFlags all ones; this call sets it to 1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty, and 1 is the only flag here because
                // nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock used by the writes in invalidateAll and
        // executeBindings, so a long value caught halfway through an update is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings return false; no view is updated
        // because no expressions exist.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
