/*
 * Fills the abstract details binding from one pass over the inflated layout. Static tables tell
 * mapBindings which array slot each id'd view and the included title take, and the constructor
 * hands those slots to the superclass. A long of dirty bits records pending work: setFeatureView,
 * changes reported by the included binding and invalidateAll set bits. executeBindings copies and
 * clears them under the same lock, then pushes the feature view into the title. The included
 * binding is invalidated, checked for pending work and given the lifecycle owner together with
 * this one.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;

public class ActivityMaterialRequirementsDetailsBindingImpl extends ActivityMaterialRequirementsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 18 matches the count given to mapBindings: slot 0 is the root, slot 1 the included
        // title, slots 2 to 17 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits directly under the view in slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each view id to its array slot; an id left out here would leave its slot null, and
        // with it the matching field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_time_txt, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_production_quantity, 6);
        sViewsWithIds.put(R.id.tv_produce_goods, 7);
        sViewsWithIds.put(R.id.tv_produce_goods_value, 8);
        sViewsWithIds.put(R.id.tv_specification_model, 9);
        sViewsWithIds.put(R.id.tv_specification_model_value, 10);
        sViewsWithIds.put(R.id.rl_sh, 11);
        sViewsWithIds.put(R.id.tv_remarks, 12);
        sViewsWithIds.put(R.id.tv_remarks_name, 13);
        sViewsWithIds.put(R.id.rl_fake_delivery_materials_title, 14);
        sViewsWithIds.put(R.id.v_fake_delivery_materials_line, 15);
        sViewsWithIds.put(R.id.v_p_list_line, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMaterialRequirementsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 18-slot array before the private constructor
        // reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialRequirementsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: the included title is observed as local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Runs after super so includeTitle is already assigned; it links the nested binding so its
        // changes arrive in onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 alone already makes executeBindings push every value.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is released before the nested binding is asked, so the two locks are never
            // held together here.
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
        // Only variable id 4 is accepted; any other id returns false and changes nothing. A value
        // of another type under id 4 fails the cast with ClassCastException.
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
            // OR keeps bits already pending; for example 0x1 becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of the change at once, but the views update only in the scheduled rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so anything it observes follows the same
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true to request a rebind; any other field id sets no
        // bit and returns false.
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
            // Copying and clearing under the lock means a change made during this bind sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inlined variables
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 covers featureView (0x2) and invalidate all (0x4). With flags 0x1, 0x1 & 0x6 = 0 and
        // the setter is skipped; with 0x2, 0x2 & 0x6 = 0x2, so the current value, possibly null,
        // is passed down.
        if ((dirtyFlags & 0x6L) != 0) {

            includeTitle.setBaseFeatureView(featureView);
        }
        // Runs whatever the flags are, so the included title applies its own pending changes in
        // the same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
