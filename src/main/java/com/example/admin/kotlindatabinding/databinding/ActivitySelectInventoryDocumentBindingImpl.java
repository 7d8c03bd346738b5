/*
 * Binds the inventory-document selection layout to typed view fields and tracks rebind state. A
 * static table gives each of eight view ids a slot from 1 to 8 in the array that mapBindings
 * fills. Slot 0 holds the root LinearLayout. The constructor casts each slot and passes the views
 * to the superclass. One dirty-bit word, guarded by synchronized(this), carries the state.
 * setBaseFeatureView and invalidateAll set bits in it and request a rebind, and executeBindings
 * takes a snapshot of the word and clears it.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySelectInventoryDocumentBindingImpl extends ActivitySelectInventoryDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the bindings-array index that the private constructor casts. The two must
        // stay in step: tv_cancel maps to 4 and becomes the TextView at bindings[4].
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iftvBack, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cancel, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_commit, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_end_time, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_start_time, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitle, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySelectInventoryDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: the root in slot 0 plus the eight id slots, 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectInventoryDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable child is registered and onFieldChange has
        // no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root. A later bind
        // on the same view can then find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It leaves only flag 1 (0x2), the
                // full-invalidate bit, and drops the 0x1 baseFeatureView bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any bit remains. For example, after construction the word is
            // 0x2 until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 selects baseFeatureView, the same id sent to notifyPropertyChanged. Any
        // other id returns false, so the caller learns that this layout has no such variable.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // The OR keeps pending bits and adds flag 0 (0x1) for the baseFeatureView change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is copied and zeroed under the lock. A change made after this point sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
