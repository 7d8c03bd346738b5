/*
 * Builds the concrete binding for the card replacement submission form. It locates the twelve
 * views that have ids in the inflated tree, passes them to the parent constructor as typed handles
 * and keeps the root LinearLayout itself. The layout has no variables or observed fields, so after
 * construction the only state is a dirty mask. invalidateAll sets that mask to 0x1, and
 * executeBindings resets it to 0. hasPendingBindings reads the mask under the same lock the
 * writers use.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CardReplacementApplicationFormInitiateSubmissionFragmentBindingImpl extends CardReplacementApplicationFormInitiateSubmissionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_off, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_on, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_card_replacement_time, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_working_condition, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_card_replacement_time_value, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_off, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_on, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reasons_card_replacement_value, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_submit, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_working_condition, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CardReplacementApplicationFormInitiateSubmissionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root plus twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CardReplacementApplicationFormInitiateSubmissionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts below follow the slot numbers in
        // sViewsWithIds, so slot 3 becomes the RecyclerView and slot 9 the EditText. A view of
        // another class at one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises pending work right after construction, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // No variable ids are accepted, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock lets hasPendingBindings report false once
        // this runs; no view property is written here.
        synchronized(this) {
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
