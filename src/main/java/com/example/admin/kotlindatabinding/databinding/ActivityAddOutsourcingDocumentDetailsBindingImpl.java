/*
 * Binds the outsourcing-document details layout. The constructor maps the inflated view tree into
 * a 58-slot array, hands the id-bearing views to the parent binding, and registers the included
 * title binding as observed local field 0. Pending work is kept as bits in mDirtyFlags, which
 * invalidateAll, setFeatureView or a whole-object change reported by the included binding can set.
 * requestRebind then leads to executeBindings, which snapshots and clears those bits under the
 * lock. The only value pushed anywhere is the feature view, which goes to the included title
 * binding; invalidation, pending-binding checks and the lifecycle owner are also passed through to
 * that binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityAddOutsourcingDocumentDetailsBindingImpl extends ActivityAddOutsourcingDocumentDetailsBinding {

    /**
     * Describes the single include: the view at slot 1 holds an included layout whose binding is
     * stored at slot 2 of the bindings array, and mapBindings reads this while walking the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each exposed view id to its slot in the bindings array. Slot 0 is the root FrameLayout,
     * slot 1 the LinearLayout container and slot 2 the include, so the ids take slots 3 through
     * 57.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 58 must match the count passed to mapBindings in the public constructor,
        // because slots 0 to 57 are all used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        // The three arrays run in parallel, giving one layout name, one target slot and one layout
        // resource for each include under container slot 1, so they must stay the same length.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // The private constructor reads views back by these slot numbers, so changing a number
        // here requires the same change in its casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_data, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.Iv_next_data, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.tv_no_msg, 7);
        sViewsWithIds.put(R.id.rl_person_charge, 8);
        sViewsWithIds.put(R.id.tv_person_charge, 9);
        sViewsWithIds.put(R.id.tv_person_charge_value, 10);
        sViewsWithIds.put(R.id.rl_processing_order_no, 11);
        sViewsWithIds.put(R.id.tv_processing_order_no, 12);
        sViewsWithIds.put(R.id.tv_processing_order_no_value, 13);
        sViewsWithIds.put(R.id.tv_item_number, 14);
        sViewsWithIds.put(R.id.tv_item_number_value, 15);
        sViewsWithIds.put(R.id.tv_trade_name, 16);
        sViewsWithIds.put(R.id.tv_trade_name_value, 17);
        sViewsWithIds.put(R.id.tv_specification, 18);
        sViewsWithIds.put(R.id.tv_specification_value, 19);
        sViewsWithIds.put(R.id.tv_unit_measurement, 20);
        sViewsWithIds.put(R.id.tv_unit_measurement_value, 21);
        sViewsWithIds.put(R.id.rl_unqualified_number, 22);
        sViewsWithIds.put(R.id.tv_unqualified_number, 23);
        sViewsWithIds.put(R.id.tv_unqualified_number_value, 24);
        sViewsWithIds.put(R.id.rl_qualified_quantity, 25);
        sViewsWithIds.put(R.id.tv_qualified_quantity_red, 26);
        sViewsWithIds.put(R.id.tv_qualified_quantity, 27);
        sViewsWithIds.put(R.id.tv_qualified_quantity_value, 28);
        sViewsWithIds.put(R.id.tv_processing_workshop, 29);
        sViewsWithIds.put(R.id.tv_processing_workshop_value, 30);
        sViewsWithIds.put(R.id.rl_working_hours, 31);
        sViewsWithIds.put(R.id.tv_working_hours, 32);
        sViewsWithIds.put(R.id.tv_working_hours_value, 33);
        sViewsWithIds.put(R.id.rl_outsourcing_expenses, 34);
        sViewsWithIds.put(R.id.tv_outsourcing_expenses_red, 35);
        sViewsWithIds.put(R.id.tv_outsourcing_expenses, 36);
        sViewsWithIds.put(R.id.tv_outsourcing_expenses_value, 37);
        sViewsWithIds.put(R.id.tv_subcontracting_deduction_red, 38);
        sViewsWithIds.put(R.id.tv_subcontracting_deduction, 39);
        sViewsWithIds.put(R.id.tv_subcontracting_deduction_value, 40);
        sViewsWithIds.put(R.id.tv_actual_payable, 41);
        sViewsWithIds.put(R.id.tv_actual_payable_value, 42);
        sViewsWithIds.put(R.id.tv_paid_red, 43);
        sViewsWithIds.put(R.id.tv_paid, 44);
        sViewsWithIds.put(R.id.tv_paid_value, 45);
        sViewsWithIds.put(R.id.tv_unpaid_amount, 46);
        sViewsWithIds.put(R.id.tv_unpaid_amount_value, 47);
        sViewsWithIds.put(R.id.tv_freight_red, 48);
        sViewsWithIds.put(R.id.tv_freight, 49);
        sViewsWithIds.put(R.id.tv_freight_value, 50);
        sViewsWithIds.put(R.id.view_cashier_template_line, 51);
        sViewsWithIds.put(R.id.rl_remarks, 52);
        sViewsWithIds.put(R.id.tv_remarks, 53);
        sViewsWithIds.put(R.id.tv_remarks_value, 54);
        sViewsWithIds.put(R.id.LLyout, 55);
        sViewsWithIds.put(R.id.tv_cancel, 56);
        sViewsWithIds.put(R.id.tv_save, 57);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The container that holds the included title layout; it is kept only so that its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root and fills a 58-entry array using sIncludes and sViewsWithIds, and the
     * private constructor unpacks that array.
     */
    public ActivityAddOutsourcingDocumentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityAddOutsourcingDocumentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only includeTitle as field
        // 0. The casts follow the parent constructor's parameter order, not slot order, so each
        // index must equal that view's slot in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[55]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.EditText) bindings[42]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.EditText) bindings[50]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.EditText) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[53]
            , (android.widget.EditText) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (android.widget.EditText) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[33]
            , (android.view.View) bindings[51]
            );
        // Registers the included binding as contained in this one, so its change notifications
        // arrive at onFieldChange as local field 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and container views are held only through these fields, and their mapping tags
        // are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, which is how a later bind on the same root finds the
        // existing binding.
        setRootTag(root);
        // This call must come after every field is assigned, because it touches includeTitle and
        // schedules the first bind. The mDirtyFlags initializer has already run by this point, so
        // the 0x4 set here replaces its all-ones value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment overwrites the flags rather than ORing into them. Any pending bits
        // collapse into flag 2, which executeBindings treats like a feature-view change because
        // 0x4 falls inside its 0x6 mask.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it is invalidated separately before the
        // rebind is scheduled.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding also counts, because executeBindings always
        // runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for variable id 4; any other id leaves state untouched and returns false.
     * A value of the wrong type for id 4 makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the featureView variable id
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets flag 1, notifies observers of property 4 and asks for a
     * rebind. This order lets the next executeBindings see both the new value and the bit.
     */
    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView) {
        this.mFeatureView = featureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so that the included binding uses the same owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. Only field 0 (includeTitle) is
     * observed, so any other id returns false and causes no rebind.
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
     * Only fieldId 0, meaning the whole included binding changed, sets flag 0 and returns true,
     * which requests a rebind. A change to one specific property returns false.
     */
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // 0 means all properties changed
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
        // Snapshotting and zeroing the flags under the lock means a setter that runs during this
        // bind sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // The 0x6 mask covers flag 1 (featureView set) and flag 2 (full invalidation). For
        // example, right after construction the flags are 0x4, so the feature view is pushed. If
        // only the included binding changed, the flags are 0x1, and 0x1 & 0x6 is 0, so the push is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setBaseFeatureView(featureView);
        }
        // Runs on every pass so that the included binding applies its own pending changes in the
        // same frame.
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
