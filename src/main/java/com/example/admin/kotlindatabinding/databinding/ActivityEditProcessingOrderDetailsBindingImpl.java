/*
 * Binds the processing-order edit screen: a FrameLayout root whose LinearLayout child holds an
 * included back-title layout, plus 63 views found by id. The constructor fills a 66-slot array
 * from the view tree, passes the slots to the parent's typed fields, links the included binding
 * and marks everything dirty. The one bound variable is a feature view. Its setter and setVariable
 * set dirty bit 0x2 and request a rebind. executeBindings then pushes the value into the included
 * title binding and runs that binding's own pending work. Dirty bits are read and cleared under
 * the instance lock.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityEditProcessingOrderDetailsBindingImpl extends ActivityEditProcessingOrderDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, hosts the include: layout_back_title_feature is bound into
        // slot 2, and 66 is the total slot count that the constructor also passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(66);
        sIncludes.setIncludes(1,
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // Each view id maps to a fixed slot in the bindings array. For example, R.id.tv_data lands
        // in slot 3 and R.id.Fl_back in slot 65, and the private constructor reads those same
        // indices when it casts.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.Fl_back, 65);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1, the LinearLayout that hosts the include; it has no id entry, so it is kept privately
     * here rather than as a parent field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root's tree into an Object[66] using sIncludes and sViewsWithIds, and
     * the private constructor turns those slots into fields.
     */
    public ActivityEditProcessingOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ActivityEditProcessingOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves observer slot 0 for the included binding, as used by
        // onFieldChange. The casts follow the parent's parameter order, not slot order, so
        // bindings[65] (Fl_back) comes first and bindings[2] is the included title binding.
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
        // Marks includeTitle as contained, so its rebind requests are routed to this binding,
        // which flushes it through executeBindingsOn.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and the include container keep no tag once captured; only the views themselves
        // are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones initial mDirtyFlags
        // with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 alone passes the 0x6 test in
                // executeBindings, so a full invalidation also re-sends the feature view.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so the next executeBindingsOn pass rebinds all
        // of it.
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are nonzero or the included binding reports
     * pending work; the lock covers only the read of this binding's own flags.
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
     * Returns true only for variable id 4; any other id returns false and changes nothing. A
     * wrongly typed value throws ClassCastException at the cast, while null passes through and is
     * bound as null.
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
     * Stores the value in the inherited field, sets bit 0x2, notifies observers of property id 4
     * and requests a rebind. The title binding receives the value only when executeBindings runs.
     */
    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the single observed field allotted by the
        // constructor's count of 1; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Because 0x1 is outside the 0x6 mask, this
        // only marks a pending rebind and does not re-send the feature view.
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
        // The flags are copied and zeroed in one locked step, so a setter that runs during binding
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // Mask 0x6 covers the setter bit 0x2 and the invalidation bit 0x4. After setFeatureView,
        // 0x2 & 0x6 = 0x2, so the value is pushed; after only an include change, 0x1 & 0x6 = 0, so
        // it is not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(featureView);
        }
        // The included binding's pending bindings run on every pass, whether or not this binding's
        // own bits were set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): FeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
