/*
 * Implements the details binding: a 34-slot array mapped from the root supplies one root
 * LinearLayout, the included back-title binding and 32 views found by id, which are passed to the
 * base constructor. One variable, featureView, is stored, flagged dirty, and on the next
 * executeBindings handed to the included binding's setBaseFeatureView. Dirty bits live in
 * mDirtyFlags and are changed under this object's lock. The included binding is invalidated,
 * checked for pending work and given the lifecycle owner together with this one.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityAdvancePaymentOrderDetailsBindingImpl extends ActivityAdvancePaymentOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 slots: slot 0 is the root LinearLayout, slot 1 the included binding, and slots 2 to
        // 33 are the 32 views listed by id below, giving 1 + 1 + 32 = 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The include sits under the view in slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Every index here is distinct and lies in 2 to 33; each one must match the cast applied
        // to that slot in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_title, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_word, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_actual_payable, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payable_time, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_state, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sum, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_pay_sum, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_return_money, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_way_value, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier_name, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_account, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_account_value, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_of_deposit, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_of_deposit_value, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_sh, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_drawee, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_drawee_name, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_drawee_abstract, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_drawee_line, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reviewer_time_txt, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reviewer_time, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settlement_account, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settlement_account_value, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_category, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_category_value, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_template, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_template_value, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_abstract, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_abstract_message, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_fj, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdvancePaymentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the same 34 used to size sIncludes, so every index the private constructor reads
        // exists in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityAdvancePaymentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the included title as the only observed local field. Slots follow the base
        // constructor's parameter order, not index order: after the include at slot 1 comes slot
        // 18 for rl_sh, then slot 33 for rv_fj.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[22]
            );
        // Links the included binding to this one, so its change reports reach onFieldChange as
        // local id 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag to null now that the root is held in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x4 and asks for the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits, which is harmless because 0x4
                // alone passes the 0x6 test and the feature view is pushed anyway.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so a full rebind also redraws the title bar.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; with none set, the answer depends on the included
            // binding.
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
        // Only id 4, the id notified in setFeatureView, is handled; other ids return false, and a
        // value that is not an IBaseFeatureView throws at the cast.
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
        // The value is stored before bit 0x2 is set under the lock, so a pass that sees the bit
        // also sees the new value.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 4 for observers of this binding, then schedules the rebind that
        // pushes the value into the include.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title on the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included title, the only observed field; anything else returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; other field ids are ignored.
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
        // Takes and clears the flags in one locked step, so a change made during this pass sets
        // new bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, after the flags are taken, so the check and the push below use the
        // same value.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // Example: setFeatureView followed by invalidateAll before a pass leaves only 0x4, since
        // the assignment erased 0x2, and 0x4 & 0x6 = 0x4, so the push still happens; an
        // include-only change leaves 0x1, and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // The included layout names its variable baseFeatureView, so this binding's
            // featureView becomes the include's base feature view.
            includeTitle.setBaseFeatureView(featureView);
        }
        // Runs on every pass, so the include executes its own pending bindings even when nothing
        // was pushed to it.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
