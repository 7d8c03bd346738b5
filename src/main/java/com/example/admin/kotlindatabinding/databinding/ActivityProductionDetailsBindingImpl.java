/*
 * Binds the production details layout, which has 45 binding slots, to fields declared in
 * ActivityProductionDetailsBinding, and keeps its one variable, the feature view, in step with the
 * included title bar. Construction runs in a fixed order: mapBindings collects the views, the base
 * constructor receives them, the title binding is registered as observed field 0, and
 * invalidateAll marks everything dirty. After that, setFeatureView, title change callbacks and
 * invalidateAll each record bits in mDirtyFlags and schedule a rebind. executeBindings then
 * consumes those bits in one locked step before pushing the value and running the title's
 * bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityProductionDetailsBindingImpl extends ActivityProductionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 45 slots, 0 to 44. The same count goes to mapBindings, and the highest index
        // the constructor casts is 44.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The single include, layout_back_title_feature, sits inside slot 0 and yields the binding
        // stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Each id maps to one slot from 2 to 44, matching the cast order in the private
        // constructor. That order covers ImageView, LinearLayout, RelativeLayout and plain View
        // entries as well as TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_sign, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_fs, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_time, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_accumulated_train_number, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_arrival_time, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_construction_position, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_construction_unit, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cubic_meter, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_departure_time, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_distance, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_license_number, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_license_number_value, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_mix_no, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_moisturizing_mortar, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_moisturizing_mortar_value, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_number_of_completions, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_number_of_discs, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_number_of_planners, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_operator, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_order_number, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_other, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_people_name, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_phone_name, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_picking_issue_doc, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_production_receipt_doc, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_production_task_id, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_production_task_id_value, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_project_name, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sales_issue_doc, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_shipping_address, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_shipping_date, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_site_name, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_site_name_value, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_square_number, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_square_number_value, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitle, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_user_name, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_weighing_weight, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_weighing_weight_value, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line, 42);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line2, 43);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line3, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityProductionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the view tree returns the 45-element array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityProductionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the title binding is observed. Each cast must
        // agree with the view type at its slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            );
        // Without this registration, the title binding's change notifications would not reach
        // onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout; mapBindings has already read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with 0x4. The field starts as all ones, but the
                // constructor calls this method, so the first pass sees exactly 0x4. That bit
                // still passes the 0x6 test and sends the current feature view, which is null if
                // none was set.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the title binding as well makes its own bindings rerun on the next pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means at least one setter, invalidation or title change has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the local flags because the title binding can have pending work while this
        // binding has none.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is routed to setFeatureView and the method returns true; every other id
        // returns false and nothing changes. Null passes the cast, while a value of another type
        // throws ClassCastException.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and the dirty bit inside it. notifyPropertyChanged(4)
     * informs observers, and requestRebind schedules the pass that forwards the value.
     */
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
        // The title binding gets the same lifecycle owner, so it observes under the same lifecycle
        // as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // A notification with field id 0 sets bit 0x1 and returns true; other field ids return
        // false. That bit makes the binding pending, but because it lies outside the 0x6 mask it
        // does not resend the feature view.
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
        // The snapshot and reset happen under one lock, so a setter racing with this pass sets its
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // The 0x6 mask joins bit 0x2 from setFeatureView and bit 0x4 from invalidateAll. Example:
        // after invalidateAll and then setFeatureView the flags are 0x6, 0x6 & 0x6 = 0x6, and the
        // value is sent once. Flags of 0x1 give 0x1 & 0x6 = 0, so no call is made.
        if ((dirtyFlags & 0x6L) != 0) {

            // api target 1

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // The title binding's pending bindings run here on every pass, after any feature view
        // update.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
