/*
 * Binds the activity_sales_order_details layout with no include and no observed fields.
 * mapBindings returns 30 views: slot 0 is the root LinearLayout and slots 1 to 29 are the views
 * found by id, and the constructor passes them to the parent. The dirty flags only record that a
 * pass is pending. A rebind pass clears them without writing to any view, and setFeatureView just
 * stores its value.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivitySalesOrderDetailsBindingImpl extends ActivitySalesOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags, so mapBindings has no nested bindings to
        // create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the view takes in the array from mapBindings, and the
        // constructor reads the same slots; for example, tv_state goes to slot 6 and tv_state_1 to
        // slot 10.
        sViewsWithIds.put(R.id.ly_header, 1);
        sViewsWithIds.put(R.id.iftvBack, 2);
        sViewsWithIds.put(R.id.tv_center_title, 3);
        sViewsWithIds.put(R.id.iftvFeature, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_coding, 8);
        sViewsWithIds.put(R.id.tv_multiple, 9);
        sViewsWithIds.put(R.id.tv_state_1, 10);
        sViewsWithIds.put(R.id.tv_sum, 11);
        sViewsWithIds.put(R.id.tv_number, 12);
        sViewsWithIds.put(R.id.tv_supplier, 13);
        sViewsWithIds.put(R.id.tv_supplier_type_name, 14);
        sViewsWithIds.put(R.id.tv_supplier_name, 15);
        sViewsWithIds.put(R.id.tv_people_title, 16);
        sViewsWithIds.put(R.id.tv_buyer, 17);
        sViewsWithIds.put(R.id.tv_reviewer, 18);
        sViewsWithIds.put(R.id.tv_sender_title, 19);
        sViewsWithIds.put(R.id.tv_send_number, 20);
        sViewsWithIds.put(R.id.tv_send_state, 21);
        sViewsWithIds.put(R.id.tv_delivery_date, 22);
        sViewsWithIds.put(R.id.tv_delivery_date_value, 23);
        sViewsWithIds.put(R.id.tv_project, 24);
        sViewsWithIds.put(R.id.tv_project_name, 25);
        sViewsWithIds.put(R.id.tv_remark, 26);
        sViewsWithIds.put(R.id.tv_remarks_value, 27);
        sViewsWithIds.put(R.id.rv_fj, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySalesOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot, 29, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySalesOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing here is observed and onFieldChange has no field to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Ties this binding to root so DataBindingUtil.getBinding on it finds this instance.
        setRootTag(root);
        // Sets a pending flag so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 4 is the only one accepted; other ids return false so the caller knows the
        // value was not applied.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // Only stores the value; no flag is set and no rebind is requested, and executeBindings
        // reads nothing, so the views are unchanged.
        this.mFeatureView = FeatureView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observed fields and no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so a pass only clears the flags, which makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureView
        flag 1 (0x2L): null
    flag mapping end*/
}
