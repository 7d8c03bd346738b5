/*
 * Finds the id'd views, two unnamed containers and the view_title include of activity_bill_lading
 * in one walk of the tree. It keeps the include's feature view equal to its own baseFeatureView. A
 * dirty-bit mask records changes. Setters and the include's change callback set bits and request a
 * rebind. executeBindings reads and clears the mask and forwards the feature view when its bit or
 * the invalidate bit is set. Invalidation, pending checks and the lifecycle owner are forwarded to
 * the include.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityBillLadingBindingImpl extends ActivityBillLadingBinding  {

    /**
     * The view_title include sits inside the view at slot 0 and lands at slot 3 of the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root LinearLayout, 1 an unnamed FrameLayout, 3 the include, and the
        // rest the id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {R.layout.view_title});
        // Slot numbers here must match the bindings indexes the constructor casts. Slots 0, 1 and
        // 3 are absent because they are filled as root, untagged container and include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.ll_search_layout, 4);
        sViewsWithIds.put(R.id.LL_time, 5);
        sViewsWithIds.put(R.id.tv_tab_name, 6);
        sViewsWithIds.put(R.id.LL_time_end, 7);
        sViewsWithIds.put(R.id.tv_tab_name_end, 8);
        sViewsWithIds.put(R.id.rl_supplier, 9);
        sViewsWithIds.put(R.id.tv_supplier, 10);
        sViewsWithIds.put(R.id.LL_filter, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.tv_to_examine, 16);
        sViewsWithIds.put(R.id.tv_de_approval, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept only so its tag can be cleared; no field on the base class exposes it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityBillLadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of root fills the 18-slot array using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBillLadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, includeTitle at local id 0. Argument order follows the base
        // constructor; for example LLFilter comes from slot 11 and vLine from slot 12.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            );
        // Makes this binding the include's container, so the include rebinds from here.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both unnamed containers have their tags cleared. setRootTag then stores this binding on
        // root so a later bind can find it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field start with 0x4, which is enough for the first pass to
        // reach the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other bits, but 0x4 still passes the 0x6 check in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits here or in the include both count.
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
        // 2 is this layout's variable id for baseFeatureView, the same id passed to
        // notifyPropertyChanged. Other ids return false.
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
            // Sets bit 0x2, tells listeners, then schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares the owner so its observations follow the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include. In onChangeIncludeTitle, field id 0 sets bit 0x1 and asks
        // for a rebind; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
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
        // The mask is read and cleared atomically, so changes made during binding set new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // 0x6 covers baseFeatureView 0x2 and invalidate 0x4. A mask of 0x2 gives 0x2 & 0x6 = 2, so
        // the include is updated; a mask of 0x1 gives 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the include's pending bindings in this same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
