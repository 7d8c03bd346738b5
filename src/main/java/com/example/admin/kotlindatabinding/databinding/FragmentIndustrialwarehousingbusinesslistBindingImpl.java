/*
 * Concrete binding for the fragment_industrialwarehousingbusinesslist_ layout. mapBindings finds
 * every view once and fills an array of slots; the private constructor casts each slot and passes
 * it to the parent constructor. A long dirty flag, guarded by the instance lock, records whether a
 * rebind is pending. The binding has no variables and no observed fields, so executeBindings has
 * nothing to push into the views and only clears the flag that invalidateAll set.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class FragmentIndustrialwarehousingbusinesslistBindingImpl extends FragmentIndustrialwarehousingbusinesslistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a slot index in the 22-element array. Slots 0 and 1 are not
        // in the table, so mapBindings fills them from tags on the LinearLayout and the
        // FrameLayout rather than from ids. For example, R.id.LL_bottom goes to slot 14, and
        // bindings[14] becomes the LLBottom argument.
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
        sViewsWithIds.put(R.id.LL_bottom, 14);
        sViewsWithIds.put(R.id.tv_receipt, 15);
        sViewsWithIds.put(R.id.view_line_1, 16);
        sViewsWithIds.put(R.id.tv_receipt_revoke, 17);
        sViewsWithIds.put(R.id.view_line_2, 18);
        sViewsWithIds.put(R.id.tv_confirm_payment, 19);
        sViewsWithIds.put(R.id.view_line_3, 20);
        sViewsWithIds.put(R.id.tv_revoke_payment, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentIndustrialwarehousingbusinesslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size and must be larger than the highest slot in sViewsWithIds, which is
        // 21. mapBindings walks root once and fills the array before the private constructor body
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentIndustrialwarehousingbusinesslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (com.telvalia.filtertab.FilterTabView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on slots 0 and 1 were only needed for mapBindings to find these views, so they
        // are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind. At this point the field initializer
        // has already set mDirtyFlags to all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, because there are no variables to track separately;
                // any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are checked: the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was created with 0 local fields, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flags to 0 is the whole
            // rebind, and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits start set; the constructor's call to invalidateAll narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
