/*
 * Fills the abstract return sheet binding from one scan of the inflated layout. Static tables give
 * mapBindings a slot for each id'd view and for the included title, and the constructor passes
 * those slots up. A dirty-bit long tracks pending work set by setBaseFeatureView, by changes in
 * the included binding and by invalidateAll. executeBindings clears the bits under a lock and
 * forwards the feature view to the title. Invalidation, pending checks and the lifecycle owner are
 * always applied to the included binding as well as to this one.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;

public class ActivityMaterialReturnSheetBindingImpl extends ActivityMaterialReturnSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 17 equals the count passed to mapBindings: slot 0 root, slot 1 a frame layout, slot
        // 3 the include, the rest the listed views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include's parent is the view in slot 0, and its binding goes in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {R.layout.view_title});
        // Each id listed here fixes the slot the constructor later casts; slots 0, 1 and 3 are
        // filled by the tags and the include instead.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.tv_to_examine, 15);
        sViewsWithIds.put(R.id.tv_de_approval, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityMaterialReturnSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 17 slots in one walk of root before the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialReturnSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included title is observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // Placed after super, once includeTitle is set, so changes in the nested binding reach
        // onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the binding tag used to find this frame layout in slot 1.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the starting all-ones value with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: 0x4 already stands for everything changed, so earlier bits
                // add nothing.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then the included one outside the lock.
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
        // Accepts only variable id 2; every other id returns false. A value that is not an
        // IBaseFeatureView fails the cast.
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
            // OR preserves pending bits; for example 0x4 becomes 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told at once, but the included title receives the value only in the next
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner keeps anything observed inside the title on the screen's
        // lifecycle.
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
        // Only fieldId 0 sets 0x1 and asks for a rebind; any other id is ignored and returns
        // false.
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
            // Snapshot and reset under the lock, so a change that lands mid-bind sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inlined variables
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Mask 0x6 is baseFeatureView (0x2) plus invalidate all (0x4). Flags 0x1 give 0x1 & 0x6 =
        // 0, so nothing is pushed; flags 0x4 give 0x4, so the current value, even null, is set on
        // the title.
        if ((dirtyFlags & 0x6L) != 0) {

            includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Always runs, letting the included title flush its own pending bindings in this same
        // pass.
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
