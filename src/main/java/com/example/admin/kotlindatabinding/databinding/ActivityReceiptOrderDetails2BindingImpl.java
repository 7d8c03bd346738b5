/*
 * Binds the second receipt order details layout. One mapping pass fills 51 slots: the root
 * LinearLayout, the included title binding, three RelativeLayouts, three RecyclerViews,
 * thirty-eight TextViews and five plain Views, all handed to the base class constructor by
 * position. The only variable is featureView. It is forwarded to the title's setBaseFeatureView,
 * so the title shows the same feature view as the screen. mDirtyFlags, guarded by synchronizing on
 * the instance, uses 0x1 for a title field change, 0x2 for featureView and 0x4 for invalidateAll.
 * executeBindings takes and clears these bits, pushes the variable when 0x2 or 0x4 is set, and on
 * every pass runs the title's own bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields and featureView come from the base class; this class only maps views, tracks
 * dirty bits and forwards the variable to the title.
 */
public class ActivityReceiptOrderDetails2BindingImpl extends ActivityReceiptOrderDetails2Binding {

    /**
     * Built once in the static block and shared by every instance; it only describes where the
     * include sits.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 51 slots: 0 for the root, 1 for the include, and 2 to 50 for the 49 ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // The view in slot 0 holds one include, layout_back_title_feature, whose binding goes to
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Each slot number must equal the bindings[] index cast in the private constructor. For
        // example, tv_state maps to 35, which the constructor passes as a TextView.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are cast to RelativeLayout.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_advance_payment_order_title, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_purchase_title, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_sh, 4);
        // Slots 5 to 7 are cast to RecyclerView.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_advance_payment_order, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_fj, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_purchase_order, 7);
        // Slots 8 to 45 are all cast to TextView, so moving one of these ids to a slot outside
        // that range breaks its cast.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_abstract, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_abstract_message, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_actual_payable, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_actual_payable_value, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_amount_payable, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_amount_payable_value, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_of_deposit, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_of_deposit_value, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_category, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_category_value, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_template, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_template_value, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_coding, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_drawee, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_drawee_abstract, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_drawee_name, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_pay_sum, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payable_this_time, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payable_this_time_value, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_account, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_account_value, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_prepayment_amount, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_prepayment_amount_value, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reviewer_time, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reviewer_time_txt, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settlement_account, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settlement_account_value, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_state, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sum, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier_name, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_discount_off, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_discount_value, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_write_off, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_write_off_value, 42);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 43);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitle, 44);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_word, 45);
        // Slots 46 to 50 are cast to android.view.View, not TextView.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_advance_line, 46);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_advance_list_line, 47);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_drawee_line, 48);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line, 49);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_p_list_line, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityReceiptOrderDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 51-element array laid out by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and unpacks it into the base fields.
     */
    private ActivityReceiptOrderDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for includeTitle, the case onFieldChange handles.
        // The position in this argument list, not the slot number, decides which base field each
        // view fills, so reordering lines swaps fields.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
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
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            );
        // Registers the title as a child binding; this must happen before invalidateAll below,
        // which calls into includeTitle.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried from the layout; setRootTag then stores this
        // binding on root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4. Since 0x4 & 0x6 is 0x4, the next pass pushes
                // featureView into the title even when it is still null.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated as well, so its own values are rebound too.
        includeTitle.invalidateAll();
        // Schedules the pass instead of binding immediately.
        requestRebind();
    }

    /**
     * Returns true when any bit is set here or the title has pending work; own flags are read
     * under the lock.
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
     * This binding accepts variable id 4, not the id 2 the receipt binding uses. The value is cast
     * to IBaseFeatureView; any other id changes nothing and returns false.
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
     * Stores the value, sets bit 0x2 and notifies property 4, the same id setVariable accepts. The
     * title receives it only in the scheduled pass.
     */
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwarded so the title observes with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title, is tracked; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true. That bit alone does not pass the 0x6 mask in
     * executeBindings, so the title is rebound without its variable being set again.
     */
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock so bits set while views update survive to the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a newer setFeatureView call during this pass sets
        // 0x2 again and is pushed in the following pass.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // Example: after setFeatureView the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title's
        // setBaseFeatureView gets featureView. After only a title change the flags are 0x1, and
        // 0x1 & 0x6 = 0, so the call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // api target 1

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs on every pass so the title flushes its own pending bindings within this one.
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
