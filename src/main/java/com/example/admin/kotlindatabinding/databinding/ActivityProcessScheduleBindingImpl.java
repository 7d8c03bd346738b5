/*
 * Fills ActivityProcessScheduleBinding from a view tree of twenty-one slots and keeps the included
 * view_title binding in step with it. The root LinearLayout holds the include directly, and the
 * binding of that include is stored in slot 3. setBaseFeatureView marks bit 0x2 and requests a
 * rebind, and executeBindings then pushes the value into includeTitle and runs the include's
 * pending bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also act on the include. Include changes come back through onFieldChange as local field 0 and
 * set bit 0x1.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityProcessScheduleBindingImpl extends ActivityProcessScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots; slot 0, the root, contains a view_title include whose binding goes into slot
        // 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0
            , new String[] {"view_title"}
            , new int[] {3}
            , new int[] {R.layout.view_title});
        // Slots 0 and 1 have no id entry, so the root and the FrameLayout are found through layout
        // tags, which the constructor clears; slot 3 is filled from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.ll_search_layout, 4);
        sViewsWithIds.put(R.id.LL_time_start, 5);
        sViewsWithIds.put(R.id.tv_tab_name_start, 6);
        sViewsWithIds.put(R.id.LL_time_end, 7);
        sViewsWithIds.put(R.id.tv_tab_name_end, 8);
        sViewsWithIds.put(R.id.rl_document_type, 9);
        sViewsWithIds.put(R.id.tv_document_type, 10);
        sViewsWithIds.put(R.id.rL_processing_procedure, 11);
        sViewsWithIds.put(R.id.tv_processing_procedure, 12);
        sViewsWithIds.put(R.id.tv_chart_title, 13);
        sViewsWithIds.put(R.id.lc_lineChart, 14);
        sViewsWithIds.put(R.id.ll_label, 15);
        sViewsWithIds.put(R.id.tv_completed_quantity_value, 16);
        sViewsWithIds.put(R.id.tv_planned_quantity_value, 17);
        sViewsWithIds.put(R.id.tv_null_view1, 18);
        sViewsWithIds.put(R.id.refreshLayout, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityProcessScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 matches the IncludedLayouts size and the highest index used, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityProcessScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, includeTitle as field 0; slot 0 is not passed up and is kept
        // only as mboundView0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Makes includeTitle local field 0 so its changes are routed to onFieldChange; it must
        // follow super, which stores includeTitle.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 is the full-rebind bit, and since executeBindings tests
                // 0x6 it also pushes baseFeatureView.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include too means its own views are rebound on the next pass, not only
        // the value pushed into it.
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
        // The include's pending work counts, since executeBindings runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id setBaseFeatureView reports through notifyPropertyChanged; any other id
        // returns false.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Bit 0x2 alone is enough for the 0x6 test in executeBindings to pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this binding's lifecycle owner, so anything it observes follows the
        // same lifecycle.
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the includeTitle registered by setContainedBinding; other ids
                // fall through to false.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false, reporting that nothing here
        // changed.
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
            // Copy and clear under the lock, so bits set by a concurrent setter survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Example: after construction the flags are 0x4, 0x4 & 0x6 is nonzero and the value is
        // pushed; after only an include change they are 0x1, the test fails and the value is not
        // pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Called on every pass regardless of these flags, so the include's own pending bindings
        // run together with this binding.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
