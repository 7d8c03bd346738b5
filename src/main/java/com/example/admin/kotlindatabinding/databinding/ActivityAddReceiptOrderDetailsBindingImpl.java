/*
 * Binds an activity layout's views and passes a feature view object into an included title
 * layout's binding. The static tables tell mapBindings where to put each view in a 71-slot array,
 * and the constructor hands those slots, cast to their widget types, to the superclass. A long
 * bitmask records what has changed: bit 0 marks a change reported by the included binding, bit 1 a
 * new feature view, and bit 2 a full invalidation. Setters mark bits and request a rebind.
 * executeBindings later reads and clears the bits under the lock, forwards the feature view when
 * needed and then runs the included binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityAddReceiptOrderDetailsBindingImpl extends ActivityAddReceiptOrderDetailsBinding{

    /**
     * Describes the layouts included inside this one, so mapBindings can inflate-bind them and
     * store their bindings in the shared array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 71 is the total slot count, matching the count passed to mapBindings. Slot 0 is the root
        // FrameLayout, slot 1 the LinearLayout that holds the include, slot 2 the included
        // binding, and slots 3 to 70 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(71);
        // Inside the view at slot 1, one layout_back_title_feature layout is included, and its
        // binding lands in slot 2; the constructor passes slot 2 to the superclass as the title
        // binding.
        sIncludes.setIncludes(1, 
                    new String[]{"layout_back_title_feature"},
                    new int[]{2},
                    new int[]{com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Maps each view id to the slot where mapBindings stores that view. The constructor reads
        // slots by these same numbers, so changing a number here requires changing the matching
        // cast index below, or a view would be cast to the wrong widget type.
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
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sales_order_title, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_purchase_add, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_p_line, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_purchase_sub, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_p_list_line, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_purchase_order, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_prepayment_amount, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_prepayment_amount_value, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_advance_payment_order_title, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_advance_line, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_advance_add, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_a_line, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_advance_sub, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_advance_list_line, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_advance_payment_order, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_actual_payable, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_actual_payable_value, 35);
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
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_this_receipt_value, 46);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_drawee, 47);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_drawee, 48);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_drawee_value, 49);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_reason_for_payment, 50);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reason_for_payment, 51);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reason_for_payment_value, 52);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_settlement_account, 53);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settlement_account, 54);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settlement_account_value, 55);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_cashier_category_line, 56);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_cashier_category, 57);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_category, 58);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_category_value, 59);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_cashier_template_line, 60);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_cashier_template, 61);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_template, 62);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_template_value, 63);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_remarks, 64);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remarks, 65);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remarks_value, 66);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_fj, 67);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 68);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cancel, 69);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 70);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Finds every view under root in one pass using the two static tables, then delegates to the
     * private constructor with the filled array.
     */
    public ActivityAddReceiptOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ActivityAddReceiptOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields the base class observes; the only one, field id 0,
        // is the included title binding that onFieldChange handles. The argument order must match
        // the superclass constructor's parameter list exactly.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[68]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (android.widget.RelativeLayout) bindings[64]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[53]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[51]
            , (android.widget.EditText) bindings[52]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[65]
            , (android.widget.EditText) bindings[66]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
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
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[60]
            );
        // Registers includeTitle as a child of this binding, so changes reported by the child
        // arrive here through onFieldChange with local field id 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag is free once
        // binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root view as bound to this binding so later lookups on the root return this
        // instance.
        setRootTag(root);
        // Forces the first rebind to push every value, including the initial, possibly null,
        // feature view into the include.
        invalidateAll();
    }

    /**
     * Also invalidates the included binding, so a full refresh reaches both layouts in one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 2 on its own already
                // satisfies the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or the included binding has
     * pending work of its own; the child is checked outside the lock.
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
     * Variable id 4 is the feature view, the same id passed to notifyPropertyChanged below. Any
     * other id returns false so the caller knows the variable was not taken. A value of the wrong
     * type for id 4 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The field is written before the bit is set; a rebind that runs in between reads the new
        // value anyway, because executeBindings reads the field after taking its snapshot of the
        // bits.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that the feature view changed before the
        // rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included binding so both bindings observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the base class that the change needs a rebind; ids other than 0 return
     * false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Field id 0 is the all-properties id, so only a whole-object change from the included
        // binding marks bit 0; changes to single properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the bits and zeroes them in one locked step. A setter that runs during binding sets
     * fresh bits after the clear and schedules another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 is bits 1 and 2. After construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the
        // value is forwarded. After setFeatureView alone the flags are 0x2, which is also
        // forwarded. A change only from includeTitle gives 0x1, and 0x1 & 0x6 = 0, so the forward
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            includeTitle.setBaseFeatureView(featureView);
        }
        // Runs on every pass, even when no bit matched, so the include applies its own pending
        // work in the same frame as its parent.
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
