/*
 * Binds an overtime details layout whose only dynamic value is an IBaseFeatureView handed on to an
 * included back-title binding; the many other views are only collected into fields. The
 * constructor maps a 36-slot view tree, registers the include and marks an initial bind.
 * setFeatureView sets a dirty bit and requests a rebind, then executeBindings pushes the value to
 * the include and runs the include's pending work. The setter, the field-change handler and
 * executeBindings all read or write mDirtyFlags only inside synchronized(this).
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityOvertimeApplicationFormTechnologicalDetailsBindingImpl extends ActivityOvertimeApplicationFormTechnologicalDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Shared by all instances: the root in slot 0 contains the layout_back_title_feature
        // include, whose binding goes into slot 1 of 36.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Slots 2 through 35 are found by view id; with the root and the include that covers all
        // 36.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlView, 2);
        sViewsWithIds.put(R.id.v_reimbursement_state, 3);
        sViewsWithIds.put(R.id.ll_reimbursement_view, 4);
        sViewsWithIds.put(R.id.rl_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_time_value, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
        sViewsWithIds.put(R.id.rl_overtime_workers, 9);
        sViewsWithIds.put(R.id.tv_overtime_workers, 10);
        sViewsWithIds.put(R.id.tv_overtime_workers_value, 11);
        sViewsWithIds.put(R.id.tv_reasons_for_card_replacement, 12);
        sViewsWithIds.put(R.id.tv_reasons_for_card_replacement_value, 13);
        sViewsWithIds.put(R.id.tv_start_time, 14);
        sViewsWithIds.put(R.id.tv_start_time_value, 15);
        sViewsWithIds.put(R.id.tv_end_time, 16);
        sViewsWithIds.put(R.id.tv_end_time_value, 17);
        sViewsWithIds.put(R.id.tv_hours, 18);
        sViewsWithIds.put(R.id.tv_hours_value, 19);
        sViewsWithIds.put(R.id.tv_submit_time, 20);
        sViewsWithIds.put(R.id.tv_submit_time_value, 21);
        sViewsWithIds.put(R.id.rl_applicant, 22);
        sViewsWithIds.put(R.id.tv_applicant, 23);
        sViewsWithIds.put(R.id.tv_applicant_value, 24);
        sViewsWithIds.put(R.id.rl_sign_title, 25);
        sViewsWithIds.put(R.id.v_sign_state, 26);
        sViewsWithIds.put(R.id.v_sign_line, 27);
        sViewsWithIds.put(R.id.rl_sign_view, 28);
        sViewsWithIds.put(R.id.rv_sign_view, 29);
        sViewsWithIds.put(R.id.tv_state, 30);
        sViewsWithIds.put(R.id.view_line, 31);
        sViewsWithIds.put(R.id.LLyout, 32);
        sViewsWithIds.put(R.id.tv_btn0, 33);
        sViewsWithIds.put(R.id.tv_btn1, 34);
        sViewsWithIds.put(R.id.tv_btn2, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOvertimeApplicationFormTechnologicalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 36-element array indexed by slot, which the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityOvertimeApplicationFormTechnologicalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title include; indices follow the superclass parameter
        // order, not slot order, e.g. LLyout comes first but sits in slot 32.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[32]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[31]
            );
        // Registers the include as a child binding with local id 0, so its changes arrive at
        // onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Narrows the all-ones initial flags to the initial-bind bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices because the only mask in executeBindings, 0x6, includes it.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the include, so a full rebind covers the title.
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
        // Pending work in the include also counts, since executeBindings here runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but 4 returns false and leaves state untouched; a wrong type for id 4 throws
        // ClassCastException.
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
            // Bit 0x2 makes the next executeBindings pass the new value to the title; id 4 is also
            // reported to property-change observers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle.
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
        // Field id 0 sets bit 0x1 and returns true, telling the base class a rebind is needed;
        // other ids are ignored.
        switch (fieldId) {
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
        // Snapshot and reset under the lock, so a setter called during binding leaves fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 is 0x2 | 0x4: the title receives featureView after setFeatureView or on the initial
        // bind; flags of 0x1 alone skip this call and only run the include's bindings below.
        if ((dirtyFlags & 0x6L) != 0) {

            includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the include's pending bindings in the same pass, after its variable is set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
