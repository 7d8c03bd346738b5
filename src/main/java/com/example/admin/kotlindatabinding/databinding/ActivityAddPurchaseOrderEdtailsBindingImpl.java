/*
 * Fills the purchase-order binding for a layout with no includes and no bound expressions. A
 * static table maps 39 view ids to slots 1 to 39, the root takes slot 0, and the constructor
 * passes the slots to the parent's fields in its parameter order. Dirty flags only mark whether a
 * rebind is pending: executeBindings clears them without touching any view, and setFeatureView
 * only stores the value. No field is observed, so onFieldChange always reports no change.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityAddPurchaseOrderEdtailsBindingImpl extends ActivityAddPurchaseOrderEdtailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null and creates no nested bindings.
        sIncludes = null;
        // Ids map to slots 1 to 39; slot 0 is the root, which is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_header, 1);
        sViewsWithIds.put(R.id.iftvBack, 2);
        sViewsWithIds.put(R.id.tv_center_title, 3);
        sViewsWithIds.put(R.id.iftvFeature, 4);
        sViewsWithIds.put(R.id.tv_data, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.Iv_next_data, 7);
        sViewsWithIds.put(R.id.tv_no, 8);
        sViewsWithIds.put(R.id.ed_no, 9);
        sViewsWithIds.put(R.id.Rl_supplice_name, 10);
        sViewsWithIds.put(R.id.tv_supplice, 11);
        sViewsWithIds.put(R.id.tv_supplice_string, 12);
        sViewsWithIds.put(R.id.iv_add_supplice, 13);
        sViewsWithIds.put(R.id.Iv_supplice, 14);
        sViewsWithIds.put(R.id.Rl_delivery_date, 15);
        sViewsWithIds.put(R.id.iv_delivery_date, 16);
        sViewsWithIds.put(R.id.iv_add_delivery_date, 17);
        sViewsWithIds.put(R.id.tv_delivery_date, 18);
        sViewsWithIds.put(R.id.Rl_buyer_people, 19);
        sViewsWithIds.put(R.id.tv_buyer_people, 20);
        sViewsWithIds.put(R.id.tv_buyer, 21);
        sViewsWithIds.put(R.id.rl_delivery_method, 22);
        sViewsWithIds.put(R.id.tv_delivery_method, 23);
        sViewsWithIds.put(R.id.tv_delivery_method_string, 24);
        sViewsWithIds.put(R.id.rl_location, 25);
        sViewsWithIds.put(R.id.tv_location, 26);
        sViewsWithIds.put(R.id.tv_location_address, 27);
        sViewsWithIds.put(R.id.rl_level, 28);
        sViewsWithIds.put(R.id.tv_level_value, 29);
        sViewsWithIds.put(R.id.tv_summary, 30);
        sViewsWithIds.put(R.id.ed_summary, 31);
        sViewsWithIds.put(R.id.rv_fj, 32);
        sViewsWithIds.put(R.id.tvInfotitle, 33);
        sViewsWithIds.put(R.id.tv_number, 34);
        sViewsWithIds.put(R.id.recyclerView, 35);
        sViewsWithIds.put(R.id.LLyout, 36);
        sViewsWithIds.put(R.id.tv_save, 37);
        sViewsWithIds.put(R.id.tv_save_and_examine, 38);
        sViewsWithIds.put(R.id.FlBack, 39);
    }

    public ActivityAddPurchaseOrderEdtailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is slot 0 for the root plus the 39 id slots; the count must cover the highest slot,
        // 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityAddPurchaseOrderEdtailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange ignoring every change. Each cast must
        // match the view's type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.example.admin.kotlindatabinding.common.view.DragFloatView) bindings[39]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // The root is the only view found by its layout tag rather than by id, so only its tag is
        // cleared.
        this.FlBackF.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so hasPendingBindings returns true until the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single bit this method uses; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this class's own flags count, since there is no nested binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the featureView variable id
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        // Only stores the value. No flag is set, no property change is announced and no rebind is
        // requested, so getFeatureView sees the value but the layout does not change.
        this.mFeatureView = FeatureView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does, since no view here takes a bound value;
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
