/*
 * Binds the reimbursement submission layout's views to fields, and binds no variables. The static
 * id table gives each of 30 view ids a slot from 1 to 30. The public constructor has mapBindings
 * fill a 31-slot array, and the private constructor casts each slot into the superclass
 * constructor, which keeps the references. After that only the dirty flag changes: the
 * constructor's invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the object's lock.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

@SuppressWarnings("unused")
public class ReimbursementInitiateSubmissionFragmentBindingImpl
        extends ReimbursementInitiateSubmissionFragmentBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, for example R.id.tv_submit to slot 30.
     * A slot number here and the matching cast in the private constructor must change together.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_reimbursement_state, 1);
        sViewsWithIds.put(R.id.ll_reimbursement_view, 2);
        sViewsWithIds.put(R.id.rl_collection_account, 3);
        sViewsWithIds.put(R.id.tv_collection_account, 4);
        sViewsWithIds.put(R.id.tv_collection_account_value, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
        sViewsWithIds.put(R.id.tv_collection_account_type, 7);
        sViewsWithIds.put(R.id.ll_collection_account_number, 8);
        sViewsWithIds.put(R.id.tv_collection_account_number, 9);
        sViewsWithIds.put(R.id.rl_applicant, 10);
        sViewsWithIds.put(R.id.tv_applicant, 11);
        sViewsWithIds.put(R.id.tv_applicant_value, 12);
        sViewsWithIds.put(R.id.tv_reasons_borrowing, 13);
        sViewsWithIds.put(R.id.tv_reasons_borrowing_value, 14);
        sViewsWithIds.put(R.id.tv_remark, 15);
        sViewsWithIds.put(R.id.tv_remark_value, 16);
        sViewsWithIds.put(R.id.tv_amount, 17);
        sViewsWithIds.put(R.id.tv_amount_value, 18);
        sViewsWithIds.put(R.id.tv_mx, 19);
        sViewsWithIds.put(R.id.iv_add_detailed, 20);
        sViewsWithIds.put(R.id.v_line, 21);
        sViewsWithIds.put(R.id.v_detailed_state, 22);
        sViewsWithIds.put(R.id.rl_detailed, 23);
        sViewsWithIds.put(R.id.rv_detailed, 24);
        sViewsWithIds.put(R.id.v_offset_loan, 25);
        sViewsWithIds.put(R.id.rl_offset_loan, 26);
        sViewsWithIds.put(R.id.tv_total_written_off, 27);
        sViewsWithIds.put(R.id.LLyout, 28);
        sViewsWithIds.put(R.id.tv_save, 29);
        sViewsWithIds.put(R.id.tv_submit, 30);
    }

    /**
     * Starts at -1 with every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    @SuppressWarnings("unused")
    private long mDirtyFlags = -1L;

    /**
     * The size 31 covers slot 0 plus the highest slot in the id table, 30. A new id at slot 31
     * would need this raised.
     */
    public ReimbursementInitiateSubmissionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order. Each cast
     * must match the view type in the layout, or construction throws ClassCastException. Zero is
     * the local field count, since nothing is observed.
     */
    private ReimbursementInitiateSubmissionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.LinearLayout) bindings[28],
            (android.widget.ImageView) bindings[6],
            (android.widget.ImageView) bindings[20],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[8],
            (android.widget.LinearLayout) bindings[2],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[10],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[3],
            (android.widget.RelativeLayout) bindings[23],
            (android.widget.RelativeLayout) bindings[26],
            (android.widget.LinearLayout) bindings[0],
            (androidx.recyclerview.widget.RecyclerView) bindings[24],
            (android.widget.TextView) bindings[17],
            (android.widget.TextView) bindings[18],
            (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[19],
            (android.widget.TextView) bindings[13],
            (android.widget.EditText) bindings[14],
            (android.widget.TextView) bindings[15],
            (android.widget.EditText) bindings[16],
            (android.widget.TextView) bindings[29],
            (android.widget.TextView) bindings[30],
            (android.widget.TextView) bindings[27],
            (android.widget.ImageView) bindings[22],
            (android.view.View) bindings[21],
            (android.widget.ImageView) bindings[25],
            (android.widget.ImageView) bindings[1]
        );
        // Slot 0 has no entry in the id table, so mapBindings found this view by its tag. The tag
        // is cleared once the field holds the view.
        this.rlView.setTag(null);
        // Tags the root with this binding so later lookups on the root view return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags. That makes
     * hasPendingBindings false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0L; }
    }

    /**
     * The variable is ignored, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock before requestRebind, so the scheduled pass and
        // hasPendingBindings both see it.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for -1 before the first pass and for 1 after invalidateAll. False only once
        // executeBindings has stored 0.
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    /**
     * No observable fields are registered, so returning false means a field change never marks
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
