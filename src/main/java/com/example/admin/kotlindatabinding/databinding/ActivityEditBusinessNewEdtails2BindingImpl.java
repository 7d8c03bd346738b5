/*
 * Generated data-binding code for an edit-screen layout that finds the layout's views once and
 * hands them to the base binding class as typed fields. The static table maps each view id to a
 * slot in the bindings array, the constructor fills those slots with mapBindings and passes them
 * to the superclass, then marks the binding dirty. A long dirty-flag field, guarded by the
 * binding's own lock, links invalidateAll, hasPendingBindings and executeBindings. The featureView
 * variable is stored through setVariable or setFeatureView, but executeBindings only resets the
 * flags and writes nothing to the views.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityEditBusinessNewEdtails2BindingImpl extends ActivityEditBusinessNewEdtails2Binding  {

    /**
     * Stays null, so mapBindings is given no included-layout table and treats every view as part
     * of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its index in the bindings array. Slot 0 is left for the
        // root view, so the indices run from 1 to 78, which gives 79 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_header, 1);
        sViewsWithIds.put(R.id.iftvBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.iftvFeature, 4);
        sViewsWithIds.put(R.id.tv_data, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.Iv_next_data, 7);
        sViewsWithIds.put(R.id.tv_no, 8);
        sViewsWithIds.put(R.id.tv_no_msg, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.Rl_application_type, 11);
        sViewsWithIds.put(R.id.tv_application_type_red, 12);
        sViewsWithIds.put(R.id.tv_application_type, 13);
        sViewsWithIds.put(R.id.tv_application_type_msg, 14);
        sViewsWithIds.put(R.id.Rl_department, 15);
        sViewsWithIds.put(R.id.tv_department_red, 16);
        sViewsWithIds.put(R.id.tv_department, 17);
        sViewsWithIds.put(R.id.tv_department_product, 18);
        sViewsWithIds.put(R.id.iv_department_dell, 19);
        sViewsWithIds.put(R.id.Iv_department, 20);
        sViewsWithIds.put(R.id.v_department, 21);
        sViewsWithIds.put(R.id.Rl_customer_type_name, 22);
        sViewsWithIds.put(R.id.tv_customer_type_red, 23);
        sViewsWithIds.put(R.id.tv_customer_type, 24);
        sViewsWithIds.put(R.id.tv_customer_type_string, 25);
        sViewsWithIds.put(R.id.Iv_customer_type, 26);
        sViewsWithIds.put(R.id.v_customer_type, 27);
        sViewsWithIds.put(R.id.Rl_Unit_name, 28);
        sViewsWithIds.put(R.id.tv_unit_red, 29);
        sViewsWithIds.put(R.id.tv_unit, 30);
        sViewsWithIds.put(R.id.tv_unit_string, 31);
        sViewsWithIds.put(R.id.iv_add_unit, 32);
        sViewsWithIds.put(R.id.Iv_unit, 33);
        sViewsWithIds.put(R.id.v_unit, 34);
        sViewsWithIds.put(R.id.Rl_warehouse, 35);
        sViewsWithIds.put(R.id.tv_warehouse_red, 36);
        sViewsWithIds.put(R.id.tv_warehouse, 37);
        sViewsWithIds.put(R.id.tvWhouse, 38);
        sViewsWithIds.put(R.id.iv_warehouse, 39);
        sViewsWithIds.put(R.id.RlWorkshop, 40);
        sViewsWithIds.put(R.id.tv_workshop_people_red, 41);
        sViewsWithIds.put(R.id.tv_workshop_people, 42);
        sViewsWithIds.put(R.id.tv_workshop_data, 43);
        sViewsWithIds.put(R.id.iv_workshop_dell, 44);
        sViewsWithIds.put(R.id.iv_workshop_people, 45);
        sViewsWithIds.put(R.id.v_RlWorkshop, 46);
        sViewsWithIds.put(R.id.tv_summary, 47);
        sViewsWithIds.put(R.id.et_msg, 48);
        sViewsWithIds.put(R.id.RlPersonInCharge, 49);
        sViewsWithIds.put(R.id.tv_workshop, 50);
        sViewsWithIds.put(R.id.iv_workshop, 51);
        sViewsWithIds.put(R.id.tvPersonInChargeMsg, 52);
        sViewsWithIds.put(R.id.Rl_warehouse_people, 53);
        sViewsWithIds.put(R.id.tv_warehouse_people, 54);
        sViewsWithIds.put(R.id.iv_warehouse_people, 55);
        sViewsWithIds.put(R.id.tvWarehouseKeeper, 56);
        sViewsWithIds.put(R.id.Rl_manager, 57);
        sViewsWithIds.put(R.id.tv_manager, 58);
        sViewsWithIds.put(R.id.iv_manager, 59);
        sViewsWithIds.put(R.id.tvInvOperator, 60);
        sViewsWithIds.put(R.id.RlSalesman, 61);
        sViewsWithIds.put(R.id.tv_summary_tv, 62);
        sViewsWithIds.put(R.id.iv_summary, 63);
        sViewsWithIds.put(R.id.tvSalesmanMsg, 64);
        sViewsWithIds.put(R.id.rl_voucherTemplateName, 65);
        sViewsWithIds.put(R.id.tv_voucherTemplateName, 66);
        sViewsWithIds.put(R.id.rl_delete, 67);
        sViewsWithIds.put(R.id.iv_delete_voucherTemplateName, 68);
        sViewsWithIds.put(R.id.rl_out_account_num, 69);
        sViewsWithIds.put(R.id.tv_out_account_num, 70);
        sViewsWithIds.put(R.id.tv_out_account_num_value, 71);
        sViewsWithIds.put(R.id.rv_fj, 72);
        sViewsWithIds.put(R.id.tvInfotitle, 73);
        sViewsWithIds.put(R.id.tvNumber, 74);
        sViewsWithIds.put(R.id.recyclerView, 75);
        sViewsWithIds.put(R.id.tv_cancel, 76);
        sViewsWithIds.put(R.id.tvSave, 77);
        sViewsWithIds.put(R.id.FlBack, 78);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll call narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditBusinessNewEdtails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view whose id is in
        // sViewsWithIds into the slot that the table names. The size 79 must be greater than the
        // largest index, 78, or slot 78 would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to the view type that the base class expects
     * at that position in its constructor.
     */
    private ActivityEditBusinessNewEdtails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so none are registered. The argument
        // order must match the base constructor exactly: the first view is bindings[78], the slot
        // for FlBack, and the second is bindings[0], the root RelativeLayout.
        super(bindingComponent, root, 0
            , (com.example.admin.kotlindatabinding.common.view.DragFloatView) bindings[78]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (android.widget.RelativeLayout) bindings[53]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.widget.EditText) bindings[48]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[70]
            , (android.widget.EditText) bindings[71]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[10]
            );
        // Sets the tag of the view in FlBackF to null, so code that later reads that view's tag
        // gets null.
        this.FlBackF.setTag(null);
        // Stores this binding on the root view, which lets the data-binding library find the
        // binding again from the root.
        setRootTag(root);
        // Runs at the end of construction, when every field has been assigned, so the first rebind
        // request already sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flag bits are replaced by 0x2. Any
                // nonzero value keeps hasPendingBindings true until executeBindings sets the field
                // back to 0.
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block. The library then schedules a pass that ends in
        // executeBindings, so the work does not run inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for their
            // writes, so it never sees a half-finished update from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the generic entry point for setting variables by numeric id. It returns true only for
     * the id it recognises, so a caller learns when the layout has no variable by that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the featureView variable
        if (4 == variableId) {
            // A null value passes the cast and is stored. A non-null object that does not
            // implement IBaseFeatureView throws ClassCastException here, before anything is
            // stored.
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            // Any other id leaves every field untouched and only makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        // Only stores the reference. It does not set a dirty bit or call requestRebind, so setting
        // this variable on its own schedules no binding pass.
        this.mFeatureView = FeatureView;
    }

    /**
     * Returns false for every field change: with a local field count of 0 there are no observed
     * fields, so nothing here can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
