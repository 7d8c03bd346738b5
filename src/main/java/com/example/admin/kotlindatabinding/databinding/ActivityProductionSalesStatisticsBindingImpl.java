/*
 * Binds the production sales statistics layout, which has 25 slots, to the fields declared in
 * ActivityProductionSalesStatisticsBinding, and forwards its one variable, the base feature view,
 * to the included title bar. Setters and title change callbacks only mark bits in mDirtyFlags and
 * schedule a rebind. executeBindings takes and clears those bits under the instance lock, sends
 * the value when bit 0x2 or 0x4 is set, and then runs the title's own bindings. Invalidation,
 * pending checks and the lifecycle owner are shared with the title binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityProductionSalesStatisticsBindingImpl extends ActivityProductionSalesStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots, indices 0 to 24, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Root slot 0 contains the layout_back_title_feature include, whose binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Ids map to slots 2 through 24; the private constructor reads the chart, pager and text
        // views from these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.aprv_view, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.bar_chart, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view1, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view2, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view3, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_left, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_right, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.lc_lineChart, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_count_view, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_line6, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.pc_chart, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.pc_recyclerview, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_chart_day_title, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_chart_day_title2, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_completed_quantity_value, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_null_view1, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_page_num, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_planned_quantity_value, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sc_hj, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sum, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sum_page, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sy_hj, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityProductionSalesStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityProductionSalesStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameter order, so slot 1, the
        // title binding, is passed sixth, after slots 2 to 6. The 1 is the single observed local
        // field, the title binding.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.common.view.AutoPollRecyclerView) bindings[2]
            , (com.github.mikephil.charting.charts.BarChart) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (com.example.admin.kotlindatabinding.common.view.PieGraph) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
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
            );
        // Makes the title binding local field 0, the only id that onFieldChange handles.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x4 only. That bit passes the 0x6 test, so the next pass
                // resends baseFeatureView even when it is null.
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
        // The title binding may be pending while this binding's flags are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here the accepted variable id is 2, the id that setBaseFeatureView announces; any other
        // id returns false and changes nothing. Null is stored, while a value of another type
        // throws ClassCastException.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes mBaseFeatureView, sets bit 0x2 under the lock, notifies observers of id 2 and
     * schedules a rebind.
     */
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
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
        // The title binding shares this lifecycle owner.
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
        // Field id 0 sets bit 0x1 and returns true, so a rebind is requested. Bit 0x1 lies outside
        // the 0x6 mask, so it does not resend the feature view.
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
        // The snapshot and clear happen under the setters' lock, so a bit set during the pass
        // survives to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // Example: setBaseFeatureView alone leaves 0x2, and 0x2 & 0x6 = 0x2, so the value is sent.
        // A title change alone leaves 0x1, and 0x1 & 0x6 = 0, so it is not.
        if ((dirtyFlags & 0x6L) != 0) {

            // api target 1

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the title binding's pending work on every pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
