/*
 * Binds the select-warehouse screen. The constructor resolves four views, passes three to the
 * parent class, and keeps the root LinearLayout itself. setBaseFeatureView and change reports from
 * the included back-title binding set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears those bits, forwards the feature view to the included binding
 * when bit 0x2 or 0x4 is set, and always runs the included binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the included binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectWarehouseBindingImpl extends ActivitySelectWarehouseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included layout, 2 refresh and 3
        // recyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits directly in the root (slot 0), and its layout_back_title_feature
        // binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refresh, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 3);
    }
    /**
     * Kept here because the parent class has no field for the root view.
     */
    private final android.widget.LinearLayout linearLayout0;

    public ActivitySelectWarehouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 must cover each index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectWarehouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Links the included binding to this parent, so its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutTitle);
        this.linearLayout0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. No other view here has its tag
        // cleared.
        this.linearLayout0.setTag(null);
        setRootTag(root);
        // Starts with flag 0x4, so the first pass pushes the feature view to layoutTitle even if
        // it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which still satisfies the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only when this binding's own flags are zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 maps to the feature view. Other ids return false and nothing is stored.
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
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Runs after the value is stored and flag 0x2 is set, so observers and the rebind both see
        // the new value.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only tracked field, matching the count of 1 passed to the
                // parent.
                return onChangeLayoutTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks bit 0x1 dirty. Other ids return false and schedule
                        // nothing.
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
            dirtyFlags = mDirtyFlags;
            // Swapping the flags to zero under the lock means changes arriving during the pass set
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Example: flags 0x4 after invalidateAll give 0x4 & 0x6 = 0x4, so the view is pushed.
        // Flags 0x1 from a layoutTitle change give 0, so it is not pushed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs whatever the flags are, so layoutTitle's own changes are applied in this same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
