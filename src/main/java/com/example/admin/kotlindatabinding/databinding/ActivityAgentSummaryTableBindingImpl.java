/*
 * Binds the agent summary table layout: a LinearLayout root holds an included view_title layout
 * and fifteen views found by id, and its one variable, an IBaseFeatureView, is passed on to the
 * included title binding. The constructor maps the inflated tree into a 17-slot array, hands the
 * typed views to the parent constructor and schedules a full rebind. Setters and the include's
 * change callback set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits, pushes the feature view into includeTitle when
 * needed, and flushes the included binding's own pending work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAgentSummaryTableBindingImpl extends ActivityAgentSummaryTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and declares one include, layout view_title, which goes into slot 1.
        // mapBindings uses these tables to put each view at its slot, so the slot numbers must
        // match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Views reached by id take slots 2 through 16. For example, R.id.tv_total goes to slot 15,
        // which the private constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_time, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tab_name, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_whouse_view, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_whouse, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_stock, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_stock_name, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_filter, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_beginningOfPeriod, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_warehousing, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_out_of_stock, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settleAccounts, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_total, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_money, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAgentSummaryTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must equal the slot count given to IncludedLayouts, and the array it returns
        // feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAgentSummaryTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, and local field 0 is the included title,
        // handled in onFieldChange. Arguments follow the parent constructor's order, not slot
        // order: bindings[8] comes first.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the container of includeTitle, so rebind requests from the included
        // binding are passed up to this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root LinearLayout; setRootTag then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer and replaces those flags with the single
        // full-rebind bit, then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies inside the 0x6 mask in executeBindings. The
                // next pass therefore pushes the feature view even if it was never set, in which
                // case null is pushed.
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
        // Pending work in the included title counts too, because executeBindings flushes it in the
        // same pass.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id this layout accepts. Any other id returns false and is
        // ignored.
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
            // Bit 0x2 marks the feature view as changed, and notifyPropertyChanged(2) then informs
            // observers of this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings observe under one lifecycle.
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
        // Only field id 0 of the included binding sets bit 0x1, and returning true lets a rebind
        // be requested. Other field ids are ignored.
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // 0x6 covers the feature-view bit and the full-rebind bit. After setBaseFeatureView, 0x2 &
        // 0x6 = 0x2, so the view is pushed. After only a title change, 0x1 & 0x6 = 0, so this step
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs any pending bindings of the included title in this same pass, whichever bits were
        // set.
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
