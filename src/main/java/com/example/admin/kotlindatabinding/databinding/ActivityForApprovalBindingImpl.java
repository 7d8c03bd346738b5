/*
 * Binds a larger layout to an IBaseFeatureView, keeping the view in sync with an included title
 * binding. It also exposes twenty-three typed views plus the title binding through the parent's
 * fields. The constructor maps the inflated tree into twenty-six slots and passes them to the
 * parent by position. It then registers the include, clears the layout tags and calls
 * invalidateAll. Setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and, if the feature view changed or everything was
 * invalidated, hands the feature view to the title before running the title's pending work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityForApprovalBindingImpl extends ActivityForApprovalBinding{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-six slots: 0 is the root, 1 a RelativeLayout without an id, 3 the included title,
        // and 2 plus 4 to 25 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The view_title include sits inside the view at index 0, and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Each id maps to the slot that the private constructor casts; for example, rl_i_got_it
        // goes to 13 and bindings[13] is passed as rlIGotIt, so changing a number here requires
        // the matching cast to change too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view1, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_initiated, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_b3, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_initiated_num, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_pending, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_b1, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_pending_num, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_processed, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_b2, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_processed_num, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_i_got_it, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_b4, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_i_got_it_num, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_commonly_used_edit_txt, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_commonly_used, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_more_list, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_need_dealt_with, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_custom, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_line, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_other, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_other, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_other, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityForApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the twenty-six-slot array in one pass over the root's tree before the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityForApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // the third and fourth are slots 13 and 4, rlIGotIt and then rlInitiated.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        // Registers the title binding as contained in this one before the first invalidate.
        setContainedBinding(includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no id; it is held privately so its layout tag can be cleared.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root once both private views have had their layout tags
        // cleared.
        setRootTag(root);
        // Starts a full bind so the title receives the feature view before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just the invalidate bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated too, so both rebind together on the next pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock; the title's pending state is checked
            // after the lock is released.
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
        // Only variable id 2 is accepted and routed to setBaseFeatureView; other ids return false.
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
            // Bit 0x2 makes the next executeBindings push this value into the title.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks for id 2 before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included title tied to the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 given to the parent.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is set here but not tested in executeBindings; the title's own
                        // work still runs through executeBindingsOn.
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
            // A setter called while binding is in progress sets fresh bits for a later pass
            // instead of having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Mask 0x6 tests bits 1 and 2; after construction the flags are 0x4, so 0x4 & 0x6 = 0x4
        // and the feature view, possibly null, is pushed.
        if ((dirtyFlags & 0x6L) != 0) {

            includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the title's pending bindings in this pass whether or not the feature view was
        // pushed.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
