/*
 * Binds the reimbursement screen layout by wiring an included title binding and two click targets
 * to a feature-view variable and a page variable. Setters store a variable, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * pushes only what changed. Both click listeners are installed on a full refresh and route through
 * _internalCallbackOnClick, which reads the current page at click time. Bits 0 to 3 stand for the
 * include, the feature view, the page and a full refresh, and the include's own pending state is
 * checked alongside these flags.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityReimbursementBindingImpl extends ActivityReimbursementBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    /**
     * Slot table for the included title layout: its binding occupies slot 3 of the 10 that
     * mapBindings collects, nested under the root at slot 0.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {R.layout.view_title});
        // Maps view ids to binding slots; slots 1 and 2 are absent, so those two views are located
        // through their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ViewPagerLayout, 9);
        sViewsWithIds.put(R.id.ll_tabLayout, 4);
        sViewsWithIds.put(R.id.tv_initiate_submission, 5);
        sViewsWithIds.put(R.id.v_initiate_submission, 6);
        sViewsWithIds.put(R.id.tv_view_data, 7);
        sViewsWithIds.put(R.id.v_view_data, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback147;

    public ActivityReimbursementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array whose indices must agree with sIncludes and
        // sViewsWithIds, and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReimbursementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which setContainedBinding below fills with
        // includeTitle as field 0.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.common.view.CustomViewPager) bindings[9]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        setContainedBinding(this.includeTitle);
        // The tags on these two views only served to locate them in mapBindings, so they are reset
        // to null once the views are captured.
        this.llInitiateSubmission.setTag(null);
        this.llViewData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8 so that the first executeBindings installs both click listeners and passes
        // the feature view to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value with the
                // full-refresh bit 0x8 alone, which executeBindings treats as covering every
                // binding.
                mDirtyFlags = 0x8L;
        }
        // Cascades the refresh into the included title so that it rebinds too.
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
        // Pending work in the include counts as pending here, because executeBindings also runs
        // the include's bindings.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout; a value of the wrong type for id 2 or 14 fails with ClassCastException at
        // the cast.
        boolean variableSet = true;
        // variable ids as assigned in the generated BR class
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (14 == variableId) {
            setViewonclik((com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Bit 0x2 marks the feature view as changed; executeBindings tests it inside mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewonclik(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage Viewonclik) {
        this.mViewonclik = Viewonclik;
        synchronized(this) {
            // Bit 0x4 is recorded, but executeBindings tests no mask containing it, because the
            // click handlers read mViewonclik directly. For example, setting only the page leaves
            // both listeners untouched and only runs the include's bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the title layout's bindings observe the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the contained includeTitle, is observed; every other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Field id 0 signals a change to the whole include; returning true lets the base class
        // schedule a rebind, even though executeBindings never tests bit 0x1 itself.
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
            // Snapshots and clears the flags under the lock, so that setter calls arriving during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
        // 0xa is 0x2 | 0x8, so the feature view is forwarded when it changed or on a full refresh;
        // a flag set of 0x4 alone skips this step.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Listeners are installed only on a full refresh and never need replacing, since they look
        // up mViewonclik when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llInitiateSubmission.setOnClickListener(mCallback146);
            this.llViewData.setOnClickListener(mCallback147);
        }
        // Runs the include's pending bindings now, after its variable may have just been updated
        // above.
        executeBindingsOn(includeTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener in the constructor, 1 or 2; any
        // other value does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;



                // A null page means the click is silently ignored.
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {



                    viewonclik.initiateSubmission();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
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
}
