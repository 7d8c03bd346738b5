/*
 * Connects the dimission application form details layout to the fields of its abstract superclass:
 * a LinearLayout root, 32 views with ids and one included back-title bar. It also forwards the
 * featureView variable into that bar as its baseFeatureView. Static tables direct mapBindings to
 * fill 34 slots, and the private constructor casts each slot into its superclass parameter and
 * then invalidates everything. setFeatureView and changes reported by the include set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes those bits under the same lock and
 * runs the include's own bindings last.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDimissionApplicationFormTechnologicalDetailsBindingImpl extends ActivityDimissionApplicationFormTechnologicalDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 34 to match the count passed to mapBindings, with index 0 as the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The root in slot 0 contains one include, layout_back_title_feature, which occupies slot
        // 1 and so is cast to LayoutBackTitleFeatureBinding below.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Each slot from 2 to 33 belongs to exactly one id here; only slot 0, the root, and slot
        // 1, the include, are filled without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rlView, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_reimbursement_state, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_reimbursement_view, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_time, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_time_value, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_code, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_applicant, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant_value, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reason, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reason_value, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_start_time, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_start_time_value, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_end_time, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_end_time_value, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark_value, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_company_suggestion, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_company_suggestion_value, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_null_enclosure, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_sign_title, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_sign_state, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_sign_view, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_sign_view, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_state, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_line, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn0, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn1, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_btn2, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDimissionApplicationFormTechnologicalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDimissionApplicationFormTechnologicalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must name the view type the layout holds in that slot. For example, slot 30
        // (R.id.LLyout) is passed first as the LinearLayout LLyout, and slot 1 is passed as the
        // include binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[30]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[29]
            );
        // Makes the include local field 0, which the 1 passed to super counts, so its change
        // reports arrive in onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no entry in sViewsWithIds and is taken straight from slot 0. Its tag is
        // then cleared, and setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer with flag 2 alone, the value executeBindings
                // treats as a full refresh.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, since its bindings are not covered by this object's
        // flags.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4, featureView, is known here. Any other id returns false and leaves the binding
        // unchanged, and a value that is not an IBaseFeatureView fails the cast.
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

    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 4 matches the id setVariable accepts, so observers of the bindable field are
        // told of the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the include, so both bindings share it.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include registered in the constructor; any other id returns false,
        // meaning nothing here needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Field id 0 sets flag 0 and returns true to request a rebind; other field ids return
        // false.
        switch (fieldId) {
            // 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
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
        // Copying and clearing under one lock means a setter racing this pass either lands in this
        // snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 masks flag 1 (featureView set) and flag 2 (invalidateAll). A first pass with 0x4
        // gives 0x4 & 0x6 = 4, so the include receives featureView. Flags of 0x1 from an include
        // change alone give 0, so the setter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // featureView, which may be null, becomes the include's baseFeatureView.
            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs on every pass, so work pending inside the include is executed even when none of
        // these flags were set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
