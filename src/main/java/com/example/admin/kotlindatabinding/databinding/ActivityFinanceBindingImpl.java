/*
 * Binds the activity_finance layout: a root LinearLayout with a RecyclerView and a TextView found
 * by id, plus a base-feature-view variable. Setting the variable or invalidating sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * which is how hasPendingBindings returns to false. With no included layouts and no observed
 * fields, onFieldChange never reports a change.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityFinanceBindingImpl extends ActivityFinanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three slots: 0 is the root LinearLayout, 1 the RecyclerView and 2 the TextView.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshView, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFinanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array; the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFinanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed for changes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
                // Bit 0x2 marks a full rebind; here it is the only bit and replaces any earlier
                // ones.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller the variable is not declared here.
        if (com.example.admin.kotlindatabinding.BR.baseFeatureView == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView) {
        this.mBaseFeatureView = baseFeatureView;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed, so hasPendingBindings reports true until the
            // next execution.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.admin.kotlindatabinding.BR.baseFeatureView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every local field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock so a flag set during execution is kept for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
