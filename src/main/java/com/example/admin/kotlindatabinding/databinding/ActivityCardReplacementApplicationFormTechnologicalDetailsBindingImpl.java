/*
 * Builds the concrete binding for the card-replacement details layout. It walks the inflated tree
 * once, putting each view into a 32-slot array and handing the slots to the parent constructor. It
 * then tracks pending work in one dirty-flag word. The setter, invalidateAll and changes from the
 * included title binding each set a bit and request a rebind. executeBindings later clears the
 * word and pushes the feature view into the included title binding when its bits are set.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityCardReplacementApplicationFormTechnologicalDetailsBindingImpl extends ActivityCardReplacementApplicationFormTechnologicalDetailsBinding  {

    /**
     * Describes which slot each included layout occupies, so mapBindings can build a nested
     * binding for it instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty-two slots in all: slot 0 is the root LinearLayout, slot 1 the included title, and
        // slots 2 to 31 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include lives under the root (slot 0) and its binding goes into slot 1, which the
        // constructor casts to LayoutBackTitleFeatureBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each view ID to its array slot; for example R.id.tv_btn2 maps to 31, so
        // bindings[31] becomes tvBtn2 in the constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlView, 2);
        sViewsWithIds.put(R.id.v_reimbursement_state, 3);
        sViewsWithIds.put(R.id.ll_reimbursement_view, 4);
        sViewsWithIds.put(R.id.rl_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_time_value, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
        sViewsWithIds.put(R.id.tv_reasons_for_card_replacement, 9);
        sViewsWithIds.put(R.id.tv_reasons_for_card_replacement_value, 10);
        sViewsWithIds.put(R.id.tv_card_replacement_time, 11);
        sViewsWithIds.put(R.id.tv_card_replacement_time_value, 12);
        sViewsWithIds.put(R.id.tv_type_of_work, 13);
        sViewsWithIds.put(R.id.tv_type_of_work_value, 14);
        sViewsWithIds.put(R.id.rl_applicant, 15);
        sViewsWithIds.put(R.id.tv_applicant, 16);
        sViewsWithIds.put(R.id.tv_applicant_value, 17);
        sViewsWithIds.put(R.id.tv_remark, 18);
        sViewsWithIds.put(R.id.tv_remark_value, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.tv_recyclerview, 21);
        sViewsWithIds.put(R.id.rl_sign_title, 22);
        sViewsWithIds.put(R.id.v_sign_state, 23);
        sViewsWithIds.put(R.id.rl_sign_view, 24);
        sViewsWithIds.put(R.id.rv_sign_view, 25);
        sViewsWithIds.put(R.id.tv_state, 26);
        sViewsWithIds.put(R.id.view_line, 27);
        sViewsWithIds.put(R.id.LLyout, 28);
        sViewsWithIds.put(R.id.tv_btn0, 29);
        sViewsWithIds.put(R.id.tv_btn1, 30);
        sViewsWithIds.put(R.id.tv_btn2, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings must be given the same slot count, 32, as the include table, or slots 2 to 31
     * would not fit.
     */
    public ActivityCardReplacementApplicationFormTechnologicalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityCardReplacementApplicationFormTechnologicalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 means one observed field, slot 0 of the watch list, which onFieldChange
        // treats as includeTitle.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[28]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[27]
            );
        // Makes the title binding a child of this one, so its changes reach onFieldChange and it
        // can run inside this binding's pass.
        setContainedBinding(this.includeTitle);
        // Slot 0 is the root LinearLayout; clearing its tag removes the inflation marker, and
        // setRootTag then stores this binding on the root so a later bind on the same view can
        // find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass still
        // sends the feature view, even a null one, to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means the whole layout is stale; it overwrites any other bits because a
                // full pass covers them.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the nested title binding, so both layouts rebind on the same frame.
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included title has unbound changes.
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
     * Variable ID 4 is the only one this binding accepts; any other ID returns false, and the
     * caller can use that to try another binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        // The field is written before the flag is set, so a pass that sees bit 0x2 also reads the
        // new value.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 4 changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title gets the same lifecycle owner, so its observers start and stop with
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is watched; any other ID is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Field ID 0 means the included binding as a whole changed; bit 0x1 marks this binding as
        // pending so hasPendingBindings returns true.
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
        // The flags are read and cleared under the lock, so a setter running during this pass sets
        // new bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView featureView = mFeatureView;
        // 0x6 combines bit 0x2 from setFeatureView with bit 0x4 from invalidateAll; a change
        // marked only by 0x1 skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the title binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
