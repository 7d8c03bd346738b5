/*
 * Binds the dispatching-management screen: a LinearLayout root, one included title binding and
 * sixteen views found by id, with one variable, the base feature view, passed on to the title. The
 * constructor maps the inflated tree into an 18-slot array, gives the typed views to the
 * superclass and marks everything dirty. The setter and the include's change callback OR bits into
 * mDirtyFlags under the instance lock. executeBindings later reads and clears those bits in one
 * locked step, and pushes the feature view into the title only when its bit or the invalidate-all
 * bit is set.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityDispatchingManagementBindingImpl extends ActivityDispatchingManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 for the root, 1 for the include, and 2 to 17 for the id-mapped views below.
        // The same count goes to mapBindings, so adding a view means raising both.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Each id maps to the slot its view lands in, and the constructor reads the slots back by
        // the same numbers. For example, R.id.et_number goes to slot 11, and bindings[11] is the
        // first view cast after the count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_queuing_tanker_tanker, 2);
        sViewsWithIds.put(R.id.v_line, 3);
        sViewsWithIds.put(R.id.v_queuing_tanker_state, 4);
        sViewsWithIds.put(R.id.rv_queuing_tanker, 5);
        sViewsWithIds.put(R.id.iv_refresh_leftover_tanker, 6);
        sViewsWithIds.put(R.id.v_line2, 7);
        sViewsWithIds.put(R.id.v_leftover_tanker_state, 8);
        sViewsWithIds.put(R.id.ll_leftover_tanker, 9);
        sViewsWithIds.put(R.id.rv_leftover_tanker, 10);
        sViewsWithIds.put(R.id.et_number, 11);
        sViewsWithIds.put(R.id.ll_search_layout, 12);
        sViewsWithIds.put(R.id.ll_time_end, 13);
        sViewsWithIds.put(R.id.tv_tab_name_end, 14);
        sViewsWithIds.put(R.id.ll_status_view, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.rv_all_tanker, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDispatchingManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[18] from sIncludes and
        // sViewsWithIds, so the private constructor can cast each view by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDispatchingManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included title (local field 0
        // in onFieldChange). The casts follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[17]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[10]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        // Marks the title as contained by this binding; executeBindings then drives it through
        // executeBindingsOn.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with just the invalidate-all bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x4 alone is enough, since 0x4 & 0x6 is
                // nonzero and executeBindings will still push the feature view.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it is invalidated separately.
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
        // The include is asked only after this binding's own flags read zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is taken. Any other id changes nothing and returns false.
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
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Starting from flags 0, this leaves 0x2. executeBindings then computes 0x2 & 0x6 =
            // 0x2 and hands the new value to the title, including null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes with the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the include, is the only observed field. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 of the include sets bit 0x1 and reports the change as relevant. Other
        // field ids are ignored.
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
            // The copy and the reset happen under one lock. A setter that runs during the pass
            // sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // 0x6 covers baseFeatureView and invalidate-all. A change flagged only by the include
        // (0x1) skips the setter, since 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // This call is unconditional, so the include's own pending changes are applied even when
        // no bit here was set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
