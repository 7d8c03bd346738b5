/*
 * Binds the replenishment-details layout's views to fields and carries one variable, the feature
 * view, down into an included title layout. The constructor maps the view tree into 41 slots,
 * passes them to the parent constructor in a fixed order, registers the title binding and
 * schedules a first pass through invalidateAll. Setting the feature view, or a change reported by
 * the title binding, sets a bit in mDirtyFlags. executeBindings then takes those bits, forwards
 * the feature view to the title binding when needed, and lets that binding run its own pending
 * work. Each read and write of mDirtyFlags in the methods below happens under the instance lock.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityAddReplenishmentListDetailsBindingImpl extends ActivityAddReplenishmentListDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 is the size of the bindings array, one past the highest slot used, 40. The view in
        // slot 1 holds layout_back_title_feature, and the binding for that layout goes into slot
        // 2, which the constructor passes to the parent as the title binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each view id to its slot in the bindings array. The constructor reads the same slot
        // numbers, so if a number changes here it must also change there, or the cast at that slot
        // fails or picks the wrong view. Slots 0 to 2 are absent because they hold the root, the
        // include's container and the included binding.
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

    public ActivityAddReplenishmentListDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityAddReplenishmentListDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local fields this binding observes, which onFieldChange handles as
        // field 0, the title binding. Each argument must match the parent constructor's parameter
        // order; swapping two same-typed views would still compile but bind the wrong views.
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
        setContainedBinding(this.includeTitle);
        // Slots 0 and 1 are the root FrameLayout and the LinearLayout that hosts the include. They
        // are kept privately and their tags are cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then replaces the
        // all-ones starting value of mDirtyFlags with 0x4 and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which nothing else in the class sets. It also invalidates the title
     * binding, so both bindings rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any own bit is set or the title binding still has work. For example, after
     * setFeatureView sets 0x2, it stays true until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only id 4 is accepted and routed to setFeatureView. null passes through the cast, but an
     * object of another type throws ClassCastException. Any other id changes nothing and returns
     * false.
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
     * Notifies observers with the same id 4 that setVariable accepts and schedules a rebind, so
     * the new value reaches the title layout on the next executeBindings.
     */
    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The title binding gets the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true; other ids are ignored. Bit 0x1 lies outside
     * the 0x6 mask, so it does not resend the feature view, but it still causes a pass in which
     * the title binding executes.
     */
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change made while bindings run then
        // sets fresh bits for the next pass instead of being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // 0x6 combines the FeatureView bit 0x2 and the invalidate bit 0x4. Example: after
        // invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the value is pushed. With only
        // 0x1 set, 0x1 & 0x6 = 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs in every pass, whether or not the feature view was pushed.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): FeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
