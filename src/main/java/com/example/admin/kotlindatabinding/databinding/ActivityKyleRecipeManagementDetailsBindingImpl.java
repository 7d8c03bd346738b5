/*
 * Binds the recipe-management details layout to its views and forwards one variable, the feature
 * view, to an included back-title binding. A static table maps each view id to a slot in a 46-slot
 * array. mapBindings fills that array from the inflated root, and the private constructor hands
 * the slots to the superclass fields. Setters and invalidateAll set bits in a dirty-flag mask,
 * guarded by synchronizing on this. executeBindings then reads and clears that mask and pushes the
 * feature view into the include only when its bits are set.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityKyleRecipeManagementDetailsBindingImpl extends ActivityKyleRecipeManagementDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 is the size of the bindings array: slot 0 is the root LinearLayout, slot 1 the
        // included title binding, and slots 2 through 45 the id-bearing views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The root (slot 0) holds one include, layout_back_title_feature, whose binding is stored
        // in slot 1 instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Each id maps to the slot the private constructor later casts; for example
        // tv_concrete_grade lands in slot 2, which is cast to TextView, so a mismatched index
        // would cast the wrong view or throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_concrete_grade, 2);
        sViewsWithIds.put(R.id.tv_proportioning_no, 3);
        sViewsWithIds.put(R.id.tv_mixing_time, 4);
        sViewsWithIds.put(R.id.tv_half_open_time, 5);
        sViewsWithIds.put(R.id.tv_capacity, 6);
        sViewsWithIds.put(R.id.tv_capacity_value, 7);
        sViewsWithIds.put(R.id.ll_one_frosting, 8);
        sViewsWithIds.put(R.id.tv_one_frosting, 9);
        sViewsWithIds.put(R.id.tv_one_moisture_content, 10);
        sViewsWithIds.put(R.id.ll_two_frosting, 11);
        sViewsWithIds.put(R.id.tv_two_frosting, 12);
        sViewsWithIds.put(R.id.tv_two_moisture_content, 13);
        sViewsWithIds.put(R.id.tv_cement, 14);
        sViewsWithIds.put(R.id.tv_one_cement, 15);
        sViewsWithIds.put(R.id.tv_two_cement, 16);
        sViewsWithIds.put(R.id.rl_washing, 17);
        sViewsWithIds.put(R.id.tv_washing_name, 18);
        sViewsWithIds.put(R.id.tv_washing_value, 19);
        sViewsWithIds.put(R.id.v_washing, 20);
        sViewsWithIds.put(R.id.rl_one_two, 21);
        sViewsWithIds.put(R.id.tv_one_two_name, 22);
        sViewsWithIds.put(R.id.tv_one_two_value, 23);
        sViewsWithIds.put(R.id.v_one_two, 24);
        sViewsWithIds.put(R.id.tv_water_name, 25);
        sViewsWithIds.put(R.id.tv_water_value, 26);
        sViewsWithIds.put(R.id.rl_mineral_powder, 27);
        sViewsWithIds.put(R.id.tv_mineral_powder_name, 28);
        sViewsWithIds.put(R.id.tv_mineral_powder_value, 29);
        sViewsWithIds.put(R.id.v_mineral_powder, 30);
        sViewsWithIds.put(R.id.rl_fly_ash, 31);
        sViewsWithIds.put(R.id.tv_fly_ash, 32);
        sViewsWithIds.put(R.id.tv_fly_ash_value, 33);
        sViewsWithIds.put(R.id.v_fly_ash, 34);
        sViewsWithIds.put(R.id.rl_forman, 35);
        sViewsWithIds.put(R.id.tv_forman_name, 36);
        sViewsWithIds.put(R.id.tv_forman_value, 37);
        sViewsWithIds.put(R.id.v_forman, 38);
        sViewsWithIds.put(R.id.rl_admixture, 39);
        sViewsWithIds.put(R.id.tv_admixture_name, 40);
        sViewsWithIds.put(R.id.tv_admixture_value, 41);
        sViewsWithIds.put(R.id.v_admixture, 42);
        sViewsWithIds.put(R.id.rl_zero, 43);
        sViewsWithIds.put(R.id.tv_zero_name, 44);
        sViewsWithIds.put(R.id.tv_zero_value, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKyleRecipeManagementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled 46-element array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityKyleRecipeManagementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title, handled in
        // onFieldChange. The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            );
        // Registering the include as a child binding lets its changes reach this object through
        // onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Runs once per instance: it marks everything dirty and schedules the first
        // executeBindings, which pushes the still-null feature view into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone satisfies the 0x6 test in
                // executeBindings and so covers every other bit.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending; the include is asked outside this lock
            // because it guards its own flags.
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
        // 4 is the variable id this binding accepts for the feature view; any other id returns
        // false and leaves state untouched.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 4 are told first, then a rebind is scheduled.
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
        // Only local field 0, the included title, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // fieldId 0 stands for a change to the whole child object; it sets bit 0x1 and returns
        // true so a rebind follows.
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
        // Copying and zeroing the mask under the lock means a setter racing with this pass sets
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 is featureView (0x2) plus invalidate-all (0x4). After construction the flags are 0x4
        // and 0x4 & 0x6 = 0x4, so the value is pushed; a change marked only by 0x1 skips this
        // step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the include's own pending bindings in every pass, whether or not the feature view
        // changed.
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
