/*
 * Connects the views of a large form layout to typed fields and forwards one bindable value, the
 * feature view, into the included title layout. The static tables tell mapBindings which of 77
 * slots each view fills. The private constructor passes those slots to the superclass, registers
 * the included title binding and then marks everything dirty. Setters and the child-change
 * callback set bits in mDirtyFlags under this object's lock and request a rebind. executeBindings
 * later takes and clears those bits in one locked step and pushes the feature view down when bit
 * 0x2 or 0x4 is set.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for a layout whose root is the RelativeLayout in slot 0; its only bound work is
 * handing the feature view to the included title binding.
 */
public class ActivityEditBusinessStorageEdtailsBindingImpl extends ActivityEditBusinessStorageEdtailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 77 to match the slot count passed to mapBindings; every slot number used below
        // must stay under that size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(77);
        // The view in slot 1 contains the layout_back_title_feature include, and that include's
        // own binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] { com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Maps each R.id that needs a field to its slot, 3 through 76, so mapBindings can place
        // views found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iftvBack_msg, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitleMsg, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_data, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Iv_next_data, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_no, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_no, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_line, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_application_type, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_application_type, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_application_type_msg, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_department, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_red_department, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_department, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_department_product, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_department_dell, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Iv_department, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_department, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_customer_type_name, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_customer_type_red, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_customer_type, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_customer_type_string, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Iv_customer_type, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_Unit_name, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unit_red, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unit, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unit_string, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_add_unit, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Iv_unit, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_address, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_address, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_add_address, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_address, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_add, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_phone, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_phone, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_phone_msg, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_warehouse, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehouse, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_whouse, 42);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_add_warehouse, 43);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_warehouse, 44);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_company, 45);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_company, 46);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_add_company, 47);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_company, 48);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvlogisticsCompany, 49);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_company_number, 50);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_company_number, 51);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_company_no, 52);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_red_summary, 53);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_summary, 54);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ed_summary, 55);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_summary, 56);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_personInCharge, 57);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_personInCharge, 58);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_personInCharge_msg, 59);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_warehouse_people, 60);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehouseman, 61);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehouseKeeper, 62);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_manager, 63);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_manager, 64);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_invOperator, 65);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_salesman, 66);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_salesman, 67);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_salesman_msg, 68);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_fj, 69);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvInfotitle, 70);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_number, 71);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 72);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 73);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cancel, 74);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 75);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.FlBack, 76);
    }
    /**
     * Slot 1, the LinearLayout that hosts the include; only the constructor uses it, to clear its
     * tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and returns a 77-element array indexed by the slot numbers in
     * sIncludes and sViewsWithIds, which the private constructor then unpacks.
     */
    public ActivityEditBusinessStorageEdtailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private ActivityEditBusinessStorageEdtailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count because includeTitle is the only observable child,
        // watched as local field 0. Each cast's slot must line up with the superclass parameter it
        // feeds: a slot holding the wrong view type throws ClassCastException here, and two views
        // of the same type could be swapped unnoticed.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.common.view.DragFloatView) bindings[76]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[66]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.EditText) bindings[52]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[55]
            , (android.widget.ImageView) bindings[3]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[10]
            );
        // The tag was only needed so mapBindings could locate the view; clearing it afterwards
        // leaves the tag free.
        this.FlBackF.setTag(null);
        // Registers includeTitle as a child of this binding, so a rebind the child requests is
        // routed through this one.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag, which lets a later bind or getBinding on the same
        // view find the existing binding.
        setRootTag(root);
        // Runs after every field is assigned because it calls into includeTitle; it replaces the
        // all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing. A pending 0x1 or 0x2 is not lost,
                // because 0x4 alone makes executeBindings push the feature view and the child is
                // invalidated separately.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included title binding has its
     * own pending bindings. The flag check runs under the lock; the child check runs outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that set variables by id. Only id 4 is accepted, the same id
     * setFeatureView announces; any other id returns false and changes nothing. A value of the
     * wrong type throws ClassCastException, while null is passed through.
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

    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // Stores the new value first and then marks bit 0x2, so the next executeBindings forwards
        // it to the title binding.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 4 changed, then schedules a deferred
        // rebind, so several setter calls before the next pass end in one executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included title binding so both bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change; local field 0, includeTitle, is the only
     * one. Returning true means this binding became dirty and a rebind follows; any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the child sets bit 0x1; other property ids from the child are ignored.
     * Bit 0x1 alone does not forward the feature view, because executeBindings tests only 0x6.
     */
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so bits set while this pass runs
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
                // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the
                // value is pushed. After only a child change the flags are 0x1, and 0x1 & 0x6 = 0,
                // so the push is skipped. A null feature view is passed on as is.
                if ((dirtyFlags & 0x6L) != 0) {
                    this.includeTitle.setBaseFeatureView(featureView);
                }
        // Runs on every pass, so the included binding executes whatever it has pending, including
        // a value set just above.
        executeBindingsOn(includeTitle);
    }
    /**
     * Every bit is set at construction, and the constructor's invalidateAll narrows this to 0x4
     * before any pass. Every shown read and write after that happens inside a block synchronized
     * on this object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): FeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
