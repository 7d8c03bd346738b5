/*
 * Implements the leave-application details binding: on construction it walks the inflated view
 * tree once, places each included binding and id'd view into a 36-slot array, and hands those
 * slots to the parent constructor as typed views. Its only binding logic passes the feature view
 * down to the included title binding. State is a bit set in mDirtyFlags guarded by
 * synchronized(this): setFeatureView, invalidateAll and changes reported by the included binding
 * each set a bit, requestRebind schedules a pass, and executeBindings clears the bits and decides
 * from them whether to push the feature view before running the included binding's own pending
 * work.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityLeaveApplicationFormTechnologicalDetailsBindingImpl extends ActivityLeaveApplicationFormTechnologicalDetailsBinding {

    /**
     * Slot 0, the root view, contains one include of layout_back_title_feature whose binding goes
     * to slot 1; 36 is the total slot count, the same size later given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Maps view ids to array slots 2 to 35 so mapBindings puts each found view where the
        // constructor's casts expect it; a slot number changed here must be changed in the
        // constructor too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlView, 2);
        sViewsWithIds.put(R.id.v_reimbursement_state, 3);
        sViewsWithIds.put(R.id.ll_reimbursement_view, 4);
        sViewsWithIds.put(R.id.rl_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_time_value, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
        sViewsWithIds.put(R.id.tv_leave_type, 9);
        sViewsWithIds.put(R.id.tv_leave_type_value, 10);
        sViewsWithIds.put(R.id.tv_reason_for_leave, 11);
        sViewsWithIds.put(R.id.tv_reason_for_leave_value, 12);
        sViewsWithIds.put(R.id.tv_start_time, 13);
        sViewsWithIds.put(R.id.tv_start_time_value, 14);
        sViewsWithIds.put(R.id.tv_end_time, 15);
        sViewsWithIds.put(R.id.tv_end_time_value, 16);
        sViewsWithIds.put(R.id.tv_hours, 17);
        sViewsWithIds.put(R.id.tv_hours_value, 18);
        sViewsWithIds.put(R.id.rl_applicant, 19);
        sViewsWithIds.put(R.id.tv_applicant, 20);
        sViewsWithIds.put(R.id.tv_applicant_value, 21);
        sViewsWithIds.put(R.id.tv_remark, 22);
        sViewsWithIds.put(R.id.tv_remark_value, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.tv_null_enclosure, 25);
        sViewsWithIds.put(R.id.rl_sign_title, 26);
        sViewsWithIds.put(R.id.v_sign_state, 27);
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

    /**
     * mapBindings fills the whole array before the private constructor runs, so every cast there
     * reads a view that has already been located.
     */
    public ActivityLeaveApplicationFormTechnologicalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveApplicationFormTechnologicalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the title binding, handled
        // as local field id 0 in onFieldChange. Arguments follow the parent constructor's
        // parameter order, not slot order, which is why the indices jump around.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[32]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[31]
            );
        // Registers the included binding as a child of this one, so rebinding and lifecycle
        // handling in this binding reach it.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag from the root once mapBindings has used it; setRootTag then
        // tags the root with this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with the single full-refresh bit and queues the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // Sets bit 0x2 so the next pass pushes the new value, then notifies observers of property
        // 4 and schedules that pass; a null value is stored and pushed like any other.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so any lifecycle-bound data there follows the
        // same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 from the child sets bit 0x1 and reports the change; other field ids are
        // ignored.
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
        // Reads and clears the flags in one synchronized block, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // Mask 0x6 covers the feature-view bit 0x2 and the full-refresh bit 0x4. Example: after
        // only setFeatureView the flags are 0x2, and 0x2 & 0x6 = 0x2, so the value is pushed;
        // after only a child change they are 0x1, and 0x1 & 0x6 = 0, so nothing is pushed, yet the
        // child still runs its own bindings below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the included binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
