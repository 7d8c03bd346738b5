/*
 * Connects the views of an inflated layout to a binding object and keeps an included back-title
 * binding in step with one bound variable, the feature view. The public constructor walks the view
 * tree once through mapBindings and passes the typed views to the parent class. It then links the
 * included binding as a child and invalidates everything so the first pass runs. Setters and
 * change callbacks only set bits in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings later reads and clears those bits, pushes the feature view into the included
 * binding when needed, and then runs that binding's own pending work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the root LinearLayout as its own field; every other view reference lives in the
 * parent class and is filled from the slot array built here.
 */
public class ActivityTaskManagementDetailsBindingImpl extends ActivityTaskManagementDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot array has 52 entries: slot 0 is the root, slot 1 the included title binding,
        // and slots 2 to 51 the fifty views mapped below, so adding a mapped view means raising
        // this count.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // The three arrays run in parallel, one entry per include: the view in slot 0 includes the
        // back-title layout, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Each slot number here must match the bindings[] index cast in the private constructor,
        // or a view would be cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_issuing_time_value, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_sfsj, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.pb_pro_value, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_sj, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_sjsz, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_spsz, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cement_grade, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_construction_data, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_construction_thickness, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_construction_unit, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_contacts_value, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_estimated_pouring_time, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_industry, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_issuing_time_value, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_license_number, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_license_number_txt, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_mortar_volume, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_number_of_discs, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_other, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_planned_volume, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_position_name, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_position_value, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_pouring_method, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_progress, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_project_name, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_pump_supplier, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_quantity_of_sender, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_quantity_of_sender_value, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sales_order_number, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_salesman, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sj_no, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sj_yes, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sjsz_no, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sjsz_yes, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_slump, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_spsz_no, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_spsz_yes, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_station_number_value, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_task_state, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitle, 42);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_train_no, 43);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_volume_per_vehicle, 44);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_issuing_time_value, 45);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_sj_no, 46);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_sj_yes, 47);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_sjsz_no, 48);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_sjsz_yes, 49);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_spsz_no, 50);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_spsz_yes, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTaskManagementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills every slot before any field is assigned, so the private constructor
        // receives all views already found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityTaskManagementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; field id 0 is the included title
        // binding, whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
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
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests pass through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, and records this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 2 alone rather than ORing; because 0x4 & 0x6 is
                // nonzero, the next pass pushes the feature view even if it was never set.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps separate dirty state, so it is invalidated on its own as
        // well.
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
        // Pending work in the included binding also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id changes nothing and returns false, and a
        // value of the wrong type for id 4 throws ClassCastException at the cast.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new value; null is stored and passed on as is.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // This only schedules executeBindings; no view is updated inside this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes with the same lifecycle as
        // this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id returns false.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only property id 0 of the included binding sets bit 0 and returns true, which asks for a
        // rebind; other ids return false and request nothing.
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
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // 0x6 selects bit 1, a new feature view, and bit 2, a full invalidation. A change inside
        // the included binding alone gives 0x1 & 0x6 = 0 and skips the push.
        if ((dirtyFlags & 0x6L) != 0) {

            // api target 1

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs on every pass, whether or not the feature view was pushed.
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
