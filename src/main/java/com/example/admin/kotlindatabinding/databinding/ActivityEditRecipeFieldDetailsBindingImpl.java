/*
 * Binds the recipe field details layout: static tables assign each view a slot in a 24-entry
 * array, and the constructor fills that array from the view tree and passes the slots to the
 * superclass. Changes are recorded as bits in mDirtyFlags: 0x1 when the included title reports a
 * change, 0x2 when featureView is set, and 0x4 for a full invalidate. executeBindings reads and
 * clears those bits under the object lock and, when featureView is set or on a full invalidate,
 * passes featureView to the included title binding. It then runs the title binding's own pending
 * work, so the included section is updated in every pass.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityEditRecipeFieldDetailsBindingImpl extends ActivityEditRecipeFieldDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots in all: slot 0 is the root LinearLayout, and slot 1 is filled by the
        // layout_back_title_feature include placed inside that root.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Maps each view id to its slot, covering slots 2 through 23; slots 0 and 1 come from the
        // root and the include table.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditRecipeFieldDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and uses both static tables to fill a 24-entry array
        // with views and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditRecipeFieldDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the superclass parameter order and the id table; for example
        // LLyout is slot 21 because R.id.LLyout maps to 21. The 1 is the one observed field, local
        // field 0, which onFieldChange handles.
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
        // Makes this binding the container of the included title binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass pushes featureView,
        // still null, into the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with 0x4; that bit
                // alone satisfies the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its views are refreshed on the same
        // pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether title change, featureView, or full invalidate, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, although this binding's own
        // flags are clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 4 is featureView
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            // Unknown variable ids return false, telling the caller this layout does not declare
            // them.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass hand the new value to includeTitle.
            mDirtyFlags |= 0x2L;
        }
        // Id 4 matches the featureView id checked in setVariable, so property listeners on this
        // binding are told the value changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed; any other id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Field id 0 signals that all properties of the included binding changed; any other field
        // id is ignored here.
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
        // Reading and clearing under the lock means a setter running at the same time sets its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // The 0x6 mask accepts featureView (0x2) or a full invalidate (0x4); when only 0x1 is set,
        // the setter call is skipped but executeBindingsOn still runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) featureView);
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
