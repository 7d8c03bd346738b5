/*
 * Concrete binding for the loan bill process details layout. It locates every view once by id,
 * keeps a bit set of pending changes, and pushes the featureView variable into the included title
 * binding when a rebind runs. The static tables tell mapBindings which slot of the bindings array
 * each view lands in, and the constructor hands those slots to the parent fields. setFeatureView,
 * invalidateAll and onChangeIncludeTitle set bits in mDirtyFlags; executeBindings takes and clears
 * them under the object lock and decides from them whether the title needs the variable.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityLoanBillTechnologicalProcessDetailsBindingImpl extends ActivityLoanBillTechnologicalProcessDetailsBinding  {

    /**
     * Describes the include inside slot 0's layout: one included layout whose binding is stored at
     * slot 1 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 2 through 51 come from here,
     * while slot 0 is the root and slot 1 the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 52 matches the count passed to mapBindings in the constructor, one slot per indexed
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_loan_bill_state, 2);
        sViewsWithIds.put(R.id.v_loan_bill_head, 3);
        sViewsWithIds.put(R.id.rl_time, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_time_value, 6);
        sViewsWithIds.put(R.id.rl_code, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
        sViewsWithIds.put(R.id.tv_code_value, 9);
        sViewsWithIds.put(R.id.rl_applicant, 10);
        sViewsWithIds.put(R.id.tv_applicant, 11);
        sViewsWithIds.put(R.id.tv_applicant_value, 12);
        sViewsWithIds.put(R.id.tv_reasons_borrowing, 13);
        sViewsWithIds.put(R.id.tv_reasons_borrowing_value, 14);
        sViewsWithIds.put(R.id.tv_amount, 15);
        sViewsWithIds.put(R.id.tv_amount_value, 16);
        sViewsWithIds.put(R.id.rl_estimated_repayment_date, 17);
        sViewsWithIds.put(R.id.tv_estimated_repayment_date, 18);
        sViewsWithIds.put(R.id.tv_estimated_repayment_date_value, 19);
        sViewsWithIds.put(R.id.rl_collection_account, 20);
        sViewsWithIds.put(R.id.tv_collection_account, 21);
        sViewsWithIds.put(R.id.tv_collection_account_value, 22);
        sViewsWithIds.put(R.id.tv_collection_account_type, 23);
        sViewsWithIds.put(R.id.ll_collection_account_number, 24);
        sViewsWithIds.put(R.id.tv_collection_account_number, 25);
        sViewsWithIds.put(R.id.tv_remark, 26);
        sViewsWithIds.put(R.id.tv_remark_value, 27);
        sViewsWithIds.put(R.id.recyclerView, 28);
        sViewsWithIds.put(R.id.tv_null_enclosure, 29);
        sViewsWithIds.put(R.id.ll_payment_account, 30);
        sViewsWithIds.put(R.id.rl_payment_account, 31);
        sViewsWithIds.put(R.id.tv_payment_account, 32);
        sViewsWithIds.put(R.id.tv_payment_account_value, 33);
        sViewsWithIds.put(R.id.iv_next, 34);
        sViewsWithIds.put(R.id.v_sign_state, 35);
        sViewsWithIds.put(R.id.rl_sign_view, 36);
        sViewsWithIds.put(R.id.rv_sign_view, 37);
        sViewsWithIds.put(R.id.ll_repayment_view, 38);
        sViewsWithIds.put(R.id.tv_remaining_loan_amount, 39);
        sViewsWithIds.put(R.id.tv_remaining_loan_amount_value, 40);
        sViewsWithIds.put(R.id.rl_amount_reviewed, 41);
        sViewsWithIds.put(R.id.tv_amount_reviewed, 42);
        sViewsWithIds.put(R.id.tv_amount_reviewed_value, 43);
        sViewsWithIds.put(R.id.v_repayment_state, 44);
        sViewsWithIds.put(R.id.repayment_recyclerView, 45);
        sViewsWithIds.put(R.id.tv_state, 46);
        sViewsWithIds.put(R.id.view_line, 47);
        sViewsWithIds.put(R.id.LLyout, 48);
        sViewsWithIds.put(R.id.tv_btn0, 49);
        sViewsWithIds.put(R.id.tv_btn1, 50);
        sViewsWithIds.put(R.id.tv_btn2, 51);
    }

    /**
     * Bit 0x1 means the included title reported a change, 0x2 means featureView was set, and 0x4
     * means a full invalidation; starting at -1 marks everything pending until invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoanBillTechnologicalProcessDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 52-slot array, and the private
        // constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityLoanBillTechnologicalProcessDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field handled in
        // onFieldChange; the slot order below must follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[48]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[47]
            );
        // Clears the tag the root view carried so mapBindings could find it, now that the
        // reference is held in rlView.
        this.rlView.setTag(null);
        // Links the title binding to this one, so its rebinding is driven from this binding rather
        // than on its own.
        setContainedBinding(this.includeTitle);
        // Stores this binding on the root view, so a later bind(root) returns this instance
        // instead of building another.
        setRootTag(root);
        // Schedules the first rebind, which pushes the current featureView, still null here, into
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings do all
                // of its work.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately for its
        // views to refresh.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if either this binding or the title has unflushed flags; checking
        // only mDirtyFlags would miss title changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the featureView variable
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false, so a caller setting
            // variables by id can tell that nothing matched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // The field is written before the flag is set, so the rebind that reads it sees the new
        // value.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // The OR keeps any other pending bits; for example, a pending 0x4 stays set alongside
            // 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // requestRebind only schedules the work, so the title's views change on a later pass, not
        // during this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that any LiveData in the included layout follows the same
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included title, the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // 0 means all properties of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone does not re-run the setter in executeBindings, but it keeps
                    // the binding pending until the title's bindings are executed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing inside one lock means a flag set from another thread either lands
        // in this pass or stays for the next one, and is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // 0x6 combines the featureView bit and the full-invalidation bit. Right after construction
        // the flags are 0x4, and 0x4 & 0x6 = 0x4, so the title receives featureView. If only 0x1
        // is set, 0x1 & 0x6 = 0 and the setter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs after the variable is passed in, so the title's bindings execute with the new
        // value.
        executeBindingsOn(includeTitle);
    }
}
