/*
 * Binds the details layout: a LinearLayout root, one included back-title binding and twenty-seven
 * id-mapped views, with one variable, the feature view, handed to the title's setBaseFeatureView.
 * The constructor maps the tree into a 29-slot array, casts each slot into the parent constructor,
 * claims the include as a contained binding and invalidates everything. setFeatureView and the
 * include's change callback set bits in mDirtyFlags under the instance lock. executeBindings takes
 * and clears those bits in one locked step before deciding whether to push the variable down. The
 * include itself is always bound through executeBindingsOn.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityDispatchingManagementDetailsBindingImpl extends ActivityDispatchingManagementDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 slots: root at 0, include at 1, and id-mapped views at 2 to 28. The public
        // constructor passes the same 29 to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // These slot numbers must match the casts in the private constructor. For example,
        // tv_accumulated_train_number maps to 10, and bindings[10] is the third argument, where
        // the parent constructor expects tvAccumulatedTrainNumber.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_license_number, 2);
        sViewsWithIds.put(R.id.tv_license_number_value, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_cubic_meter_value, 5);
        sViewsWithIds.put(R.id.tv_cubic_meter, 6);
        sViewsWithIds.put(R.id.tv_number_buckets, 7);
        sViewsWithIds.put(R.id.tv_times_of_mortar_bucket, 8);
        sViewsWithIds.put(R.id.tv_cumulative_volume, 9);
        sViewsWithIds.put(R.id.tv_accumulated_train_number, 10);
        sViewsWithIds.put(R.id.tv_incoming_outgoing_status, 11);
        sViewsWithIds.put(R.id.tv_purchase_date, 12);
        sViewsWithIds.put(R.id.tv_purchase_date_value, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.tv_vehicle_information, 15);
        sViewsWithIds.put(R.id.tv_company, 16);
        sViewsWithIds.put(R.id.tv_mixer, 17);
        sViewsWithIds.put(R.id.tv_driver1, 18);
        sViewsWithIds.put(R.id.tv_driver2, 19);
        sViewsWithIds.put(R.id.tv_tare, 20);
        sViewsWithIds.put(R.id.rl_sh, 21);
        sViewsWithIds.put(R.id.tv_mileage, 22);
        sViewsWithIds.put(R.id.tv_mileage_name, 23);
        sViewsWithIds.put(R.id.v_line2, 24);
        sViewsWithIds.put(R.id.tv_jksb, 25);
        sViewsWithIds.put(R.id.tv_device_no, 26);
        sViewsWithIds.put(R.id.tv_login_device_no, 27);
        sViewsWithIds.put(R.id.tv_login_device_password, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDispatchingManagementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the tree fills the bindings array using both static tables, so the private
        // constructor can work by index alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDispatchingManagementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the slot numbers jump around. The
        // leading 1 is the single observed local field, the include.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[24]
            );
        // Claims the included title as a child, so this binding's executeBindings drives it.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Field initializers have already run here, so this overwrites the all-ones starting value
        // with 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any other pending bits. That does no harm, because 0x4
                // alone passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The include's flags are separate from these, so they are reset here too.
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
        // Reached only when this binding's own flags are zero. Pending work in the include still
        // counts.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 maps to setFeatureView, and setFeatureView passes the same number to
        // notifyPropertyChanged. Other ids return false and leave state alone.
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
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Starting from flags 0, setFeatureView(v) leaves 0x2. executeBindings then computes
            // 0x2 & 0x6 = 0x2 and calls includeTitle.setBaseFeatureView(v). Passing null follows
            // the same path.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the included title uses the same one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only field id 0 of the include counts. It sets bit 0x1, which alone does not pass the
        // 0x6 test.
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
            // Snapshot and reset happen under the same lock as the setters, so a bit set mid-pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the pass hands down a single value.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // This binding calls the variable featureView, but the include receives it through
        // setBaseFeatureView.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs on every pass, so the title's own dirty state is applied even when this test fails.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
