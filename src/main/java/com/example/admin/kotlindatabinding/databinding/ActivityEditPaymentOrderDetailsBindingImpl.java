/*
 * Binds the payment-order editing screen. At class load, two static tables tell mapBindings which
 * view in the inflated tree goes into which of 76 array slots. The constructor then casts those
 * slots to their widget types and hands them to the parent constructor. The only variable this
 * binding accepts, the feature view, reaches the screen by being passed on to the included title
 * binding, includeTitle. Setters and change callbacks only set bits in mDirtyFlags under a lock
 * and request a rebind; executeBindings later reads and clears those bits and decides what to
 * push.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

/**
 * Fills the parent's view fields from the mapped slots and does the dirty-flag bookkeeping; the
 * view fields themselves are received by the parent constructor.
 */
public class ActivityEditPaymentOrderDetailsBindingImpl extends ActivityEditPaymentOrderDetailsBinding {

    /**
     * Describes the single include: which slot holds its container, which slot receives its
     * binding, and which layout it inflates; mapBindings reads it in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array, so mapBindings knows
     * where to put every view that carries an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending work, as listed in the flag mapping at the end of the class. It starts
     * with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs. Every read and write here happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Container taken from slot 1; sIncludes places the title layout inside it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    static {
        // 76 is the bindings array size: slots 0 and 1 hold the two containers, slot 2 the
        // include, and slots 3 to 75 the ids put below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(76);
        // Inside the view in slot 1, include layout_back_title_feature and store its binding in
        // slot 2; the three arrays are parallel, one entry per include.
        sIncludes.setIncludes(1
            , new String[] {"layout_back_title_feature"}
            , new int[] {2}
            , new int[] {R.layout.layout_back_title_feature});
        // Slot numbers must stay unique and below 76. For example, R.id.Iv_next_data maps to 5, so
        // mapBindings puts that ImageView into bindings[5], which the private constructor passes
        // as the first view argument to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_data, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.Iv_next_data, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.tv_no_msg, 7);
        sViewsWithIds.put(R.id.rl_correspondent_unit, 8);
        sViewsWithIds.put(R.id.tv_correspondent_unit, 9);
        sViewsWithIds.put(R.id.tv_correspondent_unit_value, 10);
        sViewsWithIds.put(R.id.tv_payment_account, 11);
        sViewsWithIds.put(R.id.tv_payment_account_value, 12);
        sViewsWithIds.put(R.id.tv_opening_bank, 13);
        sViewsWithIds.put(R.id.tv_opening_bank_value, 14);
        sViewsWithIds.put(R.id.tv_paid_amount, 15);
        sViewsWithIds.put(R.id.tv_paid_amount_value, 16);
        sViewsWithIds.put(R.id.rl_purchase_title, 17);
        sViewsWithIds.put(R.id.v_line, 18);
        sViewsWithIds.put(R.id.tv_purchase_order_title, 19);
        sViewsWithIds.put(R.id.iv_purchase_add, 20);
        sViewsWithIds.put(R.id.v_p_line, 21);
        sViewsWithIds.put(R.id.iv_purchase_sub, 22);
        sViewsWithIds.put(R.id.v_p_list_line, 23);
        sViewsWithIds.put(R.id.rv_purchase_order, 24);
        sViewsWithIds.put(R.id.tv_actual_payable, 25);
        sViewsWithIds.put(R.id.tv_actual_payable_value, 26);
        sViewsWithIds.put(R.id.rl_advance_payment_order_title, 27);
        sViewsWithIds.put(R.id.v_advance_line, 28);
        sViewsWithIds.put(R.id.iv_advance_add, 29);
        sViewsWithIds.put(R.id.v_a_line, 30);
        sViewsWithIds.put(R.id.iv_advance_sub, 31);
        sViewsWithIds.put(R.id.v_advance_list_line, 32);
        sViewsWithIds.put(R.id.rv_advance_payment_order, 33);
        sViewsWithIds.put(R.id.tv_prepayment_amount, 34);
        sViewsWithIds.put(R.id.tv_prepayment_amount_value, 35);
        sViewsWithIds.put(R.id.rl_this_discountAmount, 36);
        sViewsWithIds.put(R.id.tv_this_discountAmount, 37);
        sViewsWithIds.put(R.id.tv_this_discountAmount_value, 38);
        sViewsWithIds.put(R.id.tv_this_write_off, 39);
        sViewsWithIds.put(R.id.tv_this_write_off_value, 40);
        sViewsWithIds.put(R.id.tv_payable_this_time, 41);
        sViewsWithIds.put(R.id.tv_payable_this_time_value, 42);
        sViewsWithIds.put(R.id.rl_this_payment, 43);
        sViewsWithIds.put(R.id.tv_red_point, 44);
        sViewsWithIds.put(R.id.tv_this_payment, 45);
        sViewsWithIds.put(R.id.tv_this_payment_value, 46);
        sViewsWithIds.put(R.id.rl_this_apply, 47);
        sViewsWithIds.put(R.id.tv_red_point_apply, 48);
        sViewsWithIds.put(R.id.tv_this_apply, 49);
        sViewsWithIds.put(R.id.tv_this_apply_value, 50);
        sViewsWithIds.put(R.id.rl_drawee, 51);
        sViewsWithIds.put(R.id.tv_drawee, 52);
        sViewsWithIds.put(R.id.tv_drawee_value, 53);
        sViewsWithIds.put(R.id.rl_reason_for_payment, 54);
        sViewsWithIds.put(R.id.tv_reason_for_payment, 55);
        sViewsWithIds.put(R.id.tv_reason_for_payment_value, 56);
        sViewsWithIds.put(R.id.rl_settlement_account, 57);
        sViewsWithIds.put(R.id.tv_settlement_account_red, 58);
        sViewsWithIds.put(R.id.tv_settlement_account, 59);
        sViewsWithIds.put(R.id.tv_settlement_account_value, 60);
        sViewsWithIds.put(R.id.view_cashier_category_line, 61);
        sViewsWithIds.put(R.id.rl_cashier_category, 62);
        sViewsWithIds.put(R.id.tv_cashier_category, 63);
        sViewsWithIds.put(R.id.tv_cashier_category_value, 64);
        sViewsWithIds.put(R.id.view_cashier_template_line, 65);
        sViewsWithIds.put(R.id.rl_cashier_template, 66);
        sViewsWithIds.put(R.id.tv_cashier_template, 67);
        sViewsWithIds.put(R.id.tv_cashier_template_value, 68);
        sViewsWithIds.put(R.id.rl_remarks, 69);
        sViewsWithIds.put(R.id.tv_remarks, 70);
        sViewsWithIds.put(R.id.tv_remarks_value, 71);
        sViewsWithIds.put(R.id.rv_fj, 72);
        sViewsWithIds.put(R.id.LLyout, 73);
        sViewsWithIds.put(R.id.tv_cancel, 74);
        sViewsWithIds.put(R.id.tv_save, 75);
    }

    /**
     * Used on an already inflated root: mapBindings walks it once and returns an Object[76] filled
     * according to the two static tables, which the private constructor then consumes.
     */
    public ActivityEditPaymentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    private ActivityEditPaymentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; its single field, id 0, is includeTitle as handled in
        // onFieldChange. Arguments follow the parent's parameter order, not slot order, and each
        // cast must match the widget in the layout. Slots 12, 14, 38, 46, 50, 56 and 71 are cast
        // to EditText, so changing one of those views to another type makes this cast throw
        // ClassCastException.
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
        // Must come after super(), which is where includeTitle is assigned; it ties the included
        // binding to this one.
        setContainedBinding(this.includeTitle);
        // The tags only served to locate these views during mapping, so they are cleared once the
        // views are held in fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings passes mFeatureView to
        // includeTitle, even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x4 alone makes executeBindings push the feature view (0x4
        // & 0x6 is non-zero), so any earlier bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any flag set or if includeTitle still has work;
        // the child check runs outside the lock.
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
     * Only variable id 4 is accepted and routed to setFeatureView. Any other id returns false and
     * changes nothing, so a caller can tell that this layout does not declare that variable.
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

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // The field is written outside the lock; only the flag bit is set under it.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding that id 4 changed, then schedules
        // executeBindings; the push to includeTitle happens there, not here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on, so the include observes with this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the one local field declared by the 1 passed to super, namely
        // includeTitle; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle(((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id returns false and schedules nothing.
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
        // Snapshot and clear under the lock, so changes made while binding set fresh bits for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 combines the feature-view bit 0x2 and the invalidate bit 0x4. After setFeatureView
        // the flags are 0x2 and the view is pushed. After only an includeTitle change the flags
        // are 0x1, 0x1 & 0x6 is 0, and the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the include's pending bindings on every pass, whatever the flags.
        executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): FeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
