/*
 * Concrete binding for activity_stay_reimbursement_details that maps the layout's views into the
 * abstract class and feeds the featureView variable into the included back-title binding.
 * mapBindings fills a 45-slot array: slot 0 is the root LinearLayout, slot 1 the
 * layout_back_title_feature binding, and slots 2 to 44 the views found by id. A three-bit mask
 * tracks pending work: 0x1 when the title binding reports a change, 0x2 when featureView is set,
 * and 0x4 for a full invalidate. setFeatureView and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, calls includeTitle.setBaseFeatureView
 * when 0x2 or 0x4 was set, and then runs the child's pending bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStayReimbursementDetailsBindingImpl extends ActivityStayReimbursementDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 45 slots is 1 root, plus 1 include, plus 43 id-mapped views, and must equal the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The include is a direct child of slot 0 and takes slot 1, with the layout name and
        // resource given here.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Each id gets a fixed slot from 2 to 44. An id missing from this table leaves its view
        // uncaptured, and the constructor would cast a null slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rlView, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_reimbursement_state, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_reimbursement_view, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_time, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time_value, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_code, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_code, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_code_value, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_code_reimbursement, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_collection_account, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_collection_account, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_collection_account_value, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_collection_account_type, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_collection_account_number, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_collection_account_number, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_applicant, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant_value, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reasons_borrowing, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reasons_borrowing_value, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark_value, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_amount, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_amount_value, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_pay_amount, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_pay_amount_value, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_enclosure, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_payment_account, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_payment_account, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_account, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_account_value, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_next, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.layout_money, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.input_money, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_state, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_line, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn0, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn1, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn2, 42);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.layout_payment, 43);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment, 44);
    }
    /**
     * Slot 0; kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStayReimbursementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index i of the returned array holds the view, or the included binding, for slot i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityStayReimbursementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, includeTitle. Arguments follow the superclass
        // parameter order, so slots are picked out of order: LLyout is slot 39 and includeTitle
        // slot 1, and a swapped index either fails the cast or wires the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[39]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[38]
            );
        // Makes this binding the container of the title binding, so its field changes come back
        // through onFieldChange with local id 0.
        this.setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root. setRootTag then records this binding there, so
        // bind() on the same root returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4 and invalidates the child, so the first pass always sends
        // featureView, still null here, to includeTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 already makes the 0x6 test pass, so 0x1 and 0x2 need not
                // be kept.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, because its own bindings only run when it has pending
        // work.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this level has work. Otherwise the child's state decides.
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
        // 4 is this layout's featureView variable id, the same id passed to notifyPropertyChanged
        // below. Other ids return false, so a caller setting an unknown variable can detect it.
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
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Example: with the mask at 0 after a pass, this sets 0x2; on the next pass 0x2 & 0x6
            // = 0x2, which is non-zero, so the new value reaches includeTitle.
            mDirtyFlags |= 0x2L;
        }
        // Since mFeatureView is @Bindable, observers of property 4 on this binding hear of the
        // change before the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner so that any lifecycle-aware expressions in the title
        // layout follow this screen's lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, includeTitle, is observed; any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is data binding's all-properties id. Only that case marks 0x1 and returns
            // true, so changes to any single field of the child cause no rebind from here.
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
        synchronized(this) {
            // Swapping the mask out under the lock keeps bits that arrive mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both the test and the call use the same value even if the
        // setter runs concurrently.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // Forwards only for 0x2 or 0x4. When the title alone changed (mask 0x1), the call is
        // skipped because the child already holds the current value.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includeTitle.setBaseFeatureView(featureView);
        }
        // Always runs, so the child's own pending work, including a full invalidate, completes in
        // this pass.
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
