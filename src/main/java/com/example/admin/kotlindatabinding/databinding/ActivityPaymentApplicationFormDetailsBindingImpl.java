/*
 * Concrete binding for the payment application details layout. Its constructor casts 26 mapped
 * views into the base class fields. Its only binding work is forwarding the feature view to the
 * included title binding. A setter, or a whole-object change of the included binding, sets a bit
 * in mDirtyFlags under synchronized(this) and asks for a rebind; executeBindings later takes and
 * clears all bits at once. The flag word is declared at the end with an all-ones initializer, and
 * the constructor's call to invalidateAll replaces that with 0x4.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityPaymentApplicationFormDetailsBindingImpl extends ActivityPaymentApplicationFormDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots, indices 0 to 25. The included layout_back_title_feature layout sits in the
        // root (slot 0) and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0
            , new String[] {"layout_back_title_feature"}
            , new int[] {1}
            , new int[] {R.layout.layout_back_title_feature});
        // Slots 2 to 25 are found by view id, leaving only slot 0, the root, and slot 1, the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_payment_reason, 2);
        sViewsWithIds.put(R.id.tv_payment_reason_value, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_amount_value, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_remark_value, 7);
        sViewsWithIds.put(R.id.rl_collection_account, 8);
        sViewsWithIds.put(R.id.tv_payee, 9);
        sViewsWithIds.put(R.id.tv_payee_value, 10);
        sViewsWithIds.put(R.id.rl_collection_bank, 11);
        sViewsWithIds.put(R.id.tv_collection_bank, 12);
        sViewsWithIds.put(R.id.tv_collection_bank_value, 13);
        sViewsWithIds.put(R.id.tv_collection_account, 14);
        sViewsWithIds.put(R.id.tv_collection_account_value, 15);
        sViewsWithIds.put(R.id.tv_bank_deposit, 16);
        sViewsWithIds.put(R.id.tv_bank_deposit_value, 17);
        sViewsWithIds.put(R.id.rl_applicant, 18);
        sViewsWithIds.put(R.id.tv_applicant, 19);
        sViewsWithIds.put(R.id.tv_applicant_value, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.tv_state, 22);
        sViewsWithIds.put(R.id.LLyout, 23);
        sViewsWithIds.put(R.id.tv_save, 24);
        sViewsWithIds.put(R.id.tv_submit, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentApplicationFormDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 26-slot array from root; the private constructor then casts each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentApplicationFormDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // LLyout comes from slot 23 and includeTitle from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[23]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag; the root stays reachable as mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass. That pass
        // pushes the still-null feature view to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 alone is enough, because the 0x6 mask in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        // Also fully invalidates the included title, so it rebinds everything on its next pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has any dirty bit, or if the included title still has
            // pending work.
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
        // 4 is the id setFeatureView passes to notifyPropertyChanged, and any other id returns
        // false. A value that is not an IBaseFeatureView fails the cast with ClassCastException.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Bit 0x2 is ORed under the lock, so a concurrent read-and-clear in executeBindings
            // cannot lose it. Null is stored and forwarded as is.
            mDirtyFlags |= 0x2L;
        }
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
        // Only local field 0, the included title, is watched; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            // Only fieldId 0, a whole-object change, gets here and sets bit 0x1. Bit 0x1 alone
            // fails the 0x6 mask, so the next pass skips the setter and only runs
            // executeBindingsOn on the title.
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
            // Read and clear happen in one locked step, so bits set during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // 0x6 is featureView (0x2) plus invalidateAll (0x4). For example, flags 0x2 give 0x2 & 0x6
        // = 2, so the value is pushed. Flags 0x1 give 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // The details binding's featureView variable feeds the title binding's
                // baseFeatureView variable.
                includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the title's pending bindings in this same pass, after its variable has been
        // updated.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
