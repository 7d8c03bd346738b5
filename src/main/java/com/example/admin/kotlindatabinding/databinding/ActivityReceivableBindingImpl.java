/*
 * Holds the views of the receivable screen's layout and passes one feature-view variable into an
 * included title layout. The static tables tell mapBindings how to fill 12 slots: slot 0 is the
 * root, slot 1 is the included title binding and slots 2–11 are views found by id. setVariable or
 * setBaseFeatureView stores the variable, sets a dirty bit and asks for a rebind. executeBindings
 * later reads and clears the bits under the lock and hands the variable to the title binding
 * before running that binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each also call the included binding, which keeps parent and child in step.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;

public class ActivityReceivableBindingImpl extends ActivityReceivableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: index 0 is the root, 1 is the include, and 2–11 come from sViewsWithIds.
        // Inside slot 0's layout, the include tagged "view_title" is inflated from
        // R.layout.view_title into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Each entry maps a view id to its slot in the bindings array. The casts in the private
        // constructor read these same indexes, so a changed index must be changed in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.ftb_filter, 3);
        sViewsWithIds.put(R.id.Rl_list, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.LL_species, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.ly_total, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.tv_amount, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final ViewTitleBinding viewTitleBinding;

    public ActivityReceivableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // mapBindings walks the root view tree once and fills a 12-element array from the two
        // tables before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReceivableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
         // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
         // route.
         super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (com.telvalia.filtertab.FilterTabView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.viewTitleBinding = (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1];
        // Registers the title binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.viewTitleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending full pass, so the first executeBindings pushes the feature view,
        // still null, into the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value. executeBindings tests the mask
                // 0x3, so this bit alone makes it forward the variable even if none was ever set.
                mDirtyFlags = 0x2L;
        }
        viewTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the setters use. A pending change in the title
        // binding also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id this layout accepts. Any other id returns false so the caller
        // knows nothing was stored.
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
            // Bit 0x1 marks a change to the feature view only. It is set under the lock so a
            // concurrent executeBindings cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes the same lifecycle as this one.
        viewTitleBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observed local fields, so no change can ever mark this binding dirty
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setter that runs during this
        // pass sets fresh bits and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Example: after setBaseFeatureView only, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the
        // variable is forwarded. After invalidateAll it is 0x2, and 0x2 & 0x3 is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                this.viewTitleBinding.setBaseFeatureView(baseFeatureView);
        }
        // Runs the title binding's pending work right away, after it has received the current
        // variable.
        executeBindingsOn(viewTitleBinding);
    }
    /**
     * All ones means everything is dirty until the constructor's invalidateAll overwrites it with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
