/*
 * Links one activity layout to its typed base binding through a 79-entry slot array. The static id
 * and include tables decide which slot each view lands in, mapBindings fills the array from the
 * inflated tree, and the private constructor passes the slots to the base class as view fields.
 * The only bound data is one IBaseFeatureView, which is handed down to the included title binding.
 * Setters, invalidateAll and changes inside the include set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, pushes the value into the include, and
 * runs the include's bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Extends the abstract binding with slot mapping, dirty-bit tracking and forwarding of the feature
 * view to includeTitle.
 */
public class ActivityCommercialConcreteBillboardBindingImpl extends ActivityCommercialConcreteBillboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 79 is the slot count, so indices 0 to 78 are valid. It must equal the count passed to
        // mapBindings in the public constructor, and no table entry may use an index above 78.
        sIncludes = new ViewDataBinding.IncludedLayouts(79);
        // The view in slot 0 holds one include of view_title, whose binding is stored in slot 15.
        // That is why the constructor casts slot 15 to ViewTitleBinding and why the id table below
        // skips 15.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {15},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Views found by id get fixed slots from 8 to 78. Slots 0 to 7 are not in this table and
        // end up in the mboundView fields, and slot 15 belongs to the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view0, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view1, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view2, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view3, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view4, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view5, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.empty_view6, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_buy_today, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_buy_today, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_buy_today_txt, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_plan_for_tomorrow, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_plan_for_tomorrow, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_plan_for_tomorrow_txt, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_plan_for_today, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_plan_for_today, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_plan_for_today_txt, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_today_output, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_today_output, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_today_output_txt, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_project_data, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_project_line, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_project_all, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_line6, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_pc_chart, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.pc_chart, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_chart_day_title2, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sum, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.pc_recyclerview, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_count_view, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_left, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_page_num, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sum_page, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_right, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 42);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_chart_day_title3, 43);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_site_name, 44);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_raw_material_inventory_more, 45);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_raw_material_inventory, 46);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_line7, 47);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_chart_day_title4, 48);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_pc_chart2, 49);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.pc_chart2, 50);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sum2, 51);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sum4, 52);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.pc_recyclerview2, 53);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_count_view2, 54);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_left2, 55);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_page_num2, 56);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sum_page2, 57);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_right2, 58);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time2, 59);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time3, 60);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_project_ranking, 61);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_line8, 62);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_pc_chart3, 63);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.pc_chart3, 64);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sum3, 65);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.pc_recyclerview3, 66);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_count_view3, 67);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_left3, 68);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_page_num3, 69);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sum_page3, 70);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_right3, 71);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line8, 72);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_chart_title4, 73);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.lc_lineChart, 74);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_label, 75);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_completed_quantity_value, 76);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_planned_quantity_value, 77);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time5, 78);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    /**
     * mapBindings walks root and returns the 79-slot array, filled according to sIncludes and
     * sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ActivityCommercialConcreteBillboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    private ActivityCommercialConcreteBillboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the include, which is local field 0 in
        // onFieldChange. The arguments follow the base constructor's parameter order, not slot
        // order. For example, the first ImageView comes from slot 16 and the next from slot 38.
        // After a layout change, every index here must still match the id table, or a cast fails
        // or the wrong view is stored.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[25]
            , (com.github.mikephil.charting.charts.LineChart) bindings[74]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[75]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[62]
            , (com.example.admin.kotlindatabinding.common.view.PieGraph) bindings[33]
            , (com.example.admin.kotlindatabinding.common.view.PieGraph) bindings[50]
            , (com.example.admin.kotlindatabinding.common.view.PieGraph) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[29]
            );
        // Registers the include as a contained binding, which lets its changes come back through
        // onFieldChange as local field 0. It must follow super, because super is what assigns
        // includeTitle.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the view once the view is held in a field. The same is done for each
        // of slots 1 to 7.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings passes the current feature view, initially
        // unset, into the include. This replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough, because executeBindings tests 0x6,
                // and 0x6 covers this bit as well as the feature-view bit.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately for its own
        // bindings to rerun.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including 0x1, which is set by a change in the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read after the lock is released, so the include is queried without holding this
        // binding's monitor.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding handles. Any other id returns false, so generic
        // callers can tell that the value was not taken.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        // The field is assigned before the bit is set, so a pass that sees 0x2 reads the new
        // value.
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
        @Override
        public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
            // Forwarded so the include uses the same lifecycle owner as this binding.
            super.setLifecycleOwner(lifecycle_owner);
            includeTitle.setLifecycleOwner(lifecycle_owner);
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed. This matches the count of 1 given to the
        // base constructor, and other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Only property id 0 on the include marks this binding dirty. Other ids return false and
        // set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone does not resend the feature view. Flags of 0x1 give 0x1 & 0x6
                    // = 0, so the pass skips the setter and only runs
                    // executeBindingsOn(includeTitle).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of having that bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // 0x6 combines the feature-view bit 0x2 and the full-invalidate bit 0x4. Right after
        // construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the include receives the value
        // even if the setter was never called.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs on every pass, so the include's own pending changes are applied within this pass
        // rather than later.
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
