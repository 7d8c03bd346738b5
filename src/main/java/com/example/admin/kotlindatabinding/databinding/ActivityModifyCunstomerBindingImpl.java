/*
 * Wires the inflated activity_modify_cunstomer views into the parent's fields and forwards
 * mBaseFeatureView to an included view_title binding. The public constructor lets mapBindings walk
 * the root into a 32-slot array, guided by sIncludes and sViewsWithIds, and the private
 * constructor casts each slot to its field. A change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears the bits under the same lock, pushes the value
 * into the title binding and then runs that binding's own pending work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityModifyCunstomerBindingImpl extends ActivityModifyCunstomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 binding slots; slot 0, the root, holds one include, view_title, whose binding goes to
        // slot 4 and is inflated from R.layout.view_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {4},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Maps view ids to slots 5 to 31; slots 0 to 3 have no entry here and are located by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_customer_number, 5);
        sViewsWithIds.put(R.id.ed_customer_number, 6);
        sViewsWithIds.put(R.id.tv_customer_name, 7);
        sViewsWithIds.put(R.id.ed_customer_name, 8);
        sViewsWithIds.put(R.id.tv_customer_type, 9);
        sViewsWithIds.put(R.id.tv_customer_grade, 10);
        sViewsWithIds.put(R.id.tv_sale, 11);
        sViewsWithIds.put(R.id.ly_show_hide_invoice, 12);
        sViewsWithIds.put(R.id.tv_is_down_up, 13);
        sViewsWithIds.put(R.id.ed_identifier_number, 14);
        sViewsWithIds.put(R.id.ed_bank_open_name, 15);
        sViewsWithIds.put(R.id.ed_bank_opne_number, 16);
        sViewsWithIds.put(R.id.ed_contacts, 17);
        sViewsWithIds.put(R.id.ed_phone, 18);
        sViewsWithIds.put(R.id.ly_other_contacts, 19);
        sViewsWithIds.put(R.id.tv_other_contacts, 20);
        sViewsWithIds.put(R.id.ed_land_line_number, 21);
        sViewsWithIds.put(R.id.ed_qq_number, 22);
        sViewsWithIds.put(R.id.tv_region, 23);
        sViewsWithIds.put(R.id.ed_address, 24);
        sViewsWithIds.put(R.id.et_initialReceivables, 25);
        sViewsWithIds.put(R.id.ed_advance, 26);
        sViewsWithIds.put(R.id.ed_remarks, 27);
        sViewsWithIds.put(R.id.tv_word_count, 28);
        sViewsWithIds.put(R.id.ly_menu, 29);
        sViewsWithIds.put(R.id.tv_btn_del, 30);
        sViewsWithIds.put(R.id.tv_btn_save, 31);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // included view_title layout
    @Nullable
    private final com.example.admin.kotlindatabinding.databinding.ViewTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityModifyCunstomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityModifyCunstomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable local fields are tracked. Casts follow
        // sViewsWithIds: R.id.ed_address maps to 24, so bindings[24] becomes edAddress.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags of the tag-located views once they are captured, so later getTag calls
        // on them return null.
        this.lyInvoiceDetails.setTag(null);
        this.lyOtherContactsDetails.setTag(null);
        // setContainedBinding registers the included title binding as a child of this one.
        this.mboundView0 = (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding finds it again.
        setRootTag(root);
        // Forces a first pass, so the title binding receives mBaseFeatureView, still null here,
        // even if the setter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone; 0x2 & 0x3 is nonzero, so the next pass
                // still forwards the variable.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state and must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Set under the lock so the bit is not lost while executeBindings is clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title binding observes with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked step, so a setter running meanwhile sets bits that
        // survive to the next pass. Example: after only setBaseFeatureView, dirtyFlags is 0x1, and
        // 0x1 & 0x3 = 0x1, so the value is forwarded.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBaseFeatureView(baseFeatureView);
        }
        // Applies the title binding's pending changes in this same pass instead of waiting for its
        // own scheduled rebind.
        executeBindingsOn(mboundView0);
    }
    // dirty flags: 0x1L baseFeatureView changed, 0x2L full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
