/*
 * Concrete binding for the sign-in layout. It gathers the inflated views into 16 slots, passes
 * them to the base class, and keeps pending changes as bits in one long. A new feature view, a
 * change reported by the included title binding, or invalidateAll each set a bit. executeBindings
 * takes and clears the bits under the instance lock, pushes the feature view into the title
 * binding when bit 0x2 or 0x4 is set, then runs the title binding's own pending work. Here the
 * root linear layout is itself the include's parent.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityAddSignInBindingImpl extends ActivityAddSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root, 1 the included title, and 2 through 15 the id-keyed views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits directly under the root in slot 0 and becomes a nested binding in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each view id to the slot index that the constructor reads and casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sign_in_time, 2);
        sViewsWithIds.put(R.id.tv_sign_in_time_value, 3);
        sViewsWithIds.put(R.id.tv_red, 4);
        sViewsWithIds.put(R.id.tv_sign_in_address, 5);
        sViewsWithIds.put(R.id.tv_sign_in_address_value, 6);
        sViewsWithIds.put(R.id.tv_interviewee, 7);
        sViewsWithIds.put(R.id.tv_interviewee_value, 8);
        sViewsWithIds.put(R.id.rl_remark, 9);
        sViewsWithIds.put(R.id.tv_remark, 10);
        sViewsWithIds.put(R.id.et_Remarks, 11);
        sViewsWithIds.put(R.id.tv_annex, 12);
        sViewsWithIds.put(R.id.rv_annex, 13);
        sViewsWithIds.put(R.id.LLyout, 14);
        sViewsWithIds.put(R.id.tv_submit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddSignInBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the 16-element array from the two
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, for includeTitle. The slot order must match the base constructor's
        // parameters, because each slot is cast to that parameter's type.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // Routes the title binding's rebind requests through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag only serves to find it during mapping; it is cleared here and then
        // replaced by setRootTag.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        setRootTag(root);
        // Forces the first pass with bit 0x4, so the title binding is bound even if no feature
        // view is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to exactly 0x4, which executeBindings treats as a feature view
                // change.
                mDirtyFlags = 0x4L;
        }
        // The title binding's flags are separate, so it is invalidated explicitly.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own bit is set or the title binding still has bindings to
            // run.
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
        // Returns false for every id except 4; passing a value that is not an IBaseFeatureView
        // throws ClassCastException.
        boolean variableSet = true;
        // 4 is the variable id of featureView
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        // Stored first, then flagged and a rebind requested, so the next pass reads the new value.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs observers of property 4; the view update itself waits for the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same lifecycle owner, so both observe on one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeTitle; any other id is ignored and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Only a change to any property (fieldId 0) marks bit 0x1 and requests a rebind.
        switch (fieldId) {
            // 0 stands for a change of any property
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means changes arriving mid-pass set new bits for the
            // following pass.
            mDirtyFlags = 0;
        }
        IBaseFeatureView featureView = mFeatureView;

        // Bits 0x2 and 0x4 push the feature view. Flags of 0x1 alone give 0x1 & 0x6 = 0, so only
        // the title's own bindings run.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(featureView);
        }
        // Runs after the push, so the title sees the current feature view within the same pass.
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
