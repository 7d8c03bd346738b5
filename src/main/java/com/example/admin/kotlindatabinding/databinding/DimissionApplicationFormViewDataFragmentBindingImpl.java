/*
 * Binds a layout whose root LinearLayout holds ten views with ids, and passes those views to the
 * superclass constructor. The layout declares no binding variables and no observable fields.
 * Construction maps the view tree into an array, casts each slot to its widget type, attaches the
 * binding to the root and marks it dirty, which schedules executeBindings. Flag 0 is the only
 * dirty flag, and executeBindings only reads and clears it, so hasPendingBindings reports true
 * until that clear.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DimissionApplicationFormViewDataFragmentBindingImpl extends DimissionApplicationFormViewDataFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets no include data.
        sIncludes = null;
        // Each id maps to the array slot that mapBindings fills with that view. Slot 0 is reserved
        // for the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_time_end, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_time_start, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.et_number, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_status_view, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_audit_status, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tab_name_end, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tab_name_start, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DimissionApplicationFormViewDataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root plus the ten ids in sViewsWithIds; for example, R.id.et_number
        // lands in bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DimissionApplicationFormViewDataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows slot order, so a view's position here must match its number in
        // sViewsWithIds. The 0 is the count of observed local fields, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is already held at bindings[0], so its tag is cleared.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and setting it makes hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it on this call.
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
        // No variables are declared, so every variableId is rejected and the method returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no local field id matches and a field change
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share the lock used by invalidateAll, so a flag set between
            // them is not lost.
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
