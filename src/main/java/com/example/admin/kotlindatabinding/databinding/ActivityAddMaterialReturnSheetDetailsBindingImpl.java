/*
 * Binds the add material return sheet details screen. A static table gives each view id a slot,
 * mapBindings fills those slots from the root's tree, and the constructor passes them on in the
 * parent's parameter order. The single variable, the feature view, is stored here and later
 * forwarded to the included title binding. Setters and invalidation set bits in mDirtyFlags under
 * the object's lock and request a rebind, and executeBindings consumes those bits. The included
 * title binding is invalidated, checked for pending work and given the lifecycle owner together
 * with this binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityAddMaterialReturnSheetDetailsBindingImpl extends ActivityAddMaterialReturnSheetDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 41 slots: 0 is the root FrameLayout, 1 the LinearLayout that holds the
        // include, 2 the title binding, and 3 to 40 the views with ids. The 41 passed to
        // mapBindings must equal this count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // The view in slot 1 contains layout_back_title_feature, and the binding for that include
        // is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Each entry ties an id to its slot. A view without an entry here is not kept, so it
        // cannot be handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_data, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.Iv_next_data, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.tv_no_msg, 7);
        sViewsWithIds.put(R.id.rl_document_type, 8);
        sViewsWithIds.put(R.id.tv_document_type_red, 9);
        sViewsWithIds.put(R.id.tv_document_type, 10);
        sViewsWithIds.put(R.id.tv_document_type_value, 11);
        sViewsWithIds.put(R.id.rl_processing_order_no, 12);
        sViewsWithIds.put(R.id.tv_processing_order_no_red, 13);
        sViewsWithIds.put(R.id.tv_processing_order_no, 14);
        sViewsWithIds.put(R.id.tv_processing_order_no_value, 15);
        sViewsWithIds.put(R.id.rl_return_warehouse, 16);
        sViewsWithIds.put(R.id.tv_return_warehouse_red, 17);
        sViewsWithIds.put(R.id.tv_return_warehouse, 18);
        sViewsWithIds.put(R.id.tv_return_warehouse_value, 19);
        sViewsWithIds.put(R.id.rl_warehousing_type, 20);
        sViewsWithIds.put(R.id.tv_warehousing_type_red, 21);
        sViewsWithIds.put(R.id.tv_warehousing_type, 22);
        sViewsWithIds.put(R.id.tv_warehousing_type_value, 23);
        sViewsWithIds.put(R.id.rl_returned_by, 24);
        sViewsWithIds.put(R.id.tv_returned_by, 25);
        sViewsWithIds.put(R.id.tv_returned_by_value, 26);
        sViewsWithIds.put(R.id.rl_material_title, 27);
        sViewsWithIds.put(R.id.v_material_line, 28);
        sViewsWithIds.put(R.id.iv_add_item, 29);
        sViewsWithIds.put(R.id.v_p_list_line, 30);
        sViewsWithIds.put(R.id.recyclerView, 31);
        sViewsWithIds.put(R.id.tv_returned_material_quantity, 32);
        sViewsWithIds.put(R.id.tv_returned_material_quantity_value, 33);
        sViewsWithIds.put(R.id.tv_sum_amount, 34);
        sViewsWithIds.put(R.id.rl_remarks, 35);
        sViewsWithIds.put(R.id.tv_remarks, 36);
        sViewsWithIds.put(R.id.tv_remarks_value, 37);
        sViewsWithIds.put(R.id.LLyout, 38);
        sViewsWithIds.put(R.id.tv_save, 39);
        sViewsWithIds.put(R.id.tv_save_and_examine, 40);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddMaterialReturnSheetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root's view tree is mapped into the 41-slot array before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityAddMaterialReturnSheetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is includeTitle. Arguments
        // follow the parameter order of the parent constructor, not slot order; for example,
        // ivAddItem, the fourth argument, comes from slot 29.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[38]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            );
        // Registers includeTitle as an observed child, which is how its changes arrive in
        // onFieldChange as local field 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag that mapping used to locate the view is no longer needed and is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so the binding can be recovered from the view.
        setRootTag(root);
        // Starts with a full pending rebind. This overwrites the all-ones initial value of
        // mDirtyFlags with the single invalidate-all bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is used because the invalidate-all bit makes any other
                // pending bit redundant.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well means executeBindingsOn reapplies all of its bindings.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, and the child is asked only when they
            // are zero.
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
        // 4 is the binding id of featureView
        if (4 == variableId) {
            // The cast fails with a ClassCastException if the value for id 4 is not an
            // IBaseFeatureView.
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            // Unknown ids are reported with false instead of an exception.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // The value is stored before the dirty bit is set, so the executeBindings pass that takes
        // the bit reads this value. Null is allowed.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear about property 4 before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, the title binding registered in the constructor, so
                // every other id returns false.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // True means the change is relevant and a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside one locked block means a setter that runs during
        // the pass leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // The mask is 0x6, featureView 0x2 or invalidate-all 0x4. After the constructor the
        // snapshot is 0x4, and 0x4 & 0x6 is nonzero, so the current value, possibly null, is
        // pushed. A snapshot of only 0x1 gives 0 and skips the push.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // The child's own pending bindings run on every pass, including passes where nothing was
        // pushed to it.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
