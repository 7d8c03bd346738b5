/*
 * Fills the sales-order details binding with the views of its layout and keeps the feature-view
 * variable without binding it to any view. The constructor maps the view tree into 53 slots,
 * passes each slot to the parent constructor in a fixed order, tags the root and schedules a first
 * pass through invalidateAll. The only state is mDirtyFlags: invalidateAll sets it to 0x2,
 * hasPendingBindings reports whether it is non-zero, and executeBindings clears it to 0. No field
 * is observed and there is no included layout, so onFieldChange has nothing to handle.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityAddSalesOrderDetailsBindingImpl extends ActivityAddSalesOrderDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings receives null for the included-layout table.
        sIncludes = null;
        // Maps each view id to a slot read by the constructor; slots 1 to 52 are all listed. Slot
        // 0, the root, is found without an id. If a number changes here, the constructor's cast
        // list must change with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_header, 1);
        sViewsWithIds.put(R.id.iftvBack, 2);
        sViewsWithIds.put(R.id.tv_center_title, 3);
        sViewsWithIds.put(R.id.iftvFeature, 4);
        sViewsWithIds.put(R.id.tv_data, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.Iv_next_data, 7);
        sViewsWithIds.put(R.id.tv_no, 8);
        sViewsWithIds.put(R.id.ed_no, 9);
        sViewsWithIds.put(R.id.Rl_customer_type_name, 10);
        sViewsWithIds.put(R.id.tv_customer_type, 11);
        sViewsWithIds.put(R.id.tv_customer_type_string, 12);
        sViewsWithIds.put(R.id.Iv_customer_type, 13);
        sViewsWithIds.put(R.id.Rl_customer_name, 14);
        sViewsWithIds.put(R.id.tv_customer, 15);
        sViewsWithIds.put(R.id.tv_customer_string, 16);
        sViewsWithIds.put(R.id.rl_add_customer_name, 17);
        sViewsWithIds.put(R.id.iv_add_customer, 18);
        sViewsWithIds.put(R.id.Iv_customer, 19);
        sViewsWithIds.put(R.id.tv_customer_order_number, 20);
        sViewsWithIds.put(R.id.ed_customer_order_number, 21);
        sViewsWithIds.put(R.id.Rl_project_name, 22);
        sViewsWithIds.put(R.id.tv_project, 23);
        sViewsWithIds.put(R.id.rl_add_project, 24);
        sViewsWithIds.put(R.id.iv_add_project, 25);
        sViewsWithIds.put(R.id.Iv_project, 26);
        sViewsWithIds.put(R.id.tv_project_string, 27);
        sViewsWithIds.put(R.id.Rl_delivery_date, 28);
        sViewsWithIds.put(R.id.iv_delivery_date, 29);
        sViewsWithIds.put(R.id.iv_add_delivery_date, 30);
        sViewsWithIds.put(R.id.tv_delivery_date, 31);
        sViewsWithIds.put(R.id.Rl_salesperson, 32);
        sViewsWithIds.put(R.id.tv_salesperson, 33);
        sViewsWithIds.put(R.id.tv_salesperson_msg, 34);
        sViewsWithIds.put(R.id.rl_voucherTemplateName, 35);
        sViewsWithIds.put(R.id.tv_voucherTemplateName, 36);
        sViewsWithIds.put(R.id.rl_delete, 37);
        sViewsWithIds.put(R.id.iv_delete_voucherTemplateName, 38);
        sViewsWithIds.put(R.id.rl_out_account_num, 39);
        sViewsWithIds.put(R.id.tv_out_account_num, 40);
        sViewsWithIds.put(R.id.tv_out_account_num_value, 41);
        sViewsWithIds.put(R.id.tv_summary, 42);
        sViewsWithIds.put(R.id.ed_summary, 43);
        sViewsWithIds.put(R.id.rv_fj, 44);
        sViewsWithIds.put(R.id.tvInfotitle, 45);
        sViewsWithIds.put(R.id.tv_number, 46);
        sViewsWithIds.put(R.id.recyclerView, 47);
        sViewsWithIds.put(R.id.LLyout, 48);
        sViewsWithIds.put(R.id.tv_save, 49);
        sViewsWithIds.put(R.id.tv_save_and_examine, 50);
        sViewsWithIds.put(R.id.FlBack, 51);
        sViewsWithIds.put(R.id.tv_delivery_date_string, 52);
    }

    public ActivityAddSalesOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the highest index, 52, plus one. Adding a view with a higher index means raising
        // this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityAddSalesOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot 0, the root RelativeLayout,
        // becomes FlBackF, and slot 51 becomes the DragFloatView FlBack. Each cast must match both
        // the slot numbers above and the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.example.admin.kotlindatabinding.common.view.DragFloatView) bindings[51]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.EditText) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[52]
            );
        // Clears the root's tag; setRootTag then stores this binding on the root view, and
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x2.
        this.FlBackF.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x2, so hasPendingBindings returns true until the next executeBindings,
     * and requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With no included binding to ask, pending work depends on mDirtyFlags alone.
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
     * Only id 4 is accepted. A value of another type throws ClassCastException in the cast, and
     * any other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no notification is sent and no rebind is
     * requested. getFeatureView sees the new value, but no view is touched.
     */
    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
    }

    /**
     * No local fields are registered, so every change report is declined and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears all bits under the lock. No view is updated, because this class binds no values to
     * its views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
