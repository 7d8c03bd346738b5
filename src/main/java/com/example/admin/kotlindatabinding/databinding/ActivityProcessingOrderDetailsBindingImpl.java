/*
 * Maps an inflated activity_processing_order_details tree into the base class's fields and
 * forwards the featureView variable into the included back-title binding. The constructor runs
 * mapBindings over 36 slots using sIncludes and sViewsWithIds, casts each slot into the base
 * constructor, registers the title binding as a child and invalidates everything. setFeatureView
 * and child change notices set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, and it forwards the variable when bit 0x2 or 0x4 is set. The
 * child's pending bindings run on every pass.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityProcessingOrderDetailsBindingImpl extends ActivityProcessingOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 slots, 0 to 35: the root is in slot 0, the include in slot 1, and 34 id-mapped views
        // fill slots 2 to 35.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // layout_back_title_feature is included directly under the root, slot 0, and its binding
        // is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Id lookups fill only slots 2 to 35; the root is found through its binding tag, and slot
        // 1 comes from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_production_quantity, 5);
        sViewsWithIds.put(R.id.tv_completed_quantity, 6);
        sViewsWithIds.put(R.id.tv_construction_period, 7);
        sViewsWithIds.put(R.id.tv_production_plan, 8);
        sViewsWithIds.put(R.id.tv_production_plan_value, 9);
        sViewsWithIds.put(R.id.tv_trade_name, 10);
        sViewsWithIds.put(R.id.tv_specification_model, 11);
        sViewsWithIds.put(R.id.tv_unit_measurement, 12);
        sViewsWithIds.put(R.id.v_line, 13);
        sViewsWithIds.put(R.id.tv_processing_procedure, 14);
        sViewsWithIds.put(R.id.tv_processing_procedure_value, 15);
        sViewsWithIds.put(R.id.v_code_line, 16);
        sViewsWithIds.put(R.id.tv_coding, 17);
        sViewsWithIds.put(R.id.tv_coding_txt, 18);
        sViewsWithIds.put(R.id.rl_sh, 19);
        sViewsWithIds.put(R.id.tv_remarks, 20);
        sViewsWithIds.put(R.id.tv_remarks_name, 21);
        sViewsWithIds.put(R.id.v_remarks_line, 22);
        sViewsWithIds.put(R.id.tv_issue_type, 23);
        sViewsWithIds.put(R.id.tv_issue_type_value, 24);
        sViewsWithIds.put(R.id.rl_fake_delivery_materials_title, 25);
        sViewsWithIds.put(R.id.v_fake_delivery_materials_line, 26);
        sViewsWithIds.put(R.id.tv_yl_title, 27);
        sViewsWithIds.put(R.id.v_p_list_line, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
        sViewsWithIds.put(R.id.v_pdm_line, 30);
        sViewsWithIds.put(R.id.rl_picking_delivery_materials, 31);
        sViewsWithIds.put(R.id.rl_picking_delivery_materials_title, 32);
        sViewsWithIds.put(R.id.v_picking_delivery_materials_line, 33);
        sViewsWithIds.put(R.id.v_picking_delivery_materials_list_line, 34);
        sViewsWithIds.put(R.id.recyclerView2, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProcessingOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an Object[36] before the private constructor casts
        // its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityProcessingOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only includeTitle. Slots are cast in the base constructor's
        // order, not slot order: slot 1 becomes includeTitle, slot 29 becomes recyclerView, and
        // slot 35 becomes recyclerView2.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[22]
            );
        // Makes the title binding a child, so its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag served only to locate it during mapping and is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass so featureView, which is null until set, is forwarded to the title
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces all flags; it falls inside the 0x6 mask, so the next pass
                // forwards the variable even if it was never set.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes both refresh in the same pass.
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
        // Pending work in the title binding counts even when this binding's own flags are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the featureView variable
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            // Any id other than 4 returns false, signalling that the variable is not one of this
            // layout's.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Bit 0x2 marks the variable as changed; notifyPropertyChanged then uses the same id 4
            // that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding receives the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // 0 means all properties changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is outside the 0x6 mask, so a title change alone does not resend
                        // the variable; returning true still requests a pass, in which
                        // executeBindingsOn refreshes the child.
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
            // Copying and clearing under the lock means a setter running mid-pass sets new bits
            // and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // The 0x6 mask is 0x2 for featureView combined with 0x4 for invalidate. After only
        // setFeatureView the flags are 0x2, 0x2 & 0x6 = 0x2, and the variable is forwarded; after
        // only a title change, 0x1 & 0x6 = 0, and it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // The child's variable is named baseFeatureView, so this layout's featureView is
            // passed in through setBaseFeatureView.
            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the child's pending bindings on every pass, regardless of the flags.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
