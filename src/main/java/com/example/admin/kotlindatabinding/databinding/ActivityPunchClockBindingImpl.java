/*
 * Implements the punch-clock binding. On construction it maps the ten views of the layout and
 * builds four click listeners, each carrying a fixed source id that leads back into
 * _internalCallbackOnClick. That method reads mViewonclik or mBaseFeatureView at click time and
 * calls the matching action only if the variable is not null. Setters and invalidateAll record
 * pending work as bits in mDirtyFlags under a lock, and executeBindings clears them; only the
 * invalidate-all bit changes any view, by attaching the listeners.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityPunchClockBindingImpl extends ActivityPunchClockBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    /**
     * Null, because this layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 9 of the bindings array; slots 0 to 4 are not listed and are
     * found through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ViewPagerLayout, 6);
        sViewsWithIds.put(R.id.ll_tabLayout, 7);
        sViewsWithIds.put(R.id.tv_initiate_submission, 8);
        sViewsWithIds.put(R.id.tv_view_data, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback168;
    private final android.view.View.OnClickListener mCallback169;
    private final android.view.View.OnClickListener mCallback166;
    private final android.view.View.OnClickListener mCallback167;

    public ActivityPunchClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots from the root's view tree, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPunchClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // Slot 1 is the back icon, slot 2 the save text, and slots 3 and 4 are the two clickable
        // layouts.
        super(bindingComponent, root, 0
            , (com.example.admin.kotlindatabinding.common.view.CustomViewPager) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.iftvBack.setTag(null);
        this.llInitiateSubmission.setTag(null);
        this.llViewData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        // Source ids map as follows: 1 is attached to iftvBack, 2 to tvSave, 3 to
        // llInitiateSubmission and 4 to llViewData. The id picks the case in
        // _internalCallbackOnClick.
        mCallback169 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        mCallback166 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback167 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone makes executeBindings do all of
                // its work.
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 14 are the ones the two setters pass to notifyPropertyChanged. Any other id
        // returns false, meaning the variable is not part of this layout.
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

    /**
     * Sets bit 0x1, which executeBindings never tests. The callbacks read mBaseFeatureView at
     * click time, so a new value takes effect on the next tap without a rebind.
     */
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Same pattern as setBaseFeatureView, using bit 0x2 and id 14.
     */
    public void setViewonclik(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage Viewonclik) {
        this.mViewonclik = Viewonclik;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        // Copies and clears the flags under the setters' lock, so a setter that runs during
        // binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
        // Listeners are attached only on a full invalidation. Setting a variable (bit 0x1 or 0x2)
        // alone does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iftvBack.setOnClickListener(mCallback166);
            this.llInitiateSubmission.setOnClickListener(mCallback168);
            this.llViewData.setOnClickListener(mCallback169);
            this.tvSave.setOnClickListener(mCallback167);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewonclik != null
        boolean viewonclikJavaLangObjectNull = false;
        // viewonclik
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
        // baseFeatureView != null
        boolean baseFeatureViewJavaLangObjectNull = false;
        // baseFeatureView
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;



        // For example, a tap on tvSave fires the listener with id 2, which reaches case 2 and
        // calls executeFunction on the feature view read above; with no feature view set, the tap
        // does nothing.
        switch(sourceId) {
            case 1: {
                // baseFeatureView != null
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                // baseFeatureView != null
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    baseFeatureView.executeFunction();
                }
                break;
            }
            case 3: {
                // viewonclik != null
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {




                    viewonclik.initiateSubmission();
                }
                break;
            }
            case 4: {
                // viewonclik != null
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
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): viewonclik
        flag 2 (0x4L): null
    flag mapping end*/
}
