/*
 * Connects an inflated layout to its binding fields and carries one bindable value, the feature
 * view, into the included title binding. The public constructor maps the view tree into a
 * nine-slot array: the root LinearLayout at slot 0, the included title at slot 1, and seven views
 * found by id at slots 2 to 8. It then passes the typed slots to the parent constructor and marks
 * everything dirty. Setters and the title's change callback only set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits in one step, then
 * pushes the feature view into includeTitle and runs its bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRawMaterialUsageManagementDetailsBindingImpl extends ActivityRawMaterialUsageManagementDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The view at slot 0 contains one include, inflated from
        // layout_back_title_feature, and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Each id gets a fixed slot from 2 to 8, and that slot must match the index cast in the
        // private constructor. For example, rv_view at slot 8 becomes the RecyclerView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_concrete_grade, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_proportioning_no, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_out_name, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_shipping_date, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_quantity, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_quantity_value, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRawMaterialUsageManagementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array that the private constructor then casts
        // slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRawMaterialUsageManagementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is includeTitle, which
        // onFieldChange relies on. Arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Links includeTitle to this binding as its container, so the two rebind together.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag of the root layout view once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be found from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-invalidate bit and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is left set. executeBindings treats it like a feature view change,
                // because its mask 0x6 includes that bit.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well keeps its views from showing stale values
        // after a full refresh.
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
        // Checked after this binding's own flags, so pending work in the included title also
        // counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one handled. Any other id leaves state untouched and returns
        // false.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Bit 0x2 marks the feature view dirty. For example, flags 0x0 become 0x2, which the
            // 0x6 mask in executeBindings picks up.
            mDirtyFlags |= 0x2L;
        }
        // Listeners for property id 4 are notified before the rebind request.
        notifyPropertyChanged(4);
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
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 alone gives 0x1 & 0x6 = 0, so the feature view is not pushed
                        // again. The included binding still runs its own bindings through
                        // executeBindingsOn.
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
            // Flags are copied and cleared in one locked step. A setter that runs during this
            // method sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the value pushed comes from a single snapshot.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // Mask 0x6 covers the feature view bit and the full-invalidate bit. After invalidateAll
        // the flags are 0x4, so the current value is pushed even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the included binding's pending bindings immediately, after it has received the new
        // feature view.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
