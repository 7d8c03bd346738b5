/*
 * Binds the loan bill details layout to its views and to one feature view variable. mapBindings
 * fills a ten-slot array from the two static tables, and the constructor hands slots 1 to 9 to the
 * parent while keeping slot 0, the root LinearLayout. Dirty bits guarded by the instance lock
 * record three things: a changed feature view (0x2), a change in the included title binding (0x1)
 * and a full invalidation (0x4). executeBindings takes and clears these bits, forwards the feature
 * view to the included title binding, and then runs that binding's own pending work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoanBillDetailsBindingImpl extends ActivityLoanBillDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 10 matches the slot count given to mapBindings. The root at index 0 holds one
        // include, layout_back_title_feature, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression get slots 2 to 9, in the same order the
        // constructor casts them.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_amount_value, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant_value, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_collection_account_value, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_estimated_repayment_date_value, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reasons_borrowing_value, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark_value, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_state, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoanBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoanBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included title binding is the one observed field,
        // with local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later bind calls on that view find this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4. executeBindings tests 0x6, so the
                // feature view is still reapplied: 0x4 & 0x6 = 0x4.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 4, featureView's id, changes nothing and returns false, so the caller
        // can tell the variable is not part of this layout.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only field id 0 sets 0x1. Returning true makes the base class request a rebind;
        // returning false requests none.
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
        // Copying and zeroing under the lock means a setter that runs during binding sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // A pass triggered only by the included binding skips the setter, since 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

            // api target 1

            this.includeTitle.setBaseFeatureView(featureView);
        }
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
