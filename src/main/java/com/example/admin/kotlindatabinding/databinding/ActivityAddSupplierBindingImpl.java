/*
 * Binds the add-supplier screen and forwards its one variable, the feature view, into the nested
 * title binding. Two static tables tell mapBindings where each view belongs in a 26-entry array,
 * and the constructor hands those views to the superclass. Changes are kept as bits in
 * mDirtyFlags, guarded by this object's lock. Setters and invalidateAll raise bits and request a
 * rebind; executeBindings snapshots and clears the bits, then pushes the value down. The nested
 * title binding is invalidated, checked for pending work and given the lifecycle owner along with
 * this one, so the two stay in step.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityAddSupplierBindingImpl extends ActivityAddSupplierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds one include named view_title, whose binding object lands at index 4. The
        // size 26 must match the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {4},
            new int[] {R.layout.view_title});
        // Each view id below maps to a fixed array index, and the private constructor reads those
        // same indices back by position, so an index changed here must change there as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_customer_name, 5);
        sViewsWithIds.put(R.id.ed_customer_name, 6);
        sViewsWithIds.put(R.id.tv_customer_type, 7);
        sViewsWithIds.put(R.id.tv_customer_grade, 8);
        sViewsWithIds.put(R.id.ly_show_hide_invoice, 9);
        sViewsWithIds.put(R.id.tv_is_down_up, 10);
        sViewsWithIds.put(R.id.ed_identifier_number, 11);
        sViewsWithIds.put(R.id.ed_bank_open_name, 12);
        sViewsWithIds.put(R.id.ed_bank_opne_number, 13);
        sViewsWithIds.put(R.id.ed_contacts, 14);
        sViewsWithIds.put(R.id.ed_phone, 15);
        sViewsWithIds.put(R.id.ly_other_contacts, 16);
        sViewsWithIds.put(R.id.tv_other_contacts, 17);
        sViewsWithIds.put(R.id.ed_land_line_number, 18);
        sViewsWithIds.put(R.id.ed_qq_number, 19);
        sViewsWithIds.put(R.id.tv_region, 20);
        sViewsWithIds.put(R.id.ed_address, 21);
        sViewsWithIds.put(R.id.ed_start_answer_payment, 22);
        sViewsWithIds.put(R.id.ed_advance, 23);
        sViewsWithIds.put(R.id.ed_remarks, 24);
        sViewsWithIds.put(R.id.tv_btn_save, 25);
    }
    @NonNull
    private final com.example.admin.kotlindatabinding.databinding.ViewTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityAddSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // unpacks; its size and tables must agree with the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Arguments must follow the superclass constructor's
        // parameter order one for one.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        this.lyInvoiceDetails.setTag(null);
        this.lyOtherContactsDetails.setTag(null);
        this.mboundView0 = (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[4];
        // Links the nested title binding to this one as its container; executeBindings later
        // drives it through executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first pass pushes the current feature view even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the bit the flag mapping lists as null and stands for a full refresh. It
        // overwrites the flags rather than ORing into them, so earlier bits fold into one refresh.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then the title binding, so
            // pending work in either one reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id this layout accepts; any other id returns false and the
        // value is ignored.
        if (2 == variableId) {
            setBaseFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Bit 0x1 marks the feature view as changed. For example, if invalidateAll left 0x2,
            // the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With no watched fields, there is never anything to mark dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one synchronized block means a setter that runs after this point
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // The mask 0x3 covers bit 0x1 (feature view set) and bit 0x2 (full refresh). With flags at
        // 0x2 alone, 0x2 & 0x3 = 0x2, so the value is still pushed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBaseFeatureView(baseFeatureView);
        }
        // The title binding's own pending work runs on every pass, even when no bit was set here.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): null
    flag mapping end*/
}
