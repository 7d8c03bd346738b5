/*
 * Binds the advance payment order edit screen's layout. It turns the inflated view tree into typed
 * view references and keeps one bindable value, the feature view, in step with the included
 * back-title layout. The static tables tell mapBindings which slot of a 49-entry array each tagged
 * or id-bearing view lands in, and the private constructor then casts those slots into the base
 * class's fields. Setters and change callbacks only raise bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object lock and pushes the
 * feature view into the included binding before running that binding's own pending work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The base class holds the public view fields and mFeatureView. This class supplies the slot
 * layout, the variable dispatch and the dirty-flag logic that decide when the included title
 * binding is refreshed.
 */
public class ActivityEditAdvancePaymentOrderDetailsBindingImpl extends ActivityEditAdvancePaymentOrderDetailsBinding  {

    /**
     * Describes included layouts: slot 1, the LinearLayout kept as mboundView1, hosts
     * layout_back_title_feature, and that layout's binding is stored in slot 2, which becomes
     * includeTitle. The 49 is the size of the bindings array and must match the count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to array slots 3 to 48, and views whose ids are not listed here are not
     * captured. The private constructor indexes these exact slot numbers, so adding or moving an
     * entry means changing both places in step.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_data, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Iv_next_data, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_no, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_no_msg, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_payment_way, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_way_value, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_correspondent_unit, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_correspondent_unit, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_correspondent_unit_value, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_account, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_account_value, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_opening_bank, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_opening_bank_value, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_application_amount, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_application_amount, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_application_amount_value, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_paid_in_amount, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_red_point, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_paid_in_amount, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_paid_in_amount_value, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_reason_for_payment, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reason_for_payment, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reason_for_payment_value, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_drawee, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_drawee, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_drawee_value, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_settlement_account, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settlement_account_red, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settlement_account, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settlement_account_value, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_cashier_category_line, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_cashier_category, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_category, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_category_value, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_cashier_template_line, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_cashier_template, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_template, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cashier_template_value, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_remarks, 42);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remarks, 43);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remarks_value, 44);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_fj, 45);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 46);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cancel, 47);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 48);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1, the container of the included title layout, kept only so its tag can be cleared
     * during construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the tree under root once and fills 49 slots using the two static tables.
     * That array is then handed to the private constructor, which does the casting.
     */
    public ActivityEditAdvancePaymentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityEditAdvancePaymentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included title binding is the only
        // observed local field, numbered 0 in onFieldChange. Each cast must match the view type at
        // that slot in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[46]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.EditText) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            );
        // Links the included binding to this one, so rebind requests from the title binding are
        // routed through this binding instead of being handled on their own.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, which
        // leaves the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view later.
        setRootTag(root);
        // Starts with everything marked dirty, so the first pass pushes the current feature view
        // into the included layout even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x4, the all-bindings bit, which falls inside the
                // 0x6 mask checked in executeBindings. Any pending 0x1 or 0x2 bits are dropped,
                // because the full pass covers them anyway.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own views refresh in the same pass
        // that executeBindingsOn later runs.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit of this binding is set or if the included binding
            // still has work, since executeBindings runs both.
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
        // Id 4 is the only variable this layout knows, and it is the same id that setFeatureView
        // reports through notifyPropertyChanged. Any other id returns false so the caller can tell
        // the variable is not part of this layout. A value of the wrong type throws at the cast.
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
            // Bit 0x2 marks the feature view as changed. Null is accepted and is passed on to the
            // included binding in the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about the new value. requestRebind then schedules
        // executeBindings rather than binding at once, so several setter calls made before the
        // next pass share one executeBindings run.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so any lifecycle-aware observation inside it
        // follows the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding. Any other id falls through and returns
        // false, which tells the base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the included object as a whole, raises bit 0x1 and
            // returns true. Changes reported under any other field id return false and leave the
            // flags as they are.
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
        // Copies and clears the flags in one locked step, so setters that run while this pass is
        // in progress raise fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView = mFeatureView;

        // Mask 0x6 covers bit 1 (feature view set) and bit 2 (invalidateAll). For example, after
        // setFeatureView the flags are 0x2, and 0x2 & 0x6 = 0x2, so the view is pushed. If only
        // the included binding changed, the flags are 0x1, and 0x1 & 0x6 = 0, so the push is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setBaseFeatureView(FeatureView);
        }
        // Runs the included binding's pending bindings on every pass, whether or not the feature
        // view was pushed just before.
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
