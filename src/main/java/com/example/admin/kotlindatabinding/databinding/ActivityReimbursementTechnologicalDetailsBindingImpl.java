/*
 * Maps the views of the reimbursement details layout onto the parent's fields and wires in the
 * included title binding. It then pushes the feature view into that title. setFeatureView sets
 * dirty bit 0x2 and requests a rebind. invalidateAll sets 0x4. A change reported by the title sets
 * 0x1. executeBindings reads and clears these bits under the object lock. It calls
 * setBaseFeatureView on the title only when bit 0x2 or 0x4 is set. It runs the title's own pending
 * bindings on every pass.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityReimbursementTechnologicalDetailsBindingImpl extends ActivityReimbursementTechnologicalDetailsBinding  {

    /**
     * Describes the one included layout. Under slot 0, the root LinearLayout,
     * layout_back_title_feature fills slot 1 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 51 matches the slot count given to mapBindings. Slot 0 is the root and slot
        // 50 is tv_btn3.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each view id to its slot in the bindings array, covering slots 2 to 50. For
        // example, R.id.iv_next maps to slot 38, which the constructor passes as ivNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlView, 2);
        sViewsWithIds.put(R.id.v_reimbursement_state, 3);
        sViewsWithIds.put(R.id.ll_reimbursement_view, 4);
        sViewsWithIds.put(R.id.rl_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_time_value, 7);
        sViewsWithIds.put(R.id.rl_code, 8);
        sViewsWithIds.put(R.id.tv_code, 9);
        sViewsWithIds.put(R.id.tv_code_value, 10);
        sViewsWithIds.put(R.id.rl_collection_account, 11);
        sViewsWithIds.put(R.id.tv_collection_account, 12);
        sViewsWithIds.put(R.id.tv_collection_account_value, 13);
        sViewsWithIds.put(R.id.tv_collection_account_type, 14);
        sViewsWithIds.put(R.id.ll_collection_account_number, 15);
        sViewsWithIds.put(R.id.tv_collection_account_number, 16);
        sViewsWithIds.put(R.id.rl_applicant, 17);
        sViewsWithIds.put(R.id.tv_applicant, 18);
        sViewsWithIds.put(R.id.tv_applicant_value, 19);
        sViewsWithIds.put(R.id.tv_reasons_borrowing, 20);
        sViewsWithIds.put(R.id.tv_reasons_borrowing_value, 21);
        sViewsWithIds.put(R.id.tv_remark, 22);
        sViewsWithIds.put(R.id.tv_remark_value, 23);
        sViewsWithIds.put(R.id.tv_amount, 24);
        sViewsWithIds.put(R.id.tv_amount_value, 25);
        sViewsWithIds.put(R.id.iv_add_detailed, 26);
        sViewsWithIds.put(R.id.v_line, 27);
        sViewsWithIds.put(R.id.v_detailed_state, 28);
        sViewsWithIds.put(R.id.rl_detailed, 29);
        sViewsWithIds.put(R.id.rv_detailed, 30);
        sViewsWithIds.put(R.id.v_offset_loan, 31);
        sViewsWithIds.put(R.id.rl_offset_loan, 32);
        sViewsWithIds.put(R.id.rv_offset_loan, 33);
        sViewsWithIds.put(R.id.ll_payment_account, 34);
        sViewsWithIds.put(R.id.rl_payment_account, 35);
        sViewsWithIds.put(R.id.tv_payment_account, 36);
        sViewsWithIds.put(R.id.tv_payment_account_value, 37);
        sViewsWithIds.put(R.id.iv_next, 38);
        sViewsWithIds.put(R.id.v_sign_state, 39);
        sViewsWithIds.put(R.id.rl_sign_view, 40);
        sViewsWithIds.put(R.id.rv_sign_view, 41);
        sViewsWithIds.put(R.id.v_att_state, 42);
        sViewsWithIds.put(R.id.rv_fj, 43);
        sViewsWithIds.put(R.id.tv_state, 44);
        sViewsWithIds.put(R.id.view_line, 45);
        sViewsWithIds.put(R.id.LLyout, 46);
        sViewsWithIds.put(R.id.tv_btn0, 47);
        sViewsWithIds.put(R.id.tv_btn1, 48);
        sViewsWithIds.put(R.id.tv_btn2, 49);
        sViewsWithIds.put(R.id.tv_btn3, 50);
    }
    /**
     * Holds the root LinearLayout from slot 0. The parent class has no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills a 51-slot array using sIncludes and sViewsWithIds. The
     * private constructor then picks slots out of that array.
     */
    public ActivityReimbursementTechnologicalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityReimbursementTechnologicalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer index 0, which onFieldChange treats as
        // includeTitle. Each cast reads the slot assigned in sViewsWithIds. For example, slot 46
        // becomes LLyout and slot 1 becomes the title binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[46]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[45]
            );
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // Ensures the first binding pass pushes the current feature view, which is still null
        // here, into the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in, which replaces any earlier bits. 0x4 falls
                // inside the 0x6 mask in executeBindings, so setBaseFeatureView runs even if the
                // feature view never changed.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated separately because these flags do not cover its own state.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or the title still has pending bindings.
        // The lock is the same one used where the bits are written.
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
        // Only variable id 4 is accepted. Any other id returns false and changes nothing. A value
        // of another type passed with id 4 throws ClassCastException at the cast.
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        // The field is written before the bit is set, outside the lock. notifyPropertyChanged(4)
        // alerts listeners of property 4. requestRebind then schedules executeBindings.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same owner, so its lifecycle-aware observers follow the same
        // lifecycle as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // fieldId 0 signals that every property of the title changed, and other ids are ignored.
        // Bit 0x1 is outside the 0x6 mask, so this change alone does not re-send the feature view.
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
        // Copying and clearing the flags under the lock means a setFeatureView call during this
        // pass sets a fresh bit and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // Worked example: after only setFeatureView the flags are 0x2, and 0x2 & 0x6 = 0x2, so the
        // title receives the view. Flags of just 0x1 give 0 and skip the call.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the title's pending bindings in this same pass, whether or not the feature view
        // changed.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
    flag mapping end*/
}
