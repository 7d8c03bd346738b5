/*
 * Concrete binding for the warehouse doc details layout. It maps the view tree into a 27-slot
 * array by view id and hands the slots to the parent constructor in parameter order. The layout
 * has no includes and no observed fields, so mDirtyFlags is the only state. mDirtyFlags starts
 * with every bit set, invalidateAll replaces it, and executeBindings clears it without updating
 * any view. setVariable sends id 4 to setFeatureView, which stores the reference.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddStayWarehouseDocDetailsBindingImpl extends ActivityAddStayWarehouseDocDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for the include table.
        sIncludes = null;
        // Slot 0 is not listed because the root view, FlBackF, holds it; slots 1 through 26 come
        // from this table, e.g. tv_save maps to 26, which the constructor casts to TextView for
        // tvSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ly_header, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iftvBack, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_center_title, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iftvFeature, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_data, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Iv_next_data, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_no, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_no, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unit_name, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_unit_name, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_warehouse, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehouse, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_whouse, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_warehouse, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_remark, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_warehouse_tube, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehouse_tube, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehouse_tube_value, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvInfotitle, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_number, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cancel, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 26);
    }

    public ActivityAddStayWarehouseDocDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0 plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAddStayWarehouseDocDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange always returning false. Arguments
        // follow the parent's parameter order, e.g. IvNextData is slot 7 because Iv_next_data maps
        // to 7.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the root view's plain tag once mapping is done.
        this.FlBackF.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets; it replaces the all-ones start
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means only that mDirtyFlags is non-zero; there is no nested binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 4, e.g. 2, leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 4 is the id of the featureView variable
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // Only stores the reference; it sets no dirty flag and requests no rebind, so calling it
        // does not schedule executeBindings.
        this.mFeatureView = FeatureView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false and starts no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock without reading them, since nothing in this pass depends
        // on them; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
