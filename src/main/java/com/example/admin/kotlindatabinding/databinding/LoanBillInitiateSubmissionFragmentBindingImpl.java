/*
 * Holds the views of a fragment layout as fields and runs the data-binding cycle with no values to
 * bind. The constructor has mapBindings collect the views into a 24-slot array. It passes 23 of
 * them to the parent constructor and keeps the root LinearLayout itself. invalidateAll then sets a
 * dirty bit and requestRebind schedules executeBindings, which only clears mDirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings share that flag word and touch it only
 * under the binding's own lock.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class LoanBillInitiateSubmissionFragmentBindingImpl extends LoanBillInitiateSubmissionFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the bindings array, from 1
        // (tv_reasons_borrowing) to 23 (tv_submit). Slot 0 has no entry; the constructor reads it
        // as the root LinearLayout.
        sViewsWithIds.put(R.id.tv_reasons_borrowing, 1);
        sViewsWithIds.put(R.id.tv_reasons_borrowing_value, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_amount_value, 4);
        sViewsWithIds.put(R.id.tv_remark, 5);
        sViewsWithIds.put(R.id.tv_remark_value, 6);
        sViewsWithIds.put(R.id.rl_estimated_repayment_date, 7);
        sViewsWithIds.put(R.id.tv_estimated_repayment_date, 8);
        sViewsWithIds.put(R.id.tv_estimated_repayment_date_value, 9);
        sViewsWithIds.put(R.id.rl_collection_account, 10);
        sViewsWithIds.put(R.id.tv_collection_account, 11);
        sViewsWithIds.put(R.id.tv_collection_account_value, 12);
        sViewsWithIds.put(R.id.iv_add, 13);
        sViewsWithIds.put(R.id.tv_collection_account_type, 14);
        sViewsWithIds.put(R.id.ll_collection_account_number, 15);
        sViewsWithIds.put(R.id.tv_collection_account_number, 16);
        sViewsWithIds.put(R.id.rl_applicant, 17);
        sViewsWithIds.put(R.id.tv_applicant, 18);
        sViewsWithIds.put(R.id.tv_applicant_value, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.LLyout, 21);
        sViewsWithIds.put(R.id.tv_save, 22);
        sViewsWithIds.put(R.id.tv_submit, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoanBillInitiateSubmissionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 must be greater than the highest slot in sViewsWithIds, which is 23, so that
        // slots 0 to 23 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LoanBillInitiateSubmissionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent constructor's parameter order, not slot order, starting with
        // bindings[21] (LLyout) and then bindings[13] (iv_add). The leading 0 is the number of
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library used to find the root while mapping.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Comes last, once every field is assigned, because it schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1; any nonzero value
                // means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the scheduled pass clears the 0x1 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, so every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, matching the 0 local fields given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, since no view here takes a bound value; after
            // it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
