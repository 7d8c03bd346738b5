/*
 * Concrete binding for the card-replacement form. A 20-slot table locates each view, and the root
 * LinearLayout itself hosts the included title layout. The only bound value is the feature view,
 * which is forwarded to that included binding. Setters and the child's change callback mark bits
 * in mDirtyFlags under this object's lock and request a rebind. executeBindings takes and clears
 * those bits in one locked step, pushes the feature view when bit 0x2 or 0x4 is set, and then runs
 * the child's own pass.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditCardReplacementApplicationFormBindingImpl extends ActivityEditCardReplacementApplicationFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 0, the root itself, contains the include, so the title binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] { com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Ids placed in slots 2 through 19, so the constructor can pull each remaining view by
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_applicant, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant, 3);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_applicant_value, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_card_replacement_time, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_card_replacement_time, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_card_replacement_time_value, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_working_condition, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_working_condition, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_on, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_on, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.iv_off, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_off, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_working_condition, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_reasons_card_replacement_value, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.recyclerView, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_save, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_submit, 19);
    }
    /**
     * Slot 0, the root view; only the constructor uses it, to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditCardReplacementApplicationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-element array; its length must equal the IncludedLayouts size and
        // exceed every slot number used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditCardReplacementApplicationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, includeTitle as local field 0. Each cast's slot must line up with
        // the superclass parameter it feeds; for example, slot 12 (iv_off) goes to ivOff and slot
        // 10 (iv_on) goes to ivOn, the reverse of their id order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            );
        // Links the title binding as a child before invalidateAll, which calls into it.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4, so the first pass forwards the feature
        // view even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because 0x4 alone forces the feature-view push and the child
                // is invalidated on its own.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when either this binding or the included title binding still has work queued.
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
        // Accepts only id 4, matching setFeatureView's notification id; returns false for any
        // other id without touching state.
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
        // Writes the field, sets bit 0x2 under the lock, announces property 4, then requests a
        // deferred rebind.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // A child report with fieldId 0 sets bit 0x1 and leads to a rebind; reports with other ids
        // are dropped.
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
            // The flags are copied and zeroed together, so bits set during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
                // 0x6 covers bit 1 (new feature view) and bit 2 (invalidate all). A pass caused
                // only by bit 0x1 skips the push but still runs the child below.
                if ((dirtyFlags & 0x6L) != 0) {
                    this.includeTitle.setBaseFeatureView(featureView);
                }
        executeBindingsOn(includeTitle);
    }
    /**
     * Starts with every bit set; every shown access after construction is synchronized on this
     * object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): FeatureView
        flag 2 (0x4L): null
    flag mapping end*/
}
