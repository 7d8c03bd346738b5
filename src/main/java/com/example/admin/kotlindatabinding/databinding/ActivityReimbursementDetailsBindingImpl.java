/*
 * Binds the reimbursement details layout with a single variable, the feature view, which it hands
 * down to the included back-title binding. Construction collects 33 slots (the root, the include
 * at slot 1 and 31 views found by id) and passes them to the parent constructor in field order.
 * Changes are tracked in mDirtyFlags, with bit 0 for the include, bit 1 for the feature view and
 * bit 2 for a full refresh. executeBindings consumes those bits and finishes by running the
 * include's own bindings. None of the plain views receives a value from this class, so the include
 * is the only thing it updates.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityReimbursementDetailsBindingImpl extends ActivityReimbursementDetailsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include's binding sits in slot 1 of 33, nested under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Slots 2 to 32 are all reached by view id; together with root slot 0 and include slot 1,
        // this covers the 33-element array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlView, 2);
        sViewsWithIds.put(R.id.v_reimbursement_state, 3);
        sViewsWithIds.put(R.id.ll_reimbursement_view, 4);
        sViewsWithIds.put(R.id.rl_collection_account, 5);
        sViewsWithIds.put(R.id.tv_collection_account, 6);
        sViewsWithIds.put(R.id.tv_collection_account_value, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.tv_collection_account_type, 9);
        sViewsWithIds.put(R.id.ll_collection_account_number, 10);
        sViewsWithIds.put(R.id.tv_collection_account_number, 11);
        sViewsWithIds.put(R.id.rl_applicant, 12);
        sViewsWithIds.put(R.id.tv_applicant, 13);
        sViewsWithIds.put(R.id.tv_applicant_value, 14);
        sViewsWithIds.put(R.id.tv_reasons_borrowing, 15);
        sViewsWithIds.put(R.id.tv_reasons_borrowing_value, 16);
        sViewsWithIds.put(R.id.tv_remark, 17);
        sViewsWithIds.put(R.id.tv_remark_value, 18);
        sViewsWithIds.put(R.id.tv_amount, 19);
        sViewsWithIds.put(R.id.tv_amount_value, 20);
        sViewsWithIds.put(R.id.tv_mx, 21);
        sViewsWithIds.put(R.id.iv_add_detailed, 22);
        sViewsWithIds.put(R.id.v_line, 23);
        sViewsWithIds.put(R.id.v_detailed_state, 24);
        sViewsWithIds.put(R.id.rl_detailed, 25);
        sViewsWithIds.put(R.id.rv_detailed, 26);
        sViewsWithIds.put(R.id.v_offset_loan, 27);
        sViewsWithIds.put(R.id.rl_offset_loan, 28);
        sViewsWithIds.put(R.id.tv_total_written_off, 29);
        sViewsWithIds.put(R.id.LLyout, 30);
        sViewsWithIds.put(R.id.tv_save, 31);
        sViewsWithIds.put(R.id.tv_submit, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReimbursementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array indexed as laid out in the two
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityReimbursementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: for example, LLyout comes
        // from slot 30 and includeTitle from slot 1, so any change to either list must keep the
        // two in step.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[30]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            );
        // Registers the include as observed local field 0, the one slot reserved by the 1 passed
        // above, so that its changes reach onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass with the full-refresh bit, replacing the all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full refresh; mask 0x6 in executeBindings includes it, so
                // the feature view is pushed to the title on the first pass even while it is null.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings always runs
        // it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id as assigned in the generated BR class
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Example: if the flags still hold 0x4 from construction, setting the feature view ORs
            // in 0x2 to give 0x6, and the next executeBindings pushes it to the title once and
            // clears both bits.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 4 to property-change listeners before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the title layout's bindings observe the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the include is observed; any other local field id reports no change.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Field id 0 signals a change to the whole include; setting bit 0x1 and returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so that a setter racing with this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 is 0x2 | 0x4, meaning a changed feature view or a full refresh; a change on the
        // include alone (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the include's pending bindings on every pass, after its variable may have just been
        // set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): FeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
