/*
 * Connects the views of activity_add_storage_edtails to the fields of
 * ActivityAddStorageEdtailsBinding and runs the binding's rebind cycle. A static table gives each
 * view id a slot number. The public constructor has mapBindings fill a 48-slot array from the view
 * tree, and the private constructor passes those slots to the superclass by position. The dirty
 * flags, read and written under synchronized(this), link invalidateAll, hasPendingBindings and
 * executeBindings. No expressions are bound, so executeBindings only clears the flags, and
 * featureView is stored without triggering a rebind.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityAddStorageEdtailsBindingImpl extends ActivityAddStorageEdtailsBinding  {

    /**
     * Null because the layout has no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.ly_header maps to
        // 1, so the LinearLayout with that id lands in bindings[1] and becomes lyHeader. Slot 0
        // has no entry because mapBindings puts the root there.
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
        sViewsWithIds.put(R.id.Rl_Unit_name, 14);
        sViewsWithIds.put(R.id.tv_unit_red, 15);
        sViewsWithIds.put(R.id.tv_unit, 16);
        sViewsWithIds.put(R.id.tv_unit_string, 17);
        sViewsWithIds.put(R.id.iv_add_unit, 18);
        sViewsWithIds.put(R.id.Iv_unit, 19);
        sViewsWithIds.put(R.id.Rl_warehouse, 20);
        sViewsWithIds.put(R.id.tv_warehouse, 21);
        sViewsWithIds.put(R.id.tv_whouse, 22);
        sViewsWithIds.put(R.id.iv_add_warehouse, 23);
        sViewsWithIds.put(R.id.iv_warehouse, 24);
        sViewsWithIds.put(R.id.tv_summary, 25);
        sViewsWithIds.put(R.id.iv_summary, 26);
        sViewsWithIds.put(R.id.ed_summary, 27);
        sViewsWithIds.put(R.id.Rl_personInCharge, 28);
        sViewsWithIds.put(R.id.tv_personInCharge, 29);
        sViewsWithIds.put(R.id.tv_personInCharge_msg, 30);
        sViewsWithIds.put(R.id.Rl_warehouse_people, 31);
        sViewsWithIds.put(R.id.tv_warehouseman, 32);
        sViewsWithIds.put(R.id.tv_warehouseKeeper, 33);
        sViewsWithIds.put(R.id.Rl_manager, 34);
        sViewsWithIds.put(R.id.tv_manager, 35);
        sViewsWithIds.put(R.id.tv_invOperator, 36);
        sViewsWithIds.put(R.id.Rl_salesman, 37);
        sViewsWithIds.put(R.id.tv_salesman, 38);
        sViewsWithIds.put(R.id.tv_salesman_msg, 39);
        sViewsWithIds.put(R.id.rv_fj, 40);
        sViewsWithIds.put(R.id.tvInfotitle, 41);
        sViewsWithIds.put(R.id.tv_number, 42);
        sViewsWithIds.put(R.id.recyclerView, 43);
        sViewsWithIds.put(R.id.LLyout, 44);
        sViewsWithIds.put(R.id.tv_cancel, 45);
        sViewsWithIds.put(R.id.tv_save, 46);
        // The highest slot is 47, which is why the constructor asks mapBindings for 48 slots.
        sViewsWithIds.put(R.id.FlBack, 47);
    }

    /**
     * Walks the root's view tree once through mapBindings, then forwards the filled array. The
     * size 48 must stay one above the highest slot in sViewsWithIds, or the FlBack slot would not
     * fit.
     */
    public ActivityAddStorageEdtailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds gave that view, in the order of the superclass
     * constructor's parameters. A local field count of 0 matches onFieldChange never reporting a
     * change.
     */
    private ActivityAddStorageEdtailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.admin.kotlindatabinding.common.view.DragFloatView) bindings[47]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[10]
            );
        // Clears the tag the root carried from inflation before setRootTag stores this binding on
        // the root, so a later bind on the same view can find this binding.
        this.FlBackF.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled even though no variable has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds to the flags. Any nonzero value is enough for
                // hasPendingBindings to report pending work.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so a flag written on another
        // thread is seen here. For example, right after construction the flags hold 0x2, so this
        // returns true until executeBindings resets them to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the featureView id, so callers can tell whether this layout knows
        // a variable. A non-null value of another type under id 4 fails the cast with a
        // ClassCastException.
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
     * Only stores the value: no dirty flag is set and no rebind is requested, because
     * executeBindings updates no views. getFeatureView returns the new value immediately.
     */
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
    }

    /**
     * Always false, because with a local field count of 0 there are no observed fields whose
     * changes could need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The rebind consists only of clearing the flags. After this, hasPendingBindings returns false
     * until the next invalidateAll.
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
