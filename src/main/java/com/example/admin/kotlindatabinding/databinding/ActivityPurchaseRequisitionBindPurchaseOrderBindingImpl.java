/*
 * Concrete binding for the purchase-order layout. It finds every view by slot index, hands them to
 * the abstract parent, and keeps a bit set of dirty flags that decides when the feature view is
 * pushed into the included title binding. Setters and change callbacks only set bits and ask for a
 * rebind. executeBindings later reads and clears the bits under the object lock, forwards the
 * value when needed, and then runs the title's own pending bindings. Invalidation, pending checks
 * and the lifecycle owner are also passed to the title, so parent and child stay in step.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityPurchaseRequisitionBindPurchaseOrderBindingImpl extends ActivityPurchaseRequisitionBindPurchaseOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: slot 0 is the root, slot 1 the included title, and slots 2 to 12 the
        // id-bearing views below; this count must match the 13 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Records that the root (slot 0) holds one include of view_title, whose binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Maps each view id to its slot, so mapBindings knows where to store the view it finds
        // with that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_purchase_order, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_purchase_order, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_purchase_order_value, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier_name, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier_name_value, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_user_name, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_user_name_value, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_submit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPurchaseRequisitionBindPurchaseOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled 13-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseRequisitionBindPurchaseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields (the title, local field 0); the casts
        // reorder slots into the parent's parameter order, e.g. LLyout comes from slot 10 and
        // tvSave from slot 11.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the title as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read while mapping; setRootTag then attaches this binding to root so
        // later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones
        // starting flags with 0x4 and schedules the first full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the 0x6 mask in executeBindings covers it, so the
                // feature view is pushed even while it is still null.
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
        // Pending work in the included title counts as pending here, because executeBindings runs
        // it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id changes nothing and returns false, so the
        // caller knows it was not applied.
        if (2 == variableId) {
            setBaseFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Setting 0x2 makes the next pass push the new value: 0x2 & 0x6 = 0x2, which is
            // non-zero.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told before the rebind runs, and can read the new value through
        // getBaseFeatureView.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included title observes with the same lifecycle as this
        // binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title; there are no other observable fields, so
                // every other id returns false.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 reported by the title sets bit 0x1 and returns true to ask for a rebind;
        // other field ids are ignored.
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
            // The flags are copied and cleared under the lock, so bits set by a setter after this
            // point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Example: a title-only change leaves 0x1, and 0x1 & 0x6 = 0, so the value is not pushed
        // again, but the title's bindings below still run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the title's pending bindings right now, as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): BaseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
