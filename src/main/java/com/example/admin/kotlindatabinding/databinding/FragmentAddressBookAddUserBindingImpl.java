/*
 * Wires the add-user layout to FragmentAddressBookAddUserBinding. The root LinearLayout and
 * fifteen views with IDs are gathered by mapBindings into one array. The private constructor casts
 * each slot to the parent's field types, in the parent's parameter order. With no variables and no
 * observed fields, the dirty flags carry a single bit: invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings resets it without updating any view.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddressBookAddUserBindingImpl extends FragmentAddressBookAddUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ID table gives each view its array slot, from 1 to 15, with slot 0 held for the
        // root. That is why 16 is passed to mapBindings. Adding a view means extending the table,
        // the array size and the constructor's casts together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.edit_card_number, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.edit_details, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.edit_full_name, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.edit_phone, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.edit_pwd, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.edit_pwd_again, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.edit_user_name, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.layout_area, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.layout_dept, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.layout_sex, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recycler_role, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_address, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_dept, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sex, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_submit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddressBookAddUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor finds the views once through mapBindings. It then hands the
        // filled array to the private constructor, which does the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookAddUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are cast to TextView, not EditText, to match the parent's editPwd and
        // editPwdAgain parameters. Every cast must agree with both the slot table and the parent's
        // parameter types.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the root. Its tag is cleared, and setRootTag then stores this binding on
        // the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the one tracked bit and calling requestRebind asks the base class to run
                // executeBindings later. The lock matches the one executeBindings uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any flag bit is set. That covers the period after construction
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so this returns false for any id and value.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so the switch has no cases and every
        // change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags happen in one locked step, so an invalidation made
            // concurrently is not lost. No expressions follow the reset.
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
