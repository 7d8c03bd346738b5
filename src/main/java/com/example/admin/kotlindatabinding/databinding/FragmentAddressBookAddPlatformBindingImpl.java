/*
 * Wires the add-platform layout to its abstract binding. mapBindings collects the root
 * LinearLayout and the eight views with IDs into an array, and the private constructor casts each
 * slot to the type the parent expects. The layout has no binding variables and no observed fields.
 * Dirty-flag tracking therefore follows one bit, which invalidateAll sets and executeBindings
 * clears without touching any view.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddressBookAddPlatformBindingImpl extends FragmentAddressBookAddPlatformBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID gets its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1, and the size given to mapBindings (9) is the highest slot plus
        // one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.layout_dept, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.layout_user, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recycler_role, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_dept, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_name, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_phone, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_submit, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_user_name, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddressBookAddPlatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookAddPlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters, and each index must
        // match the slot number in sViewsWithIds. If one side changes without the other, views
        // land in the wrong fields or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root is slot 0. Its tag is cleared before setRootTag records this binding on the
        // root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this binding tracks. requestRebind then asks the base class to
        // schedule executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This stays true from construction until
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every variableId is rejected with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there are no observed fields and no
        // change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock that invalidateAll uses, so a
            // request made concurrently is seen either here or on the next pass. With no
            // expressions to apply, the method ends after the reset.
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
