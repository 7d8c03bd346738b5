/*
 * Connects the add-customer-details layout to one feature-view variable and passes that variable
 * on to an included title layout. A static id table tells mapBindings which of 38 array slots each
 * view goes into, and the private constructor hands those slots to the parent class as typed
 * fields. Three bits in mDirtyFlags record what changed: the title binding, the feature view, or a
 * full invalidation. executeBindings takes and clears those bits, forwards the feature view to the
 * title binding only when the variable or invalidation bit is set, and then always runs the title
 * binding's own pending work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddCustomerManagementDetailsBindingImpl extends ActivityAddCustomerManagementDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 38 to match the slot count given to mapBindings, so every slot index used below
        // must stay under 38.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The view in slot 1 holds an include of layout_back_title_feature, whose binding is
        // stored in slot 2 and later cast to LayoutBackTitleFeatureBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Maps each id-only view to a fixed slot from 3 to 37. The bindings[n] casts in the
        // constructor read these same numbers, so renumbering one entry without changing its cast
        // puts the wrong view, or a wrong type, into a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_no, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_no, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_name, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_name, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_type_name, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_type, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_type_value, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_deposit_bank, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_deposit_bank, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_account, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_bank_account, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_people, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_people, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_phone, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_phone, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_buyer_people, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_buyer_people, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_buyer, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tel, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_tel, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_emil, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_emil, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_countries_regions, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_countries_regions, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_countries_regions, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_address, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_address, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_address, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_detailed_address, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_detailed_address, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_summary, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_summary, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cancel, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree once and returns the 38-slot array, with each view and
     * the included binding at the slot chosen by the tables above.
     */
    public ActivityAddCustomerManagementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomerManagementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed field, the title binding, which
        // onFieldChange handles as id 0. The casts are positional and follow the parent
        // constructor's parameter order: slot 0 is the root FrameLayout and slot 2 is the title
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[22]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tag the inflated XML left on the root FrameLayout; setRootTag below
        // then stores this binding on the root view.
        this.FlBackF.setTag(null);
        // Registers the title binding as a child, so its rebind requests go through this binding
        // and run from executeBindingsOn.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0x4, so the first pass
        // forwards the feature view, still null here, to the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough: 0x4 & 0x6 is nonzero, so the next pass forwards
        // the feature view whatever bits were pending.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here or the title binding still has its own.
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
        // Id 4 is the id setFeatureView notifies with. Any other id returns false, so the caller
        // knows this layout has no such variable; a value of another type fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is stored and forwarded like any other value. Bit 0x2 is set before observers are
     * notified and a rebind is requested, so the scheduled pass sees the new value.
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
        // The title binding observes lifecycle-aware data with the same owner as this screen.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Field id 0 means the whole title binding changed: bit 0x1 is set and true is returned so
        // a rebind follows. Other field ids are ignored.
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
        // Copying and clearing under the lock means a change arriving while bindings run sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 covers the variable bit 0x2 and the invalidation bit 0x4. After only a title change
        // the mask is 0x1, and 0x1 & 0x6 is 0, so the feature view is not sent again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the title binding's pending bindings on every pass, even when nothing in this
        // binding changed.
        executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): FeatureView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
