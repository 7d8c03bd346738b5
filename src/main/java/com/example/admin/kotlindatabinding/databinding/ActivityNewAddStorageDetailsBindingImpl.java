/*
 * Fills the storage-details binding from a 53-slot view array and keeps a dirty-flag word,
 * although the layout binds no expressions. Slot 0 is the root FrameLayout and slots 1 to 52 come
 * from the id table. The private constructor casts each slot into the parent's fields, clears the
 * root's tag and schedules one pass. With no observed fields and no expressions, executeBindings
 * only clears the flags, and setFeatureView only stores its argument.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityNewAddStorageDetailsBindingImpl extends ActivityNewAddStorageDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include elements, so mapBindings finds views by id alone.
        sIncludes = null;
        // Ids map to slots 1 to 52; with the root at slot 0 that makes the 53 passed to
        // mapBindings. A slot number changed here must also change in the constructor's casts.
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
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.Rl_application_type, 11);
        sViewsWithIds.put(R.id.tv_application_type, 12);
        sViewsWithIds.put(R.id.tv_application_type_msg, 13);
        sViewsWithIds.put(R.id.Rl_production_processes_name, 14);
        sViewsWithIds.put(R.id.tv_production_processes, 15);
        sViewsWithIds.put(R.id.tv_production_processes_string, 16);
        sViewsWithIds.put(R.id.iv_add_production_processes, 17);
        sViewsWithIds.put(R.id.Iv_production_processes, 18);
        sViewsWithIds.put(R.id.Rl_warehouse, 19);
        sViewsWithIds.put(R.id.tv_warehouse, 20);
        sViewsWithIds.put(R.id.tv_whouse, 21);
        sViewsWithIds.put(R.id.iv_add_warehouse, 22);
        sViewsWithIds.put(R.id.iv_warehouse, 23);
        sViewsWithIds.put(R.id.tv_red_summary, 24);
        sViewsWithIds.put(R.id.tv_summary, 25);
        sViewsWithIds.put(R.id.iv_summary, 26);
        sViewsWithIds.put(R.id.ed_summary, 27);
        sViewsWithIds.put(R.id.Rl_issue_template, 28);
        sViewsWithIds.put(R.id.tv_issue_template, 29);
        sViewsWithIds.put(R.id.tv_issue_template_value, 30);
        sViewsWithIds.put(R.id.Rl_personInCharge, 31);
        sViewsWithIds.put(R.id.tv_personInCharge, 32);
        sViewsWithIds.put(R.id.tv_personInCharge_msg, 33);
        sViewsWithIds.put(R.id.Rl_warehouse_people, 34);
        sViewsWithIds.put(R.id.tv_warehouseman, 35);
        sViewsWithIds.put(R.id.tv_warehouseKeeper, 36);
        sViewsWithIds.put(R.id.Rl_manager, 37);
        sViewsWithIds.put(R.id.tv_manager, 38);
        sViewsWithIds.put(R.id.tv_invOperator, 39);
        sViewsWithIds.put(R.id.Rl_salesman, 40);
        sViewsWithIds.put(R.id.tv_salesman, 41);
        sViewsWithIds.put(R.id.tv_salesman_msg, 42);
        sViewsWithIds.put(R.id.Rl_enclosure, 43);
        sViewsWithIds.put(R.id.tv_enclosure, 44);
        sViewsWithIds.put(R.id.tv_enclosure_msg, 45);
        sViewsWithIds.put(R.id.rv_enclosure, 46);
        sViewsWithIds.put(R.id.tvInfotitle, 47);
        sViewsWithIds.put(R.id.tv_number, 48);
        sViewsWithIds.put(R.id.recyclerView, 49);
        sViewsWithIds.put(R.id.LLyout, 50);
        sViewsWithIds.put(R.id.tv_cancel, 51);
        sViewsWithIds.put(R.id.tv_save, 52);
    }

    public ActivityNewAddStorageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the whole array before the private constructor reads any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddStorageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so nothing is watched. That is why onFieldChange below
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[10]
            );
        // FlBackF is slot 0, the root itself. Its tag is cleared, then setRootTag ties the root to
        // this binding.
        this.FlBackF.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to the single 0x2 bit, so one pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used here. setFeatureView sets no bit of its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, and false after that.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only accepted variable. Any other id returns false.
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        // Only stores the value. No flag is set and no rebind is requested, and executeBindings
        // never reads this field.
        this.mFeatureView = FeatureView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero observed fields passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This is the whole pass: the flags are cleared under the lock so hasPendingBindings turns
        // false, and no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
