/*
 * Binds a layout's views to final fields by resource id. A static table gives each view id a slot
 * in an array. mapBindings fills a 143-slot array from the inflated tree. The private constructor
 * then passes each slot, cast to its view type, to the parent constructor in the order of the
 * parent's parameters. The only mutable state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock. One
 * variable, the feature view, can be set by id through setVariable or directly through
 * setFeatureView, and it is only stored.
 */
package com.example.admin.kotlindatabinding.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

/**
 * 新建业务
 */
public class ActivityEditBusinessNewEdtailsBindingImpl extends ActivityEditBusinessNewEdtailsBinding {

    /**
     * Set to null in the static block, so mapBindings has no included layouts whose own bindings
     * it must create for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to that view's slot in the bindings array. It is static and final,
     * so it is filled once when the class loads and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // SparseIntArray keys on raw int resource ids, so no boxing is needed for the 142 entries
        // put below.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 142 with no gaps. A new id needs the next free slot and a matching
        // increase of the array size passed to mapBindings.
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
        sViewsWithIds.put(R.id.Rl_address, 35);
        sViewsWithIds.put(R.id.tv_address, 36);
        // Iv_address and iv_address differ only in letter case, but they are separate resource
        // ids. They take separate slots, 37 and 38, and reach the parent as separate ImageView
        // arguments.
        sViewsWithIds.put(R.id.Iv_address, 37);
        sViewsWithIds.put(R.id.iv_address, 38);
        sViewsWithIds.put(R.id.tv_add, 39);
        sViewsWithIds.put(R.id.v_address, 40);
        sViewsWithIds.put(R.id.rl_phone, 41);
        sViewsWithIds.put(R.id.tv_phone, 42);
        sViewsWithIds.put(R.id.tv_phone_msg, 43);
        sViewsWithIds.put(R.id.v_phone, 44);
        sViewsWithIds.put(R.id.Rl_warehouse, 45);
        sViewsWithIds.put(R.id.tv_warehouse_red, 46);
        sViewsWithIds.put(R.id.tv_warehouse, 47);
        sViewsWithIds.put(R.id.tvWhouse, 48);
        sViewsWithIds.put(R.id.iv_warehouse, 49);
        sViewsWithIds.put(R.id.RlWorkshop, 50);
        sViewsWithIds.put(R.id.tv_workshop_people_red, 51);
        sViewsWithIds.put(R.id.tv_workshop_people, 52);
        sViewsWithIds.put(R.id.tv_workshop_data, 53);
        sViewsWithIds.put(R.id.iv_workshop_dell, 54);
        sViewsWithIds.put(R.id.iv_workshop_people, 55);
        sViewsWithIds.put(R.id.v_RlWorkshop, 56);
        sViewsWithIds.put(R.id.Rl_company, 57);
        sViewsWithIds.put(R.id.tv_company, 58);
        sViewsWithIds.put(R.id.Iv_company, 59);
        sViewsWithIds.put(R.id.tvlogisticsCompany, 60);
        sViewsWithIds.put(R.id.v_Rl_company, 61);
        sViewsWithIds.put(R.id.rl_logistics_documents, 62);
        sViewsWithIds.put(R.id.tv_logistics_documents, 63);
        sViewsWithIds.put(R.id.ed_No, 64);
        sViewsWithIds.put(R.id.v_logistics_documents, 65);
        sViewsWithIds.put(R.id.Rl_product, 66);
        sViewsWithIds.put(R.id.tv_product, 67);
        sViewsWithIds.put(R.id.iv_product, 68);
        sViewsWithIds.put(R.id.tv_product_msg, 69);
        sViewsWithIds.put(R.id.v_Rl_product, 70);
        sViewsWithIds.put(R.id.Rl_product_batch, 71);
        sViewsWithIds.put(R.id.tv_product_batch, 72);
        sViewsWithIds.put(R.id.iv_product_batch, 73);
        sViewsWithIds.put(R.id.tv_product_batch_msg, 74);
        sViewsWithIds.put(R.id.v_Rl_product_batch, 75);
        sViewsWithIds.put(R.id.tv_summary, 76);
        sViewsWithIds.put(R.id.et_msg, 77);
        sViewsWithIds.put(R.id.RlPersonInCharge, 78);
        sViewsWithIds.put(R.id.tv_workshop, 79);
        sViewsWithIds.put(R.id.iv_workshop, 80);
        sViewsWithIds.put(R.id.tvPersonInChargeMsg, 81);
        sViewsWithIds.put(R.id.Rl_warehouse_people, 82);
        sViewsWithIds.put(R.id.tv_warehouse_people, 83);
        sViewsWithIds.put(R.id.iv_warehouse_people, 84);
        sViewsWithIds.put(R.id.tvWarehouseKeeper, 85);
        sViewsWithIds.put(R.id.Rl_manager, 86);
        sViewsWithIds.put(R.id.tv_manager, 87);
        sViewsWithIds.put(R.id.iv_manager, 88);
        sViewsWithIds.put(R.id.tvInvOperator, 89);
        sViewsWithIds.put(R.id.RlSalesman, 90);
        sViewsWithIds.put(R.id.tv_summary_tv, 91);
        sViewsWithIds.put(R.id.iv_summary, 92);
        sViewsWithIds.put(R.id.tvSalesmanMsg, 93);
        sViewsWithIds.put(R.id.rl_voucherTemplateName, 94);
        sViewsWithIds.put(R.id.tv_voucherTemplateName, 95);
        sViewsWithIds.put(R.id.rl_delete, 96);
        sViewsWithIds.put(R.id.iv_delete_voucherTemplateName, 97);
        sViewsWithIds.put(R.id.rl_out_account_num, 98);
        sViewsWithIds.put(R.id.tv_out_account_num, 99);
        sViewsWithIds.put(R.id.tv_out_account_num_value, 100);
        sViewsWithIds.put(R.id.rv_fj, 101);
        sViewsWithIds.put(R.id.tvInfotitle, 102);
        sViewsWithIds.put(R.id.tvNumber, 103);
        sViewsWithIds.put(R.id.recyclerView, 104);
        sViewsWithIds.put(R.id.tv_cancel, 105);
        sViewsWithIds.put(R.id.tvSave, 106);
        // FlBack takes slot 107, yet it is the first view argument of the super call. Argument
        // order follows the parent's parameter list, not slot numbers, so a slot can be anywhere
        // in that list.
        sViewsWithIds.put(R.id.FlBack, 107);
        // From slot 108 through 142, the slots are passed to the parent in ascending order at the
        // tail of the super call. This comes after the views placed by the parent's parameter
        // order.
        sViewsWithIds.put(R.id.add_btn, 108);
        sViewsWithIds.put(R.id.add_recycler_amount, 109);
        sViewsWithIds.put(R.id.btn_scroll_write, 110);
        sViewsWithIds.put(R.id.edit_scroll_pici_ed, 111);
        sViewsWithIds.put(R.id.iftv_industrial_msg, 112);
        sViewsWithIds.put(R.id.ll_industrial_msg, 113);
        sViewsWithIds.put(R.id.ll_main, 114);
        sViewsWithIds.put(R.id.ll_selcet_order_add, 115);
        sViewsWithIds.put(R.id.ll_selct_fillpeople, 116);
        sViewsWithIds.put(R.id.ll_selct_warehouse, 117);
        sViewsWithIds.put(R.id.ll_selec_department, 118);
        sViewsWithIds.put(R.id.lltv_industrial_msg, 119);
        sViewsWithIds.put(R.id.promotion_config_listtarget_tv, 120);
        sViewsWithIds.put(R.id.recycler, 121);
        sViewsWithIds.put(R.id.rl_fill_select_warehouse, 122);
        sViewsWithIds.put(R.id.rl_selectsupplier, 123);
        sViewsWithIds.put(R.id.scale_unit_rl, 124);
        sViewsWithIds.put(R.id.scroll_batch_rl, 125);
        sViewsWithIds.put(R.id.scroll_btn, 126);
        sViewsWithIds.put(R.id.shadow_company_btn, 127);
        sViewsWithIds.put(R.id.tv_del_slect_warehouse, 128);
        sViewsWithIds.put(R.id.tv_filltime, 129);
        sViewsWithIds.put(R.id.tv_people_msg, 130);
        sViewsWithIds.put(R.id.tv_receiver_msg, 131);
        sViewsWithIds.put(R.id.tv_scroll_pici_msg, 132);
        sViewsWithIds.put(R.id.tv_selct_address, 133);
        sViewsWithIds.put(R.id.tv_selct_contacts, 134);
        sViewsWithIds.put(R.id.tv_selctsupplier, 135);
        sViewsWithIds.put(R.id.tv_selctsupplier_extra, 136);
        sViewsWithIds.put(R.id.tv_selctsupplier_msg, 137);
        sViewsWithIds.put(R.id.tv_select_department, 138);
        sViewsWithIds.put(R.id.tv_unit_amount_scale_price, 139);
        sViewsWithIds.put(R.id.tv_unit_msg_scale, 140);
        sViewsWithIds.put(R.id.tvWarehouseMsg, 141);
        // view_warehouse_line is the last entry here and the last argument of the super call,
        // passed as a plain View.
        sViewsWithIds.put(R.id.view_warehouse_line, 142);
    }

    /**
     * Bit set of pending rebind work. It starts at -1L, so every bit is set until the
     * constructor's invalidateAll replaces it with 0x2. hasPendingBindings treats any non-zero
     * value as pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point for a root view that is already inflated. mapBindings walks the tree under root
     * and puts each view whose id is in sViewsWithIds into its slot. It returns the array that the
     * private constructor unpacks.
     */
    public ActivityEditBusinessNewEdtailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 143 is the array size: the highest slot in sViewsWithIds (142) plus one. A smaller
        // number would leave the views past the end out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 143, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled slot array. Only the public constructor, which sizes and fills that
     * array, can call it.
     */
    private ActivityEditBusinessNewEdtailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so the base class tracks none. Each cast
        // must match the view's type in the inflated layout, or a ClassCastException is thrown
        // while the binding is built. A slot whose id was not found in the tree stays null and is
        // passed on as null.
        super(bindingComponent, root, 0
                , (com.example.admin.kotlindatabinding.common.view.DragFloatView) bindings[107]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.RelativeLayout) bindings[35]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (android.widget.RelativeLayout) bindings[57]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (android.widget.RelativeLayout) bindings[86]
                , (android.widget.RelativeLayout) bindings[78]
                , (android.widget.RelativeLayout) bindings[66]
                , (android.widget.RelativeLayout) bindings[71]
                , (android.widget.RelativeLayout) bindings[90]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
                , (android.widget.RelativeLayout) bindings[82]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
                , (android.widget.EditText) bindings[64]
                , (android.widget.EditText) bindings[77]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[97]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[88]
                , (android.widget.ImageView) bindings[68]
                , (android.widget.ImageView) bindings[73]
                , (android.widget.ImageView) bindings[92]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[84]
                , (android.widget.ImageView) bindings[80]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[104]
                , (android.widget.RelativeLayout) bindings[96]
                , (android.widget.RelativeLayout) bindings[62]
                , (android.widget.RelativeLayout) bindings[98]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.RelativeLayout) bindings[94]
                , (androidx.recyclerview.widget.RecyclerView) bindings[101]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[105]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[102]
                , (android.widget.TextView) bindings[89]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[103]
                , (android.widget.TextView) bindings[99]
                , (android.widget.EditText) bindings[100]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[42]
                , (android.widget.EditText) bindings[43]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[93]
                , (android.widget.TextView) bindings[106]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[91]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[95]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[85]
                , (android.widget.TextView) bindings[83]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[60]
                , (android.view.View) bindings[40]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[65]
                , (android.view.View) bindings[44]
                , (android.view.View) bindings[61]
                , (android.view.View) bindings[70]
                , (android.view.View) bindings[75]
                , (android.view.View) bindings[56]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[108]
                , (android.widget.TextView) bindings[109]
                , (android.widget.TextView) bindings[110]
                , (android.widget.EditText) bindings[111]
                , (android.widget.ImageView) bindings[112]
                , (android.widget.LinearLayout) bindings[113]
                , (android.widget.LinearLayout) bindings[114]
                , (android.widget.LinearLayout) bindings[115]
                , (android.widget.LinearLayout) bindings[116]
                , (android.widget.LinearLayout) bindings[117]
                , (android.widget.LinearLayout) bindings[118]
                , (android.widget.LinearLayout) bindings[119]
                , (android.widget.TextView) bindings[120]
                , (androidx.recyclerview.widget.RecyclerView) bindings[121]
                , (android.widget.RelativeLayout) bindings[122]
                , (android.widget.RelativeLayout) bindings[123]
                , (android.view.View) bindings[124]
                , (android.view.View) bindings[125]
                , (android.view.View) bindings[126]
                , (android.widget.TextView) bindings[127]
                , (android.widget.TextView) bindings[128]
                , (android.widget.TextView) bindings[129]
                , (android.widget.TextView) bindings[130]
                , (android.widget.TextView) bindings[131]
                , (android.widget.TextView) bindings[132]
                , (android.widget.TextView) bindings[133]
                , (android.widget.TextView) bindings[134]
                , (android.widget.TextView) bindings[135]
                , (android.widget.TextView) bindings[136]
                , (android.widget.TextView) bindings[137]
                , (android.widget.TextView) bindings[138]
                , (android.widget.TextView) bindings[139]
                , (android.widget.TextView) bindings[140]
                , (android.widget.TextView) bindings[141]
                , (android.view.View) bindings[142]
        );
        // FlBackF is slot 0, which has no entry in sViewsWithIds. mapBindings places it through
        // the binding tag set on the view, and that tag is cleared here once the view has its
        // slot.
        this.FlBackF.setTag(null);
        // Stores this binding on the root view's tag. A later DataBindingUtil.getBinding or bind
        // on the same root can then find this instance instead of building another.
        setRootTag(root);
        // Runs last, after the fields are set. It marks the binding dirty and requests a first
        // pass, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that touches mDirtyFlags does so inside synchronized (this). A write here
        // is therefore seen by hasPendingBindings and executeBindings, whichever thread runs them.
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by 0x2. The exact
            // value matters here only in being non-zero, which is what hasPendingBindings tests.
            mDirtyFlags = 0x2L;
        }
        // Called after the lock is released. requestRebind asks ViewDataBinding to schedule the
        // pass that calls executeBindings, instead of running it inline while the lock is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until executeBindings clears the flags.
            // setFeatureView sets no bit, so it never makes this true on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are 0. With no included layouts there are no child bindings
        // whose pending state would also need checking.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The flag starts as handled. The else branch sets it to false for any id other than 4, so
        // a caller can tell the variable is not defined on this binding.
        boolean variableSet = true;
        // 4 is the generated id of the featureView variable
        if (4 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed
            // under id 4. A null value passes the cast and clears the field.
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // Only the field is stored. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings and the next executeBindings pass are unaffected by this call.
        this.mFeatureView = FeatureView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields given to the base class, there is nothing to react to.
        // Every change report is declined with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all pending bits under the same lock as invalidateAll. The pass writes no view
        // values, so after it hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
