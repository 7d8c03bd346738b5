/*
 * Wires a screen whose root LinearLayout holds an included title layout and eight views found by
 * id, including image views, text views, an edit field and a RecyclerView. The constructor maps
 * all ten slots in one pass, links the title as a child binding and marks the whole binding dirty.
 * setBaseFeatureView records the value and a dirty bit, then requests a rebind. executeBindings
 * swaps out the bits under the lock, forwards the feature view to the title binding when bit 0x2
 * or 0x4 is set, and then runs the title's own bindings. The bit meanings are listed at the
 * bottom.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddCurrentListNuitBindingImpl extends ActivityAddCurrentListNuitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the included title, 2 to 9 the views with ids; this size
        // must equal the 10 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 0's layout includes view_title, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Each id gets a fixed slot, and the constructor casts each slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iftvBackMsg, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitle_msg, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save_msg, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_add_log, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_search_layout, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_content, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_voice, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddCurrentListNuitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-element array in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddCurrentListNuitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the title binding as field 0. Slots are passed in the
        // superclass parameter order, not in slot order, such as slot 7 for the edit field first.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        // The title binding becomes a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the invalidate-all state so the first pass forwards the feature view, even when it
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4, which the 0x6 mask in executeBindings treats as a
                // full refresh.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; if they are clear, the title binding's pending state
            // decides.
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
        // Id 2 is the only variable accepted; others return false so a caller can tell it was not
        // taken.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the title binding can observe it too.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Any other field id from the title is ignored and returns false.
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
            // Taking and clearing the bits in one locked step means a concurrent setter's bit is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Forwarding happens only when bit 0x2 or 0x4 is set. For example, flags 0x5 give 0x5 &
        // 0x6 = 4, so the value is forwarded. Flags 0x1 give 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // The title's bindings run on every pass, after any forwarded value has been set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
