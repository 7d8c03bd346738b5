/*
 * Concrete binding that resolves the 25 nodes of the submission layout into the base-class fields
 * and pushes the feature view into the included title binding. The constructor maps the root with
 * mapBindings using sIncludes and sViewsWithIds, then marks everything dirty and requests a
 * rebind. mDirtyFlags, always accessed under synchronized(this), records pending work: 0x1 for a
 * change reported by includeTitle, 0x2 for a new feature view and 0x4 for a full invalidation.
 * executeBindings takes and clears those flags in one step, forwards the feature view when 0x2 or
 * 0x4 is set, then runs the included binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityEditLoanBillInitiateSubmissionBindingImpl extends ActivityEditLoanBillInitiateSubmissionBinding  {

    /**
     * Sized 25 to match the node count given to mapBindings. Node 0, the root, carries the include
     * whose binding lands in bindings[1].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each layout view id to its slot in the bindings array. Slots 0 and 1 belong to the
        // root and the include, so ids start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_reasons_borrowing, 2);
        sViewsWithIds.put(R.id.tv_reasons_borrowing_value, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_amount_value, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_remark_value, 7);
        sViewsWithIds.put(R.id.rl_estimated_repayment_date, 8);
        sViewsWithIds.put(R.id.tv_estimated_repayment_date, 9);
        sViewsWithIds.put(R.id.tv_estimated_repayment_date_value, 10);
        sViewsWithIds.put(R.id.rl_collection_account, 11);
        sViewsWithIds.put(R.id.tv_collection_account, 12);
        sViewsWithIds.put(R.id.tv_collection_account_value, 13);
        sViewsWithIds.put(R.id.iv_add, 14);
        sViewsWithIds.put(R.id.tv_collection_account_type, 15);
        sViewsWithIds.put(R.id.ll_collection_account_number, 16);
        sViewsWithIds.put(R.id.tv_collection_account_number, 17);
        sViewsWithIds.put(R.id.rl_applicant, 18);
        sViewsWithIds.put(R.id.tv_applicant, 19);
        sViewsWithIds.put(R.id.tv_applicant_value, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.LLyout, 22);
        sViewsWithIds.put(R.id.tv_save, 23);
        sViewsWithIds.put(R.id.tv_submit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditLoanBillInitiateSubmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 25 slots. A slot without a matching
        // view stays null, and the @NonNull base fields depend on every slot being found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityEditLoanBillInitiateSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position, so
        // reordering either list or changing a view type in the layout breaks the cast.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[22]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Marks includeTitle as belonging to this binding, so a rebind it requests is routed
        // through this binding's own rebind.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root, so a later lookup from the root view returns it.
        setRootTag(root);
        // Forces a first pass, so the included title receives the feature view even if it stays
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 replaces any pending bits, and
                // executeBindings treats it like a feature-view change through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, since the pass below only forwards work into it.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this binding's own flags; the child's pending state is checked
            // afterwards, outside the lock.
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
        // Id 4 is the featureView variable, the same id passed to notifyPropertyChanged; any other
        // id returns false to tell the caller this layout has no such variable.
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
        // The field is written before the flag is set, so a pass that sees 0x2 reads the new
        // value.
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
        // Forwarded so the included binding observes the same lifecycle as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the includeTitle binding, is observed; every other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 sets 0x1. That bit lies outside the 0x6 mask, so such a change alone does
        // not push the feature view again, although executeBindingsOn(includeTitle) still runs.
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
        // Flags are copied and cleared under the lock, so a setter that fires during this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the value checked and the value forwarded are
        // the same.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 is 0x2 | 0x4. After setFeatureView the flags are 0x2, so 0x2 & 0x6 = 0x2 and the
        // view is pushed; after only a title change the flags are 0x1, so 0x1 & 0x6 = 0 and this
        // step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the included binding's pending work within this pass, instead of leaving it for a
        // separate frame.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
