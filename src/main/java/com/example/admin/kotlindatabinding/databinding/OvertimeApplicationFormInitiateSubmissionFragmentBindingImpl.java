/*
 * Builds the binding for the overtime submission layout: a static table maps each of sixteen view
 * ids to a slot, mapBindings walks the inflated tree to fill a 17-slot array with the root at slot
 * 0, and the constructor hands slots 1 to 16 to the parent in the order its fields expect. The
 * layout binds no variables and no expressions, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings still runs but only clears its single flag.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OvertimeApplicationFormInitiateSubmissionFragmentBindingImpl extends OvertimeApplicationFormInitiateSubmissionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every view is found by id through the table below.
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 16; slot 0 is left for the root, which mapBindings
        // stores there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_hours, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_end_time, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_overtime_workers, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_start_time, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_submit_time, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_title, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_hours, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_end_time_value, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_hours_value, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_overtime_workers_value, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reasons_card_replacement_value, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_start_time_value, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_submit, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_submit_time_value, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_hours, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public OvertimeApplicationFormInitiateSubmissionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 plus the 16 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OvertimeApplicationFormInitiateSubmissionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n becomes the n-th view argument, matching the parent constructor's parameter
        // order; local field count 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        // The root LinearLayout is kept privately; clearing its tag and then tagging the root with
        // this binding lets the binding be looked up from the root view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag, 0x1, is enough because no variable needs its own change bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected and the value is ignored.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no id matches and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only consumes the flag under the lock; with no expressions, nothing is written to
            // the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
