/*
 * Concrete binding for the purchase-requisition details layout: it finds the layout's views once,
 * keeps the feature-view variable, and pushes it into the included title binding. Two static
 * tables give every bound view a slot in a 48-entry array that mapBindings fills from the root
 * view. The private constructor then casts those slots into the base class fields. A long of dirty
 * bits, read and written under synchronized(this), records what changed. setFeatureView and
 * invalidateAll set bits and request a rebind, and executeBindings later clears them and updates
 * the title, which is also kept in step for invalidation, pending checks and lifecycle owner.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPurchaseRequisitionTechnologicalDetailsBindingImpl extends ActivityPurchaseRequisitionTechnologicalDetailsBinding  {

    /**
     * Describes include tags in the layout: which parent slot holds them, which layout each one
     * inflates, and which slot its binding takes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Slot 0, the root layout, contains one include of the back-title layout whose binding
        // goes into slot 1; that slot becomes includeTitle.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Maps each view id to its slot in the bindings array, covering slots 2 to 47. The private
        // constructor reads the same numbers, so tv_btn0 at slot 44 becomes tvBtn0 through
        // bindings[44]. Changing a slot here needs the matching index changed there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rlView, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_reimbursement_state, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_reimbursement_view, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_time, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time_value, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_applicant, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant_value, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_buyer, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_buyer, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_buyer_value, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_document_no, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_document_no_value, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_total_quantity, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_total_quantity_value, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_residue_quantity, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_residue_quantity_value, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_collection_account, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_total_amount, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_total_amount_value, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier_name, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier_name_value, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.layout_address, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_address, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_address_value, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_level_value, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_fj, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_goods_state, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_goods_view, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_goods_view, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.layout_order_number, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_right, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_order_number, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark_value, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_sign_state, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_sign_view, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_sign_view, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_state, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_line, 42);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 43);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn0, 44);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn1, 45);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn2, 46);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn3, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the root view's tree once through mapBindings, using both tables, and hands the filled
     * array to the private constructor.
     */
    public ActivityPurchaseRequisitionTechnologicalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseRequisitionTechnologicalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed field, id 0, the same id onFieldChange treats
        // as the included title.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[43]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[38]
            , (android.view.View) bindings[42]
            );
        // Registers includeTitle with the base class as a binding contained in this one.
        setContainedBinding(this.includeTitle);
        // Slot 0 is the root LinearLayout itself; it has no public field, only this private
        // reference.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds bound views by their tags, so the tag is cleared once the view has
        // been taken.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that same view
        // returns it.
        setRootTag(root);
        // Overwrites the all-bits-set starting flags with the invalidate-all bit and requests the
        // first binding pass. On that pass the title receives the current feature view, which is
        // null at this point.
        invalidateAll();
    }

    /**
     * Forces a full rebind: 0x4 is assigned rather than OR-ed, since executeBindings treats it as
     * covering every binding it performs. The title binding is invalidated too so its own bindings
     * rerun.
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
     * Reports outstanding work here or in the title binding. Clear local flags alone are not
     * enough, because the title can be dirty by itself.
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
     * Generic entry point used when the variable id is only known at run time; 4 is the same id
     * setFeatureView announces through notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // The cast throws ClassCastException if variable is not an IBaseFeatureView; null
            // passes the cast and is stored.
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            // Unknown ids are not an error here; the false result tells the caller the variable
            // does not exist in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x2 under the lock, notifies property observers, and
     * requests a rebind. The title itself is updated later in executeBindings, not here.
     */
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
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
     * Only a change reported as BR._all, meaning anything in the title may have changed, sets bit
     * 0x1 and returns true; other field ids return false.
     */
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case com.example.admin.kotlindatabinding.BR._all: {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 combines the feature-view bit 0x2 and the invalidate-all bit 0x4. After
        // setFeatureView the flags are 0x2, and 0x2 & 0x6 is nonzero, so the title is updated. A
        // pass caused only by the title, with flags 0x1, gives 0x1 & 0x6 = 0 and skips the call.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs on every pass, whichever bits were set, so pending bindings inside the title
        // execute as part of this binding's pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): FeatureView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
