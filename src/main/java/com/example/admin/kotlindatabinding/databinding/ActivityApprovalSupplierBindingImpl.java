/*
 * Implements the supplier approval binding: it forwards the feature view to the included title and
 * turns clicks on the two tab containers into calls on the AddBillPage variable. The constructor
 * creates both click listeners once, with source ids 1 and 2, and they route back to
 * _internalCallbackOnClick, which reads mViewonclik when the click happens. Setters set dirty bits
 * under the instance lock and request a rebind. executeBindings takes and clears the bits,
 * forwards the feature view on bit 0x2 or 0x8, attaches the listeners only on the full-rebind bit
 * 0x8, and then flushes the included binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityApprovalSupplierBindingImpl extends ActivityApprovalSupplierBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 and 2 are the clickable containers, 3 is the
        // view_title include, and 4 to 9 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        // Only slots 4 to 9 are looked up by id; the clickable containers in slots 1 and 2 are not
        // in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_tabLayout, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_initiate_submission, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_initiate_submission, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_view_data, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_view_data, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ViewPagerLayout, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Listener for llInitiateSubmission, sent with source id 1. mCallback34 does the same for
     * llViewData with id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ActivityApprovalSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityApprovalSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that mapBindings used to find the two clickable containers, as is done
        // for the root below.
        this.llInitiateSubmission.setTag(null);
        this.llViewData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Both listeners are built before invalidateAll, so they exist before any pass tries to
        // attach them.
        mCallback33 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and the only bit that attaches the click listeners.
                mDirtyFlags = 0x8L;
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
        // Id 2 sets the feature view and id 14 the click target; any other id returns false.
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
            // Bit 0x4 marks a new click target, but no mask in executeBindings includes it. The
            // listeners read mViewonclik when clicked, so a new target takes effect without
            // updating any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;

        // 0xa is 0x2 | 0x8. For example, after setViewonclik alone only 0x4 is set, and 0x4 & 0xa
        // = 0, so includeTitle is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Listeners are attached only on a full rebind and stay in place through later passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llInitiateSubmission.setOnClickListener(mCallback33);
            this.llViewData.setOnClickListener(mCallback34);
        }
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
        // viewonclik != null
        boolean viewonclikJavaLangObjectNull = false;



        // Source ids come from the constructor: 1 is the initiate-submission container and 2 is
        // the view-data container. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // viewonclik != null
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                // With no click target set, the click is dropped.
                if (viewonclikJavaLangObjectNull) {

                    viewonclik.viewData();
                }
                break;
            }
            case 1: {
                // viewonclik != null
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                // Same null check as the view-data case, so a click that arrives before
                // setViewonclik is ignored.
                if (viewonclikJavaLangObjectNull) {

                    viewonclik.initiateSubmission();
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
