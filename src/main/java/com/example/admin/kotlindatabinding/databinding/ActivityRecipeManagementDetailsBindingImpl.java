/*
 * Concrete binding for its layout, mapping thirty-two slots: the root LinearLayout, an included
 * title layout, a RelativeLayout and twenty-nine TextViews. Its only variable is featureView,
 * which it passes into the include whenever it changes or the binding is fully invalidated. It
 * also observes the include itself as local field 0, so a change reported by the include marks
 * this binding dirty. Lifecycle owner, invalidation and pending-binding checks are all forwarded
 * to the include.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRecipeManagementDetailsBindingImpl extends ActivityRecipeManagementDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 slots: setIncludes puts the title include at slot 1 inside the root at slot 0, and
        // the id table assigns slots 2 through 31 in the order the constructor casts them, e.g.
        // R.id.rl_m30 to 2 and R.id.tv_water_value to 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_m30, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cement, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_fly_ash, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_m30_name, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_m30_value, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_mineral_powder, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_mixing_time, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_mixing_time_value, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_one_additive, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_one_cement, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_one_moisture_content, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_one_sand, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_one_stone, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_slump, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_slump_txt, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_strength_grade, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_strength_grade_value, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_three_additive, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_three_moisture_content, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_three_sand, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitle, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_two_additive, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_two_cement, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_two_moisture_content, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_two_sand, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_two_stone, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_water_adjustment_name, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_water_adjustment_value, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_water_name, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_water_value, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRecipeManagementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 matches the IncludedLayouts size; bindings[31] is the highest slot read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeManagementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives this binding one observed slot, which onFieldChange
        // treats as includeTitle (localFieldId 0).
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // Links the include to this binding as its container before invalidateAll touches it.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the include is invalidated alongside so both rebind
                // together.
                mDirtyFlags = 0x4L;
        }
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
        // A pending include counts as pending here, even when this binding's own flags are clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 4, stored as featureView; other ids return false so the caller can tell
        // nothing was set.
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
            // Bit 0x2 is the featureView bit; for example, starting clean, the flags become 0x2,
            // and 0x2 & 0x6 is nonzero, so the next pass sends the value to the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the include and this binding share one lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the includeTitle binding; any other id is not observed and returns
            // false.
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only field id 0 from the include sets bit 0x1; returning true tells the base class the
        // change needs a rebind, while other ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // Mask 0x6 covers the featureView and full-refresh bits but not 0x1, so an include-only
        // change (flags 0x1, and 0x1 & 0x6 = 0) skips resending featureView and only reaches
        // executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

            // api target 1

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the include's own pending bindings on every pass, whatever bits were set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
