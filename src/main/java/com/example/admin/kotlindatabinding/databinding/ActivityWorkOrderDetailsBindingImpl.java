/*
 * Binds the work-order details screen. A static table maps layout view ids to slots in a 25-entry
 * array that mapBindings fills from the root view, and slot 1 holds the binding of an included
 * title layout. The constructor hands those slots to the superclass, links the included binding,
 * tags the root and marks everything dirty. Setting the feature view, through setVariable or
 * setFeatureView, sets a dirty bit and asks for a rebind. executeBindings later takes and clears
 * the bits under the lock, forwards the feature view to the title binding when needed, and always
 * runs that binding's own pending work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWorkOrderDetailsBindingImpl extends ActivityWorkOrderDetailsBinding  {

    /**
     * Describes the single include. Its parent sits in slot 0 and its binding is stored in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the total slot count. It must equal the 25 passed to mapBindings, or the included
        // binding's slot index would not fit the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Slot 0 is the root LinearLayout, which becomes mboundView0. The title layout included
        // under it gets its binding object in slot 1 rather than a plain view.
        sIncludes.setIncludes(0
            , new String[] {"layout_back_title_feature"}
            , new int[] {1}
            , new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Views found by id fill slots 2 to 24. None of them carry expressions here, so they are
        // only handed to the superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_title, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_status, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_coding, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_qualified_quantity, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unqualified_number, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_processing_order_no, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_processing_order_no_value, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_trade_name, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_specification_model, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unit_measurement, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehousing_type, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehousing_type_value, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_sh, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_processing_workshop, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_processing_workshop_value, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_processing_workshop_line, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_working_hours, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_working_hours_value, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_remarks_line, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remarks, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remarks_value, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ActivityWorkOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array. The private
        // constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityWorkOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the one observed field, and it
        // is local field 0 in onFieldChange. Each cast slot must line up with the superclass
        // constructor's parameter order, using the slot numbers from sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        // Ties the included binding to this one, so that its rebind requests are routed through
        // this parent.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root layout's tag was only needed for mapBindings to find it, so it is cleared once
        // the view is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first binding pass sees all bits
        // set and pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits are set with only the invalidate-all bit 0x4, which
                // executeBindings treats as "redo everything".
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, because its content depends on the feature view
        // this binding forwards to it.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit, or if the included title binding
        // still has its own.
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
        // 4 is the variable id of the feature view, the same id that is announced through
        // notifyPropertyChanged(4). Any other id is rejected with false, so the caller can tell
        // that this layout has no such variable.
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
        // The field is written before the dirty bit is set, so a binding pass triggered by the bit
        // always reads the new value. A null is accepted and simply forwarded to the included
        // layout.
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
        // The lifecycle owner is passed on to the included binding as well, so its observers
        // follow the same owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is watched. Changes reported for any
        // other index are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports the change as handled. Other field ids return
        // false and leave the flags untouched.
        switch (fieldId) {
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
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // therefore sets bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // The mask 0x6 combines the feature-view bit 0x2 and the invalidate-all bit 0x4. For
        // example, after setFeatureView the flags are 0x2, 0x2 & 0x6 = 2, so the view is
        // forwarded. A lone include change (0x1) gives 0x1 & 0x6 = 0, so forwarding is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            includeTitle.setBaseFeatureView(featureView);
        }
        // The included binding's pending work runs on every pass, whatever bits were set, so its
        // own changes are applied together with this binding's.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
