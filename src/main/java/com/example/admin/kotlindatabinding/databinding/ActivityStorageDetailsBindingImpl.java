/*
 * Concrete binding for activity_storage_details. The constructor maps the inflated tree into a
 * 21-slot array, hands slots 1 to 20 to the parent's view fields and keeps slot 0, the root
 * LinearLayout, for itself. Setting featureView, or calling invalidateAll, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * same lock. No view reads featureView, so a rebind changes nothing on screen.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStorageDetailsBindingImpl extends ActivityStorageDetailsBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and looks only at this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The numbers must match the indices
        // cast in the private constructor: for example, R.id.tv_sum goes to slot 12, and
        // bindings[12] becomes tvSum.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iftvBack, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_type, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_fj, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_center_title, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_coding, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_manager, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_number, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvPrincipal, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_salesman, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_state, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sum, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_summary_message, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitle, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_type_name, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unit_name, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvWarehouseMsg, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_word, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_type, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityStorageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one slot for the root plus the 20 ids in sViewsWithIds. The array size must reach
        // the highest slot used, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityStorageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns 0x2, the full-refresh bit in the flag mapping, rather than OR-ing it in, so any
     * per-variable bits are dropped. Nothing is lost, because executeBindings acts on no bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the next executeBindings, and again after any setter,
     * since each of these leaves a nonzero bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by numeric id. Only 4 is routed to setFeatureView; any other id
     * returns false so the caller knows the value was not applied. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock, and then bit 0x1 is set. notifyPropertyChanged(4)
     * informs listeners, and requestRebind schedules executeBindings instead of running it now.
     */
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only forwards to the base class, because there is no child binding to pass the owner to.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false: no observable object is registered, so no change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies the flags and zeroes the field inside the lock, so bits set while this runs survive
     * for the next pass. With no expressions in the layout, the copied value is then unused.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
