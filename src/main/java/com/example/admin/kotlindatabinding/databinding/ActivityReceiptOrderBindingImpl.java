/*
 * Wires the activity_receipt_order view tree into the fields of ActivityReceiptOrderBinding and
 * feeds its one bindable value, baseFeatureView, into the included title binding. Construction
 * maps the tree into fifteen slots: slot 0 is the root LinearLayout, slot 1 a FrameLayout, slot 3
 * the included view_title binding, and slots 2 and 4 to 14 are views found by id. Setters and the
 * title's change callback only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears those bits at once, then pushes the value into includeTitle and
 * runs its bindings. includeTitle also shares this binding's invalidation, pending checks and
 * lifecycle owner.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityReceiptOrderBindingImpl extends ActivityReceiptOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in total. The root at slot 0 holds one include, inflated from view_title
        // into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {R.layout.view_title});
        // This fixed id-to-slot map must line up with the casts in the private constructor. For
        // example, R.id.LL_filter at slot 10 becomes the first RelativeLayout argument, LLFilter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.LL_time, 4);
        sViewsWithIds.put(R.id.tv_tab_name, 5);
        sViewsWithIds.put(R.id.ll_receipt_num, 6);
        sViewsWithIds.put(R.id.tv_receipt_num, 7);
        sViewsWithIds.put(R.id.ll_correspondent_unit, 8);
        sViewsWithIds.put(R.id.tv_correspondent_unit, 9);
        sViewsWithIds.put(R.id.LL_filter, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.tv_to_examine, 13);
        sViewsWithIds.put(R.id.tv_de_approval, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is neither in the id map nor a public field, and it is held here so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityReceiptOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so bindings[10] comes
        // first and bindings[4] second. The 1 is the count of observed local fields, and field 0
        // is includeTitle.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Links includeTitle to this binding as its container, so the two rebind together.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both unnamed views drop their mapping tags before the root tag is set.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4 alone, which the 0x6 mask in
                // executeBindings treats as needing the value pushed.
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so its views are refreshed in the same pass.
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
        // Pending work in the included binding counts as pending for this one.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one handled here, while the raw material details binding takes
        // 4. Any other id returns false.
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
            // Sets bit 0x2. For example, flags 0x1 become 0x3, and 0x3 & 0x6 = 0x2, so the next
            // pass pushes the value.
            mDirtyFlags |= 0x2L;
        }
        // Listeners for property id 2 are notified before the rebind request.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title observes with the same lifecycle as this
        // binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a change inside the title. On its own it leads only to
                        // executeBindingsOn(includeTitle), not to a new setBaseFeatureView call.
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
        synchronized(this) {
            // Copy and clear happen under one lock, so bits set during this method wait for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Flags of 0x1 from a title change give 0x1 & 0x6 = 0, so the setter is skipped. Flags of
        // 0x4 or 0x2 push the value, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the included binding's pending bindings immediately, after it has received the
        // value.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
