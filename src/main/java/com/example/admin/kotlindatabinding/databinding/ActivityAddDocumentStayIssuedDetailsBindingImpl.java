/*
 * Supplies the concrete binding for the activity_add_document_stay_issued_details layout. A static
 * table maps 41 view ids to slots 1 through 41. The public constructor has mapBindings fill a
 * 42-slot array starting from the root, and the private constructor casts each slot into the
 * matching parent field. No binding expressions exist: invalidateAll sets one dirty bit and asks
 * for a rebind, and executeBindings only clears the flags again. The feature-view variable is
 * stored but changes no view.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityAddDocumentStayIssuedDetailsBindingImpl extends ActivityAddDocumentStayIssuedDetailsBinding  {

    /**
     * This layout includes no other layouts, so mapBindings is handed null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the binding array, and slot 0 is left for the root. These
        // numbers must agree with the indices read in the private constructor. For example,
        // R.id.tv_save goes to 41 and is read back as bindings[41] for tvSave.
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
        sViewsWithIds.put(R.id.tv_customer_type_name, 10);
        sViewsWithIds.put(R.id.ed_customer_type_name, 11);
        sViewsWithIds.put(R.id.tv_unit_name, 12);
        sViewsWithIds.put(R.id.ed_unit_name, 13);
        sViewsWithIds.put(R.id.rl_warehouse, 14);
        sViewsWithIds.put(R.id.tv_warehouse, 15);
        sViewsWithIds.put(R.id.tv_whouse, 16);
        sViewsWithIds.put(R.id.iv_warehouse, 17);
        sViewsWithIds.put(R.id.rl_warehouse_tube, 18);
        sViewsWithIds.put(R.id.tv_warehouse_tube, 19);
        sViewsWithIds.put(R.id.tv_warehouse_tube_value, 20);
        sViewsWithIds.put(R.id.rl_expand_list, 21);
        sViewsWithIds.put(R.id.ll_collapse_list, 22);
        sViewsWithIds.put(R.id.rl_receiving_address, 23);
        sViewsWithIds.put(R.id.tv_receiving_address, 24);
        sViewsWithIds.put(R.id.tv_receiving_address_value, 25);
        sViewsWithIds.put(R.id.tv_phone, 26);
        sViewsWithIds.put(R.id.ed_phone, 27);
        sViewsWithIds.put(R.id.rl_logistics_company, 28);
        sViewsWithIds.put(R.id.tv_logistics_company, 29);
        sViewsWithIds.put(R.id.tv_logistics_company_value, 30);
        sViewsWithIds.put(R.id.tv_logistics_order_no, 31);
        sViewsWithIds.put(R.id.ed_logistics_order_no, 32);
        sViewsWithIds.put(R.id.tv_remark, 33);
        sViewsWithIds.put(R.id.ed_remark, 34);
        sViewsWithIds.put(R.id.rl_fold_list, 35);
        sViewsWithIds.put(R.id.tvInfotitle, 36);
        sViewsWithIds.put(R.id.tv_number, 37);
        sViewsWithIds.put(R.id.recyclerView, 38);
        sViewsWithIds.put(R.id.LLyout, 39);
        sViewsWithIds.put(R.id.tv_cancel, 40);
        sViewsWithIds.put(R.id.tv_save, 41);
    }

    public ActivityAddDocumentStayIssuedDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array size: the root in slot 0 plus slots 1 to 41 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityAddDocumentStayIssuedDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, because nothing in this layout is observed for changes. The
        // cast order follows the parent constructor's parameter list, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root's tag once mapping is done, then stores this binding on the root.
        // invalidateAll then schedules the first binding pass.
        this.FlBackF.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses. Any nonzero value keeps
                // hasPendingBindings returning true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writes them. The result is true after
            // invalidateAll and false once a pass has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is recognised. Any other id leaves variableSet false, which tells the
        // caller the variable does not belong to this layout.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // Only stores the reference. executeBindings reads no variable, so no dirty bit or rebind
        // request follows.
        this.mFeatureView = FeatureView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notice is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to bind, so clearing the flags is all it does; this ends the
            // pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
