/*
 * Implements the details-screen binding. It maps the layout's 30 binding slots to the inherited
 * view fields in one pass. It keeps a dirty-flag word, locked on the binding itself, that drives
 * rebinding. The only data it binds is the feature view, which it passes to the included
 * back-title binding under that binding's own setter name. setFeatureView and invalidateAll set
 * bits and call requestRebind. executeBindings then snapshots and clears the bits, forwards the
 * feature view when it or everything changed, and finishes the include's pending work in the same
 * pass.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityVehicleCostManagementDetailsBindingImpl extends ActivityVehicleCostManagementDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 30 slots: slot 0 is the root LinearLayout, slot 1 the include, and slots 2 to
        // 29 the id-bearing views. The private constructor casts them by these numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The back-title include sits directly under slot 0, the root, and is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Id-to-slot table that mapBindings uses for views that are located by their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_license_number_txt, 3);
        sViewsWithIds.put(R.id.tv_license_number, 4);
        sViewsWithIds.put(R.id.tv_delivery_time, 5);
        sViewsWithIds.put(R.id.tv_pouring_method, 6);
        sViewsWithIds.put(R.id.tv_locating_address, 7);
        sViewsWithIds.put(R.id.tv_state, 8);
        sViewsWithIds.put(R.id.tv_quantity_of_sender, 9);
        sViewsWithIds.put(R.id.tv_quantity_of_sender_value, 10);
        sViewsWithIds.put(R.id.tv_project_address, 11);
        sViewsWithIds.put(R.id.tv_quantity_arrived_construction_site, 12);
        sViewsWithIds.put(R.id.tv_quantity_arrived_construction_site_value, 13);
        sViewsWithIds.put(R.id.rl_sw, 14);
        sViewsWithIds.put(R.id.tv_yes, 15);
        sViewsWithIds.put(R.id.view_yes, 16);
        sViewsWithIds.put(R.id.view_no, 17);
        sViewsWithIds.put(R.id.tv_no, 18);
        sViewsWithIds.put(R.id.tv_remaining_volume, 19);
        sViewsWithIds.put(R.id.rl_sw_cs, 20);
        sViewsWithIds.put(R.id.tv_yes_cs, 21);
        sViewsWithIds.put(R.id.view_yes_cs, 22);
        sViewsWithIds.put(R.id.view_no_cs, 23);
        sViewsWithIds.put(R.id.tv_no_cs, 24);
        sViewsWithIds.put(R.id.tv_over_time, 25);
        sViewsWithIds.put(R.id.tv_arrival_time, 26);
        sViewsWithIds.put(R.id.tv_departure_time, 27);
        sViewsWithIds.put(R.id.tv_planned_route_distance, 28);
        sViewsWithIds.put(R.id.tv_expenses_payable, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L marks everything as pending until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityVehicleCostManagementDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree under root is walked only once; later access goes through the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleCostManagementDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so each slot number must match its parameter in the superclass
        // constructor; for example, slot 26 goes to tvArrivalTime and slot 5 to tvDeliveryTime.
        // The 1 is the local field count, for the include.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            );
        // From here on, the include's rebind requests go to this binding, so both are executed in
        // one pass.
        setContainedBinding(this.includeTitle);
        // The root is kept here privately. The base class exposes no field for it, so callers
        // reach it through getRoot().
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Schedules the first pass, so the include starts with the current feature view, which is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It falls inside the 0x6 mask, so the next pass
                // re-sends the feature view.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it is invalidated as well.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending if any bit here is set or if the include still has work.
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
        // 4 is the id that setFeatureView passes to notifyPropertyChanged. Other ids return false
        // and are left unset.
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable IBaseFeatureView Feature) {
        this.mFeatureView = Feature;
        synchronized(this) {
            // Example: from 0x0 the word becomes 0x2, and 0x2 & 0x6 = 0x2, so the next pass calls
            // includeTitle.setBaseFeatureView with this value. Setting the same value again still
            // flags a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any LiveData it observes follows this
        // screen.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, registered through the count of 1 in the
                // constructor; no other local ids exist.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // fieldId 0 is the only change id handled. It sets 0x1, which makes a pass run but lies
        // outside the 0x6 mask, so it does not re-send the feature view.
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
            // The bits are snapshotted and reset under the lock. A change that lands during this
            // pass then sets new bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView feature = mFeatureView;

        // Example: with only 0x1 set, 0x1 & 0x6 = 0, so the setter is skipped and only the
        // include's own bindings run.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setBaseFeatureView(feature);
        }
        // Runs every time, so changes in the include are applied even when no bit here calls for
        // the setter.
        executeBindingsOn(includeTitle);
    }

    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
