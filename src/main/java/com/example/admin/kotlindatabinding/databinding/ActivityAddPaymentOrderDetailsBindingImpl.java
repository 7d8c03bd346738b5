/*
 * Binds the add-payment-order-details layout through the Android data binding library. mapBindings
 * fills a 76-slot array using the include table and the id table below, and the private
 * constructor hands those slots to the superclass fields. The only bound variable is the feature
 * view: setFeatureView stores it and sets a dirty bit, and executeBindings later passes it to the
 * included title binding. Dirty bits in mDirtyFlags are read and written under synchronized(this),
 * so setters and executeBindings can touch them from different threads. Changes reported by the
 * included binding come back through onFieldChange as local field 0.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddPaymentOrderDetailsBindingImpl extends ActivityAddPaymentOrderDetailsBinding {

    /**
     * Describes the include tags. The view in slot 1 holds the included layout_back_title_feature,
     * whose binding is stored in slot 2. The 76 is the total slot count and must equal the count
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(76);
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Maps each view id to its array slot. Slots 0 to 2 are absent because the root
        // FrameLayout and the id-less LinearLayout are found by their binding tags, and the
        // include is found through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_data, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Iv_next_data, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_no, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_no_msg, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_correspondent_unit, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_correspondent_unit, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_correspondent_unit_value, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_account, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_account_value, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_opening_bank, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_opening_bank_value, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_paid_amount, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_paid_amount_value, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_purchase_title, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_purchase_order_title, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_purchase_add, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_p_line, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_purchase_sub, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_p_list_line, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_purchase_order, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_actual_payable, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_actual_payable_value, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_advance_payment_order_title, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_advance_line, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_advance_add, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_a_line, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_advance_sub, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_advance_list_line, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_advance_payment_order, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_prepayment_amount, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_prepayment_amount_value, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_this_discountAmount, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_discountAmount, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_discountAmount_value, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_write_off, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_write_off_value, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payable_this_time, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payable_this_time_value, 42);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_this_payment, 43);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_red_point, 44);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_payment, 45);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_payment_value, 46);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_this_apply, 47);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_red_point_apply, 48);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_apply, 49);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_apply_value, 50);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_drawee, 51);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_drawee, 52);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_drawee_value, 53);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_reason_for_payment, 54);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reason_for_payment, 55);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reason_for_payment_value, 56);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_settlement_account, 57);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settlement_account_red, 58);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settlement_account, 59);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settlement_account_value, 60);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_cashier_category_line, 61);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_cashier_category, 62);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_category, 63);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_category_value, 64);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_cashier_template_line, 65);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_cashier_template, 66);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_template, 67);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_template_value, 68);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_remarks, 69);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remarks, 70);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remarks_value, 71);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_fj, 72);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 73);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cancel, 74);
        // Slot 75 is the highest, so the array needs 76 entries, which matches IncludedLayouts(76)
        // and the count in the public constructor.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 75);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The root FrameLayout (slot 0) and the LinearLayout that contains the include (slot 1) are
     * not passed to the superclass, so this class keeps its own references to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks the inflated view tree once via mapBindings, filling the 76-slot array from tags, ids
     * and the include table, then delegates to the private constructor that unpacks it.
     */
    public ActivityAddPaymentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    private ActivityAddPaymentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only includeTitle as field 0.
        // Each cast must match the superclass constructor parameter at that position. Otherwise
        // the wrong view lands in a field, or a ClassCastException is thrown when the slot's type
        // differs.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[73]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[62]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[66]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[54]
            , (android.widget.RelativeLayout) bindings[69]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[55]
            , (android.widget.EditText) bindings[56]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[70]
            , (android.widget.EditText) bindings[71]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[49]
            , (android.widget.EditText) bindings[50]
            , (android.widget.TextView) bindings[37]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (android.widget.EditText) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[65]
            );
        // Registers the included binding so its invalidations are reported back to this binding
        // through onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, leaving the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Forces a first full bind. mDirtyFlags starts as all ones from its initializer and is
        // replaced here by 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x4, the full-rebind mark, which executeBindings's 0x6 mask treats like a
        // feature-view change. The included binding is invalidated as well, so both refresh in the
        // same pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included title does, so a
        // caller waiting on this binding also waits on the child.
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
        // Routes variable id 4 to setFeatureView and returns false for any other id, so callers
        // can tell the layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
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
        // Stores the view, marks bit 0x2, notifies observers of property 4 and schedules a rebind.
        // The include receives the new value only when executeBindings runs, not immediately.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding so its observers follow the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included title registered by setContainedBinding. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1 and returns true to request a
        // rebind. Changes to specific field ids are ignored.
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
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works with a single value.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // 0x6 is 0x2 (feature view) combined with 0x4 (full rebind). Example: after setFeatureView
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the include receives the view. If only the
        // include reported a change, the flags are 0x1, and 0x1 & 0x6 = 0, so this step is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the included binding's own pending bindings in the same pass, whether or not a new
        // feature view was pushed above.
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
