/*
 * Concrete binding for the fragment_industrialwarehousinglist layout. It finds the layout's views
 * in one mapBindings pass, casts each slot, and passes the views to the abstract parent. A
 * dirty-flag long, read and written under the instance lock, tells the binding framework whether a
 * rebind is pending. With no variables or observed fields, a rebind does nothing more than clear
 * that flag.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class FragmentIndustrialwarehousinglistBindingImpl extends FragmentIndustrialwarehousinglistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to a slot in a 17-element array. Slots 0 and 1, the LinearLayout and
        // the FrameLayout, are found by tag and are not listed. For example, R.id.tv_confirm is at
        // slot 16, and bindings[16] is passed as tvConfirm.
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.LL_time, 3);
        sViewsWithIds.put(R.id.tv_tab_name, 4);
        sViewsWithIds.put(R.id.LL_time_end, 5);
        sViewsWithIds.put(R.id.tv_tab_name_end, 6);
        sViewsWithIds.put(R.id.ftb_filter, 7);
        sViewsWithIds.put(R.id.LL_filter, 8);
        sViewsWithIds.put(R.id.tv_filter, 9);
        sViewsWithIds.put(R.id.rl_view, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.refreshView_content, 12);
        sViewsWithIds.put(R.id.tv_to_examine, 13);
        sViewsWithIds.put(R.id.ll_warehousing_list, 14);
        sViewsWithIds.put(R.id.tv_revoke, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentIndustrialwarehousinglistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 through 16; the highest index in the table, 16, must stay below
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentIndustrialwarehousinglistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (com.telvalia.filtertab.FilterTabView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag has done its job once mapBindings has placed the view in its slot, so the tag
        // is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so that bind on the same root returns it.
        setRootTag(root);
        // Sets the dirty bit and asks the framework to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; hasPendingBindings only
                // tests whether the value is nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is ignored, so the call always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count is 0), so a change can never request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work a rebind does for this layout.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set, then the constructor's invalidateAll replaces that with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
