/*
 * Implements the work-order screen binding. The layout embeds a title layout whose binding becomes
 * `includeTitle`. The constructor fills 18 view slots, registers the nested binding and starts the
 * first binding pass. Three dirty bits are kept: 0x1 when the title binding reports a change, 0x2
 * when `setBaseFeatureView` runs, and 0x4 on `invalidateAll`. `executeBindings` pushes the feature
 * view into the title binding on 0x2 or 0x4, then always runs the title binding's own pending
 * pass. Invalidation, pending-state checks and the lifecycle owner are all propagated to
 * `includeTitle`.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityWorkOrderBindingImpl extends ActivityWorkOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 18 slots that `mapBindings` fills in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include tagged `view_title` sits inside the view at slot 1, and its binding is
        // placed in slot 4, which the constructor passes as `includeTitle`.
        sIncludes.setIncludes(1, 
            new String[] {"view_title"},
            new int[] {4},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Slots 0, 1 and 2 are found by tag and slot 4 by the include, so those four slots have no
        // id entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.et_number, 5);
        sViewsWithIds.put(R.id.ll_search_layout, 6);
        sViewsWithIds.put(R.id.LL_time_start, 7);
        sViewsWithIds.put(R.id.tv_tab_name_start, 8);
        sViewsWithIds.put(R.id.LL_time_end, 9);
        sViewsWithIds.put(R.id.tv_tab_name_end, 10);
        sViewsWithIds.put(R.id.ll_status_view, 11);
        sViewsWithIds.put(R.id.tv_audit_status, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.tv_warehousing, 15);
        sViewsWithIds.put(R.id.tv_transfer_to_next_process, 16);
        sViewsWithIds.put(R.id.tv_to_examine, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * `rootLayout` (slot 1) and `contentLayout` (slot 2) have no base-class field, so they are
     * held only here.
     */
    @NonNull
    private final android.widget.FrameLayout contentLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWorkOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots, indices 0 to 17, matching the highest id slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWorkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for `includeTitle`, whose changes arrive in
        // `onFieldChange`.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Links the included title binding to this binding as its container.
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[2];
        this.contentLayout.setTag(null);
        // Slot 0 is the layout root. Its tag is cleared like those of slots 1 and 2.
        this.rlView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside the 0x6 mask, so the next pass
                // re-pushes the feature view.
                mDirtyFlags = 0x4L;
        }
        // Cascades the invalidation, so the title binding also rebinds everything on its next
        // pass.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 maps to the base feature view. Any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Sets bit 0x2, which is enough for `executeBindings` to forward the new value to
            // `includeTitle`.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` 0 is the `includeTitle` field reserved by the constructor. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Only `fieldId` 0 marks this binding dirty. Other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 causes a rebind, but it lies outside the 0x6 mask, so the feature
                    // view is not re-pushed; only `executeBindingsOn` runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // For example, after `setBaseFeatureView` the flags are 0x2 and 0x2 & 0x6 = 0x2, so the
        // value is forwarded. Flags of 0x1 alone give 0, so it is not.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs unconditionally, so the title binding applies its own pending changes in the same
        // pass as this one.
        executeBindingsOn(includeTitle);
    }
}
