/*
 * Binds the replenishment details screen: it locates the root, the included title and 26
 * id-bearing views, and stores them in the parent's handles. The only variable, the feature view,
 * is passed into the included title binding, which calls the same variable baseFeatureView.
 * Changes are recorded as bits in mDirtyFlags under a lock, and executeBindings consumes them.
 * Invalidation, pending-binding checks and the lifecycle owner are all forwarded to the include so
 * that both bindings are refreshed together.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityReplenishmentListDetailsBindingImpl extends ActivityReplenishmentListDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: the root at 0, the title include at 1, and views found by id at 2 to 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Each id maps to the slot its view fills; only slot 0, the root, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_document_type, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.tv_returned_material_quantity, 7);
        sViewsWithIds.put(R.id.tv_returned_by, 8);
        sViewsWithIds.put(R.id.tv_returned_by_value, 9);
        sViewsWithIds.put(R.id.tv_processing_order_no, 10);
        sViewsWithIds.put(R.id.tv_processing_order_no_value, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.tv_warehousing, 13);
        sViewsWithIds.put(R.id.tv_warehousing_value, 14);
        sViewsWithIds.put(R.id.rl_sh, 15);
        sViewsWithIds.put(R.id.tv_warehousing_type, 16);
        sViewsWithIds.put(R.id.tv_warehousing_type_name, 17);
        sViewsWithIds.put(R.id.rl_fake_delivery_materials_title, 18);
        sViewsWithIds.put(R.id.v_fake_delivery_materials_line, 19);
        sViewsWithIds.put(R.id.v_p_list_line, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.tv_returned_material_quantity2, 22);
        sViewsWithIds.put(R.id.tv_returned_material_quantity_value, 23);
        sViewsWithIds.put(R.id.tv_sum_amount, 24);
        sViewsWithIds.put(R.id.rl_remarks, 25);
        sViewsWithIds.put(R.id.tv_remarks, 26);
        sViewsWithIds.put(R.id.tv_remarks_value, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReplenishmentListDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 28-slot array in a single walk of the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityReplenishmentListDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the include; arguments follow the parent
        // constructor's parameter order, so slot 21, the list, comes second and slot 6 sixth.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[20]
            );
        // Registering the include routes its property changes to onFieldChange as local field 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag served to find it during mapBindings and is cleared now that the field
        // holds it.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Queues the first binding pass, which pushes the current feature view (null at this
        // point) into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4, which on its own is enough to re-push the feature
                // view in the next pass.
                mDirtyFlags = 0x4L;
        }
        // Forwards the invalidation so that the include's next run rebinds everything it owns.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked first under the lock; the include's state is asked only if this binding has
        // nothing pending.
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
        // 4 is the id this binding uses for the feature view, as notifyPropertyChanged below
        // shows; other ids return false with no effect.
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
        // The field is written before the dirty bit, so the pass that sees 0x2 reads the new
        // value; null is passed on as null.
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
        // The include gets the same owner so that any lifecycle-aware observers it has follow this
        // screen.
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 is not observed here and is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records an include change; returning true asks for a rebind, yet
                        // the 0x6 mask ignores this bit, so only executeBindingsOn acts on it.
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
            // Snapshot and reset under the lock: bits set by another call during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView = mFeatureView;

        // Bits 0x2 and 0x4 trigger the push: flags 0x2 give 0x2, flags 0x1 give 0, so a pure
        // include change leaves the variable alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(FeatureView);
        }
        // The include then runs its own pending work, including any variable just pushed.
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
