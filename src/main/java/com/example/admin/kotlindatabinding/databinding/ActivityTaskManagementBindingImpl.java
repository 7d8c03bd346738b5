/*
 * Concrete binding for activity_task_management: at construction it walks the inflated tree once,
 * fills a 33-slot array with the views and the included title binding, and hands those to the
 * parent class. Changes are tracked as bits in mDirtyFlags; setBaseFeatureView and changes inside
 * the included title binding set bits, requestRebind schedules a pass, and executeBindings clears
 * the bits and pushes the feature view into includeTitle before running that binding's own pending
 * work. Reads and writes of mDirtyFlags are done under synchronized(this).
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityTaskManagementBindingImpl extends ActivityTaskManagementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The view in slot 1 hosts the view_title include, whose binding is placed in slot 4 of
        // the same 33-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"view_title"},
            new int[] {4},
            new int[] {R.layout.view_title});
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 have no id entry;
        // the constructor reads them directly and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.et_number, 5);
        sViewsWithIds.put(R.id.ll_search_layout, 6);
        sViewsWithIds.put(R.id.rl_time, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.rl_station_no, 9);
        sViewsWithIds.put(R.id.tv_station_no, 10);
        sViewsWithIds.put(R.id.rl_task_state, 11);
        sViewsWithIds.put(R.id.tv_task_state, 12);
        sViewsWithIds.put(R.id.rl_type_of_strength_grade, 13);
        sViewsWithIds.put(R.id.tv_type_of_strength_grade, 14);
        sViewsWithIds.put(R.id.bar_line, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.tv_mortar, 18);
        sViewsWithIds.put(R.id.tv_mortar_planned_volume_today, 19);
        sViewsWithIds.put(R.id.tv_mortar_planned_volume_today_value, 20);
        sViewsWithIds.put(R.id.tv_mortar_today_production, 21);
        sViewsWithIds.put(R.id.tv_mortar_today_production_value, 22);
        sViewsWithIds.put(R.id.tv_mortar_planned_volume_tomorrow, 23);
        sViewsWithIds.put(R.id.tv_mortar_planned_volume_tomorrow_value, 24);
        sViewsWithIds.put(R.id.tv_concrete, 25);
        sViewsWithIds.put(R.id.tv_concrete_planned_volume_today, 26);
        sViewsWithIds.put(R.id.tv_concrete_planned_volume_today_value, 27);
        sViewsWithIds.put(R.id.tv_concrete_today_production, 28);
        sViewsWithIds.put(R.id.tv_concrete_today_production_value, 29);
        sViewsWithIds.put(R.id.tv_concrete_planned_volume_tomorrow, 30);
        sViewsWithIds.put(R.id.tv_concrete_planned_volume_tomorrow_value, 31);
        sViewsWithIds.put(R.id.tv_ewm, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityTaskManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 33-slot array built from sIncludes and sViewsWithIds, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityTaskManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: includeTitle is the single observed field, local id 0 in
        // onFieldChange. Each argument casts one array slot, so the indexes must match
        // sViewsWithIds; for example barLine comes from slot 15 because R.id.bar_line maps to 15,
        // and rlView from slot 0, the root.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Makes includeTitle a contained binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that the initial feature view, possibly null, reaches
        // includeTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field's initial all-ones value is overwritten on
                // the constructor's call. 0x4 falls inside the 0x6 mask in executeBindings, so the
                // next pass pushes mBaseFeatureView into includeTitle.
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
        // The included binding is checked outside the lock, after this binding's own flags.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted and is cast unchecked, so a value of another type throws
        // ClassCastException; any other id returns false to say the variable does not belong here.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        // The field is written before bit 0x2 is set, so a pass that sees the bit also reads the
        // new value; requestRebind schedules executeBindings instead of running it immediately.
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 is handled: it sets bit 0x1 and returns true so a rebind follows; other
        // ids return false.
        switch (fieldId) {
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
        // Copies and clears the flags in one locked step, so changes made during this pass stay
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // After setBaseFeatureView the flags are 0x2, and 0x2 & 0x6 is nonzero, so the view is
        // pushed; after only an includeTitle change they are 0x1, and 0x1 & 0x6 is 0, so this step
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
