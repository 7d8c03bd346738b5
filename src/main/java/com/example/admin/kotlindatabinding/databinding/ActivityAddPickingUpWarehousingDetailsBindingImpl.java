/*
 * Binds the add-picking-up-warehousing-details layout through the Android data binding library.
 * mapBindings fills a 32-slot array using the include table and id table below, and the private
 * constructor hands the slots to the public fields of
 * ActivityAddPickingUpWarehousingDetailsBinding. The one bound variable, the feature view, is
 * stored by setFeatureView, marked dirty, and pushed to the included title binding when
 * executeBindings runs. All dirty-bit access is synchronized on this binding, and the included
 * binding reports its changes back as local field 0.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddPickingUpWarehousingDetailsBindingImpl extends ActivityAddPickingUpWarehousingDetailsBinding {

    /**
     * Slot 1 is the parent of the include, whose binding is kept in slot 2. The 32 equals the slot
     * count passed to mapBindings, one past the highest id slot, 31.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Slots 3 to 31 come from view ids. Slot 0, the root FrameLayout, and slot 1 are found by
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_data, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_Unit_name, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unit, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unit_string, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_warehouse, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehouse, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_whouse, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_red_summary, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_summary, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_summary, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_personInCharge, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_personInCharge, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_personInCharge_msg, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_warehouse_people, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehouseman, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehouseKeeper, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_manager, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_manager, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_invOperator, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_salesman, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_salesman, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_salesman_msg, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvInfotitle, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_number, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cancel, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks the view tree once to fill all 32 slots, then unpacks them in the private constructor.
     */
    public ActivityAddPickingUpWarehousingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAddPickingUpWarehousingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes the FlBackF field, so only slot 1 needs a private reference
        // here. The argument order must match the superclass constructor: for example,
        // bindings[29] becomes LLyout and bindings[2] becomes includeTitle.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tag that mapBindings matched on the root. setRootTag below then
        // stores this binding on the same root.
        this.FlBackF.setTag(null);
        // Registers the include as local field 0 so that its whole-binding changes reach
        // onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit, 0x4, and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind and invalidates the include as well, so a single pass
                // refreshes both.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also reports work pending in the included title, not just in this binding's own flags.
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
        // Variable id 4 is the same id that setFeatureView reports through notifyPropertyChanged.
        // Other ids return false, and a value of the wrong type throws ClassCastException.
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
        // Bit 0x2 marks the feature view as changed. The include receives the value only when
        // executeBindings runs.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps the included binding on the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The included title is the only observed field, so any other localFieldId returns
                // false.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only BR._all marks bit 0x1, which requests a rebind that executes the include's
        // bindings.
        if (fieldId == com.example.admin.kotlindatabinding.BR._all) {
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
            // Snapshots and clears the flags atomically, so bits set during the pass schedule
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // Example: a first bind leaves flags at 0x4, and 0x4 & 0x6 = 0x4, so the include receives
        // the view. A flag of 0x1 alone gives 0 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the include's pending bindings on every pass of this binding.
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
