/*
 * Binds the loan bill screen. A title from the view_title layout is included as a
 * ViewTitleBinding, and two rows are wired to click callbacks that reach the viewonclik page. The
 * baseFeatureView variable is passed down into that title. State lives in mDirtyFlags: setters and
 * the include's change handler OR in bits, invalidateAll resets to the full-rebind bit, and
 * executeBindings clears them before deciding what to update. The ordering inside executeBindings
 * matters: the title's variable is set before the include runs its own bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;

public class ActivityLoanBillBindingImpl extends ActivityLoanBillBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root, slot 1 the included title, and slots 2 through 9 fill the
        // superclass view fields.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ViewPagerLayout, 2);
        // The tab row container sits at slot 4, so the two clickable rows go in the unlisted slots
        // 3 and 5 and are found by tag.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_tabLayout, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_initiate_submission, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_view_data, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_initiate_submission, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_view_data, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoanBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here must match the size given to IncludedLayouts above, since both describe the
        // same slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoanBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.common.view.CustomViewPager) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // This links the title so it is rebound from this binding's pass rather than on its own
        // schedule.
        setContainedBinding(this.includeTitle);
        this.llInitiateSubmission.setTag(null);
        this.llViewData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After the constructor's call the flags are 0x8, so the first pass both attaches
                // the listeners and sets the title's feature view.
                mDirtyFlags = 0x8L;
        }
        // The include gets its own full invalidation, so its views are redrawn in the same pass.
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
        // Pending work in the title counts as pending here, matching the executeBindingsOn call at
        // the end of the bind pass.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (14 == variableId) {
            setViewonclik((com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage) variable);
        }
        else {
            // An id that is neither 2 nor 14 is reported as not handled and stored nowhere.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewonclik(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage Viewonclik) {
        this.mViewonclik = Viewonclik;
        synchronized(this) {
            // Bit 0x4 is recorded, but no bind step depends on it, because clicks fetch the page
            // when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is given to the include, so both bindings follow one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only observed local field, so every other id falls through to
                // false.
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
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
            // Copying then zeroing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // With flags 0x8 from invalidateAll, 0x8 & 0xa is nonzero, so the feature view is pushed;
        // with only 0x1 or 0x4 set, the mask gives 0 and it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            // api target 1

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // The callbacks are final, so they only need attaching after a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.llInitiateSubmission.setOnClickListener(mCallback1);
            this.llViewData.setOnClickListener(mCallback2);
        }
        // This runs last, so the title binds with the feature view set just above.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewonclik
                com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;


                // With no page set, the tap is ignored rather than failing.
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {


                    viewonclik.initiateSubmission();
                }
                break;
            }
            // Source 2 comes from mCallback2, which the bind pass attaches to llViewData.
            case 2: {
                // localize variables for thread safety
                // viewonclik
                com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;


                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {


                    viewonclik.viewData();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): viewonclik
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
