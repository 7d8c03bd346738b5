/*
 * Links the add-dispatching-details layout to a single feature-view variable and forwards it to an
 * included title layout. mapBindings fills a 44-slot array from the root view using the static
 * include and id tables. The private constructor passes those slots to the parent as its typed
 * fields and keeps the root FrameLayout and the include's LinearLayout container as private
 * fields. A three-bit dirty mask records title changes, a new feature view and full invalidation.
 * executeBindings clears the mask, pushes the feature view into the title binding when the
 * variable or invalidation bit is set, and then runs the title binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddDispatchingManagementDetailsBindingImpl extends ActivityAddDispatchingManagementDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 slots: 0 and 1 for the root and the include's container, 2 for the title binding, and
        // 3 to 43 for the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Slot 1 contains an include of layout_back_title_feature, whose binding takes slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Every id-only view gets a fixed slot. The constructor reads these same numbers, so
        // changing a slot here needs the matching bindings[n] change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_vehicle_brand, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_vehicle_brand, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_vehicle_brand_value, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_corporate_name, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_corporate_name, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_corporate_name_value, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_vehicle_status, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_vehicle_status_value, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_incoming_outgoing_status, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_incoming_outgoing_status_value, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_blender, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_blender, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_blender_value, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_driver1, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_driver1, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_driver1_value, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_driver2, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_driver2, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_driver2_value, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_purchase_date, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_purchase_date, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_purchase_date_value, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_tare, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tare, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tare_value, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_cubic_meter, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cubic_meter_red, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cubic_meter, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cubic_meter_value, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_mileage, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_mileage_value, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_device_no, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_device_no_value, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_login_device_no, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_login_device_no_value, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_login_device_password, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_login_device_password_value, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_cashier_template_line, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cancel, 42);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The root view is kept here instead of being passed to the parent, because the parent
     * constructor has no FrameLayout parameter.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddDispatchingManagementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 44-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityAddDispatchingManagementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding, which onFieldChange handles as id 0.
        // Arguments follow the parent's parameter order, not slot order: tvCubicMeter comes before
        // tvCubicMeterRed, so bindings[30] is passed before bindings[29].
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[41]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[40]
            );
        // Makes the title binding a child of this one, so its rebind requests run through this
        // binding's pass.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tags the inflated XML left on the root and on the include container;
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with bit 0x4, so the first pass forwards the
        // feature view, null until set, to the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: 0x4 falls inside the 0x6 test, so the next pass
                // sends the feature view again whatever bits were pending.
                mDirtyFlags = 0x4L;
        }
        // The title binding keeps its own dirty state and has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit here is set or while the title binding has pending work.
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
        // Only id 4, the id setFeatureView notifies with, is handled; any other id returns false.
        // A value of another type fails the cast with ClassCastException.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 before notifying and requesting a rebind, so the scheduled pass sees the new
     * value. Null is stored and forwarded like any value.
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
        // The title binding gets the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only field id 0, a change of the whole title binding, sets bit 0x1 and returns true, so
        // a rebind follows.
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
        // Taking a snapshot and clearing under the lock means changes made while bindings run set
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // Example: a new feature view leaves 0x2, and 0x2 & 0x6 is nonzero, so it is forwarded. A
        // title change alone leaves 0x1, which gives 0 and skips the call.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // The title binding's pending work runs on every pass, whether or not this binding had
        // changes.
        executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): FeatureView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
