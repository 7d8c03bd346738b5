/*
 * Concrete binding for the payment application detail layout: locates every view once, links the
 * included title binding, and forwards the feature view into it. Two static tables map layout
 * positions to slots in a bindings array; the public constructor fills that array with mapBindings
 * and the private one hands the slots to the parent constructor. Setters and change callbacks set
 * bits in mDirtyFlags under a lock, and executeBindings takes and clears those bits, then pushes
 * the feature view into includeTitle only when the feature-view bit or the initial bit is set.
 * Invalidation, pending checks, lifecycle owner and binding execution are all passed on to
 * includeTitle as well.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaymentApplicationFormTechnologicalDetailsBindingImpl extends ActivityPaymentApplicationFormTechnologicalDetailsBinding  {

    /**
     * Describes the one included layout: the root in slot 0 contains layout_back_title_feature,
     * whose binding is placed in slot 1; the size 46 matches the bindings array, slots 0 to 45.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array, starting at 2 because slots 0 and
     * 1 already hold the root and the included title.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.LLyout is put in slot 42 below, and the private constructor casts
        // bindings[42] into the LLyout field, so a slot here and its cast there must stay in step.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rlView, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_reimbursement_state, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_reimbursement_view, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_time, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time_value, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_code, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_code, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_code_value, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_applicant, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant_value, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reasons_borrowing, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reasons_borrowing_value, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payee, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payee_value, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_collection_account, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_collection_account, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_collection_account_value, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_deposit, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_deposit_value, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_amount_payable, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_amount_payable_value, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_application_amount, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_application_amount_value, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_approved_amount, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_approved_amount_value, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark_value, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_null_enclosure, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_payment_account, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_account, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_add_account, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_account_list, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_sign_state, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_sign_view, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_sign_view, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_state, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_line, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 42);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn0, 43);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn1, 44);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn2, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and places each view in the slot these tables
     * give its id, returning an array of 46 entries.
     */
    public ActivityPaymentApplicationFormTechnologicalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count for the included title binding, which onFieldChange
     * watches as field 0; each following argument is cast from the slot that sViewsWithIds
     * assigned to that view's id.
     */
    private ActivityPaymentApplicationFormTechnologicalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[42]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[41]
            );
        // Marks this binding as the container of includeTitle so changes in the nested binding are
        // reported back here through onFieldChange.
        setContainedBinding(this.includeTitle);
        // The root LinearLayout has no typed field in the parent class, so it is kept privately
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root view so that marker does not remain once
        // the binding exists.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view later
        // returns this same instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes the initial feature view
        // into the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the initial-state flag; executeBindings treats it like a
                // feature-view change because its mask 0x6 covers bits 1 and 2.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested title binding too, so both refresh in the same pass.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Sets bit 1 so the next executeBindings forwards the new value to includeTitle.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 4 changed, before the rebind runs.
        notifyPropertyChanged(4);
        // Schedules executeBindings to run later instead of running it now, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0 and returns true; notifications for a
        // single property of the title return false and leave the flags untouched.
        if (fieldId == com.example.admin.kotlindatabinding.BR._all) {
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
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so this pass uses a single value even if the setter
        // runs again meanwhile.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // Mask 0x6 selects bits 1 and 2: after invalidateAll the flags are 0x4 and 0x4 & 0x6 =
        // 0x4, so the value is forwarded; flags of 0x1 alone give 0 and skip this step.
        if ((dirtyFlags & 0x6L) != 0) {

            includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the nested binding's own pending work on every pass, whether or not any bit was set
        // here.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
