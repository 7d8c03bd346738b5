/*
 * Concrete binding for activity_business_storage_product_details that finds the root and 45 id'd
 * views in one tree walk and hands them to the parent constructor. It keeps a dirty-flag word for
 * scheduling rebinds. executeBindings only clears those flags, and setFeatureView only stores the
 * variable, so after construction this class changes no view.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityBusinessStorageProductDetailsBindingImpl extends ActivityBusinessStorageProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root
        // LinearLayout and the ids use slots 1 to 45, so the size 46 passed in the public
        // constructor must stay one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_header, 1);
        sViewsWithIds.put(R.id.iftvBack, 2);
        sViewsWithIds.put(R.id.tv_center_title, 3);
        sViewsWithIds.put(R.id.iftvFeature, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_word, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_coding, 8);
        sViewsWithIds.put(R.id.tv_state, 9);
        sViewsWithIds.put(R.id.tv_sum, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
        sViewsWithIds.put(R.id.rl_type, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.tv_type_name, 14);
        sViewsWithIds.put(R.id.v_type, 15);
        sViewsWithIds.put(R.id.layout_dept, 16);
        sViewsWithIds.put(R.id.tv_dept, 17);
        sViewsWithIds.put(R.id.tv_dept_name, 18);
        sViewsWithIds.put(R.id.tv_accounting, 19);
        sViewsWithIds.put(R.id.tv_customer_type_name, 20);
        sViewsWithIds.put(R.id.tv_unit_name, 21);
        sViewsWithIds.put(R.id.tv_summary, 22);
        sViewsWithIds.put(R.id.tv_summary_message, 23);
        sViewsWithIds.put(R.id.tv_workshop, 24);
        sViewsWithIds.put(R.id.tv_address_details, 25);
        sViewsWithIds.put(R.id.Rl_dropDown, 26);
        sViewsWithIds.put(R.id.tv_dropDown, 27);
        sViewsWithIds.put(R.id.Rl_more, 28);
        sViewsWithIds.put(R.id.tv_phone, 29);
        sViewsWithIds.put(R.id.tv_phone_people, 30);
        sViewsWithIds.put(R.id.tv_company, 31);
        sViewsWithIds.put(R.id.tv_company_msg, 32);
        sViewsWithIds.put(R.id.tv_receipt, 33);
        sViewsWithIds.put(R.id.tv_No, 34);
        sViewsWithIds.put(R.id.tv_personInCharge, 35);
        sViewsWithIds.put(R.id.tvPrincipal, 36);
        sViewsWithIds.put(R.id.tv_warehouse, 37);
        sViewsWithIds.put(R.id.tvWarehouseMsg, 38);
        sViewsWithIds.put(R.id.tv_manager, 39);
        sViewsWithIds.put(R.id.tv_manager_msg, 40);
        sViewsWithIds.put(R.id.tv_salesman, 41);
        sViewsWithIds.put(R.id.tv_salesman_msg, 42);
        sViewsWithIds.put(R.id.rl_fold_list, 43);
        sViewsWithIds.put(R.id.rv_fj, 44);
        sViewsWithIds.put(R.id.recyclerView, 45);
    }
    /**
     * Root view from slot 0, kept separately because it is not one of the parent's view fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBusinessStorageProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and puts every view whose id appears in
        // sViewsWithIds at its slot. The resulting array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessStorageProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gives for the matching id, in the parent's
        // parameter order; for example, RlDropDown takes bindings[26] because R.id.Rl_dropDown
        // maps to 26. Swapping two entries would store the wrong view, or throw ClassCastException
        // if the types differ.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After clearing the root view's tag, setRootTag records this binding on root so it can be
        // looked up again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns and before this body. invalidateAll
        // therefore replaces the all-ones start value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets. Nothing tests it beyond the non-zero
                // check in hasPendingBindings, because executeBindings clears all bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a clear made on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is routed to setFeatureView; the cast throws ClassCastException for a value of
        // another type. Any other id returns false, telling the caller this layout has no such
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
        // Only stores the value: there is no dirty bit, no notifyPropertyChanged and no rebind,
        // and executeBindings never reads mFeatureView.
        this.mFeatureView = FeatureView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the parent was given 0 local fields and so has no observable to
        // report a change from.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which ends hasPendingBindings returning true; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * All-ones start value, replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
