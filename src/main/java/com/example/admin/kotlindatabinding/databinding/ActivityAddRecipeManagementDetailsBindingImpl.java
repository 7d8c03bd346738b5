/*
 * Wires the views of one screen layout into a binding object and passes a feature view down into
 * an included title layout. Creating it fills a 114-slot view array from the layout, hands each
 * slot to the parent class, links the included title binding and marks everything dirty.
 * setFeatureView and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and, when the feature view changed or
 * a full invalidation is pending, passes the feature view into the title binding before running
 * the title binding's own bindings. Lifecycle owner, invalidation and pending checks are also
 * forwarded to the title binding.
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
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

/**
 * The parent class holds the view references, includeTitle and mFeatureView that this class reads;
 * this class adds the dirty-flag bookkeeping and the binding pass.
 */
public class ActivityAddRecipeManagementDetailsBindingImpl extends ActivityAddRecipeManagementDetailsBinding {

    /**
     * Describes the single include: the root at slot 0 includes layout_back_title_feature, and
     * that layout's binding lands in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its fixed slot in the bindings array; the constructor
     * reads views back by those slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 114 here must match the count passed to mapBindings and be one more than the highest
        // slot used, which is 113.
        sIncludes = new ViewDataBinding.IncludedLayouts(114);
        sIncludes.setIncludes(0, new String[]{"layout_back_title_feature"}, new int[]{1}, new int[]{R.layout.layout_back_title_feature});
        // Id slots start at 2 because slot 0 is the root and slot 1 is the include. Each id must
        // be unique, since a repeated put would overwrite the earlier slot.
        sViewsWithIds = new SparseIntArray();
        // Worked example: R.id.tv_save is put at slot 113 below, so mapBindings stores that view
        // in bindings[113], and the constructor casts bindings[113] to TextView.
        sViewsWithIds.put(R.id.rlView, 2);
        sViewsWithIds.put(R.id.v_this_information_state, 3);
        sViewsWithIds.put(R.id.ll_this_information_view, 4);
        sViewsWithIds.put(R.id.tv_formula_name, 5);
        sViewsWithIds.put(R.id.tv_formula_name_value, 6);
        sViewsWithIds.put(R.id.tv_apparent_density, 7);
        sViewsWithIds.put(R.id.tv_apparent_density_value, 8);
        sViewsWithIds.put(R.id.rl_intensityLevel, 9);
        sViewsWithIds.put(R.id.tv_intensityLevel, 10);
        sViewsWithIds.put(R.id.tv_intensityLevel_value, 11);
        sViewsWithIds.put(R.id.iv_select, 12);
        sViewsWithIds.put(R.id.rl_add_intensityLevel_name, 13);
        sViewsWithIds.put(R.id.iv_add_intensityLevel_name, 14);
        sViewsWithIds.put(R.id.tv_impermeability, 15);
        sViewsWithIds.put(R.id.tv_impermeability_value, 16);
        sViewsWithIds.put(R.id.tv_carrying_capacity, 17);
        sViewsWithIds.put(R.id.tv_carrying_capacity_value, 18);
        sViewsWithIds.put(R.id.tv_slump, 19);
        sViewsWithIds.put(R.id.tv_slump_value, 20);
        sViewsWithIds.put(R.id.tv_sand_size_grade, 21);
        sViewsWithIds.put(R.id.tv_sand_size_grade_value, 22);
        sViewsWithIds.put(R.id.tv_water_binder_ratio, 23);
        sViewsWithIds.put(R.id.tv_water_binder_ratio_value, 24);
        sViewsWithIds.put(R.id.tv_maximum_particle_size_crushed_stone, 25);
        sViewsWithIds.put(R.id.tv_maximum_particle_size_crushed_stone_value, 26);
        sViewsWithIds.put(R.id.tv_sand_ratio, 27);
        sViewsWithIds.put(R.id.tv_sand_ratio_value, 28);
        sViewsWithIds.put(R.id.tv_mixing_time, 29);
        sViewsWithIds.put(R.id.tv_mixing_time_value, 30);
        sViewsWithIds.put(R.id.v_aggregate_state, 31);
        sViewsWithIds.put(R.id.ll_aggregate, 32);
        sViewsWithIds.put(R.id.rl_one_sand, 33);
        sViewsWithIds.put(R.id.tv_one_sand_name, 34);
        sViewsWithIds.put(R.id.tv_one_sand_value, 35);
        sViewsWithIds.put(R.id.v_one_sand, 36);
        sViewsWithIds.put(R.id.rl_one_sand_content, 37);
        sViewsWithIds.put(R.id.tv_one_moisture_content_name, 38);
        sViewsWithIds.put(R.id.tv_one_moisture_content_value, 39);
        sViewsWithIds.put(R.id.v_one_sand_content, 40);
        sViewsWithIds.put(R.id.rl_two_sand, 41);
        sViewsWithIds.put(R.id.tv_two_sand_name, 42);
        sViewsWithIds.put(R.id.tv_two_sand_value, 43);
        sViewsWithIds.put(R.id.v_two_sand, 44);
        sViewsWithIds.put(R.id.rl_two_moisture_content, 45);
        sViewsWithIds.put(R.id.tv_two_moisture_content_name, 46);
        sViewsWithIds.put(R.id.tv_two_moisture_content_value, 47);
        sViewsWithIds.put(R.id.v_two_moisture_content, 48);
        sViewsWithIds.put(R.id.rl_three_sand, 49);
        sViewsWithIds.put(R.id.tv_three_sand_name, 50);
        sViewsWithIds.put(R.id.tv_three_sand_value, 51);
        sViewsWithIds.put(R.id.v_three_sand, 52);
        sViewsWithIds.put(R.id.rl_three_moisture_content, 53);
        sViewsWithIds.put(R.id.tv_three_moisture_content_name, 54);
        sViewsWithIds.put(R.id.tv_three_moisture_content_value, 55);
        sViewsWithIds.put(R.id.v_three_moisture_content, 56);
        sViewsWithIds.put(R.id.rl_one_stone, 57);
        sViewsWithIds.put(R.id.tv_one_stone_name, 58);
        sViewsWithIds.put(R.id.tv_one_stone_value, 59);
        sViewsWithIds.put(R.id.v_one_stone, 60);
        sViewsWithIds.put(R.id.rl_two_stone, 61);
        sViewsWithIds.put(R.id.tv_two_stone_name, 62);
        sViewsWithIds.put(R.id.tv_two_stone_value, 63);
        sViewsWithIds.put(R.id.v_two_stone, 64);
        sViewsWithIds.put(R.id.v_cement_state, 65);
        sViewsWithIds.put(R.id.ll_cement, 66);
        sViewsWithIds.put(R.id.rl_one_cement, 67);
        sViewsWithIds.put(R.id.tv_one_cement_name, 68);
        sViewsWithIds.put(R.id.tv_one_cement_value, 69);
        sViewsWithIds.put(R.id.v_one_cement, 70);
        sViewsWithIds.put(R.id.rl_two_cement, 71);
        sViewsWithIds.put(R.id.tv_two_cement_name, 72);
        sViewsWithIds.put(R.id.tv_two_cement_value, 73);
        sViewsWithIds.put(R.id.v_two_cement, 74);
        sViewsWithIds.put(R.id.v_external_powder_state, 75);
        sViewsWithIds.put(R.id.ll_external_powder, 76);
        sViewsWithIds.put(R.id.rl_mineral_powder, 77);
        sViewsWithIds.put(R.id.tv_mineral_powder_name, 78);
        sViewsWithIds.put(R.id.tv_mineral_powder_value, 79);
        sViewsWithIds.put(R.id.v_mineral_powder, 80);
        sViewsWithIds.put(R.id.rl_fly_ash, 81);
        sViewsWithIds.put(R.id.tv_fly_ash_name, 82);
        sViewsWithIds.put(R.id.tv_fly_ash_value, 83);
        sViewsWithIds.put(R.id.v_fly_ash, 84);
        sViewsWithIds.put(R.id.v_external_liquid_agent_state, 85);
        sViewsWithIds.put(R.id.ll_external_liquid_agent, 86);
        sViewsWithIds.put(R.id.rl_one_additive, 87);
        sViewsWithIds.put(R.id.tv_one_additive_name, 88);
        sViewsWithIds.put(R.id.tv_one_additive_value, 89);
        sViewsWithIds.put(R.id.v_one_additive, 90);
        sViewsWithIds.put(R.id.rl_two_additive, 91);
        sViewsWithIds.put(R.id.tv_two_additive_name, 92);
        sViewsWithIds.put(R.id.tv_two_additive_value, 93);
        sViewsWithIds.put(R.id.v_two_additive, 94);
        sViewsWithIds.put(R.id.rl_three_additive, 95);
        sViewsWithIds.put(R.id.tv_three_additive_name, 96);
        sViewsWithIds.put(R.id.tv_three_additive_value, 97);
        sViewsWithIds.put(R.id.v_three_additive, 98);
        sViewsWithIds.put(R.id.v_two_powder_state, 99);
        sViewsWithIds.put(R.id.ll_two_powder, 100);
        sViewsWithIds.put(R.id.rl_m30, 101);
        sViewsWithIds.put(R.id.tv_m30_name, 102);
        sViewsWithIds.put(R.id.tv_m30_value, 103);
        sViewsWithIds.put(R.id.v_m30, 104);
        sViewsWithIds.put(R.id.tv_water_name, 105);
        sViewsWithIds.put(R.id.tv_water_value, 106);
        sViewsWithIds.put(R.id.tv_water_adjustment_name, 107);
        sViewsWithIds.put(R.id.tv_water_adjustment_value, 108);
        sViewsWithIds.put(R.id.tv_bulk_density_name, 109);
        sViewsWithIds.put(R.id.tv_bulk_density_value, 110);
        // These last three ids take slots 111 to 113, the top of the range that sets the array
        // size of 114.
        sViewsWithIds.put(R.id.LLyout, 111);
        sViewsWithIds.put(R.id.tv_cancel, 112);
        sViewsWithIds.put(R.id.tv_save, 113);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported by the title binding, 0x2 a new featureView and 0x4 a full
     * invalidation. The initial -1L has every bit set, but the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view, fills a 114-element array using the include and id tables,
     * and then hands that array to the private constructor.
     */
    public ActivityAddRecipeManagementDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 114, sIncludes, sViewsWithIds));
    }

    private ActivityAddRecipeManagementDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; only local field id 0, the title binding, is handled in
        // onFieldChange. Each slot is cast to the type the parent expects, so a view of another
        // type at that id throws ClassCastException here. The argument order must follow the
        // parent's parameter order.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[111]
                , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[66]
                , (android.widget.LinearLayout) bindings[86]
                , (android.widget.LinearLayout) bindings[76]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[100]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[81]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (android.widget.RelativeLayout) bindings[101]
                , (android.widget.RelativeLayout) bindings[77]
                , (android.widget.RelativeLayout) bindings[87]
                , (android.widget.RelativeLayout) bindings[67]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[57]
                , (android.widget.RelativeLayout) bindings[95]
                , (android.widget.RelativeLayout) bindings[53]
                , (android.widget.RelativeLayout) bindings[49]
                , (android.widget.RelativeLayout) bindings[91]
                , (android.widget.RelativeLayout) bindings[71]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.RelativeLayout) bindings[61]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[109]
                , (android.widget.TextView) bindings[110]
                , (android.widget.TextView) bindings[112]
                , (android.widget.TextView) bindings[17]
                , (android.widget.EditText) bindings[18]
                , (android.widget.TextView) bindings[82]
                , (android.widget.EditText) bindings[83]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.EditText) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[102]
                , (android.widget.EditText) bindings[103]
                , (android.widget.TextView) bindings[25]
                , (android.widget.EditText) bindings[26]
                , (android.widget.TextView) bindings[78]
                , (android.widget.EditText) bindings[79]
                , (android.widget.TextView) bindings[29]
                , (android.widget.EditText) bindings[30]
                , (android.widget.TextView) bindings[88]
                , (android.widget.EditText) bindings[89]
                , (android.widget.TextView) bindings[68]
                , (android.widget.EditText) bindings[69]
                , (android.widget.TextView) bindings[38]
                , (android.widget.EditText) bindings[39]
                , (android.widget.TextView) bindings[34]
                , (android.widget.EditText) bindings[35]
                , (android.widget.TextView) bindings[58]
                , (android.widget.EditText) bindings[59]
                , (android.widget.TextView) bindings[27]
                , (android.widget.EditText) bindings[28]
                , (android.widget.TextView) bindings[21]
                , (android.widget.EditText) bindings[22]
                , (android.widget.TextView) bindings[113]
                , (android.widget.TextView) bindings[19]
                , (android.widget.EditText) bindings[20]
                , (android.widget.TextView) bindings[96]
                , (android.widget.EditText) bindings[97]
                , (android.widget.TextView) bindings[54]
                , (android.widget.EditText) bindings[55]
                , (android.widget.TextView) bindings[50]
                , (android.widget.EditText) bindings[51]
                , (android.widget.TextView) bindings[92]
                , (android.widget.EditText) bindings[93]
                , (android.widget.TextView) bindings[72]
                , (android.widget.EditText) bindings[73]
                , (android.widget.TextView) bindings[46]
                , (android.widget.EditText) bindings[47]
                , (android.widget.TextView) bindings[42]
                , (android.widget.EditText) bindings[43]
                , (android.widget.TextView) bindings[62]
                , (android.widget.EditText) bindings[63]
                , (android.widget.TextView) bindings[107]
                , (android.widget.EditText) bindings[108]
                , (android.widget.TextView) bindings[23]
                , (android.widget.EditText) bindings[24]
                , (android.widget.TextView) bindings[105]
                , (android.widget.EditText) bindings[106]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[65]
                , (android.widget.ImageView) bindings[85]
                , (android.widget.ImageView) bindings[75]
                , (android.view.View) bindings[84]
                , (android.view.View) bindings[104]
                , (android.view.View) bindings[80]
                , (android.view.View) bindings[90]
                , (android.view.View) bindings[70]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[40]
                , (android.view.View) bindings[60]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[98]
                , (android.view.View) bindings[56]
                , (android.view.View) bindings[52]
                , (android.view.View) bindings[94]
                , (android.view.View) bindings[74]
                , (android.view.View) bindings[48]
                , (android.widget.ImageView) bindings[99]
                , (android.view.View) bindings[44]
                , (android.view.View) bindings[64]
        );
        // Links the title binding to this one as its container. This happens before the first
        // invalidateAll, which also calls into the title binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag frees the root's tag once mapBindings has finished using it to locate
        // views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so looking up the binding for that view returns
        // this instance.
        setRootTag(root);
        // Runs last, after includeTitle and mboundView0 are assigned, because it calls into
        // includeTitle and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This plain assignment replaces any pending bits with 0x4 alone. Because 0x4 is
            // inside the 0x6 mask, the next executeBindings still passes the feature view down.
            mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated as well, so its own bindings run again on the next
        // pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Flags are read under the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding's pending state is checked outside this lock; a pending child counts
        // as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 4 returns false, which lets the caller see that the variable is not
        // part of this layout. For id 4, a value that is not an IBaseFeatureView throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 4 is the featureView variable id
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // value.
        this.mFeatureView = FeatureView;
        synchronized (this) {
            // OR keeps any other pending bits, for example a pending 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable featureView property, whose id is 4, the same id that
        // setVariable accepts.
        notifyPropertyChanged(4);
        // Schedules a binding pass instead of binding now; executeBindings applies the change
        // later.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the title binding observing the same lifecycle as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Any other id returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // 0 is the id for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true after setting 0x1 tells the base class to schedule a rebind. With
                // only 0x1 set, 0x1 & 0x6 is 0, so the feature view is not passed again, but the
                // title binding's bindings still run.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the check and the call below use the same value.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 is 0x2 (new featureView) or 0x4 (full invalidation). Example: right after
        // construction the flags are 0x4, and 0x4 & 0x6 = 4, so the feature view is passed down
        // even while it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setBaseFeatureView(featureView);
        }
        // This runs on every pass whatever bits were set, so pending work in the title binding is
        // always carried out here.
        executeBindingsOn(includeTitle);
    }
}
