/*
 * Implements the select-shopping binding over nine slots. Slot 0 is the root LinearLayout, slot 1
 * is an included layout_back_title_feature binding, and slots 2 to 8 are views found by id.
 * Setting baseFeatureView marks a bit and schedules a rebind. executeBindings copies the value
 * into the included binding whenever any bit in 0x3 is set. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to the included binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInWarehousingSelectShoppingBindingImpl extends ActivityInWarehousingSelectShoppingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The include sits under root slot 0 and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // These slot numbers must match the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.edit_search, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ftb_filter, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ly_menu, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_number, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 8);
    }
    @NonNull
    private final com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityInWarehousingSelectShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array by slot from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInWarehousingSelectShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: the include is contained but not observed, so its own
        // changes never reach onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.telvalia.filtertab.FilterTabView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1];
        // Makes the include a child binding, so the binding library can manage it with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout after mapping.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidation re-pushes
                // baseFeatureView even when it was never set.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is this layout's id for baseFeatureView. Other ids return false.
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
            // Bit 0x1 marks baseFeatureView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so its bindings follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so a set that runs during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView mBaseFeatureView = this.mBaseFeatureView;
        // Examples: after invalidateAll, 0x2 & 0x3 = 0x2, so the value is pushed. After
        // setBaseFeatureView, 0x1 & 0x3 = 0x1, so it is pushed again. A null value is pushed as
        // well.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBaseFeatureView(mBaseFeatureView);
        }
        // Runs the include's pending bindings on every pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): null
    flag mapping end*/
}
