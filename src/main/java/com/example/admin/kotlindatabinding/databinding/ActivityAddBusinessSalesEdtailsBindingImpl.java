/*
 * Connects an inflated view tree to this binding object. A static table gives each view id a slot,
 * the public constructor has mapBindings fill a 93-slot array from the root, and the private
 * constructor passes every slot, cast to its widget type, to the superclass. No view here depends
 * on a variable or observable, so the dirty-flag cycle only records whether a rebind is pending:
 * invalidateAll sets one flag and schedules a rebind, hasPendingBindings reports any set flag, and
 * executeBindings clears them. The featureView variable is stored through setVariable or
 * setFeatureView, but nothing here reads it.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityAddBusinessSalesEdtailsBindingImpl extends ActivityAddBusinessSalesEdtailsBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings for
     * this object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots run from 1 to 92, and slot 0 is left
     * for the root view, which gets no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and shared by every instance. Each index must match the
        // slot the private constructor casts for that view. For example, R.id.FlBack goes to slot
        // 92, and bindings[92] is the first argument, cast to DragFloatView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_header, 1);
        sViewsWithIds.put(R.id.iftvBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.iftvFeature, 4);
        sViewsWithIds.put(R.id.tv_data, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.Iv_next_data, 7);
        sViewsWithIds.put(R.id.tv_no, 8);
        sViewsWithIds.put(R.id.tv_no_msg, 9);
        sViewsWithIds.put(R.id.view_line2, 10);
        sViewsWithIds.put(R.id.Rl_application_type, 11);
        sViewsWithIds.put(R.id.tv_application_type, 12);
        sViewsWithIds.put(R.id.tv_application_type_msg, 13);
        sViewsWithIds.put(R.id.Rl_department, 14);
        sViewsWithIds.put(R.id.tv_red_department, 15);
        sViewsWithIds.put(R.id.tv_department, 16);
        sViewsWithIds.put(R.id.Iv_department, 17);
        sViewsWithIds.put(R.id.iv_department_dell, 18);
        sViewsWithIds.put(R.id.tv_department_product, 19);
        sViewsWithIds.put(R.id.v_department, 20);
        sViewsWithIds.put(R.id.Rl_customer_type_name, 21);
        sViewsWithIds.put(R.id.tv_red_customer_type, 22);
        sViewsWithIds.put(R.id.tv_customer_type, 23);
        sViewsWithIds.put(R.id.tv_customer_type_string, 24);
        sViewsWithIds.put(R.id.Iv_customer_type, 25);
        sViewsWithIds.put(R.id.Rl_Unit_name, 26);
        sViewsWithIds.put(R.id.tv_red_unit, 27);
        sViewsWithIds.put(R.id.tv_unit, 28);
        sViewsWithIds.put(R.id.tv_unit_string, 29);
        sViewsWithIds.put(R.id.iv_add_unit, 30);
        sViewsWithIds.put(R.id.Iv_unit, 31);
        sViewsWithIds.put(R.id.Rl_address, 32);
        sViewsWithIds.put(R.id.tv_address, 33);
        sViewsWithIds.put(R.id.iv_add_address, 34);
        sViewsWithIds.put(R.id.iv_address, 35);
        sViewsWithIds.put(R.id.tv_add, 36);
        sViewsWithIds.put(R.id.Rl_phone, 37);
        sViewsWithIds.put(R.id.tv_phone, 38);
        sViewsWithIds.put(R.id.tv_phone_msg, 39);
        sViewsWithIds.put(R.id.Rl_warehouse, 40);
        sViewsWithIds.put(R.id.tv_warehouse, 41);
        sViewsWithIds.put(R.id.tvWhouse, 42);
        sViewsWithIds.put(R.id.iv_add_warehouse, 43);
        sViewsWithIds.put(R.id.iv_warehouse, 44);
        sViewsWithIds.put(R.id.Rl_summary, 45);
        sViewsWithIds.put(R.id.tv_summary, 46);
        sViewsWithIds.put(R.id.tv_red_summary, 47);
        sViewsWithIds.put(R.id.tv_summary_msg, 48);
        sViewsWithIds.put(R.id.view_line, 49);
        sViewsWithIds.put(R.id.Rl_dropDown, 50);
        sViewsWithIds.put(R.id.tv_dropDown, 51);
        sViewsWithIds.put(R.id.LL_RlMore, 52);
        sViewsWithIds.put(R.id.Rl_company, 53);
        sViewsWithIds.put(R.id.tv_company, 54);
        sViewsWithIds.put(R.id.iv_add_company, 55);
        sViewsWithIds.put(R.id.iv_company, 56);
        sViewsWithIds.put(R.id.tvlogisticsCompany, 57);
        sViewsWithIds.put(R.id.Rl_company_number, 58);
        sViewsWithIds.put(R.id.tv_company_number, 59);
        sViewsWithIds.put(R.id.ed_No, 60);
        sViewsWithIds.put(R.id.Rl_workshop, 61);
        sViewsWithIds.put(R.id.tv_workshop, 62);
        sViewsWithIds.put(R.id.iv_workshop, 63);
        sViewsWithIds.put(R.id.tvPersonInChargeMsg, 64);
        sViewsWithIds.put(R.id.Rl_warehouse_people, 65);
        sViewsWithIds.put(R.id.tv_warehouse_people, 66);
        sViewsWithIds.put(R.id.iv_warehouse_people, 67);
        sViewsWithIds.put(R.id.tvWarehouseKeeper, 68);
        sViewsWithIds.put(R.id.Rl_manager, 69);
        sViewsWithIds.put(R.id.tv_manager, 70);
        sViewsWithIds.put(R.id.iv_manager, 71);
        sViewsWithIds.put(R.id.tvInvOperator, 72);
        sViewsWithIds.put(R.id.RlSalesman, 73);
        sViewsWithIds.put(R.id.tv_summary_tv, 74);
        sViewsWithIds.put(R.id.iv_summary, 75);
        sViewsWithIds.put(R.id.tvSalesmanMsg, 76);
        sViewsWithIds.put(R.id.rl_voucherTemplateName, 77);
        sViewsWithIds.put(R.id.tv_voucherTemplateName, 78);
        sViewsWithIds.put(R.id.rl_delete, 79);
        sViewsWithIds.put(R.id.iv_delete_voucherTemplateName, 80);
        sViewsWithIds.put(R.id.rl_out_account_num, 81);
        sViewsWithIds.put(R.id.tv_out_account_num, 82);
        sViewsWithIds.put(R.id.tv_out_account_num_value, 83);
        sViewsWithIds.put(R.id.rl_fold_list, 84);
        sViewsWithIds.put(R.id.rv_fj, 85);
        sViewsWithIds.put(R.id.tvInfotitle, 86);
        sViewsWithIds.put(R.id.tvNumber, 87);
        sViewsWithIds.put(R.id.recyclerView, 88);
        sViewsWithIds.put(R.id.LLyout, 89);
        sViewsWithIds.put(R.id.tv_cancel, 90);
        sViewsWithIds.put(R.id.tvSave, 91);
        sViewsWithIds.put(R.id.FlBack, 92);
    }

    /**
     * mapBindings walks the tree under root and returns an array of 93 entries, one for each slot
     * from 0 to 92. The root is in slot 0 and each view listed in sViewsWithIds is at its table
     * index.
     */
    public ActivityAddBusinessSalesEdtailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the local field count, because this binding registers no observable fields. The
     * arguments must follow the order of the superclass constructor's parameters. A slot whose
     * real view does not match its cast type makes construction fail with a ClassCastException.
     */
    private ActivityAddBusinessSalesEdtailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.admin.kotlindatabinding.common.view.DragFloatView) bindings[92]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.EditText) bindings[60]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[82]
            , (android.widget.EditText) bindings[83]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[46]
            , (android.widget.EditText) bindings[48]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[10]
            );
        // Clears the tag on that one view. setRootTag then stores this binding on the root view,
        // so the binding can later be found from that view.
        this.FlBackF.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, and replaces that
        // all-ones value with the single flag 0x2. The first bind then has only that flag to
        // clear.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, because 0x2 is the only flag this binding defines. The
     * lock keeps this write ordered with the read in hasPendingBindings and the reset in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, and schedules a later executeBindings pass.
        requestRebind();
    }

    /**
     * Returns true from construction or any invalidateAll until executeBindings resets the flags
     * to 0. This binding has no included bindings, so no child needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 (featureView) is accepted. Any other id returns false and changes
     * nothing. A value that is not an IBaseFeatureView fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the featureView variable
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty flag and requests no rebind, because
     * executeBindings reads no variable and no view depends on this value.
     */
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
    }

    /**
     * With a local field count of 0, nothing is ever registered for observation, so this always
     * returns false and no change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply to views. The method only resets the flags under the lock,
     * so hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
