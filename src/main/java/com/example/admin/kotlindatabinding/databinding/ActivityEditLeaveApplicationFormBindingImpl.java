/*
 * Concrete binding for the leave form, structured like its dimission counterpart but with 33
 * slots. Construction maps the inflated tree into the slot array, passes the slots in superclass
 * parameter order, and starts with full invalidation. mDirtyFlags, guarded by synchronized(this),
 * records three causes: 0x1 for an included-title change, 0x2 for featureView, and 0x4 for
 * invalidateAll. Each pass of executeBindings clears the mask, forwards featureView to the title
 * only if 0x2 or 0x4 was set, and always lets the title run its own pending bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityEditLeaveApplicationFormBindingImpl extends ActivityEditLeaveApplicationFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-three slots: 0 is the root LinearLayout, 1 the included title, and 2 to 32 the
        // id-mapped views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The title layout sits under slot 0, and its binding object is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Slot numbers here and the indexes cast in the private constructor must agree: for
        // example R.id.iv_end_afternoon goes to slot 24, and bindings[24] becomes ivEndAfternoon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_leave_type, 2);
        sViewsWithIds.put(R.id.tv_leave_type, 3);
        sViewsWithIds.put(R.id.tv_leave_type_value, 4);
        sViewsWithIds.put(R.id.tv_reasons_leave, 5);
        sViewsWithIds.put(R.id.tv_reasons_leave_value, 6);
        sViewsWithIds.put(R.id.rl_start_time, 7);
        sViewsWithIds.put(R.id.tv_start_time, 8);
        sViewsWithIds.put(R.id.tv_start_time_value, 9);
        sViewsWithIds.put(R.id.rl_start_time_state, 10);
        sViewsWithIds.put(R.id.tv_start_time_state, 11);
        sViewsWithIds.put(R.id.iv_start_morning, 12);
        sViewsWithIds.put(R.id.tv_start_morning, 13);
        sViewsWithIds.put(R.id.iv_start_afternoon, 14);
        sViewsWithIds.put(R.id.tv_start_afternoon, 15);
        sViewsWithIds.put(R.id.v_start_time_state, 16);
        sViewsWithIds.put(R.id.rl_end_time, 17);
        sViewsWithIds.put(R.id.tv_end_time, 18);
        sViewsWithIds.put(R.id.tv_end_time_value, 19);
        sViewsWithIds.put(R.id.rl_end_time_state, 20);
        sViewsWithIds.put(R.id.tv_end_time_state, 21);
        sViewsWithIds.put(R.id.iv_end_morning, 22);
        sViewsWithIds.put(R.id.tv_end_morning, 23);
        sViewsWithIds.put(R.id.iv_end_afternoon, 24);
        sViewsWithIds.put(R.id.tv_end_afternoon, 25);
        sViewsWithIds.put(R.id.v_end_time_state, 26);
        sViewsWithIds.put(R.id.tv_hours, 27);
        sViewsWithIds.put(R.id.tv_hours_value, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
        sViewsWithIds.put(R.id.LLyout, 30);
        sViewsWithIds.put(R.id.tv_save, 31);
        sViewsWithIds.put(R.id.tv_submit, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditLeaveApplicationFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 33 slots from the inflated root before the fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityEditLeaveApplicationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count, used by includeTitle as local field 0. The order matches
        // the superclass parameters: LLyout from slot 30, then includeTitle from slot 1, then the
        // four ImageViews from slots 24, 22, 14 and 12.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[30]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[16]
            );
        // Registers includeTitle as contained in this binding so that it takes part in this
        // binding's passes.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer has already run, because field initializers run before this
        // body; invalidateAll replaces it with 0x4, and the first pass sends a null featureView to
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices, since 0x4 alone satisfies the 0x6 check in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included title as well, so that its own views refresh on the next pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own bit is set, or when the title reports pending work below.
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
        // id of the featureView variable
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Raises the featureView bit under the lock before scheduling, so the coming pass
            // forwards the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeTitle; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets 0x1; 0x1 & 0x6 is 0, so such a change
        // skips the featureView forward and only reruns the title.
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
        // Snapshot and reset happen together under the lock, so a concurrent setFeatureView lands
        // in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView featureView = mFeatureView;

        // Runs for mask 0x2 or 0x4, for example 0x6 & 0x6 = 6, but not for 0x1 alone.
        if ((dirtyFlags & 0x6L) != 0) {

                this.includeTitle.setBaseFeatureView(featureView);
        }
        // The included binding runs its pending work every pass, even when no bit was set here.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
