/*
 * Concrete binding for the inventory adjustment sheet. The constructor places the inflated views
 * into seventeen slots using two static tables, exposes them through the base fields and marks
 * everything dirty. It attaches no listeners; its only bound work is handing mBaseFeatureView to
 * the included title binding and then running that binding's updates. mDirtyFlags, guarded by
 * this, is shared between the setter, the child-change callback and executeBindings, which takes
 * and clears it each pass.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInventoryAdjustmentSheetBindingImpl extends ActivityInventoryAdjustmentSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots: 0 for the root, 1 for an unnamed FrameLayout, 3 for the
        // included title, and 2 plus 4 to 16 for views referenced by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Under the root (slot 0), the view_title include goes to slot 3, which the constructor
        // reads as a ViewTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // For example, R.id.empty_view maps to slot 2, which the constructor casts to View and
        // stores as emptyView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_time, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_document_date, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_stock, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_document_no, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_whouse_view, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_whouse, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_status_view, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_audit_status, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_line, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_to_examine, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_de_approval, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The FrameLayout in slot 1 has no id, so it is held privately and not exposed through the
     * base class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * mapBindings fills a seventeen-element array from the inflated tree, and the private
     * constructor casts it slot by slot.
     */
    public ActivityInventoryAdjustmentSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryAdjustmentSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, is for includeTitle. The casts follow the base
        // constructor's parameter order, for example LLStock from slot 6 and refreshLayout from
        // slot 13; a mismatched type throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Links includeTitle to this binding as its container.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag, so the first pass pushes baseFeatureView to the title.
        invalidateAll();
    }

    /**
     * Flag bits: 0x1 means includeTitle changed, 0x2 means baseFeatureView was set, and 0x4 means
     * redo everything. The field starts all ones until this call, made at the end of the
     * constructor, replaces it with 0x4. The child is invalidated too, since its bindings run from
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has unapplied flags or the included title has pending work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 2 is accepted here; any other id returns false, and a wrongly typed value makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies inside the 0x6 mask, so the next pass hands the new value, null included, to
     * includeTitle.
     */
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The included title gets the same owner, so any lifecycle-aware bindings in it follow this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only fieldId 0 sets bit 0x1. That bit lies outside the 0x6 mask, yet the child's bindings
     * still run on every pass.
     */
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock lets a setter that runs during this pass set
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // 0x6 is 0x2 or 0x4. After the setter the flags hold 0x2, and 0x2 & 0x6 = 2, so the value
        // is pushed. If a title change left only 0x1, then 0x1 & 0x6 = 0, so only the child's own
        // bindings run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the title's pending bindings on every pass, including any value just handed to it.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
