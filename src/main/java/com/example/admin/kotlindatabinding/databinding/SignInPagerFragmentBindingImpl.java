/*
 * Concrete binding for the sign-in pager layout, with no variables or expressions. mapBindings
 * fills a ten-slot array: slots 1 to 9 come from the id table, and slot 0 becomes llBody. The
 * private constructor casts the slots into the superclass. The dirty flag is set by invalidateAll
 * in the constructor, cleared by executeBindings and read by hasPendingBindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

@SuppressWarnings("unused")
public class SignInPagerFragmentBindingImpl
        extends SignInPagerFragmentBinding {

    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot, for example R.id.map_view to slot 5, which is cast to the
     * AMap MapView below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_time, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.tv_change_address, 4);
        sViewsWithIds.put(R.id.map_view, 5);
        sViewsWithIds.put(R.id.rl_punch_bg, 6);
        sViewsWithIds.put(R.id.tv_punch_txt, 7);
        sViewsWithIds.put(R.id.tv_punch_time_txt, 8);
        sViewsWithIds.put(R.id.tv_sign_num, 9);
    }

    /**
     * -1 sets every bit, so the binding is pending until the first pass.
     */
    @SuppressWarnings("unused")
    private long mDirtyFlags = -1L;

    public SignInPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 10 is slot 0 plus the highest slot in the table, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order. A view of another type in the layout would
     * throw ClassCastException here.
     */
    private SignInPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (android.widget.LinearLayout) bindings[0],
            (com.amap.api.maps.MapView) bindings[5],
            (android.widget.RelativeLayout) bindings[6],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[9]
        );
        // llBody, slot 0, is not in the id table and was found by its tag. The tag is cleared
        // after the field takes the view.
        this.llBody.setTag(null);
        // Tags the root with this binding so lookups on the root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; nothing is written to any view.
        synchronized(this) { mDirtyFlags = 0L; }
    }

    /**
     * Ignores the variable and reports true for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before the rebind is requested, so the pass sees it.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, either -1 or 1, means a pass is still pending.
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    /**
     * No fields are observed, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
