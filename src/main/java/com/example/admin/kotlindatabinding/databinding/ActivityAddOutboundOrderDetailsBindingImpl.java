/*
 * Wires the outbound-order-details layout to its binding. Static tables map each view, and the
 * included title layout, to one of 64 slots, and the constructor casts those slots into the
 * parent's view fields. The only bindable variable, the feature view, is passed on to the included
 * title binding. Setters and change callbacks set bits in mDirtyFlags under a lock and request a
 * rebind, and executeBindings later takes and clears those bits to decide whether to push the
 * feature view again. The included binding is kept in step for invalidation, pending checks,
 * lifecycle owner and execution.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityAddOutboundOrderDetailsBindingImpl extends ActivityAddOutboundOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the one included layout: the view in slot 1 hosts layout_back_title_feature,
        // and that layout's binding goes into slot 2 of the 64-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each layout id to a fixed slot from 3 through 63. Slots 0 and 1 are the root
        // FrameLayout and the LinearLayout, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_project_name, 3);
        sViewsWithIds.put(R.id.tv_project_value, 4);
        sViewsWithIds.put(R.id.tv_construction_unit_name, 5);
        sViewsWithIds.put(R.id.tv_construction_unit_value, 6);
        sViewsWithIds.put(R.id.tv_construction_site_name, 7);
        sViewsWithIds.put(R.id.tv_construction_site_value, 8);
        sViewsWithIds.put(R.id.tv_station_name, 9);
        sViewsWithIds.put(R.id.tv_station_value, 10);
        sViewsWithIds.put(R.id.tv_out_time_name, 11);
        sViewsWithIds.put(R.id.tv_out_time_value, 12);
        sViewsWithIds.put(R.id.tv_driver_name, 13);
        sViewsWithIds.put(R.id.tv_driver_value, 14);
        sViewsWithIds.put(R.id.tv_transport_vehicle_number_name, 15);
        sViewsWithIds.put(R.id.tv_transport_vehicle_number_value, 16);
        sViewsWithIds.put(R.id.tv_quantity_vehicle_name, 17);
        sViewsWithIds.put(R.id.tv_quantity_vehicle_value, 18);
        sViewsWithIds.put(R.id.tv_planned_volume, 19);
        sViewsWithIds.put(R.id.tv_planned_volume_value, 20);
        sViewsWithIds.put(R.id.tv_completed_volume, 21);
        sViewsWithIds.put(R.id.tv_completed_volume_value, 22);
        sViewsWithIds.put(R.id.tv_strength_grade, 23);
        sViewsWithIds.put(R.id.tv_strength_grade_value, 24);
        sViewsWithIds.put(R.id.tv_shipping_order_number, 25);
        sViewsWithIds.put(R.id.tv_shipping_order_number_value, 26);
        sViewsWithIds.put(R.id.tv_load_distance, 27);
        sViewsWithIds.put(R.id.tv_load_distance_value, 28);
        sViewsWithIds.put(R.id.tv_accumulated_train_number, 29);
        sViewsWithIds.put(R.id.tv_accumulated_train_number_value, 30);
        sViewsWithIds.put(R.id.tv_slump, 31);
        sViewsWithIds.put(R.id.tv_slump_value, 32);
        sViewsWithIds.put(R.id.tv_ratio_number, 33);
        sViewsWithIds.put(R.id.tv_ratio_number_value, 34);
        sViewsWithIds.put(R.id.tv_particle_size, 35);
        sViewsWithIds.put(R.id.tv_particle_size_value, 36);
        sViewsWithIds.put(R.id.tv_pouring_method, 37);
        sViewsWithIds.put(R.id.tv_pouring_method_value, 38);
        sViewsWithIds.put(R.id.tv_console_operator, 39);
        sViewsWithIds.put(R.id.tv_console_operator_value, 40);
        sViewsWithIds.put(R.id.tv_remarks, 41);
        sViewsWithIds.put(R.id.tv_remarks_value, 42);
        sViewsWithIds.put(R.id.tv_info2, 43);
        sViewsWithIds.put(R.id.tv_info2_value, 44);
        sViewsWithIds.put(R.id.rl_mortar_or_not, 45);
        sViewsWithIds.put(R.id.tv_mortar_or_not, 46);
        sViewsWithIds.put(R.id.tv_no, 47);
        sViewsWithIds.put(R.id.sb_mortar_status, 48);
        sViewsWithIds.put(R.id.tv_yes, 49);
        sViewsWithIds.put(R.id.rl_timeout, 50);
        sViewsWithIds.put(R.id.tv_timeout, 51);
        sViewsWithIds.put(R.id.tv_timeout_value, 52);
        sViewsWithIds.put(R.id.v_timeout, 53);
        sViewsWithIds.put(R.id.tv_arrival_time, 54);
        sViewsWithIds.put(R.id.tv_arrival_time_value, 55);
        sViewsWithIds.put(R.id.tv_departure_time, 56);
        sViewsWithIds.put(R.id.tv_departure_time_value, 57);
        sViewsWithIds.put(R.id.tv_sign_view, 58);
        sViewsWithIds.put(R.id.tv_sign_view_value, 59);
        sViewsWithIds.put(R.id.iv_sign_view, 60);
        sViewsWithIds.put(R.id.LLyout, 61);
        sViewsWithIds.put(R.id.tv_cancel, 62);
        sViewsWithIds.put(R.id.tv_save, 63);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddOutboundOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 64 entries from the two
        // static tables. The slot numbers above must therefore match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityAddOutboundOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and local field 0 is the included title
        // binding that onFieldChange handles. Each argument casts one slot to the type the parent
        // expects, so a slot out of step with sViewsWithIds throws ClassCastException or hands
        // over the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[61]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[2]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[50]
            , (com.example.admin.kotlindatabinding.common.ui.Switchbutton) bindings[48]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[51]
            , (android.widget.EditText) bindings[52]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[53]
            );
        // Links includeTitle to this binding as a contained child binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the tag on the two views without public fields once mapping has located them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the feature view,
        // even if still null, reaches the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them: flag 2 (0x4) means a full rebind
                // and falls inside the 0x6 mask that executeBindings tests, so earlier bits need
                // not be kept.
                mDirtyFlags = 0x4L;
        }
        // The included binding has its own dirty flags, separate from mDirtyFlags, so it is
        // invalidated as well.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind flag, means work is queued here. Otherwise
            // the answer depends only on the included binding.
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
        // Variable id 4 is the same id that setFeatureView notifies. Any other id leaves state
        // untouched and returns false, telling the caller the variable was not taken. A value of
        // the wrong type throws ClassCastException at the cast.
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
        // The field is written before the flag is set, so executeBindings, which reads
        // mFeatureView after taking the flags, sees the new value.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 4 are told first, then a rebind is scheduled to apply the value.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both share one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding, counted by the 1 passed to the parent
        // constructor. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0 (0x1) and returns true, so a rebind follows. Other field
            // ids from the include are ignored here.
            case 0: {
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
        // Taking and clearing the flags in one locked step means a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView = mFeatureView;
        // Mask 0x6 covers flag 1 (feature view set) and flag 2 (full invalidate). After the
        // constructor the flags are 0x4, and 0x4 & 0x6 = 0x4, so the view is pushed. After only an
        // include change the flags are 0x1, and 0x1 & 0x6 = 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(FeatureView);
        }
        // Runs the include's own pending bindings now, whatever bits were set, so its views update
        // in the same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeTitle
        flag 1 (0x2L): FeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
