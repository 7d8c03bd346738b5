/*
 * Fills the recipe-management binding from a 14-slot array and feeds its feature-view variable to
 * the included title binding. Slot 0 is the root (rlView) and slot 1 is a LinearLayout holding the
 * include at slot 4. Slot 2 is a FrameLayout, and the remaining slots are views found by id. The
 * included binding is also observed as local field 0. onFieldChange sends its change to
 * onChangeIncludeTitle, which sets bit 0x1, while setBaseFeatureView sets 0x2 and invalidateAll
 * sets 0x4. executeBindings clears the bits under the lock, calls the title's setter only when 0x2
 * or 0x4 is set, and then always runs the title binding's own pass.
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

public class ActivityRecipeManagementBindingImpl extends ActivityRecipeManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 root RelativeLayout, 1 LinearLayout, 2 FrameLayout, 4 include, and 3
        // plus 5–13 mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Inside slot 1's layout, the include tagged "view_title" is inflated from
        // R.layout.view_title into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_title"},
            new int[] {4},
            new int[] {R.layout.view_title});
        // Maps view ids to slot indexes. The casts in the private constructor rely on these
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.et_number, 5);
        sViewsWithIds.put(R.id.et_number2, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.ll_bottom_layout, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.tv_select, 12);
        sViewsWithIds.put(R.id.tv_edit, 13);
    }
    /**
     * Containers with no id, kept only so their binding tags can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityRecipeManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
         // The 1 declares one observed local field, the includeTitle binding, which onFieldChange
         // sees as localFieldId 0.
         super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            );
        // Makes includeTitle a child of this binding, so its rebind requests go through the
        // parent.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // rlView is slot 0, the root. setRootTag then links the root view to this binding.
        this.rlView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4, so the first pass forwards the feature view, still null, to the
        // title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 also clears bits 0x1 and 0x2. That is harmless because 0x4 alone
                // passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; a pending change in includeTitle also
            // counts.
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
        // Only variable id 2 is accepted; other ids return false and leave state unchanged.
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
            // Bit 0x2 marks a feature-view change and is set under the lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included title binding, is observed. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Any other fieldId
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so setters that run during the pass leave
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Example: dirtyFlags 0x2 gives 0x2 & 0x6 = 0x2, so the variable is forwarded. Only 0x1, a
        // change from includeTitle, gives 0x1 & 0x6 = 0, so the setter is skipped but includeTitle
        // still runs its own pass below.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs includeTitle's pending bindings on every pass, whether or not its variable was just
        // set.
        executeBindingsOn(includeTitle);
    }
    /**
     * All ones until the constructor's invalidateAll overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
