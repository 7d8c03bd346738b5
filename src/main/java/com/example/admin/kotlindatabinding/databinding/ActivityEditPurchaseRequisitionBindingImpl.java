/*
 * Implements the purchase-requisition edit binding: a LinearLayout root that directly includes a
 * title layout, plus 34 views found by id. Construction maps the tree into 36 slots, assigns them
 * to the parent's fields, links the included title binding and invalidates everything. Setting the
 * feature view, through the setter or through variable id 2, marks bit 0x2 and requests a rebind.
 * executeBindings forwards the value to the title binding when bit 0x2 or 0x4 is set, then flushes
 * the title binding. hasPendingBindings checks the dirty state of both bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityEditPurchaseRequisitionBindingImpl extends ActivityEditPurchaseRequisitionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root itself, hosts the include: view_title is bound into slot 1, which
        // leaves slots 2 to 35 for the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0,
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Each id maps to a fixed slot that the private constructor reads back, so changing an
        // entry here requires the matching cast there; for example, R.id.LLyout at 33 feeds the
        // first parent parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_order_date, 2);
        sViewsWithIds.put(R.id.tv_order_date, 3);
        sViewsWithIds.put(R.id.tv_order_date_value, 4);
        sViewsWithIds.put(R.id.rl_supplier, 5);
        sViewsWithIds.put(R.id.tv_supplier, 6);
        sViewsWithIds.put(R.id.tv_supplier_value, 7);
        sViewsWithIds.put(R.id.rl_delivery_date, 8);
        sViewsWithIds.put(R.id.tv_delivery_date, 9);
        sViewsWithIds.put(R.id.tv_delivery_date_value, 10);
        sViewsWithIds.put(R.id.rl_buyer, 11);
        sViewsWithIds.put(R.id.tv_buyer, 12);
        sViewsWithIds.put(R.id.tv_buyer_value, 13);
        sViewsWithIds.put(R.id.rl_applicant, 14);
        sViewsWithIds.put(R.id.tv_applicant, 15);
        sViewsWithIds.put(R.id.tv_applicant_value, 16);
        sViewsWithIds.put(R.id.layout_address, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.tv_address_value, 19);
        sViewsWithIds.put(R.id.rl_level, 20);
        sViewsWithIds.put(R.id.tv_level_value, 21);
        sViewsWithIds.put(R.id.rv_fj, 22);
        sViewsWithIds.put(R.id.tv_select_purchase_item, 23);
        sViewsWithIds.put(R.id.iv_add_detailed, 24);
        sViewsWithIds.put(R.id.v_line, 25);
        sViewsWithIds.put(R.id.v_detailed_state, 26);
        sViewsWithIds.put(R.id.rl_show_purchase_item, 27);
        sViewsWithIds.put(R.id.recyclerView, 28);
        sViewsWithIds.put(R.id.tv_sum, 29);
        sViewsWithIds.put(R.id.tv_txt, 30);
        sViewsWithIds.put(R.id.tv_remark, 31);
        sViewsWithIds.put(R.id.tv_remark_value, 32);
        sViewsWithIds.put(R.id.LLyout, 33);
        sViewsWithIds.put(R.id.tv_save, 34);
        sViewsWithIds.put(R.id.tv_submit, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills an array of 36 slots, matching the count given to IncludedLayouts.
     */
    public ActivityEditPurchaseRequisitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityEditPurchaseRequisitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer count 1 reserves local field 0 for includeTitle, and the casts follow the
        // parent constructor's parameter order, not slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[33]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[25]
            );
        // Links the title binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no id entry and is the only view kept privately; its tag is cleared once it
        // is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-invalidation bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any earlier bits, which is harmless because 0x4 alone passes
                // the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the title binding too makes its next flush rebind everything it holds.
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
        // Work pending in the title binding counts as pending here, because executeBindings always
        // flushes it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, and the result tells the caller whether the id belongs to
     * this binding. Null is accepted, while a wrongly typed object fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x2 marks the variable as changed; the lock guards the flags, not the field
            // written just above.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property id 2 are notified before the rebind runs and can read the new
        // value through getBaseFeatureView.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // A change with field id 0 sets bit 0x1 and reports a change; any other field id is
        // ignored.
        if (fieldId == 0) {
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
        // The flags are copied and cleared in one locked step, so bits set after this point belong
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Worked case: a full invalidation leaves 0x4, and 0x4 & 0x6 = 0x4, so the value is sent;
        // a title-only change leaves 0x1, and 0x1 & 0x6 = 0, so it is not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // The title binding's pending bindings run on each pass, after any new feature view has
        // been handed to it.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): BaseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
