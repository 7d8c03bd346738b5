/*
 * Wires a 50-slot view array to the detail screen's widgets and keeps one variable, the feature
 * view, in sync with an included title binding. The root LinearLayout sits in slot 0, the included
 * title binding in slot 1, and views found by id in slots 2 to 49, all handed to the superclass
 * constructor. Dirty bits record what changed: 0x1 when the title binding reports field 0, 0x2
 * when the feature view is set, and 0x4 on a full invalidate. Setters mark bits and request a
 * rebind. executeBindings then takes and clears the bits, passes the feature view to the title
 * when 0x2 or 0x4 is set, and runs the title's pending bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Lifecycle owner, invalidation and pending-binding checks are all forwarded to includeTitle so
 * the nested title binding never lags behind this one.
 */
public class ActivityDailyDaperDetailsBindingImpl extends ActivityDailyDaperDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 50 must equal the slot count given to mapBindings. The include entry says the
        // root (slot 0) holds the layout tagged "layout_back_title_feature", whose binding goes
        // into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Each put maps a view id to its slot in the bindings array, and the constructor reads the
        // view back by that slot. Renumbering a slot here without changing the matching cast below
        // hands the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_daily_daper, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_finish_work, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_finish_work, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_finish_work, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_finish_work_data, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_finish_work_line, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_unfinished_work, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unfinished_work, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_unfinished_work, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_unfinished_work_data, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_unfinished_work_line, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_need_coordinate_work, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_need_coordinate_work, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_need_coordinate_work, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_need_coordinate_work_data, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_need_coordinate_work_line, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_tomorrow_plan, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tomorrow_plan, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_tomorrow_plan, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_tomorrow_plan_data, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_tomorrow_plan_line, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_remark, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_remark, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark_data, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_remark_line, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_annex, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_annex, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_annex, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_annex, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_null_enclosure, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_annex_line, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_sent_person, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sent_person, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_sent_person, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_sent_person, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_sent_person, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_comment, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_comment, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_count, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_comment_state, 42);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_comment_view, 43);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_comment, 44);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_detail_before, 45);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_detail_after, 46);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.layout_comment, 47);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.et_comment_data, 48);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_comment_submit, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills a 50-entry array, using sIncludes for the
     * title binding and sViewsWithIds for the plain views.
     */
    public ActivityDailyDaperDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityDailyDaperDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title binding, local id 0, which
        // onFieldChange handles. The casts follow the superclass parameter order, not slot order;
        // for example, the first view passed is slot 48, the EditText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[48]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            );
        // Registering the title as a contained binding lets its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has been consumed by mapBindings, so it is cleared before
        // setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the initial all-ones value with just 0x4.
                // That is enough, because executeBindings only tests 0x4 through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated as well so its own views rebind in the same pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from a title change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local bits set, pending work inside the title binding makes this binding
        // pending too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the feature view. Any other id leaves the state untouched and returns
        // false, so the caller can tell the variable is not declared here. A value of the wrong
        // type throws ClassCastException on the cast.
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
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Bit 0x2 is what executeBindings checks (via 0x6) to push the new feature view into
            // the title. notifyPropertyChanged then tells observers of property id 4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding, LiveData or other lifecycle-aware values bound in the title
        // would have no owner.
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
        // Only field id 0 from the title marks this binding dirty (bit 0x1) and returns true.
        // Other field ids return false and trigger nothing.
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
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 is 0x2 | 0x4. After setFeatureView, dirtyFlags is 0x2, so the title receives the
        // value. After only a title change, 0x1 & 0x6 is 0, so the title keeps its value.
        if ((dirtyFlags & 0x6L) != 0) {

                this.includeTitle.setBaseFeatureView(featureView);
        }
        // The title's own pending bindings run right after this pass, so both bindings show the
        // same state at the end.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
