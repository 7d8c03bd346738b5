/*
 * Binds the select-purchase-order screen. The constructor finds nine views in the inflated tree,
 * passes most of them to the abstract parent, and links the included title binding. Changes come
 * from setBaseFeatureView or from a change report by the title binding. Each change sets a bit in
 * mDirtyFlags under the object lock and schedules a rebind. executeBindings later reads and clears
 * those bits, passes the feature view down to the title binding when needed, and then runs the
 * title's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into
 * the title binding, so the two stay in step.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectPurchaseOrderBindingImpl extends ActivitySelectPurchaseOrderBinding  {

    /**
     * Slot 1, the LinearLayout, hosts one include: the view_title layout, whose binding goes in
     * slot 4 of the nine-slot array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_title"},
            new int[] {4},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Maps view ids to slots 3 and 5 to 8. Slots 0, 1 and 2 (the root, the LinearLayout and
        // the FrameLayout) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cancel, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_commit, 8);
    }
    private final android.widget.LinearLayout linearLayout1;
    private final android.widget.FrameLayout frameLayout2;

    public ActivitySelectPurchaseOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 9, so every index cast below must stay under 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPurchaseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Marks the title binding as contained in this one, so its rebind requests are handled
        // through this parent.
        setContainedBinding(this.includeTitle);
        this.linearLayout1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view. frameLayout2 and the root get
        // the same treatment.
        this.linearLayout1.setTag(null);
        this.frameLayout2 = (android.widget.FrameLayout) bindings[2];
        this.frameLayout2.setTag(null);
        this.rlView.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings passes the feature view down even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any other pending bits. 0x4 lies inside the
                // 0x6 mask tested in executeBindings, so a full pass still pushes the feature
                // view.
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
        // Checks its own flags first and asks the title binding only when this binding has nothing
        // pending.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 2. Any other id returns false, which tells the caller the variable is
        // not part of this layout.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        // The field is stored before flag 0x2 is set, so the scheduled rebind reads the new value.
        // notifyPropertyChanged(2) then informs any observers of this binding.
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
                // Local field 0 is the only one tracked, matching the count of 1 passed to the
                // parent constructor.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Other ids return false, so no rebind follows from
            // them.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. A change made during this pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Example: after only setBaseFeatureView the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // the view is pushed down. After only a title change the flags are 0x1, and 0x1 & 0x6 is
        // 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs whatever the flags are, so the title binding flushes its own pending changes in the
        // same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
