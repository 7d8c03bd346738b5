/*
 * Concrete binding for the payment application submission layout. It runs one pass over the
 * inflated view tree, using `mapBindings`, and places each id-tagged view into a fixed slot of an
 * array. It then passes the slots to the base constructor in that class's parameter order. No
 * variables or observable fields are bound. As a result, `invalidateAll`, `hasPendingBindings` and
 * `executeBindings` only set, test and clear one dirty-flag word, guarded by `synchronized
 * (this)`. After construction `mDirtyFlags` is `0x1`, so a binding is pending until the scheduled
 * `executeBindings` clears it.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class PaymentApplicationFormInitiateSubmissionFragmentBindingImpl extends PaymentApplicationFormInitiateSubmissionFragmentBinding  {

    /**
     * Null because this layout has no `<include>` tags that need their own nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the `bindings` array built by `mapBindings`. Index 0 is
     * left for the untagged root, so the ids fill indices 1 to 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_payment_reason, 1);
        sViewsWithIds.put(R.id.tv_payment_reason_value, 2);
        sViewsWithIds.put(R.id.tv_amount_payable, 3);
        sViewsWithIds.put(R.id.tv_amount_payable_value, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_amount_value, 6);
        sViewsWithIds.put(R.id.tv_remark, 7);
        sViewsWithIds.put(R.id.tv_remark_value, 8);
        sViewsWithIds.put(R.id.rl_collection_account, 9);
        sViewsWithIds.put(R.id.tv_payee, 10);
        sViewsWithIds.put(R.id.tv_payee_value, 11);
        sViewsWithIds.put(R.id.iv_add, 12);
        sViewsWithIds.put(R.id.llCollectionAccount, 13);
        sViewsWithIds.put(R.id.tv_collection, 14);
        sViewsWithIds.put(R.id.ll_collection_account_number, 15);
        sViewsWithIds.put(R.id.tv_collection_account, 16);
        sViewsWithIds.put(R.id.tv_collection_account_value, 17);
        sViewsWithIds.put(R.id.ll_collection_account_bank, 18);
        sViewsWithIds.put(R.id.tv_bank, 19);
        sViewsWithIds.put(R.id.tv_bank_value, 20);
        sViewsWithIds.put(R.id.ll_collection_account_info, 21);
        sViewsWithIds.put(R.id.tv_bank_deposit, 22);
        sViewsWithIds.put(R.id.tv_bank_deposit_value, 23);
        sViewsWithIds.put(R.id.rl_applicant, 24);
        sViewsWithIds.put(R.id.tv_applicant, 25);
        sViewsWithIds.put(R.id.tv_applicant_value, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.LLyout, 28);
        sViewsWithIds.put(R.id.tv_save, 29);
        sViewsWithIds.put(R.id.tv_submit, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 31 slots are the root at index 0 plus the 30 id entries. If an id is added to the map,
     * this count must grow with it, or the new index falls outside the array.
     */
    public PaymentApplicationFormInitiateSubmissionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each `bindings[n]` index comes from `sViewsWithIds`. For example, `tv_save` maps to 29, and
     * `bindings[29]` becomes `tvSave`, the second-to-last constructor argument.
     */
    private PaymentApplicationFormInitiateSubmissionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the local observable field count, which agrees with `onFieldChange` always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 holds the root `LinearLayout`. Its tag is cleared because the tag was needed only
        // to locate the view during `mapBindings`.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag, so a later lookup on the root view returns this
        // instance instead of creating a second binding.
        setRootTag(root);
        // Runs after the field initializer has set `mDirtyFlags` to all ones. It narrows the flags
        // to `0x1` and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards `mDirtyFlags`, because `invalidateAll` may be called from any thread
        // while `executeBindings` clears the flags on the UI thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules `executeBindings` through `ViewDataBinding` instead of running it immediately,
        // so several invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. The flags start as all ones, become `0x1` in the
            // constructor, and become 0 only after `executeBindings` runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every `variableId` and stores nothing, so a caller cannot tell from the
        // result whether this layout uses the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed-field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags. There are no expressions to evaluate, so a binding pass
        // changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
