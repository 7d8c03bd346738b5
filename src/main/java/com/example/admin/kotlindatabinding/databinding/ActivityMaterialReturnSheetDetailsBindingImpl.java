/*
 * Implements the return sheet details binding, which only maps views: it has no included layouts,
 * no variables and no observed fields. The static table gives each view id a slot in a 13-entry
 * array. The private constructor casts those slots into the inherited fields. The dirty-flag
 * methods still follow the ViewDataBinding protocol, while executeBindings has no values to set.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMaterialReturnSheetDetailsBindingImpl extends ActivityMaterialReturnSheetDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes are mapped. Slot 0 is the root, and slots 1 to 12 come from sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_amount, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_document_type, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_processing_order_no_value, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remarks_value, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_returned_by_value, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_returned_material_quantity, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_status, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitle, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehousing_type_name, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehousing_value, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMaterialReturnSheetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialReturnSheetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag once the views are mapped. setRootTag then records this
        // binding on root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1, so hasPendingBindings reports true until executeBindings clears
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variables exist, so every id is rejected and false is returned without reading variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    /**
     * There is no include and no observed field, so the owner only goes to the base class.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No fields are observed, so any call falls through and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock is what marks the binding as up to date. No
     * view values are set here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
