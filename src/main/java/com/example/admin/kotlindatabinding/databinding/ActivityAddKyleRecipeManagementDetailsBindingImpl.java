/*
 * Binds a screen's views to typed fields and keeps one included title layout in step with a
 * feature-view variable. Two static tables tell mapBindings where each of 78 views lands in a
 * bindings array. The constructor casts those slots into the superclass fields, links the included
 * binding, then marks everything dirty. Setting the feature view, or a change reported by the
 * included binding, raises bits in mDirtyFlags and asks for a rebind. executeBindings later reads
 * and clears those bits under the lock, passes the feature view to the title binding when needed,
 * and runs the title binding's own pending work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

/**
 * Concrete binding that fills the abstract parent's view fields and implements the feature-view
 * variable and the dirty-flag cycle around it.
 */
public class ActivityAddKyleRecipeManagementDetailsBindingImpl extends ActivityAddKyleRecipeManagementDetailsBinding  {

    /**
     * Describes which slot holds an included layout: slot 0, the root, includes the back-title
     * layout, whose binding is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot in the bindings array, so mapBindings knows where to
     * store that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 78 covers slots 0 through 77 and must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(78);
        // The three arrays run in parallel (layout name, target slot, layout resource) and must
        // stay the same length.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2 because slot 0 is the root and slot 1 is the included title binding.
        sViewsWithIds.put(R.id.rlView, 2);
        sViewsWithIds.put(R.id.v_this_information_state, 3);
        sViewsWithIds.put(R.id.ll_this_information_view, 4);
        sViewsWithIds.put(R.id.tv_proportioning_no, 5);
        sViewsWithIds.put(R.id.tv_proportioning_no_value, 6);
        sViewsWithIds.put(R.id.rl_concrete_grade, 7);
        sViewsWithIds.put(R.id.tv_concrete_grade, 8);
        sViewsWithIds.put(R.id.tv_concrete_grade_value, 9);
        sViewsWithIds.put(R.id.iv_select, 10);
        sViewsWithIds.put(R.id.rl_add_concrete_grade_name, 11);
        sViewsWithIds.put(R.id.iv_add_concrete_grade_name, 12);
        sViewsWithIds.put(R.id.tv_mixing_time, 13);
        sViewsWithIds.put(R.id.tv_mixing_time_value, 14);
        sViewsWithIds.put(R.id.tv_half_open_time, 15);
        sViewsWithIds.put(R.id.tv_half_open_time_value, 16);
        sViewsWithIds.put(R.id.tv_water_adjustment, 17);
        sViewsWithIds.put(R.id.tv_water_adjustment_value, 18);
        sViewsWithIds.put(R.id.v_proportioning_details_state, 19);
        sViewsWithIds.put(R.id.ll_proportioning_details, 20);
        sViewsWithIds.put(R.id.rl_frosting1, 21);
        sViewsWithIds.put(R.id.tv_frosting1, 22);
        sViewsWithIds.put(R.id.tv_frosting1_value, 23);
        sViewsWithIds.put(R.id.v_frosting1, 24);
        sViewsWithIds.put(R.id.rl_one_frosting, 25);
        sViewsWithIds.put(R.id.tv_one_frosting_name, 26);
        sViewsWithIds.put(R.id.tv_one_frosting_value, 27);
        sViewsWithIds.put(R.id.v_one_frosting, 28);
        sViewsWithIds.put(R.id.rl_frosting2, 29);
        sViewsWithIds.put(R.id.tv_frosting2, 30);
        sViewsWithIds.put(R.id.tv_frosting2_value, 31);
        sViewsWithIds.put(R.id.v_frosting2, 32);
        sViewsWithIds.put(R.id.rl_two_frosting, 33);
        sViewsWithIds.put(R.id.tv_two_frosting_name, 34);
        sViewsWithIds.put(R.id.tv_two_frosting_value, 35);
        sViewsWithIds.put(R.id.v_two_frosting, 36);
        sViewsWithIds.put(R.id.rl_washing, 37);
        sViewsWithIds.put(R.id.tv_washing, 38);
        sViewsWithIds.put(R.id.tv_washing_value, 39);
        sViewsWithIds.put(R.id.v_washing, 40);
        sViewsWithIds.put(R.id.rl_one_two, 41);
        sViewsWithIds.put(R.id.tv_one_two, 42);
        sViewsWithIds.put(R.id.tv_one_two_value, 43);
        sViewsWithIds.put(R.id.v_one_two, 44);
        sViewsWithIds.put(R.id.rl_cement1, 45);
        sViewsWithIds.put(R.id.tv_cement1, 46);
        sViewsWithIds.put(R.id.tv_cement1_value, 47);
        sViewsWithIds.put(R.id.v_cement1, 48);
        sViewsWithIds.put(R.id.rl_cement2, 49);
        sViewsWithIds.put(R.id.tv_cement2, 50);
        sViewsWithIds.put(R.id.tv_cement2_value, 51);
        sViewsWithIds.put(R.id.v_cement2, 52);
        sViewsWithIds.put(R.id.tv_water, 53);
        sViewsWithIds.put(R.id.tv_water_value, 54);
        sViewsWithIds.put(R.id.rl_mineral_powder, 55);
        sViewsWithIds.put(R.id.tv_mineral_powder, 56);
        sViewsWithIds.put(R.id.tv_mineral_powder_value, 57);
        sViewsWithIds.put(R.id.v_mineral_powder, 58);
        sViewsWithIds.put(R.id.rl_fly_ash, 59);
        sViewsWithIds.put(R.id.tv_fly_ash, 60);
        sViewsWithIds.put(R.id.tv_fly_ash_value, 61);
        sViewsWithIds.put(R.id.v_fly_ash, 62);
        sViewsWithIds.put(R.id.rl_forman, 63);
        sViewsWithIds.put(R.id.tv_forman, 64);
        sViewsWithIds.put(R.id.tv_forman_value, 65);
        sViewsWithIds.put(R.id.v_forman, 66);
        sViewsWithIds.put(R.id.rl_admixture, 67);
        sViewsWithIds.put(R.id.tv_admixture, 68);
        sViewsWithIds.put(R.id.tv_admixture_value, 69);
        sViewsWithIds.put(R.id.v_admixture, 70);
        sViewsWithIds.put(R.id.rl_zero, 71);
        sViewsWithIds.put(R.id.tv_zero, 72);
        sViewsWithIds.put(R.id.tv_zero_value, 73);
        sViewsWithIds.put(R.id.v_zero, 74);
        sViewsWithIds.put(R.id.LLyout, 75);
        sViewsWithIds.put(R.id.tv_cancel, 76);
        sViewsWithIds.put(R.id.tv_save, 77);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and returns an Object[78] with each view, or the
     * included binding, at the slot the static tables give it.
     */
    public ActivityAddKyleRecipeManagementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array and hands each slot to the superclass constructor.
     */
    private ActivityAddKyleRecipeManagementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only includeTitle, handled as local field
        // 0 in onFieldChange. The casts follow the superclass constructor's parameter order, not
        // slot order. For example, slot 75 goes first and slot 1 second. Swapping two slots of the
        // same type would still compile but would attach the wrong view to a field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[75]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.TextView) bindings[68]
            , (android.widget.EditText) bindings[69]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[46]
            , (android.widget.EditText) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.EditText) bindings[51]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[60]
            , (android.widget.EditText) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.EditText) bindings[65]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[56]
            , (android.widget.EditText) bindings[57]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.EditText) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[54]
            , (android.widget.TextView) bindings[72]
            , (android.widget.EditText) bindings[73]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[74]
            );
        // Runs after super() because includeTitle is only assigned there; it marks the title
        // binding as contained in this one.
        setContainedBinding(this.includeTitle);
        // Slot 0 is the root LinearLayout; this class keeps the only reference to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups on that view return this instance.
        setRootTag(root);
        // Forces a first bind. Flags become 0x4, so the first executeBindings passes the feature
        // view to the title binding, even while it is still null.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it. The dropped bits do no harm, because 0x4 alone passes the
     * 0x6 test in executeBindings. The included binding is invalidated too, so its views refresh
     * on the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included title binding has
     * pending bindings. The lock is held only while reading this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Accepts only variable id 4, the same id setFeatureView reports in notifyPropertyChanged. Any
     * other id returns false so the caller knows this layout has no such variable. A non-null
     * value of the wrong type fails the cast with a ClassCastException. A null value passes the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before raising bit 0x2, so an executeBindings that sees the bit also reads
     * the new value. It then notifies observers under id 4 and asks for a rebind.
     */
    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included title binding observes under the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is includeTitle; any other id returns false. A true result tells
     * ViewDataBinding to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true; any other field id of the title binding is
     * ignored.
     */
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A change that arrives during this pass then sets
     * fresh bits for the next pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView = mFeatureView;
        // The mask 0x6 is the FeatureView bit plus the invalidate-all bit. After invalidateAll the
        // flags are 0x4, and 0x4 & 0x6 = 0x4, so the value is passed on. If only the title
        // changed, the flags are 0x1, and 0x1 & 0x6 = 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                includeTitle.setBaseFeatureView(FeatureView);
        }
        // Runs on every pass, whatever the flags, so work pending inside the title binding is
        // carried out together with this binding's own.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): FeatureView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
