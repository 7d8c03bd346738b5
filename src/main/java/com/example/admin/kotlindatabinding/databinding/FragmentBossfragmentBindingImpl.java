/*
 * Wires the fragment_bossfragment layout to its abstract binding. mapBindings collects the root
 * LinearLayout and nineteen views with IDs into a twenty-slot array. The private constructor casts
 * each slot to the parent's declared type, whether View, PieChart, SmartRefreshLayout,
 * RecyclerView or TextView, in the parent's parameter order. The layout has no variables or
 * observed fields. The dirty flags hold one bit: invalidateAll sets it, hasPendingBindings reports
 * it, and executeBindings clears it without changing any view.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBossfragmentBindingImpl extends FragmentBossfragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 are numbered in the same order as the parent's constructor parameters,
        // with slot 0 reserved for the root. The highest slot, 19, plus one gives the array size
        // of 20 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.capital_expenditure, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.chart, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.cost_capital, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.cost_funds, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.cost_income, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.fund_income, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshView, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refresh_view_accounting, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.remaining_amount, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_capital_expenditure, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_capital_expenditures, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cost, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_day_tax, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_fee, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_operating_income, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_profit, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remaining_amount, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_taxes, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBossfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is walked once here to fill the slot array. The private constructor then
        // does all the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBossfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 4, 5, 6 and 10 are cast only to View, matching the parent's plain View
        // fields. Slot 2 is cast to PieChart, 7 to SmartRefreshLayout, 8 and 9 to RecyclerView,
        // and 11 to 19 to TextView. A mismatch with the layout's real widget type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The root is taken from slot 0 and its tag is cleared. setRootTag then records this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single tracked flag. It is set under the lock that
                // executeBindings also takes, and requestRebind then asks the base class to
                // schedule that method.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means work is pending. After construction this stays true until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared for this layout, so every call returns false whatever id or
        // value is given.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed to the parent is 0, so no field id can arrive and the
        // method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps an invalidation made during
            // the call from being dropped. With no bound expressions, the method ends after the
            // reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
