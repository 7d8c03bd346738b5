/*
 * Binds the advance payment order details screen: the public constructor collects the layout's
 * views into a 49-slot array, hands them to the parent binding, and runs a first full
 * invalidation. One bindable variable, the feature view, is passed down to the included title-bar
 * binding. Dirty bits in mDirtyFlags, guarded by this object's lock, record what changed; setters,
 * invalidateAll and change callbacks set bits and request a rebind, and executeBindings takes and
 * clears them before pushing values to the included binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddAdvancePaymentOrderDetailsBindingImpl extends ActivityAddAdvancePaymentOrderDetailsBinding {

    /**
     * Describes the one included layout: the view in slot 1 contains a layout_back_title_feature
     * layout, whose binding object is stored in slot 2 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 49 is the total slot count and must match the count passed to mapBindings, since slots
        // run from 0 to 48.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Maps each layout view id to its slot, 3 through 48, so mapBindings can place each found
        // view at a fixed index that the private constructor later casts.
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
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks the inflated tree under root, filling a 49-element array with views and the included
     * binding, then hands that array to the private constructor.
     */
    public ActivityAddAdvancePaymentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityAddAdvancePaymentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the one slot, id 0, is the included title
        // binding handled in onFieldChange. Each cast must match the view type at that slot, or a
        // ClassCastException is thrown here.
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
        // Registers the included title binding as contained in this one so that it is tied to this
        // binding's rebind cycle.
        setContainedBinding(this.includeTitle);
        // Slots 0 and 1 are the root FrameLayout and the include's parent LinearLayout; their
        // lookup tags are cleared once they are resolved.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass pushes the current feature
        // view, even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits, including the all-ones start value,
                // are replaced by 0x4, which the 0x6 mask in executeBindings still accepts.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has unapplied bits or the included title binding still has pending
        // work.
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
        boolean variableSet = true;
        // Variable id 4 is the feature view, the same id passed to notifyPropertyChanged. Any
        // other id returns false, so the caller can tell that this layout does not declare that
        // variable.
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
        // The field is written before the lock is taken. The flag and the rebind request then make
        // the next executeBindings read this value.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // 0x2 is flag 1, FeatureView. It is ORed in so that bits set by other pending changes
            // stay in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so the owner is forwarded to keep
        // both in step.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true so a rebind is scheduled. Flag 0x1 falls
            // outside the 0x6 mask, so that rebind only re-runs the included binding.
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // 0x6 covers flag 1 (FeatureView) and flag 2 (full refresh). Example: after
        // setFeatureView, dirty is 0x2 and 0x2 & 0x6 = 0x2, so the value is passed down; after
        // only an include change, dirty is 0x1 and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs on every pass, whatever bits were set, so the included binding applies its own
        // pending changes in the same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeTitle
        flag 1 (0x2L): FeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
