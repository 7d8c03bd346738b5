/*
 * Concrete binding for purchase_requisition_initiate_submission_fragment. A static table gives 31
 * view ids the slots 1 to 31, mapBindings fills a 32-entry array from the inflated tree with the
 * root at index 0, and the private constructor casts each slot into the matching field of the
 * abstract parent. There are no variables or observable fields, so invalidateAll only sets one
 * dirty flag and executeBindings only clears it without touching any view. mDirtyFlags is the only
 * mutable state, and every method that reads or writes it does so inside synchronized(this).
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PurchaseRequisitionInitiateSubmissionFragmentBindingImpl extends PurchaseRequisitionInitiateSubmissionFragmentBinding {

    /**
     * Null, so mapBindings handles no included layouts and resolves every view through
     * sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. Each slot must be unique and below the 32 passed to
     * mapBindings, and the constructor reads each slot back by number, so renumbering an entry
     * means changing the matching bindings[] cast too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_order_date, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_order_date, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_order_date_value, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_supplier, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier_value, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_delivery_date, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_delivery_date, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_delivery_date_value, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_buyer, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_buyer, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_buyer_value, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_applicant, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant_value, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_level, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_level_value, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_fj, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_select_purchase_item, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_add_detailed, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_detailed_state, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_show_purchase_item, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sum, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_txt, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark_value, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_submit, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PurchaseRequisitionInitiateSubmissionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: the root at index 0 plus the 31 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * A second constructor lets the array be computed inside this(...) and then read many times,
     * which could not happen in a single constructor before its call to super.
     */
    private PurchaseRequisitionInitiateSubmissionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which matches the empty switch in onFieldChange; the casts
        // follow the parent's parameter order, so slot 29 (LLyout) comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[22]
            );
        // Slot 0 is the root; it has no entry in sViewsWithIds and no field in the parent, so it
        // is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later binding lookup on root returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0 is the only defined flag. The constructor's call replaces the all-ones initial value
     * with 0x1 and then asks ViewDataBinding to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so this long write cannot interleave
        // with the read-and-clear there.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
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
     * No variables exist for this layout, so every variableId is rejected, and false tells the
     * caller that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observed fields are registered, so no localFieldId has a case, and false reports that no
     * rebind is needed.
     */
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
            // Read and zeroed in one synchronized block, so a flag set by invalidateAll between
            // the two steps cannot be lost; no view setters follow because the class binds no
            // expressions.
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
