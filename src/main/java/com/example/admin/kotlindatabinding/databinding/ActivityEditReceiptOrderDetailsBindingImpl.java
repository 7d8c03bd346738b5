/*
 * Concrete binding for the receipt order details layout. Static tables give each view with an id,
 * and the one included layout, a fixed slot in a 70-entry array that mapBindings fills from the
 * view tree, and the constructor casts each slot into the matching superclass field. The only
 * bound value is featureView, which is handed to the included title binding. Setters and child
 * notifications record pending work as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, and pushes featureView into
 * includeTitle when its bits are set.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityEditReceiptOrderDetailsBindingImpl extends ActivityEditReceiptOrderDetailsBinding {

    /**
     * Describes the single include: inside slot 1, the layout_back_title_feature layout is bound
     * and its binding is stored in slot 2 of the 70-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(70);
        sIncludes.setIncludes(1, new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // Maps view ids to array slots 3 through 69, and the private constructor reads the
        // bindings by these same numbers, so a slot changed here must change there too. For
        // example, R.id.tv_data goes to slot 3, and bindings[3] becomes tvData.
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
        sViewsWithIds.put(R.id.tv_sales_order_title, 19);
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
        sViewsWithIds.put(R.id.tv_this_payment, 44);
        sViewsWithIds.put(R.id.tv_this_receipt_value, 45);
        sViewsWithIds.put(R.id.rl_drawee, 46);
        sViewsWithIds.put(R.id.tv_drawee, 47);
        sViewsWithIds.put(R.id.tv_drawee_value, 48);
        sViewsWithIds.put(R.id.rl_reason_for_payment, 49);
        sViewsWithIds.put(R.id.tv_reason_for_payment, 50);
        sViewsWithIds.put(R.id.tv_reason_for_payment_value, 51);
        sViewsWithIds.put(R.id.rl_settlement_account, 52);
        sViewsWithIds.put(R.id.tv_settlement_account, 53);
        sViewsWithIds.put(R.id.tv_settlement_account_value, 54);
        sViewsWithIds.put(R.id.view_cashier_category_line, 55);
        sViewsWithIds.put(R.id.rl_cashier_category, 56);
        sViewsWithIds.put(R.id.tv_cashier_category, 57);
        sViewsWithIds.put(R.id.tv_cashier_category_value, 58);
        sViewsWithIds.put(R.id.view_cashier_template_line, 59);
        sViewsWithIds.put(R.id.rl_cashier_template, 60);
        sViewsWithIds.put(R.id.tv_cashier_template, 61);
        sViewsWithIds.put(R.id.tv_cashier_template_value, 62);
        sViewsWithIds.put(R.id.rl_remarks, 63);
        sViewsWithIds.put(R.id.tv_remarks, 64);
        sViewsWithIds.put(R.id.tv_remarks_value, 65);
        sViewsWithIds.put(R.id.rv_fj, 66);
        sViewsWithIds.put(R.id.LLyout, 67);
        sViewsWithIds.put(R.id.tv_cancel, 68);
        sViewsWithIds.put(R.id.tv_save, 69);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1, the container that holds the included title layout, as set up in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEditReceiptOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the 70 slots, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private ActivityEditReceiptOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, for includeTitle, then the slots in the base
        // constructor's parameter order, starting with bindings[5] for IvNextData and bindings[67]
        // for LLyout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[67]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[56]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[60]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (android.widget.RelativeLayout) bindings[63]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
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
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[50]
            , (android.widget.EditText) bindings[51]
            , (android.widget.TextView) bindings[64]
            , (android.widget.EditText) bindings[65]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[37]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[59]
            );
        // Links the included binding to this one as its container; the base constructor has
        // already stored it in includeTitle, so this call must come after super.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared on the two views held only here. setRootTag then stores this binding on
        // the root, so a later bind on the same root can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), which still falls inside the 0x6 mask in
                // executeBindings. So the first pass pushes featureView, possibly null, into
                // includeTitle: 0x4 & 0x6 = 0x4, which is not zero.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so its own views are rebound in the same pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; if they are clear, the included binding's pending
            // state decides the result.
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
        // 4 is the variable id this binding answers, the same id setFeatureView notifies; any
        // other id sets nothing and returns false, so the caller can tell.
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        // The value is stored before flag 1 is set, so a pass triggered by requestRebind reads it;
        // setting the same value again still marks it dirty and rebinds.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the included binding observing the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, includeTitle, is the only observed object; changes from anything else
        // return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Field 0 of the child marks flag 0 and returns true to ask for a rebind. Flag 0 (0x1)
            // lies outside the 0x6 mask, so such a pass does not resend featureView, though
            // executeBindingsOn still runs the child.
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
            // Flags are copied and cleared together under the lock, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView featureView = mFeatureView;

        // The 0x6 mask covers featureView (0x2) and full invalidation (0x4); for example, dirty
        // 0x2 gives 0x2 & 0x6 = 0x2, so the value is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the included binding's pending work on every pass, whatever the flags.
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
