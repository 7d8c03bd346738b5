/*
 * Finds the views of this layout and hands them to the abstract binding; the binding has no
 * variables or expressions, so nothing is ever written to those views. A static table maps view
 * ids to slots in the array that mapBindings fills from the root, and the private constructor
 * casts each slot into the matching parent field, clears the root's tag, records the binding on
 * the root and marks itself dirty. The remaining overrides only set, report and clear that dirty
 * state.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class TransferApplicationFormInitiateSubmissionFragmentBindingImpl extends TransferApplicationFormInitiateSubmissionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the bindings array: tv_amount goes to slot 3, which the
        // constructor reads back as tvAmount. Slot 0 is the root, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_reasons_borrowing, 1);
        sViewsWithIds.put(R.id.tv_reasons_borrowing_value, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_amount_value, 4);
        sViewsWithIds.put(R.id.tv_remark, 5);
        sViewsWithIds.put(R.id.tv_remark_value, 6);
        sViewsWithIds.put(R.id.rl_collection_account, 7);
        sViewsWithIds.put(R.id.tv_collection_account, 8);
        sViewsWithIds.put(R.id.tv_collection_account_value, 9);
        sViewsWithIds.put(R.id.tv_account_no, 10);
        sViewsWithIds.put(R.id.tv_account_no_value, 11);
        sViewsWithIds.put(R.id.rl_applicant, 12);
        sViewsWithIds.put(R.id.tv_applicant, 13);
        sViewsWithIds.put(R.id.tv_applicant_value, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.LLyout, 16);
        sViewsWithIds.put(R.id.tv_save, 17);
        sViewsWithIds.put(R.id.tv_submit, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TransferApplicationFormInitiateSubmissionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: index 0 for the root plus indices 1 to 18 from sViewsWithIds; the count must
        // stay one above the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TransferApplicationFormInitiateSubmissionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so LLyout comes first
        // from slot 16; editing the table or this list alone puts the wrong view in a field or
        // fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root was located by, leaving the tag free for the app.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later DataBindingUtil lookups on that view
        // return it.
        setRootTag(root);
        // Starting dirty makes hasPendingBindings report true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because a full invalidation is the only reason this
                // binding rebinds.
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
        // No variables are stored, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is what lets hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll overwrites this with 0x1 once the
     * parent constructor has returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
