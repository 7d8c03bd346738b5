/*
 * Concrete binding for activity_expenditure_type that wires an included view_title layout, passes
 * the IBaseFeatureView variable down to it and keeps a bitmask of pending work. The constructor
 * maps four views into an array, and then invalidateAll marks a full pass and schedules a rebind.
 * setBaseFeatureView sets its own bit and also schedules a rebind. executeBindings clears the mask
 * under the lock, forwards the variable to the included binding when either bit is set, and then
 * runs that child's bindings. Synchronizing on this guards mDirtyFlags between setters and the
 * rebind.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityExpenditureTypeBindingImpl extends ActivityExpenditureTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included view_title, 2 refresh and 3
        // recyclerView, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include hangs off view 0, the root, and takes binding slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included view_title layout; it receives baseFeatureView, and its bindings run
     * inside this binding's pass.
     */
    @NonNull
    private final com.example.admin.kotlindatabinding.databinding.ViewTitleBinding mboundView01;

    public ActivityExpenditureTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array of 4 that the private constructor
        // unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExpenditureTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1];
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Ensures the first pass pushes the variable to the title even if no variable is ever set,
        // in which case it pushes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit. It is assigned rather than ORed because it already
                // satisfies the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because its bindings are run from this binding's
        // executeBindings.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id used for baseFeatureView, the same one passed to notifyPropertyChanged; any
        // other id returns false and changes nothing.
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
            // Bit 0 (0x1) marks only a variable change; executeBindings picks it up through the
            // 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 2, then requestRebind schedules executeBindings instead of running it
        // at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passed a count of 0), so no change
        // event can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call made during the pass leaves a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // 0x3 is bit 0 (variable set) OR bit 1 (full pass). For example, after invalidateAll the
        // mask is 0x2, and 0x2 & 0x3 = 0x2, so the push happens.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setBaseFeatureView(baseFeatureView);
        }
        // Runs the included binding's pending work after it has received the new variable.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): null
    flag mapping end*/
}
