/*
 * Implements the custom document binding by sending clicks on the two tab containers to the
 * current AddBillPage. The constructor maps thirteen views, clears the tags on the root and the
 * two containers, creates listeners with ids 1 and 2, and invalidates everything. The first
 * executeBindings pass sees flag 0x2 and sets those listeners on llInitiateSubmission and
 * llViewData. Each click then goes through _internalCallbackOnClick, which reads mViewonclik at
 * that moment and calls initiateSubmission or viewData. setViewonclik only marks flag 0x1, so
 * changing the page does not rewire listeners.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityCustomDoucumentBindingImpl extends ActivityCustomDoucumentBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3 because slots 1 and 2 hold llInitiateSubmission and llViewData,
        // found by tag, and slot 0 is the root; slot 12 is the highest, so 13 slots are mapped.
        sViewsWithIds.put(R.id.iftvBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.iv_add_log, 6);
        sViewsWithIds.put(R.id.ll_tabLayout, 7);
        sViewsWithIds.put(R.id.tv_initiate_submission, 8);
        sViewsWithIds.put(R.id.v_initiate_submission, 9);
        sViewsWithIds.put(R.id.tv_view_data, 10);
        sViewsWithIds.put(R.id.v_view_data, 11);
        sViewsWithIds.put(R.id.ViewPagerLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;

    public ActivityCustomDoucumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCustomDoucumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; ViewPagerLayout, which comes first, is
        // taken from slot 12.
        super(bindingComponent, root, 0
            , (com.example.admin.kotlindatabinding.common.view.CustomViewPager) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.llInitiateSubmission.setTag(null);
        this.llViewData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 become the sourceId values in _internalCallbackOnClick: 1 calls
        // initiateSubmission, 2 calls viewData.
        mCallback26 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Runs last so the rebind it schedules finds both listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone marks a full rebind, and it is the only flag that attaches
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the property id for viewonclik; other ids return false.
        if (14 == variableId) {
            setViewonclik((com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewonclik(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik) {
        this.mViewonclik = viewonclik;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 14 are told before the rebind request; the pending rebind will
        // clear flag 0x1 without touching the listeners.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter that runs during this pass
            // triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
        // True only after invalidateAll, so the listeners are set once per full invalidation; a
        // new page is picked up at click time instead.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llInitiateSubmission.setOnClickListener(mCallback25);
            this.llViewData.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;



                // Without a page set, a tap on either container is ignored.
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {




                    viewonclik.initiateSubmission();
                }
                break;
            }
            case 2: {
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
        flag 0 (0x1L): viewonclik
        flag 1 (0x2L): null
    flag mapping end*/
}
