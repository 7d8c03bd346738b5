/*
 * Concrete binding for the same layout. A static include table and an id table tell mapBindings
 * which slot of a 66-entry array each view belongs in, and the private constructor hands those
 * slots to the base class in field order. The only bound variable is the feature view, which is
 * pushed into the included title binding. Pending work is tracked in the bit mask mDirtyFlags,
 * guarded by synchronized(this). Setters, invalidateAll and child changes set bits and request a
 * rebind. executeBindings later takes and clears the mask, pushes the feature view when its bits
 * are set, and then runs the included binding's own pending bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.BR;
import com.example.admin.kotlindatabinding.R;

/**
 * A binding instance is tied to one view tree. The slot layout below must match the order used by
 * the constructor's casts.
 */
public class ActivityAddProcessingOrderDetailsBindingImpl extends ActivityAddProcessingOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 66 matches the count given to mapBindings. Slot 0 is the root, slot 1 is the
        // layout that holds the include, slot 2 is the included binding, and slots 3 to 65 are
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(66);
        // This declares that the view in slot 1 contains the include named
        // layout_back_title_feature. Its binding is created from that layout and stored in slot 2,
        // which the constructor casts to includeTitle.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Maps each view id to its slot in the bindings array. For example, R.id.tv_data maps to
        // slot 3, mapBindings stores that view at bindings[3], and the constructor passes
        // bindings[3] as the tvData argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_data, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.Iv_next_data, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.tv_no_msg, 7);
        sViewsWithIds.put(R.id.rl_production_plan, 8);
        sViewsWithIds.put(R.id.tv_production_plan, 9);
        sViewsWithIds.put(R.id.tv_production_plan_value, 10);
        sViewsWithIds.put(R.id.tv_production_quantity_red, 11);
        sViewsWithIds.put(R.id.tv_production_quantity, 12);
        sViewsWithIds.put(R.id.tv_production_quantity_value, 13);
        sViewsWithIds.put(R.id.tv_item_number, 14);
        sViewsWithIds.put(R.id.tv_item_number_value, 15);
        sViewsWithIds.put(R.id.Rl_dropDown, 16);
        sViewsWithIds.put(R.id.tv_dropDown, 17);
        sViewsWithIds.put(R.id.LL_RlMore, 18);
        sViewsWithIds.put(R.id.tv_trade_name, 19);
        sViewsWithIds.put(R.id.tv_trade_name_value, 20);
        sViewsWithIds.put(R.id.rl_application_amount, 21);
        sViewsWithIds.put(R.id.tv_completed_quantity, 22);
        sViewsWithIds.put(R.id.tv_completed_quantity_value, 23);
        sViewsWithIds.put(R.id.tv_specification_model, 24);
        sViewsWithIds.put(R.id.tv_specification_model_value, 25);
        sViewsWithIds.put(R.id.tv_unit_measurement, 26);
        sViewsWithIds.put(R.id.tv_unit_measurement_value, 27);
        sViewsWithIds.put(R.id.rl_processing_procedure, 28);
        sViewsWithIds.put(R.id.tv_processing_procedure, 29);
        sViewsWithIds.put(R.id.tv_processing_procedure_value, 30);
        sViewsWithIds.put(R.id.rl_document_type, 31);
        sViewsWithIds.put(R.id.tv_document_type_red, 32);
        sViewsWithIds.put(R.id.tv_document_type, 33);
        sViewsWithIds.put(R.id.tv_settlement_account_value, 34);
        sViewsWithIds.put(R.id.rl_commencement_date, 35);
        sViewsWithIds.put(R.id.tv_commencement_date, 36);
        sViewsWithIds.put(R.id.tv_commencement_date_value, 37);
        sViewsWithIds.put(R.id.rl_completion_date, 38);
        sViewsWithIds.put(R.id.tv_completion_date, 39);
        sViewsWithIds.put(R.id.tv_completion_date_value, 40);
        sViewsWithIds.put(R.id.view_cashier_template_line, 41);
        sViewsWithIds.put(R.id.rl_production_workers, 42);
        sViewsWithIds.put(R.id.tv_production_workers_red, 43);
        sViewsWithIds.put(R.id.tv_production_workers, 44);
        sViewsWithIds.put(R.id.tv_production_workers_value, 45);
        sViewsWithIds.put(R.id.rl_issue_type, 46);
        sViewsWithIds.put(R.id.tv_issue_type, 47);
        sViewsWithIds.put(R.id.tv_issue_type_value, 48);
        sViewsWithIds.put(R.id.rl_ex_warehouse, 49);
        sViewsWithIds.put(R.id.tv_ex_warehouse, 50);
        sViewsWithIds.put(R.id.tv_ex_warehouse_value, 51);
        sViewsWithIds.put(R.id.rl_remarks, 52);
        sViewsWithIds.put(R.id.tv_remarks, 53);
        // Slot 54 is cast to EditText in the constructor and becomes tvRemarksValue. Slot 13 works
        // the same way for tvProductionQuantityValue.
        sViewsWithIds.put(R.id.tv_remarks_value, 54);
        sViewsWithIds.put(R.id.rl_fold_list, 55);
        sViewsWithIds.put(R.id.tvInfotitle, 56);
        sViewsWithIds.put(R.id.btn_fake_outbound_material, 57);
        sViewsWithIds.put(R.id.btn_picking_stock_out_materials, 58);
        sViewsWithIds.put(R.id.tvNumber, 59);
        sViewsWithIds.put(R.id.recyclerView, 60);
        sViewsWithIds.put(R.id.recyclerView2, 61);
        sViewsWithIds.put(R.id.LLyout, 62);
        sViewsWithIds.put(R.id.tv_save, 63);
        sViewsWithIds.put(R.id.tv_save_and_examine, 64);
        // Slot 65 is the highest index, which is why the array size is 66.
        sViewsWithIds.put(R.id.Fl_back, 65);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0 and mboundView1 are the root and the include's parent. They have no ids, so they
     * are held privately instead of as public fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree under root, using both static tables to fill the 66-entry
     * array. It then hands that array to the private constructor.
     */
    public ActivityAddProcessingOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 1 reserves a single observable slot. That slot, local field 0, is used by
     * includeTitle, as onFieldChange shows.
     */
    private ActivityAddProcessingOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Button) bindings[57]
            , (android.widget.Button) bindings[58]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (android.widget.RelativeLayout) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[53]
            , (android.widget.EditText) bindings[54]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[41]
            );
        // This links includeTitle to this binding as its container, so changes in the child are
        // reported here through onFieldChange with local field 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // This clears the tag that mapBindings used to locate the view, so the view's tag is free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This stores this binding on the root view, so bind(view) and DataBindingUtil lookups can
        // find the existing binding.
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings pushes the current feature
        // view, even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. Bit 0x4 alone passes the 0x6 test in
                // executeBindings, and the 0x1 bit never changes anything in this class's own
                // pass.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the featureView variable id
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers registered on this binding are notified with the same id that setVariable
        // recognizes.
        notifyPropertyChanged(4);
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // setter calls can be handled in a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only a BR._all change counts, and it sets bit 0x1. Because 0x1 lies outside the 0x6
        // test, the next pass only runs the child's bindings and does not push the feature view
        // again.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses one consistent value even if
        // the setter runs again on another thread.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // Bits 0x2 (feature view) and 0x4 (invalidateAll) both select this step. For example, a
        // mask of 0x2 gives 0x2 & 0x6 = 0x2, so the value is pushed. A mask of 0x1 gives 0x1 & 0x6
        // = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                includeTitle.setBaseFeatureView(featureView);
        }
        // This runs the child's pending bindings every time, which includes applying any feature
        // view just set on it.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
