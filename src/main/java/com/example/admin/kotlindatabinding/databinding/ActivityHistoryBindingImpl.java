/*
 * Binds the history screen's layout: a root LinearLayout, an included back-title layout, a
 * JDTabLayout and a ViewPager are pulled out of the inflated tree into fields. The feature-view
 * variable is pushed down into the included binding. Setting that variable marks dirty bits and
 * schedules a rebind. executeBindings then reads and clears the bits under the instance lock, and
 * forwards the value only when bit 0x2 or 0x4 is set. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the included binding, so the parent and child stay in step.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots are: 0 is the root, 1 holds the binding of layout_back_title_feature
        // (included under slot 0), and 2 and 3 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // The slot numbers here must match the indexes cast in the private constructor, or the
        // wrong view lands in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tabLayout, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.viewPager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-element array by slot, using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: field 0 is the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (com.example.admin.kotlindatabinding.common.ui.JDTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Registers the include as a child binding, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.idInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag that maps to no variable. Alone it still matches the 0x6 mask in
                // executeBindings, so a full invalidation re-pushes the feature view. Assigning
                // rather than OR-ing drops the include bit 0x1.
                mDirtyFlags = 0x4L;
        }
        idInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one too.
        if (idInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is this layout's id for featureView. Any other id returns false and leaves nothing
        // changed.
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
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Bit 0x2 marks featureView. OR keeps bits already pending from other sources.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdInclude((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdInclude(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IdInclude, int fieldId) {
        switch (fieldId) {
            // Only a change with id _all marks bit 0x1. Any other field id returns false, so no
            // rebind is requested for it.
            case com.example.admin.kotlindatabinding.BR._all: {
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
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView mFeatureView = this.mFeatureView;
        // Examples: after invalidateAll, 0x4 & 0x6 = 0x4, so the value is pushed. After only an
        // include change, 0x1 & 0x6 = 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.idInclude.setBaseFeatureView(mFeatureView);
        }
        // Runs the include's own pending bindings on every pass, whatever bits were set.
        executeBindingsOn(idInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idInclude
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
