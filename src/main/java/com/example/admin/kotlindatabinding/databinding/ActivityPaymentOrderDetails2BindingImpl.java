/*
 * Connects the payment order details layout to its binding: a static table assigns each view a
 * slot, the constructors read those slots into fields and register the included title bar, and the
 * dirty-flag methods decide when the feature view is handed to that title bar. Setters and change
 * callbacks only set bits in mDirtyFlags and schedule a rebind. executeBindings later takes and
 * clears those bits under the instance lock and applies them. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the title binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPaymentOrderDetails2BindingImpl extends ActivityPaymentOrderDetails2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 33 slots, indices 0 to 32. This count must match the one given to mapBindings
        // and cover every index cast in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Slot 0, the root, holds one include of layout_back_title_feature, and the binding of
        // that include lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Views that have only an id are found by that id and stored at slots 2 through 32, the
        // order in which the private constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_advance_payment_order, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_fj, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_purchase_order, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_abstract_message, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_actual_payable_value, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_amount_payable_value, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_of_deposit_value, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_category, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_category_value, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_template, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_template_value, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_coding, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_drawee_abstract, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_drawee_name, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_pay_sum, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payable_this_disamount_value, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payable_this_time_value, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_account_value, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_prepayment_amount_value, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reviewer_time, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reviewer_time_txt, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settlement_account_value, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_state, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sum, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier_name, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_apply, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_apply_value, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitle, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_word, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_drawee_line, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPaymentOrderDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 33-element array: the root goes in
        // slot 0, the title binding in slot 1 and the id-mapped views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observed local fields: the title binding, with local id 0, which is
     * the only case onFieldChange handles.
     */
    private ActivityPaymentOrderDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            );
        // Registers the title binding as local field 0 so that its notifications reach
        // onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment: bit 0x4 alone stands for everything. It passes the
                // 0x6 test in executeBindings, so the feature view is resent even if it was never
                // set.
                mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated too, so its own bindings rerun rather than only
        // receiving the feature view.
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
        // The title binding may have work pending while this binding's flags are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the id that setFeatureView announces, is accepted; other ids return false and
        // change nothing. A non-null value of another type throws ClassCastException at the cast,
        // while null is stored.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value into mFeatureView, sets bit 0x2, notifies observers of id 4 and schedules a
     * rebind. The title bar sees the value only once executeBindings runs.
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
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, so the base requests a rebind; other ids are
        // ignored. Bit 0x1 lies outside the 0x6 mask, so this alone does not resend the feature
        // view.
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
        // The copy and clear happen under the same lock the setters use, so a bit set during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // The 0x6 mask covers bit 0x2 (setFeatureView) and bit 0x4 (invalidateAll). Example: flags
        // of 0x2 give 0x2 & 0x6 = 0x2, so the value is passed on; flags of 0x1 give 0x1 & 0x6 = 0,
        // so the call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // api target 1

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the title binding's pending work in the same pass, whether or not the feature view
        // changed.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
