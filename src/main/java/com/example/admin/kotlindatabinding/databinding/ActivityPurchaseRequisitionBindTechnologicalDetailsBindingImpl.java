/*
 * Concrete binding for the technological-details layout. A 35-slot view map is filled once from
 * the inflated tree and unpacked into the abstract parent's fields. The only bound value, the
 * feature view, is tracked with three dirty bits: one for a change in the included title, one for
 * a new feature view and one for full invalidation. Setters and callbacks set bits and request a
 * rebind. executeBindings clears the bits under the lock and copies the value into the title
 * binding only when a new value or a full refresh is pending. It then runs the title's own
 * bindings, which also receives this binding's invalidation, pending checks and lifecycle owner.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityPurchaseRequisitionBindTechnologicalDetailsBindingImpl extends ActivityPurchaseRequisitionBindTechnologicalDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-five slots: slot 0 is the root LinearLayout, slot 1 the included title, and slots
        // 2 to 34 the views listed below; mapBindings must get the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The root (slot 0) holds one include of layout_back_title_feature, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Each view id maps to the slot where mapBindings stores that view, e.g. tv_btn0 goes to
        // slot 32 and view_line to slot 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rlView, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_reimbursement_state, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_reimbursement_view, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_time, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time_value, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_book_name, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_book_name, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_book_name_value, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_applicant, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant_value, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_document_no, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_document_no_value, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_total_quantity, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_total_quantity_value, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_collection_account, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_total_amount, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_total_amount_value, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier_name, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier_name_value, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark_value, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_sign_state, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_sign_view, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_sign_view, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_state, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_line, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn0, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn1, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn2, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPurchaseRequisitionBindTechnologicalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once; the private constructor then reads the filled array by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseRequisitionBindTechnologicalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the title; the casts reorder slots into the
        // parent's parameter order, e.g. LLyout from slot 31, llReimbursementView from slot 4 and
        // tvBtn0 to tvBtn2 from slots 32 to 34.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[31]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[30]
            );
        // Makes the title a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping; setRootTag then attaches this binding to root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting flags are replaced with 0x4
        // and a first full pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full refresh; with the 0x6 mask in executeBindings it forces the
                // value into the title even while it is null.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated too, so its own views are redrawn on the same pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whatever its cause, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title's pending work counts as well, because executeBindings runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted here; any other id changes nothing and returns false.
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // 0x2 & 0x6 = 0x2, which is non-zero, so the next pass copies the new value into the
            // title.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told before the rebind runs, and can read the new value through
        // getFeatureView.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the title observes with this binding's lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeTitle, the only observable field; any other id returns
                // false.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only field id 0 from the title sets 0x1 and returns true to request a rebind; other
        // field ids are ignored.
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
        synchronized(this) {
            // The flags are read and reset together under the lock, so a bit set by a later setter
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView featureView = mFeatureView;
        // The title's setter is setBaseFeatureView although this property is featureView. Example:
        // flags 0x1 alone give 0x1 & 0x6 = 0, so nothing is copied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(featureView);
        }
        // The title's pending bindings are run in this same pass, whatever the flags held.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): FeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
