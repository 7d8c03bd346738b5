/*
 * Binds the field-name details layout: it looks up all 24 views in one pass, stores the feature
 * view, and pushes that view into the included title binding when a rebind runs. A single long,
 * mDirtyFlags, records what has changed. Setters and invalidateAll set its bits under the object
 * lock and request a rebind, and executeBindings later takes and clears those bits under the same
 * lock before applying them. The included title binding is the one observed local field, so its
 * own changes and pending work feed into this binding's checks and rebinds.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityAddKyleRecipeFieldNameDetailsBindingImpl extends ActivityAddKyleRecipeFieldNameDetailsBinding {

    /**
     * Slot 0 is the root LinearLayout, whose include of layout_back_title_feature fills slot 1 of
     * the 24-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each view id to its slot, 2 to 23, in the array that mapBindings fills; the private
        // constructor casts those slots to the field types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlView, 2);
        sViewsWithIds.put(R.id.v_aggregate_state, 3);
        sViewsWithIds.put(R.id.ll_aggregate, 4);
        sViewsWithIds.put(R.id.rv_one_list, 5);
        sViewsWithIds.put(R.id.v_stone_state, 6);
        sViewsWithIds.put(R.id.ll_stone, 7);
        sViewsWithIds.put(R.id.rv_two_list, 8);
        sViewsWithIds.put(R.id.v_cement_state, 9);
        sViewsWithIds.put(R.id.ll_cement, 10);
        sViewsWithIds.put(R.id.rv_three_list, 11);
        sViewsWithIds.put(R.id.v_external_powder_state, 12);
        sViewsWithIds.put(R.id.ll_external_powder, 13);
        sViewsWithIds.put(R.id.rv_for_list, 14);
        sViewsWithIds.put(R.id.v_external_liquid_agent_state, 15);
        sViewsWithIds.put(R.id.ll_external_liquid_agent, 16);
        sViewsWithIds.put(R.id.rv_five_list, 17);
        sViewsWithIds.put(R.id.v_two_powder_state, 18);
        sViewsWithIds.put(R.id.ll_two_powder, 19);
        sViewsWithIds.put(R.id.rv_six_list, 20);
        sViewsWithIds.put(R.id.LLyout, 21);
        sViewsWithIds.put(R.id.tv_cancel, 22);
        sViewsWithIds.put(R.id.tv_save, 23);
    }
    /**
     * The root view from slot 0; its tag is cleared so only the binding tag set by setRootTag
     * remains on the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root using the include and id tables and returns an Object array of 24
     * entries, which the private constructor unpacks.
     */
    public ActivityAddKyleRecipeFieldNameDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddKyleRecipeFieldNameDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; includeTitle is local field 0, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[21]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            );
        // Links the included binding to this one, so its rebinds are driven from here through
        // executeBindingsOn.
        this.setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit 0x4 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: earlier bits can be dropped because 0x4 already makes
        // executeBindings push the feature view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because setters write mDirtyFlags under the same lock; the included
        // binding is asked only when this binding has nothing pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller knows this layout does not declare that
        // variable.
        boolean variableSet = true;
        // 4 is the id of the featureView variable
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 even when the new value equals the old one, so every call leads to a rebind;
     * notifyPropertyChanged(4) informs property listeners using the same id that setVariable
     * checks.
     */
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same lifecycle owner as this
        // binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Field id 0 stands for a change to the whole included binding: it sets bit 0x1 and
        // returns true, so a rebind is requested.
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
        // Flags are copied and reset in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // Mask 0x6 covers featureView (0x2) and invalidate-all (0x4): after setFeatureView, 0x2 &
        // 0x6 = 0x2 and the value is pushed; a change only in the include gives 0x1 & 0x6 = 0 and
        // the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the included binding's pending bindings now, whether or not the feature view was
        // pushed.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
