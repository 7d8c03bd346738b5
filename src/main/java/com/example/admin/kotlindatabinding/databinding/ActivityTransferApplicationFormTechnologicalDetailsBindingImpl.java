/*
 * Turns an inflated layout into typed view fields and passes one feature-view object into an
 * included title binding. The public constructor has mapBindings fill a 41-slot array: the root at
 * 0, the include at 1, and 39 id-tagged views at 2 to 40. The private constructor casts those
 * slots for the superclass. Setters and the include's change callback only set bits in mDirtyFlags
 * under this object's lock and request a rebind. executeBindings later takes and clears those
 * bits, decides whether to push the feature view into includeTitle, then runs the include's
 * bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTransferApplicationFormTechnologicalDetailsBindingImpl extends ActivityTransferApplicationFormTechnologicalDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 41 to match the slot count given to mapBindings; setIncludes on slot 0 records
        // that the root holds one included layout whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Each entry maps a view id to the array slot where mapBindings stores that view; slots 2
        // to 40 must line up with the casts in the private constructor, so adding or reordering a
        // view means changing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_next, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_payment_account, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_reimbursement_view, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_applicant, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_code, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_collection_account, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_sign_view, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_time, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_transfer_out_account, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rlView, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_sign_view, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_account_no, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_account_no_value, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_amount, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_amount_value, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant_value, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn0, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn1, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn2, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_code, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_code_value, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_collection_account, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_collection_account_value, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_null_enclosure, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reasons_borrowing, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reasons_borrowing_value, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark_value, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_state, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time_value, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_transfer_out_account, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_transfer_out_account_value, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_reimbursement_state, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_sign_state, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_line, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTransferApplicationFormTechnologicalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[41] before the private constructor
        // runs, so every cast there reads an already-found view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityTransferApplicationFormTechnologicalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only includeTitle, handled as id 0 in
        // onFieldChange; a slot whose view type differs from its cast throws ClassCastException
        // during construction.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[40]
            );
        // Makes this the containing binding of the include, so a rebind request from the include
        // is routed through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag below then stores this binding
        // on the root instead.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Forces a full pass by setting only bit 0x4, which the 0x6 test in executeBindings treats
     * like a new feature view; the include is invalidated as well before the pass is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because 0x4
                // already makes the next pass do all its work.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means either an own bit is set or the include still has its own bindings to
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only variable id 4 is accepted and goes to setFeatureView; any other id returns false so the
     * caller knows it was ignored, and a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x2, notifies property 4, then requests a rebind; null is
     * accepted and pushed into the include like any other value.
     */
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is observed; other ids return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property of the include changed; only then is bit 0x1 set and true
     * returned to request a rebind.
     */
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setFeatureView the snapshot is 0x2, and 0x2 & 0x6 = 0x2, so the value is
     * pushed; after only an include change it is 0x1, and 0x1 & 0x6 = 0, so only the include's own
     * bindings run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // Mask 0x6 covers bit 0x2 (feature view set) and bit 0x4 (full invalidation).
        if ((dirtyFlags & 0x6L) != 0) {

            // api target 1

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the include's pending bindings in this same pass, after it has received the feature
        // view.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
